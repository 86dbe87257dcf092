/*
 * Turns query builders into the textual ECIS external query and checks both the accepted form and
 * the refusals. generate wraps a DfQueryDefinition in an ECISFilter, gives any other definition a
 * null filter, and calls EcisQueryGenerator.getExternalQuery with the fixed values 7L and 1 and
 * the single external source ext1. The expected string shows how full-text words, attribute
 * conditions and dates are rendered, and the loop pairs each unsupported query with its message id
 * and message text.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.common.IDfValue;

import java.util.List;

import org.junit.jupiter.api.Test;

class EcisQueryGeneratorTest
{
    private static String generate(IDfQueryDefinition query) throws Exception
    {
        // Only DfQueryDefinition instances can be wrapped; the pass-through query gets a null
        // filter and is expected to be refused by the generator itself.
        ECISFilter filter = query instanceof DfQueryDefinition ? new ECISFilter((DfQueryDefinition) query) : null;
        return EcisQueryGenerator.getExternalQuery(query, 7L, 1, filter, null, List.of("ext1")).toString();
    }

    @Test
    void queryBuilderBecomesAnExternalQuery() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfQueryManager queryManager = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr();
        IDfQueryBuilder builder = queryManager.newQueryBuilder("dm_document");
        IDfExpressionSet root = builder.getRootExpressionSet();
        root.addFullTextExpression("alpha beta");
        root.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_CONTAINS, false,
            false, "x y");
        root.addSimpleAttrExpression("r_modify_date", IDfValue.DF_TIME, IDfSearchOperation.SEARCH_OP_GREATER_THAN, false,
            false, "01/31/2020");
        // The query id combines the two values passed in generate: 7L shifted into the upper 32
        // bits and ORed with 1, so 30064771072 | 1 = 30064771073. Full-text words are joined with
        // AND, object_name is rendered as title, and the date given as 01/31/2020 is written as
        // 2020-01-31.
        assertEquals("query " + ((7L << 32) | 1) + " [fulltext op1 (alpha AND beta), title op1 \"x y\", date op8 2020-01-31]",
            generate(builder));

        IDfQueryBuilder endsWith = queryManager.newQueryBuilder("dm_document");
        endsWith.getRootExpressionSet().addSimpleAttrExpression("object_name", IDfValue.DF_STRING,
            IDfSearchOperation.SEARCH_OP_ENDS_WITH, false, false, "x");
        IDfQueryBuilder twoAttributes = queryManager.newQueryBuilder("dm_document");
        // An OR set over two different attributes is the multi-attribute case the generator
        // refuses.
        IDfExpressionSet or = twoAttributes.getRootExpressionSet().addExpressionSet(IDfExpressionSet.LOGICAL_OP_OR);
        or.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_CONTAINS, false, false, "x");
        or.addSimpleAttrExpression("subject", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_CONTAINS, false, false, "y");
        // Each row lines up by index with queries: the expected message id first, then text the
        // message must contain.
        String[][] refused = {{"ECI_UNSUPPORTED_SEARCH_OP", "Search operation 10 not supported by ECIS."},
            {"ECI_UNSUPPORTED_EXPR_MULTI_ATTR", "Expressions on several attributes are not supported by ECIS."},
            {"ECI_UNSUPPORTED_PASSTHROUGH_QUERY", "Pass-through queries are not supported by ECIS."}};
        IDfQueryDefinition[] queries = {endsWith, twoAttributes, queryManager.newPassThroughQuery("select 1")};
        for (int i = 0; i < queries.length; i++)
        {
            // Copied into a local so the lambda can capture it, since the loop index is not
            // effectively final.
            IDfQueryDefinition query = queries[i];
            DfQueryGenerationException e = assertThrows(DfQueryGenerationException.class, () -> generate(query));
            assertEquals(refused[i][0], e.getMessageId());
            assertTrue(e.getMessage().contains(refused[i][1]), e.getMessage());
        }
    }
}
