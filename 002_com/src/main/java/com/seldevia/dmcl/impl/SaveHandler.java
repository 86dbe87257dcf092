package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handler of the 'save' API command.
 */
public class SaveHandler extends AbstractMethodHandler {
  /**
   * Executes the 'save' API command.
   *
   * @return true if execution was successful
   */
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
    // Tokens are consumed in order: session, object id, then for sysobjects a lock flag and the
    // rest as annotation.
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    String idString = remainingCommand.nextToken();
    IDfTypedObject object = apiContext.getObject(session, idString);
    // Only persistent objects can be saved, so anything else fails before the cast below.
    if (!(object instanceof IPersistentObject))
      throw new DfException(
        "DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {"IDfSysObject/IDfPersistentObject", object.getClass().getName()});

    IPersistentObject po2save = (IPersistentObject) object;
    // An invalidated object is rejected before any save is attempted.
    if (po2save.isInvalid())
      throw DmclApiException.newCantUUpdateException();
    if (object instanceof IDfSysObject) {
      // For objects that are not sysobjects, any tokens after the id are left unread.
      boolean keepLock = DmclUtils.getBoolean(remainingCommand.nextToken());
      String callerAnnotation = remainingCommand.getRemainingCommandIgnoringEmptyTokens();
      // sysobjects are saved with the lock flag and the rest of the command as annotation
      ((ISysObject) object).saveEx(keepLock, callerAnnotation);
    }
    else
      po2save.save();

    apiContext.setLastObjectId(session, object.getObjectId());
    // Receives the id text as the caller passed it, not the id of the saved object.
    DmclUtils.refreshIfIDRedirectionRequested(idString, session, apiContext);
    return true;
  }
}
