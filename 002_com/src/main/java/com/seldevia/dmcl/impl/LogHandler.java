package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

public class LogHandler extends AbstractMethodHandler {
  public LogHandler() {}

  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
      throws DfException {
    // Only resolves the session and consumes the argument token.
    apiContext.getSession(remainingCommand.nextToken());
    remainingCommand.nextToken();
    // Always reports success once the session lookup returns; the argument token is never used.
    return true;
  }
}
