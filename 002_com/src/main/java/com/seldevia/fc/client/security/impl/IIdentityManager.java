package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.io.File;

/**
 * Gives this client's signed identity to the connections that log in to a docbase.
 */
public interface IIdentityManager
{
  /**
   * The inter-process lock file that every process sharing this installation takes before it
   * reads, creates or publishes the identity keystore.
   */
  public static final String ipLockName =
      DfPreferences.getInstance().getDataDirectory() + File.separator + "dfc_identity.lck";

  /**
   * A freshly signed identity bundle: identity, time stamp, host name and signature.
   */
  public String getIdentityBundle() throws DfException;

  /**
   * A signed bundle that names the docbase the connection is made to.
   */
  public String getClientToken(String docbaseName) throws DfException;
}
