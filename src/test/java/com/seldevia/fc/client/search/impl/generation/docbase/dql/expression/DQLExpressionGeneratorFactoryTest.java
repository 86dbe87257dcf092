/*
 * Checks the DQL text that DQLExpressionGeneratorFactory produces from an expression tree,
 * returning the attribute part and the full-text part separately. The builder's root set is filled
 * with one expression of each kind, including values that need escaping. The tree is rendered with
 * a QueryContext that carries the session manager, the builder's metadata manager, the repository
 * name, full-text settings and the builder's date format. The same tree rendered with different
 * full-text settings is rejected.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class DQLExpressionGeneratorFactoryTest
{
    @Test
    void expressionsBecomeDqlConditions() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfSessionManager sessionManager = client.newSessionManager();
        IDfQueryBuilder builder = client.newSearchService(sessionManager, "docbase1").newQueryMgr()
            .newQueryBuilder("dm_document");
        IDfExpressionSet root = builder.getRootExpressionSet();
        // The value contains %, _ and a quote. Ends-with becomes LIKE with a leading %, the
        // wildcards are escaped with the backslash that ESCAPE declares, the column and value are
        // upper-cased, and the quote is doubled.
        root.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_ENDS_WITH, false,
            false, "50%_o'k");
        // IS NULL on a string attribute renders as IS NULLSTRING, and the empty value is not used.
        root.addSimpleAttrExpression("title", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_IS_NULL, true, false, "");
        // The boolean value renders as the bare keyword TRUE, and the integer range bounds below
        // render without quotes.
        root.addSimpleAttrExpression("a_is_hidden", IDfValue.DF_BOOLEAN, IDfSearchOperation.SEARCH_OP_EQUAL, true, false,
            "true");
        root.addValueRangeAttrExpression("r_content_size", IDfValue.DF_INTEGER, IDfSearchOperation.SEARCH_OP_BETWEEN,
            false, false, "1", "9");
        // The nested OR set appears in parentheses inside the root's AND.
        IDfExpressionSet or = root.addExpressionSet(IDfExpressionSet.LOGICAL_OP_OR);
        DfList types = new DfList();
        types.appendString("pdf");
        types.appendString("o'x");
        or.addValueListAttrExpression("a_content_type", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_IN, true, false,
            types);
        // This not-equal on keywords renders as NOT ANY keywords = 'k''1'.
        or.addSimpleAttrExpression("keywords", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_NOT_EQUAL, true, true,
            "k'1");
        root.addFullTextExpression("alpha OR \"b c\"");

        DfDocExprStatus dql = DQLExpressionGeneratorFactory.getDocbaseExpression(root, true, new QueryContext(
            new ArrayList(), false, false, null, null, sessionManager, builder.getMetadataMgr(), "docbase1",
            new FullTextSettings(true, false, false), builder.getDateFormat()));
        // each quote of a value is doubled once
        assertEquals("(UPPER(object_name) LIKE '%50\\%\\_O''K' ESCAPE '\\' AND title IS NULLSTRING AND a_is_hidden = TRUE"
            + " AND r_content_size BETWEEN 1 AND 9 AND (a_content_type IN ('pdf','o''x') OR NOT ANY keywords = 'k''1'))",
            dql.getAttrExpression());
        // Full text comes back as one quoted string inside parentheses, with OR written as <OR>
        // and the phrase's double quotes kept.
        assertEquals("'(alpha <OR> \"b c\")'", dql.getFullTextExpression());

        // This is the same tree, but the last two FullTextSettings flags are true, and generation
        // then fails with a message saying something is not supported in FTDQL.
        QueryContext ftdql = new QueryContext(new ArrayList(), false, false, null, null, sessionManager,
            builder.getMetadataMgr(), "docbase1", new FullTextSettings(true, true, true), builder.getDateFormat());
        DfSearchException e = assertThrows(DfSearchException.class,
            () -> DQLExpressionGeneratorFactory.getDocbaseExpression(root, true, ftdql));
        assertTrue(e.getMessage().contains("not supported in FTDQL"), e.getMessage());
    }
}
