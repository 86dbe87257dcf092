/*
 * Builds a query with the full-text word report and the condition object_name contains annual,
 * asks PerceptualRaterFactory for a rater, and rates three entries that differ only in
 * object_name. The expected order is strict: a name matching both terms scores above one matching
 * only annual, which scores above one matching neither, and all scores stay between 0 and 1. A
 * pass-through query cannot be rated, so create must throw for it.
 */
package com.seldevia.fc.client.search.impl.rater;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfResultRater;
import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.IDfValue;

import org.junit.jupiter.api.Test;

class PerceptualRaterFactoryTest
{
    @Test
    void resultsMatchingTheQueryRateHigher() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfQueryManager queryManager = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr();
        IDfQueryBuilder builder = queryManager.newQueryBuilder("dm_document");
        builder.addSelectedSource("docbase1");
        builder.getRootExpressionSet().addFullTextExpression("report");
        builder.getRootExpressionSet().addSimpleAttrExpression("object_name", IDfValue.DF_STRING,
            IDfSearchOperation.SEARCH_OP_CONTAINS, false, false, "annual");
        IDfResultRater rater = new PerceptualRaterFactory().create(builder);

        float[] scores = new float[3];
        String[] names = {"annual report 2020", "annual", "memo"};
        for (int i = 0; i < names.length; i++)
        {
            // Every entry has the same source, sequence number and modify date, so only the name
            // can account for a difference in score.
            DfResultEntry entry = new DfResultEntry(new DfSearchSource(1, "docbase1", "", ""));
            entry.setSeqNumber(0);
            entry.addAttribute("object_name", IDfValue.DF_STRING, names[i]);
            entry.addDateAttribute("r_modify_date", "2024-01-01", "yyyy-MM-dd");
            scores[i] = rater.rate(entry);
        }
        // The scores array is the failure message, so all three values show when the ordering does
        // not hold.
        assertTrue(scores[0] > scores[1] && scores[1] > scores[2] && scores[2] >= 0 && scores[0] <= 1,
            java.util.Arrays.toString(scores));

        assertThrows(DfSearchException.class,
            () -> new PerceptualRaterFactory().create(queryManager.newPassThroughQuery("select 1")));
    }
}
