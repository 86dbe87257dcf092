/*
 * Removes package info, selected by port name and package name, from an activity; tokens are read
 * as session, object id, port name, package name.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class RemovePackageInfoHandler extends AbstractMethodHandler
{

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The port and package tokens are read only after this check passes, so a non-activity
        // object leaves them unread when the type-mismatch error is thrown.
        if(!(object instanceof IDfActivity))
        {
            Object args[] = new String[2];
            args[0] = "IDfActivity";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        } else
        {
            IDfActivity activity = (IDfActivity)object;
            String portName = remainingCommand.nextToken();
            String packageName = remainingCommand.nextToken();
            activity.removePackageInfo(portName, packageName);
            return true;
        }
    }
}
