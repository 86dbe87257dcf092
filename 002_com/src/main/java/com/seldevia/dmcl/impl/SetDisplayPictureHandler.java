/*
 * Sets a user's display picture from an exec command whose tokens give the session, the user
 * object and a file name; the file name is passed unchanged to the user's internal interface.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;

public class SetDisplayPictureHandler extends AbstractMethodHandler
{
  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
    // An object that is not a user is rejected with a type mismatch before the file name token is
    // read.
    if (!(object instanceof IDfUser))
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfUser", object.getClass().getName() });
    IDfUser user = (IDfUser)object;
    String fileName = remainingCommand.nextToken();
    ((IDfUserInternal)user).setDisplayPicture(fileName);
    return true;
  }
}
