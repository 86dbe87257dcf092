package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Only granting and reverting declare DfException; the two checks declare none. unRegister reverts
 * rights granted by registerRightsToAllRoles.
 */
public interface IRightsMgr
{
  /*
   * Grant rights to all roles for the session's user.
   */
  public boolean registerRightsToAllRoles(IDfSession aSession)
      throws DfException;

  /*
   * Reverse the above op., reverting the rights granted by
   * registerRightsToAllRoles().
   */
  public boolean unRegister(IDfSession aSession)
      throws DfException;

  /*
   * Check if rights are registered for all roles.
   */
  public boolean isRegisteredForAllRoles(IDfSession aSession);

  /*
   * Check if rights are registered.
   */
  public boolean isRegistered(IDfSession aSession);
}
