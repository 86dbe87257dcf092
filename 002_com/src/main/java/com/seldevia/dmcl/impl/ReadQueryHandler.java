/*
 * Runs a DQL query on the session named by the first token and registers the resulting collection
 * with the context, returning the string that addCollection produces.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class ReadQueryHandler extends AbstractMethodHandler
{

    public ReadQueryHandler()
    {
    }

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // Everything after the session token is taken as the query, so DQL containing spaces stays
        // whole.
        String dql = remainingCommand.getRemainingCommand();
        DfQuery query = new DfQuery(dql);
        IDfCollection collection = query.execute(session, 0);
        return apiContext.addCollection(session.getSessionId(), collection);
    }
}
