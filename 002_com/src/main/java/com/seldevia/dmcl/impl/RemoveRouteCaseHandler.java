/*
 * Removes a route case from a workflow activity. The command supplies, in order, the session key,
 * the object id and the route case identifier, and the handler returns true once the activity has
 * taken the removal.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class RemoveRouteCaseHandler extends AbstractMethodHandler
{
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Any object that is not an activity fails here, and the error reports the expected
        // interface and the actual class.
        if (!(object instanceof IDfActivity))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfActivity", object.getClass().getName() });
        IDfActivity activity = (IDfActivity)object;
        String routeCaseIdentifier = remainingCommand.nextToken();
        activity.removeRouteCase(routeCaseIdentifier);
        return true;
    }

    public RemoveRouteCaseHandler()
    {
    }
}
