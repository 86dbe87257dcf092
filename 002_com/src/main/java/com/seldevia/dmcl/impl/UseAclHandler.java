/*
 * Handles a use-ACL command: it resolves the session and object from the first two tokens,
 * requires a sys object, and passes the third token to useACL.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class UseAclHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // A non-sys object fails with a type-mismatch error naming the expected interface and the
        // actual class, before the ACL token is read.
        if (!(object instanceof IDfSysObject))
        {
            String args[] = new String[2];
            args[0] = "IDfSysObject";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        String aclTyp = remainingCommand.nextToken();
        ((IDfSysObject)object).useACL(aclTyp);
        return true;
    }
}
