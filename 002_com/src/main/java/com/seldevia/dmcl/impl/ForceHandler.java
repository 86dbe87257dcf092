/*
 * Forces a router task, and it does so through the set entry point rather than exec. The remaining
 * command supplies four tokens in order: the session, the object id, the task number and an extra
 * predicate. The last two go to IDfRouter.force.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handler for IDfRouter.force().
 */
public class ForceHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand,
            String value) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());

        // Get the object
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // force exists only on routers, so any other object type ends the command with a
        // type-mismatch error.
        if (!(object instanceof IDfRouter))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfRouter", object.getClass().getName() });

        // The third token is the task number, converted from text to an int before the call.
        int taskId = StringUtil.getInt(remainingCommand.nextToken());
        String extraPredicate = remainingCommand.nextToken();
        ((IDfRouter) object).force(taskId, extraPredicate);
        return true;
    }
}
