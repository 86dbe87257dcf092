/*
 * Resolves a session and an object id from the command, then calls refreshReference on that object
 * if it is a sysobject.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class RefreshHandler extends AbstractMethodHandler
{

    public RefreshHandler()
    {
    }

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Any object that is not a sysobject raises DM_DFC_E_TYPE_MISMATCH_ADD, passing the
        // expected interface name and the object's actual class name as arguments.
        if(!(object instanceof IDfSysObject))
        {
            String args[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        } else
        {
            IDfSysObject sysObject = (IDfSysObject)object;
            sysObject.refreshReference();
            return true;
        }
    }
}
