/*
 * Handles a command that opens a transaction: the first token names the session, beginTrans is
 * called on it, and exec reports success.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class BeginTranHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session;
        session = apiContext.getSession(remainingCommand.nextToken());

        session.beginTrans();
        return true;
    }
}
