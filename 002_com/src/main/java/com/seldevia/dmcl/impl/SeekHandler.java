/*
 * Moves the read position of a content collection, reading four tokens in order: session, object
 * id, position and mode. The position must parse as a long, and the mode letter B, C or E (any
 * case) selects the origin. Each failure raises its own API exception.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handler of the 'seek' API command.
 */
public class SeekHandler extends AbstractMethodHandler {
  /**
   * Executes the 'seek' API command.
   *
   * @return true if execution was successful
   */
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());

    // The type is checked before the position token is read, so a wrong object fails even when the
    // position is malformed.
    if (!(object instanceof IDfContentCollection))
      throw DmclApiException.newCantSeekException();

    String position = remainingCommand.nextToken();
    long position2seek;
    try {
      position2seek = DmclUtils.getLong(position);
    }
    catch (NumberFormatException e) {
      throw DmclApiException.newBadPositionException(position, e);
    }

    // compute the seek mode: 0 = begin, 1 = current, 2 = end
    int seekMode = -1;
    String mode = remainingCommand.nextToken();
    // An empty mode token, as when the command ends after the position, seeks from the beginning.
    if (mode.length() == 0 || mode.equalsIgnoreCase("B"))
      seekMode = 0;
    else if (mode.equalsIgnoreCase("C"))
      seekMode = 1;
    else if (mode.equalsIgnoreCase("E"))
      seekMode = 2;
    else
      throw DmclApiException.newBadDirectionException(mode);

    ((IDfContentCollection) object).seekEx(position2seek, seekMode);
    return true;
  }
}
