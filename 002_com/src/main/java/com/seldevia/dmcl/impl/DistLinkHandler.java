/*
 * Links the object named by a command into a folder. Tokens are read in a fixed order: session id,
 * then object id, then folder spec. The session is resolved first because the object lookup needs
 * it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class DistLinkHandler extends AbstractMethodHandler
{
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
    // Only sysobjects can be linked, so anything else fails with a type mismatch before the folder
    // token is read.
    if (!(object instanceof IDfSysObject)) {
      String[] args = { "IDfSysObject", object.getClass().getName() };
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
    }

    String folderSpec = remainingCommand.nextToken();
    IDfSysObject sysObject = (IDfSysObject)object;
    sysObject.link(folderSpec);
    return true;
  }
}
