/*
 * Resolves the session from its alias and returns the collection id that the API context last
 * recorded for that session's id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class GetLastCollHandler extends AbstractMethodHandler
{

    public GetLastCollHandler()
    {
    }

    @Override
    public String get(ApiContext apiCtx, String strMethod, CommandTokenizer ct)
        throws DfException
    {
        String colID = null;
        IDfSession session = apiCtx.getSession(ct.nextToken());
        colID = apiCtx.getLastCollectionId(session.getSessionId());
        return colID;
    }
}
