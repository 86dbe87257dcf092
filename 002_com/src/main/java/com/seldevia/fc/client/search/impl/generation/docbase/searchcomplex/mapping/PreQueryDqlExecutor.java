/*
 * Implements IPreQueryDqlExecutor by building a new DfQuery on each call and running the given DQL
 * on the session as a read query.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.common.DfException;

/**
 * Runs a pre-query as a read-only DQL query on the given session.
 */
class PreQueryDqlExecutor implements IPreQueryDqlExecutor
{
    PreQueryDqlExecutor()
    {
    }

    public IDfCollection executeQuery(IDfSession pSession, String pQuery) throws DfException
    {
        IDfQuery aQuery = new DfQuery();
        aQuery.setDQL(pQuery);
        // The collection is returned open and is not closed here, so closing it is left to the
        // caller.
        return aQuery.execute(pSession, IDfQuery.DF_READ_QUERY);
    }
}
