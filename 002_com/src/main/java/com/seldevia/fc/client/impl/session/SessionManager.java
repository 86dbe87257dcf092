package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfScopeManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSessionManagerEventListener;
import com.seldevia.fc.client.impl.connection.docbase.EndUserInfo;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.client.transaction.impl.TransactionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.impl.util.HashCodeHelper;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.Externalizable;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

public class SessionManager
  implements IDfSessionManager, ISessionManager, IUserIdentifyingObject, Externalizable
{
  private final DisposableData m_data;
  private final ISessionFactory m_sessionFactory;
  private final ISessionRegistry m_sessionRegistry;
  private final IDfTransactionManager m_transactionManager;
  private final ISessionRegistry m_sharedSessions;
  private LoginInfoManager m_loginInfoManager;
  private EndUserInfo m_endUserInfo;
  private final List<IDfSessionManagerEventListener> m_listeners;
  private final SessionManagerConfig m_config;
  private final IDfScopeManager m_scopeManager;
  private final long m_creationTime;
  static final long serialVersionUID = -8097145253106125380L;

  public SessionManager()
  {
    this(new PooledSessionFactory(new PrincipalAwareSessionFactory(RuntimeContext.getInstance().getSessionFactory())), RuntimeContext.getInstance().getSessionRegistry());
  }

  public SessionManager(ISessionFactory sessionFactory, ISessionRegistry sessionRegistry) {
    this.m_sessionFactory = sessionFactory;
    this.m_sessionRegistry = sessionRegistry;
    this.m_transactionManager = new TransactionManager();
    this.m_sharedSessions = new SessionRegistry();
    this.m_listeners = new Vector();
    this.m_loginInfoManager = new LoginInfoManager();
    this.m_config = new SessionManagerConfig();
    this.m_scopeManager = new ScopeManager(this);
    // hashCode() runs here before m_creationTime is assigned, so the hash stored in m_data
    // combines 0 for the creation time.
    this.m_data = new DisposableData(sessionFactory, hashCode());
    this.m_creationTime = System.currentTimeMillis();
    // Registration comes last so the cleanup is handed a fully built m_data.
    ResourceHousekeeper.registerForCleanup(this, this.m_data);
  }

  public IDfSession newSession(String docbaseSpecString)
    throws DfServiceException
  {
    IDfSession session = newSession(docbaseSpecString, true);

    return session;
  }

  public int hashCode()
  {
    int value = 17;

    value = HashCodeHelper.combine(value, this.m_scopeManager);
    value = HashCodeHelper.combine(value, this.m_transactionManager);
    value = HashCodeHelper.combine(value, this.m_loginInfoManager);
    value = HashCodeHelper.combine(value, this.m_config);
    value = HashCodeHelper.combine(value, this.m_creationTime);

    return value;
  }

  private ISession getSessionFromFactory(DocbaseSpec docbaseSpec)
    throws DfException
  {
    IDfLoginInfo loginInfo = this.m_loginInfoManager.getEffectiveLoginInfo(docbaseSpec);
    if (loginInfo == null) {
      throw new DfIdentityException(docbaseSpec);
    }
    // A docbase identity is recorded in m_data only while a default login info is set.
    if (this.m_loginInfoManager.getDefaultLoginInfo() != null) {
      this.m_data.addDocbaseIdentity(docbaseSpec.getDocbase(), loginInfo);
    }

    try {
      validateEndUserInfo();
      // For managed login infos that ask for it, the login info object itself is the lock.
      // Concurrent requests with the same identity create sessions one at a time, while other
      // identities are not blocked.
      if ((loginInfo instanceof ManagedLoginInfo) && ((ManagedLoginInfo)loginInfo).isExtraSynchronizationNeeded()) {
        synchronized (loginInfo) {
          ISession session = this.m_sessionFactory.newSession(docbaseSpec, loginInfo, getClientInfo(), this);
          // Success is marked only after newSession returns, so a failed login never marks the
          // login info as used.
          this.m_loginInfoManager.markLoginInfoSuccessfullyUsed(loginInfo, session);
          return session;
        }
      }
      ISession session = this.m_sessionFactory.newSession(docbaseSpec, loginInfo, getClientInfo(), this);
      this.m_loginInfoManager.markLoginInfoSuccessfullyUsed(loginInfo, session);
      return session;
    } catch (DfAuthenticationException e) {
      // The authentication error is rethrown when the manager holds login info for this docbase.
      // Otherwise the failure came from a fallback identity and is reported as a missing identity.
      if (this.m_loginInfoManager.hasLoginInfo(docbaseSpec)) {
        throw e;
      }
      throw new DfIdentityException(docbaseSpec);
    }
  }

  // Derives the client location from a "language_country" session locale when none is set yet.
  private void validateEndUserInfo()
  {
    if ((this.m_endUserInfo != null) && (this.m_endUserInfo.getClientLocation() == null) && (getLocale() != null)) {
      try {
        String sessionLocale = getLocale();
        // "en_US" gives language "en" and country "US". A locale without "_" leaves the location
        // unset, and any failure, such as no token after the underscore, is ignored.
        if (sessionLocale.contains("_")) {
          StringTokenizer tokens = new StringTokenizer(sessionLocale, "_");
          String localeLanguage = tokens.nextToken();
          String localeCountry = tokens.nextToken();
          Locale aLocale = new Locale(localeLanguage, localeCountry);
          System.out.println(aLocale.getDisplayCountry());
          this.m_endUserInfo.setClientLocation(aLocale.getDisplayCountry());
        }
      } catch (Throwable e) {
      }
    }
  }

  private void possiblyEnlistInTransaction(ISession session)
  {
    IDfTransaction transaction = this.m_transactionManager.getTransaction();
    // Only a transaction whose status is 0 or 1 gets the session's XA resource enlisted.
    if ((transaction != null) && ((transaction.getStatus() == 0) || (transaction.getStatus() == 1))) {
      transaction.enlistResource(session.getXAResource());
    }
  }

  private void initializeCurrencyScoping(ISession session)
    throws DfException
  {
    ((ScopeManager)getScopeManager()).possiblyPushScopes(session);
    if (getScopeManager().isServerScopingEnabled()) {
      // Server scope is turned on only for sessions holding license 1. Otherwise a warning is
      // logged and scoping stays client side.
      if (session.hasLicense(1)) {
        session.getSessionScopeManager().enableServerScope(true);
      } else {
        DfLogger.warn(this, "DFC_SESSION_NO_HIGH_VOLUME_SERVER_LICENSE", null, null);
      }
    }
  }
}
