/*
 * Executes a dequeue command: it resolves the session from the first token, converts the second
 * token to an id with DfUtil.toId, dequeues that item through the session, and returns true if no
 * exception is raised.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

public class DequeueHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfId id = DfUtil.toId(remainingCommand.nextToken());
        session.dequeue(id);
        return true;
    }
}
