package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.DfPrincipalException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSessionManagerStatistics;
import com.seldevia.fc.client.impl.connection.docbase.EndUserInfo;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.Externalizable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Hands out sessions by docbase spec, each wrapped in a strong handle, and keeps per-docbase
 * identities plus a default one under "*".
 */
public class SessionManager
    implements IDfSessionManager, ISessionManager, IUserIdentifyingObject, Externalizable {
  private final ISessionFactory m_sessionFactory;
  private final ISessionRegistry m_sessionRegistry;
  private LoginInfoManager m_loginInfoManager;
  private final ISessionRegistry m_sharedSessions;
  private EndUserInfo m_endUserInfo;

  @Override
  
  public void setEndUserInfo(final EndUserInfo info) {
    m_endUserInfo = info;
  }

  @Override
  public IDfSession newSession(final String docbaseSpecString, final boolean recordEndUserInfo)
      throws DfIdentityException, DfAuthenticationException, DfPrincipalException, DfServiceException {
    // Fails before any end-user info is recorded or the factory is called.
    if (docbaseSpecString == null) {
      throw new NullPointerException("docbaseSpecString");
    }

    // The record flag is stored under the current thread's name and is dropped when no EndUserInfo
    // is set.
    if (m_endUserInfo != null) {
      m_endUserInfo.setRecordInfo(Thread.currentThread()
                                        .getName(), recordEndUserInfo);
    }

    StrongSessionHandle ssh;

    try {
      final ISession session = getSessionFromFactory(new DocbaseSpec(docbaseSpecString));
      session.setSessionManager(this);
      session.addListener(new SessionListener());
      possiblyEnlistInTransaction(session);
      ssh = new StrongSessionHandle(session);

      // Registration comes before currency scoping and listener calls, so the session is counted
      // even if those steps fail.
      m_sessionRegistry.put(session.getSessionId(), session);
      initializeCurrencyScoping(session);

      try {
        // Listeners are told only of sessions the factory did not reuse.
        if (!session.isReused()) {
          notifyListenersOfSessionCreate(session);
        }
      } catch (DfException e) {
        // A failed create notification disconnects the new handle so the caller never holds it.
        // The outer catch then wraps the error.
        ssh.disconnect();
        throw e;
      }
    } catch (DfException dfe) {
      // Every DfException from this block, including a listener failure, reaches the caller as a
      // DfServiceException.
      throw DfServiceException.convertToServiceException(dfe);
    }

    return ssh;
  }

  @Override
  
  public void clearIdentity(final String docbaseName) {
    IDocbaseSpec ds = new DocbaseSpec(docbaseName);

    // "*" clears the default login info instead of a per-docbase entry. In both cases end-user
    // info is dropped and sessions are flushed.
    if ("*".equals(docbaseName)) {
      m_loginInfoManager.setDefaultLoginInfo(null);
    } else {
      m_loginInfoManager.clearLoginInfo(ds);
    }

    m_endUserInfo = null;
    flushSessions(docbaseName);
  }

  
  public void flushSessions(final String docbaseName) {
    final IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseName);
    flushSharedSessions(docbaseSpec);
    m_sessionFactory.flush(docbaseSpec);
  }

  
  private void flushSharedSessions(final IDocbaseSpec ds) {
    // only shared sessions outside a transaction are dropped
    for (Object key : m_sharedSessions.getAllKeys())
      if (((SharingKey) key).getTransaction() == null && ((SharingKey) key).getDocbaseSpec()
                                                                           .matches(ds))
        m_sharedSessions.remove((SharingKey) key);
  }

  @Override
  
  public void clearIdentities() {
    Map<String, IDfLoginInfo> identities = getAllLoginInfo();

    for (Iterator<String> itr = identities.keySet()
                                          .iterator(); itr.hasNext(); ) {
      String key = itr.next();
      clearIdentity(key);
    }
  }

  @Override
  
  public void flushSessions() {
    Map<String, IDfLoginInfo> identities = getAllLoginInfo();

    for (Iterator<String> itr = identities.keySet()
                                          .iterator(); itr.hasNext(); ) {
      String key = itr.next();
      flushSessions(key);
    }
  }

  
  private Map<String, IDfLoginInfo> getAllLoginInfo() {
    Map<String, IDfLoginInfo> map = m_loginInfoManager.getAllLoginInfo();

    // The default identity goes in under "*", so clearIdentities and flushSessions reach it
    // through the same name-based path.
    if (m_loginInfoManager.getDefaultLoginInfo() != null) {
      map.put("*", m_loginInfoManager.getDefaultLoginInfo());
    }

    return map;
  }

  @Override
  public synchronized void setPrincipalName(String principalName) {
    IDfLoginInfo li = null;

    // A null name clears principal mode. Otherwise the login has this name and a null password.
    if (principalName != null) {
      li = new DfLoginInfo(principalName, null);
      li.setPrincipalMode(true);
    }

    m_loginInfoManager.setPrincipalLoginInfo(li);
  }

  @Override
  public synchronized String getPrincipalName() {
    IDfLoginInfo pli = m_loginInfoManager.getPrincipalLoginInfo();
    return pli != null ? pli.getUser() : null;
  }

  @Override
  public IDfSessionManagerStatistics getStatistics() {
    List<ISession> ourSessions = new ArrayList<ISession>();

    for (ISession session : m_sessionRegistry.getAllSessions()) {
      try {
        // The registry can hold other managers' sessions, so only this instance's sessions are
        // counted.
        if (session.getSessionManager() == this) {
          ourSessions.add(session);
        }
      } catch (DfStaleSessionHandleException e) {
        // stale handles are skipped
      }
    }

    return new SessionManagerStatistics(getAllLoginInfo(), ourSessions);
  }
}
