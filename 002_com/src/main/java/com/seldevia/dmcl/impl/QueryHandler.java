package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * A QueryHandler supports query session query-string
 * It executes query_string to get an IDfCollection, registers the
 * collection with the api context under the session id and returns
 * the collection id.
 */
public class QueryHandler extends AbstractMethodHandler {

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException {
        IDfSession session;
        IDfCollection result;
        String dql;

        session = apiContext.getSession(remainingCommand.nextToken());
        // Everything after the session token is taken as the DQL, spaces included.
        dql = remainingCommand.getRemainingCommand();
        DfQuery query = new DfQuery(dql);

        // There are no read-only or cache flags here, so every query runs with type 1.
        result = query.execute(session, 1);
        return (apiContext.addCollection(session.getSessionId(), result));
    }
}
