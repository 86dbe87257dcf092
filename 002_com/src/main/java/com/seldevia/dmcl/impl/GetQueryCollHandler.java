/*
 * Returns the id of the last collection the context recorded for the session given by the single
 * token, keyed by that session's getSessionId().
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class GetQueryCollHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        return apiContext.getLastCollectionId(session.getSessionId());
    }
}
