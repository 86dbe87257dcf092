/*
 * Handles an exec command that reads a session token and an integer token, then gives that integer
 * to the session as its batch hint.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class SetBatchHintHandler extends AbstractMethodHandler
{
  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    // The tokens are read in a fixed order: the session first, then the size.
    int batchSize = StringUtil.getInt(remainingCommand.nextToken());
    session.setBatchHint(batchSize);
    return true;
  }
}
