package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

public class LpqHandler extends AbstractMethodHandler {
  public LpqHandler() {}

  @Override
  public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
      throws DfException {
    // Only resolves the session and consumes the argument token.
    apiContext.getSession(remainingCommand.nextToken());
    remainingCommand.nextToken();
    // Always returns null once the session lookup returns; the consumed argument is never used.
    return null;
  }
}
