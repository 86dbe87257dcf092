/*
 * Checks that DfFtContentBatchItem.getQueryString splits a list of ids into queries whose in lists
 * hold at most 100 ids, and that the lists together give every id once, in the input order.
 */
package com.seldevia.fc.client.fulltext.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

class DfFtContentBatchItemTest
{
    @Test
    void contentQueriesCoverEveryIdOnceInListsOfAtMostAHundred() throws Exception
    {
        // An empty id list gives no queries at all, not one query with an empty in list.
        assertTrue(DfFtContentBatchItem.getQueryString(null, Collections.<IDfId>emptyList()).isEmpty());

        List<IDfId> ids = new ArrayList<IDfId>();
        // These are 250 distinct ids, told apart by the hex counter in their last 8 digits.
        for (int i = 0; i < 250; i++)
            ids.add(new DfId(String.format("0900000c%08x", i)));
        List queries = DfFtContentBatchItem.getQueryString(null, ids);

        List<String> seen = new ArrayList<String>();
        // Each query must end with an in list over cr.parent_id followed by order by parent_id,
        // and the group captures the quoted ids separated by commas.
        Pattern inList = Pattern.compile("cr\\.parent_id in \\(([^)]*)\\) order by parent_id$");
        for (Object query : queries) {
            Matcher m = inList.matcher((String) query);
            assertTrue(m.find(), (String) query);
            String[] quoted = m.group(1).split(",");
            assertTrue(quoted.length <= 100);
            // Removing the first and last character of each item strips its quotes and leaves the
            // bare id.
            for (String id : quoted)
                seen.add(id.substring(1, id.length() - 1));
        }
        // 250 ids at 100 per list give lists of 100, 100 and 50, so 3 queries. Comparing the lists
        // proves each id appears once and in order.
        assertEquals(3, queries.size());
        List<String> expected = new ArrayList<String>();
        for (IDfId id : ids)
            expected.add(id.getId());
        assertEquals(expected, seen);
    }
}
