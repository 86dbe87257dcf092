/*
 * Removes a task from a router object at a numeric position. The position follows the session key
 * and object id in the command, and the handler returns true once the router has removed the task.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class RemoveTaskHandler extends AbstractMethodHandler
{
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if (!(object instanceof IDfRouter))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfRouter", object.getClass().getName() });
        IDfRouter router = (IDfRouter)object;
        // The third token is converted to an int here and passed straight to removeTask, with no
        // range check in this handler.
        int posotion = StringUtil.getInt(remainingCommand.nextToken());
        router.removeTask(posotion);
        return true;
    }

    public RemoveTaskHandler()
    {
    }
}
