/*
 * Removes a named activity from a process object. Three tokens are read in order (session, object,
 * activity name), the object must be an IDfProcess, and the removal is delegated to it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class RemoveActivityHandler extends AbstractMethodHandler
{
  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject dfTypedProcess = apiContext.getObject(session, remainingCommand.nextToken());
    // A mismatch fails before the name token is consumed.
    if (!(dfTypedProcess instanceof IDfProcess)) {
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfProcess", dfTypedProcess.getClass().getName() });
    }

    IDfProcess process = (IDfProcess)dfTypedProcess;
    String acName = remainingCommand.nextToken();
    process.removeActivity(acName);

    return true;
  }
}
