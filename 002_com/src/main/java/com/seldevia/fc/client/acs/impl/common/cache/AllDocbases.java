/*
 * Runs one DQL read query under the caller's session to learn whether any dm_store of its docbase
 * has a nonzero content_dupl_pref.
 */
package com.seldevia.fc.client.acs.impl.common.cache;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Facts about the docbase of a session that hold for all its stores.
 */
public final class AllDocbases
{
    private static final String DEDUPING_STORE_QUERY =
        "SELECT r_object_id FROM dm_store WHERE content_dupl_pref <> 0";

    private AllDocbases()
    {
    }

    /**
     * Whether any store of the docbase keeps one copy of equal content, so that content whose
     * store is not known yet needs its hash.
     */
    public static Boolean hasDedupingStore(IDfSession session) throws DfException
    {
        IDfQuery query = new DfQuery();
        query.setDQL(DEDUPING_STORE_QUERY);
        // Exceptions from running the query reach the caller.
        IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
        try {
            // Only the first row is fetched: one row is enough for TRUE, and no rows give FALSE.
            return Boolean.valueOf(collection.next());
        } finally {
            // Closed in finally, so the collection is released even when next throws.
            collection.close();
        }
    }
}
