/*
 * Handles a command that fetches a user's display picture. It reads a session token and an object
 * id, checks that the object is a user, then passes a file name token to getDisplayPicture and
 * returns that call's string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;

public class getDisplayPictureHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException 
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if (!(object instanceof IDfUser))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
            "IDfUser", object.getClass().getName()
             });
        // The file name is read only after the type check, so an object that is not a user fails
        // before this third token is consumed.
        String fileName = remainingCommand.nextToken();
        return ((IDfUserInternal)object).getDisplayPicture(fileName);
    }
}
