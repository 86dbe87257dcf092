/*
 * Runs a mark command: the next two tokens pick the session and then the object, which must be a
 * sys object, and everything left in the command, with empty tokens skipped, is passed to its mark
 * call.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class MarkHandler extends AbstractMethodHandler {
  public MarkHandler() {}

  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
      throws DfException {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
    // Other object kinds are rejected, and the error names the required interface and the actual
    // class.
    if (!(object instanceof IDfSysObject)) {
      String[] args = { "IDfSysObject", object.getClass().getName()};
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
    }
    IDfSysObject sysObject = (IDfSysObject) object;
    sysObject.mark(remainingCommand.getRemainingCommandIgnoringEmptyTokens());
    return true;
  }

}
