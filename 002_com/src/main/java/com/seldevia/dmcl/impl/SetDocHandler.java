/*
 * Marks a repository object as a virtual document or not. exec reads three tokens in order: the
 * session name, the object name and a boolean flag. If the object is not an IDfSysObject, a
 * type-mismatch DfException is thrown before the flag token is read.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class SetDocHandler extends AbstractMethodHandler
{

    public SetDocHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        String sessionName = remainingCommand.nextToken();
        IDfSession session = apiContext.getSession(sessionName);
        String objectName = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, objectName);
        if(!(object instanceof IDfSysObject))
        {
            String msg[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", msg);
        } else
        {
            // DmclUtils.getBoolean parses the flag token, and setIsVirtualDocument receives the
            // result.
            boolean isvdm = DmclUtils.getBoolean(remainingCommand.nextToken());
            ((IDfSysObject)object).setIsVirtualDocument(isvdm);
            return true;
        }
    }
}
