/*
 * Handles a validate command: it resolves the session and object from the first two tokens and
 * dispatches on the object's type, validating processes, activities and policies and raising a
 * type-mismatch error for anything else.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class ValidateHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The flag token is read before the type check, but only a process uses it, passing it to
        // validateEx. Activities and policies ignore it.
        boolean check_activity = DmclUtils.getBoolean(remainingCommand.nextToken());
        if (object instanceof IDfProcess)
            ((IDfProcess)object).validateEx(check_activity);
        else
        if (object instanceof IDfActivity)
            ((IDfActivity)object).validate();
        else
        if (object instanceof IDfPolicy)
            ((IDfPolicy)object).validate();
        else
        {
            String args[] = new String[2];
            args[0] = "IDfProcess/IDfActivity/IDfPolicy";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        return true;
    }
}
