/*
 * Checks that the two DQLHintManager classes, in the dqlhint and the definition.dqlhint packages,
 * pick a hint for each query from one XML rule set without a match carrying over to another query.
 * The merging builder has an owner_name equality and the plain builder has none. Each manager is
 * asked about merging first and plain second, so the third field of plain's hint must still be
 * false after merging matched the conditional rule. Both static rule sets are reset in finally.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.fc.common.IDfValue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DQLHintMergeTest
{
    /**
     * The first rule has no condition. The second applies only to a where clause with an equality
     * on owner_name and adds DisableFullText.
     */
    private static final String RULES = "<RuleSet><Rule><DQLHint>H</DQLHint></Rule>"
        + "<Rule><Condition><Where><Attribute operator=\"equal\">owner_name</Attribute></Where></Condition>"
        + "<DQLHint>H</DQLHint><DisableFullText/></Rule></RuleSet>";

    @Test
    void aMergedHintDoesNotReachALaterQuery() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfQueryBuilder merging = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr()
            .newQueryBuilder("dm_document");
        merging.getRootExpressionSet().addSimpleAttrExpression("owner_name", IDfValue.DF_STRING,
            IDfSearchOperation.SEARCH_OP_EQUAL, true, false, "me");
        IDfQueryBuilder plain = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr()
            .newQueryBuilder("dm_document");
        try
        {
            // The rule set is set statically, so it stays in place beyond this call.
            DQLHintManager.setXMLRuleSet(new ByteArrayInputStream(RULES.getBytes(StandardCharsets.UTF_8)));
            assertEquals("(H,null,true,false)", DQLHintManager.access().getDQLHint(merging, "docbase1").next().toString());
            // Asked after merging on purpose: a flag left over from the merged rule would show
            // here as true.
            assertEquals("(H,null,false,false)", DQLHintManager.access().getDQLHint(plain, "docbase1").next().toString());

            com.seldevia.fc.client.search.impl.definition.dqlhint.DQLHintManager.setXMLRuleSet(
                new ByteArrayInputStream(RULES.getBytes(StandardCharsets.UTF_8)));
            com.seldevia.fc.client.search.impl.definition.dqlhint.DQLHintManager manager =
                com.seldevia.fc.client.search.impl.definition.dqlhint.DQLHintManager.access();
            assertEquals("(H,null,true,false)", manager.getDQLHint(merging, "docbase1").next().toString());
            assertEquals("(H,null,false,false)", manager.getDQLHint(plain, "docbase1").next().toString());
        }
        finally
        {
            // Runs even when an assertion fails, because both rule sets are held statically.
            DQLHintManager.setXMLRuleSet(null);
            com.seldevia.fc.client.search.impl.definition.dqlhint.DQLHintManager.setXMLRuleSet(null);
        }
    }
}
