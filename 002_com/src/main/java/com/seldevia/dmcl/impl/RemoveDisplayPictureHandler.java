/*
 * Handles a command that clears a user's display picture: takes a session token, then an object
 * token resolved in that session, and requires the object to be a user.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;

public class RemoveDisplayPictureHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject iObject = apiContext.getObject(session, remainingCommand.nextToken());

        // A non-user object throws with the expected interface and actual class names, before
        // anything is changed.
        if (!(iObject instanceof IDfUser))
        {
            String[] args = { "IDfUser", iObject.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }

        IDfUserInternal sObject = (IDfUserInternal) iObject;
        sObject.removeDisplayPicture();
        // Returns true once removal returns; failures surface as DfException.
        return true;
    }
}
