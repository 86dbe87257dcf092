/*
 * Unlinks the object named by a command from a folder. Tokens are read in a fixed order: session
 * id, then object id, then folder spec. The session is resolved first because the object lookup
 * needs it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class DistUnLinkHandler extends AbstractMethodHandler
{
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
    // The error arguments name the expected interface and the actual class. The folder token stays
    // unread when this check fails.
    if (!(object instanceof IDfSysObject)) {
      String[] args = { "IDfSysObject", object.getClass().getName() };
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
    }

    String folderSpec = remainingCommand.nextToken();
    IDfSysObject sysObject = (IDfSysObject)object;
    sysObject.unlink(folderSpec);
    return true;
  }
}
