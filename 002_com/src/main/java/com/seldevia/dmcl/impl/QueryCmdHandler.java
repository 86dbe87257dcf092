package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * A QueryCmdHandler supports cmd x x x: 1 session 2 read-only? 3 cache?
 * 4 currency check value 5 unused token 6... query
 *
 * It executes the query and returns the id of the resulting IDfCollection.
 */
public class QueryCmdHandler extends AbstractMethodHandler {

    @Override
    public String get(ApiContext apiContext, String method,
                      CommandTokenizer remainingCommand) throws DfException {
        IDfSession session;
        IDfCollection result;
        boolean readOnly, cache;
        String freshCheck, dql;

        session = apiContext.getSession(remainingCommand.nextToken());
        readOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
        cache = DmclUtils.getBoolean(remainingCommand.nextToken());
        // Read even though it may go unused, so that the token positions stay fixed; only the
        // cached read-only branch passes it on.
        freshCheck = remainingCommand.nextToken();

        // This token must still be consumed so the remaining command starts at the query text;
        // otherwise it would become part of the DQL.
        remainingCommand.nextToken(); // skipped, not used
        dql = remainingCommand.getRemainingCommand();

        DfQuery query = new DfQuery(dql);

        // The cache flag is ignored unless readOnly is set; every non-read-only query runs with
        // type 1.
        if (readOnly) {
            if (cache) {
                // the currency check value only applies to cached queries
                query.setCurrencyCheckValue(freshCheck);
                result = query.execute(session, 2);
            } else {
                result = query.execute(session, 0);
            }
        } else {
            result = query.execute(session, 1);
        }

        return (apiContext.addCollection(session.getSessionId(), result));
    }
}
