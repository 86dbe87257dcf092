/*
 * Reads a session token, an object token and a route case token in that order, and requires the
 * object to be an IDfActivity. It then returns true and leaves the activity itself unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class RemoveConditionRouteCase extends AbstractMethodHandler
{
  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject dfTypedObject = apiContext.getObject(session, remainingCommand.nextToken());
    // A non-activity object fails here, before the route case token is taken.
    if (!(dfTypedObject instanceof IDfActivity)) {
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfActivity", dfTypedObject.getClass().getName() });
    }

    // The route case token is consumed but not used.
    remainingCommand.nextToken();

    return true;
  }
}
