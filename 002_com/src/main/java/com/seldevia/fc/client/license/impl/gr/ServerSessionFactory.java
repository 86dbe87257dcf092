/*
 * Each newSession call builds a fresh session manager and gives it the global registry credentials
 * from DfPreferences. It then asks that manager for a session to the repository named by
 * getGRdocbase. Nothing is cached, so every call makes a new login.
 */
package com.seldevia.fc.client.license.impl.gr;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Opens sessions to the global registry repository, whose server checks license requests out, as
 * the global registry user of the preferences.
 */
public final class ServerSessionFactory
{
  /**
   * Holds only static methods, so it is never instantiated.
   */
  private ServerSessionFactory()
  {
  }

  public static String getGRdocbase()
  {
    return DfPreferences.access().getGlobalRegistryRepository();
  }

  public static IDfSession newSession()
    throws DfException
  {
    DfPreferences preferences = DfPreferences.getInstance();
    IDfLoginInfo loginInfo = new DfLoginInfo();
    loginInfo.setUser(preferences.getGlobalRegistryUsername());
    loginInfo.setPassword(preferences.getGlobalRegistryPassword());
    loginInfo.setDomain(preferences.getGlobalRegistryDomain());
    // A new session manager per call, so the sessions opened here share no manager with any other
    // caller.
    IDfSessionManager sessionManager = new DfClientX().getLocalClient().newSessionManager();
    sessionManager.setIdentity(getGRdocbase(), loginInfo);
    // Any DfException from the login, such as for an unreachable repository, goes straight to the
    // caller.
    return sessionManager.getSession(getGRdocbase());
  }
}
