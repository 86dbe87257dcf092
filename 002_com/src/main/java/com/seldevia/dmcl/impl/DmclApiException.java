/*
 * Creates the DMCL API error exceptions. Each static factory pairs a fixed message key with
 * optional parameters and a cause, then hands them to the DfException constructors. The factories
 * are package-private, so code elsewhere in this package raises these errors through them. The
 * constructors are protected, which lets subclasses such as the bad-session exception reuse them.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

public class DmclApiException extends DfException
{
  protected DmclApiException(String key)
  {
    super(key);
  }

  protected DmclApiException(String key, String[] params, Throwable cause) {
    super(key, params, cause);
  }

  static DmclApiException newNoQueryException() {
    return new DmclApiException("DM_API_E_NOQUERY");
  }

  static DmclApiException newCurrentSessionNotDefinedException()
  {
    return new DmclApiException("DFC_DMCL_CURRENT_SESSION_NOT_DEFINED");
  }

  static DmclApiException newDisconnectAdoptedSessionException(String sessName)
  {
    return new DmclApiException("DFC_DMCL_DISCONNECT_ADOPTED_SESSION", new String[] { sessName }, null);
  }

  static DmclApiException newCantSeekException()
  {
    return new DmclApiException("DM_API_E_CANT_SEEK");
  }

  /**
   * The rejected direction text becomes the single message parameter. No cause is attached.
   */
  static DmclApiException newBadDirectionException(String direction) {
    return new DmclApiException("DM_API_E_BAD_DIRECTION", new String[] { direction }, null);
  }

  /**
   * The number-parsing failure is kept as the cause, so the caller sees both the unparsable
   * position text and the original parse error.
   */
  static DmclApiException newBadPositionException(String position, NumberFormatException cause) {
    return new DmclApiException("DM_API_E_BAD_POSITION", new String[] { position }, cause);
  }

  static DmclApiException newInvalidInput(String input) {
    return new DmclApiException("DM_API_E_INVALID_INPUT", new String[] { input }, null);
  }

  static DmclApiException newNoLastObjectId() {
    return new DmclApiException("DM_API_E_NOLAST");
  }

  static DmclApiException newCantUUpdateException() {
    return new DmclApiException("DM_API_E_CANT_UPDATE");
  }

  static DmclApiException newInvlaidPermitTypeException(String permitType) {
    return new DmclApiException("DM_API_E_INVALID_PERMIT_TYPE", new String[] { permitType }, null);
  }
}
