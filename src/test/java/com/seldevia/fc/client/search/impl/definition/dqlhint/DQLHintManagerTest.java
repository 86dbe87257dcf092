/*
 * Checks how DQLHintManager picks hints for a query from an XML rule set. The rule set is global:
 * setRules installs it through the static setXMLRuleSet, and every test clears it again in a
 * finally block by passing null. hints asks the shared instance from access() for the hints that
 * match a builder and a repository name. Each hint prints as a four-value tuple, and the lists
 * come back in the order the matching rules appear.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.fc.common.IDfValue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class DQLHintManagerTest
{
    /**
     * There are four rules: dm_document in docbase1; an equality on owner_name; dm_folder; and
     * dm_document with a full-text expression present. The action part of each rule becomes one
     * hint tuple.
     */
    private static final String RULES = "<RuleSet>"
        + "<Rule><Condition><From><Type>dm_document</Type></From><Docbase><Name>docbase1</Name></Docbase></Condition>"
        + "<DQLHint>RETURN_TOP 10</DQLHint></Rule>"
        + "<Rule><Condition><Where><Attribute operator=\"equal\">owner_name</Attribute></Where></Condition>"
        + "<SelectOption>FTDQL</SelectOption><DisableFullText/></Rule>"
        + "<Rule><Condition><From><Type>dm_folder</Type></From></Condition><DQLHint>X</DQLHint></Rule>"
        + "<Rule><Condition><From><Type>dm_document</Type></From><FulltextExpression exists=\"true\"/></Condition>"
        + "<DisableFTDQL/></Rule></RuleSet>";

    private static void setRules(String xml) throws DfSearchException
    {
        DQLHintManager.setXMLRuleSet(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Collects the hints as strings. A null iterator counts as no hints, so an empty list means no
     * rule matched.
     */
    private static List<String> hints(IDfQueryBuilder builder, String docbase) throws DfSearchException
    {
        List<String> hints = new ArrayList<String>();
        Iterator<?> found = DQLHintManager.access().getDQLHint(builder, docbase);
        while (found != null && found.hasNext())
            hints.add(found.next().toString());
        return hints;
    }

    @Test
    void rulesGiveTheHintsOfMatchingQueries() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfQueryBuilder builder = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr()
            .newQueryBuilder("dm_document");
        builder.getRootExpressionSet().addSimpleAttrExpression("owner_name", IDfValue.DF_STRING,
            IDfSearchOperation.SEARCH_OP_EQUAL, true, false, "me");
        try
        {
            setRules(RULES);
            // The tuples read as (DQL hint, select option, full text disabled, FTDQL disabled).
            // The first two rules match, while the dm_folder rule and the full-text rule do not.
            assertEquals(List.of("(RETURN_TOP 10,null,false,false)", "(null,FTDQL,true,false)"), hints(builder, "docbase1"));
            // In docbase2 the first rule drops out because of its Docbase condition, and the
            // owner_name rule has no such condition, so it still matches.
            assertEquals(List.of("(null,FTDQL,true,false)"), hints(builder, "docbase2"));
            builder.getRootExpressionSet().addFullTextExpression("word");
            // Adding a full-text expression makes the fourth rule match, and its DisableFTDQL sets
            // only the last flag of its tuple.
            assertEquals(List.of("(null,FTDQL,true,false)", "(null,null,false,true)"), hints(builder, "docbase2"));

            // a condition must constrain one of the clauses
            assertThrows(DfSearchException.class,
                () -> setRules("<RuleSet><Rule><Condition><FulltextExpression exists=\"true\"/></Condition></Rule></RuleSet>"));
        }
        finally
        {
            // Passing null clears the global rule set, even when an assertion above fails, so
            // later tests start with no rules.
            DQLHintManager.setXMLRuleSet(null);
        }
    }

    @Test
    void aBetweenConditionMatchesTheBetweenRuleOnly() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfQueryBuilder builder = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr()
            .newQueryBuilder("dm_document");
        // The query's only condition is a between range on r_modify_date.
        builder.getRootExpressionSet().addValueRangeAttrExpression("r_modify_date", IDfValue.DF_TIME,
            IDfSearchOperation.SEARCH_OP_BETWEEN, false, false, "01/01/2020 00:00:00", "12/31/2020 00:00:00");
        try
        {
            setRules("<RuleSet><Rule><Condition><Where><Attribute operator=\"between\">r_modify_date</Attribute></Where>"
                + "</Condition><DQLHint>RANGE</DQLHint></Rule>"
                + "<Rule><Condition><Where><Attribute operator=\"equal\">r_modify_date</Attribute></Where>"
                + "</Condition><DQLHint>SAME</DQLHint></Rule></RuleSet>");
            // The rule whose Attribute operator is equal does not match a between expression on
            // the same attribute, so only RANGE is returned.
            assertEquals(List.of("(RANGE,null,false,false)"), hints(builder, "docbase1"));
        }
        finally
        {
            DQLHintManager.setXMLRuleSet(null);
        }
    }
}
