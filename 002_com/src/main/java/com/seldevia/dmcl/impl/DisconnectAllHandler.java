/*
 * Runs disconnect-all by asking the API context to drop its sessions; any further command tokens
 * go unread.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

public class DisconnectAllHandler extends AbstractMethodHandler
{
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    apiContext.disconnectAllSessions();
    return true;
  }
}
