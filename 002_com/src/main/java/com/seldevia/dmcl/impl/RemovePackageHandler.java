/*
 * Removes a package from a workflow or a work item, reading session, object id and one more token,
 * then two further tokens only for a workflow. Any other object type raises a type-mismatch error;
 * success returns true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;

public class RemovePackageHandler extends AbstractMethodHandler
{

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Read before the type test, so it is consumed for both types; a work item uses it alone,
        // while a workflow passes it with a port name and a package name.
        String token = remainingCommand.nextToken();
        if(object instanceof IDfWorkflow)
        {
            IDfWorkflow workflow = (IDfWorkflow)object;
            String portName = remainingCommand.nextToken();
            String packageName = remainingCommand.nextToken();
            workflow.removePackage(token, portName, packageName);
        } else
        if(object instanceof IDfWorkitem)
        {
            IDfWorkitem workitem = (IDfWorkitem)object;
            workitem.removePackage(token);
        } else
        {
            Object args[] = new String[2];
            args[0] = "IDfWorkflow/IDfWorkitem";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        return true;
    }
}
