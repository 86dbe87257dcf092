/*
 * Creates, shares and tracks client sessions to docbases for the identities it holds. Per-docbase,
 * default ("*") and principal identities live in a LoginInfoManager. newSession resolves the
 * effective login info, asks the session factory for a session, attaches this manager and a
 * SessionListener, enlists the session in a live transaction, registers it by id, pushes scopes
 * and tells the listeners. getSession reuses sessions stored under a key of docbase spec, client
 * info and transaction. Identities used for sessions are copied into a DisposableData, which the
 * ResourceHousekeeper disposes by handing them to the connection manager; calls to the tracing
 * aspect wrap the registry accessor.
 */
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
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import java.util.TimeZone;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.bpm.impl.common.HashCodeHelper;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.Externalizable;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.DfPrincipalException;
import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.client.IDfSessionManagerStatistics;
import com.seldevia.fc.common.DfLoginInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.UserTracingInfo;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.DfScopingException;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Because the class is Externalizable, deserialization runs the public no-arg constructor first,
 * which builds a fresh factory, registry, transaction manager and scope manager. readExternal then
 * restores only the login info manager and the config locale, so sessions, listeners, end-user
 * info and transactions are never carried across serialization.
 */
public class SessionManager
  implements IDfSessionManager, ISessionManager, IUserIdentifyingObject, Externalizable
{
    static {
        // Runs when the class initializes, so the static join point descriptors are set before any
        // traced method can reach them.
        ajc$preClinit();
    }

  /**
   * Kept in a static nested object that holds only the session factory, an id and the identities,
   * not this manager. The housekeeper gets that object at registration and calls its dispose for
   * cleanup.
   */
  private final DisposableData m_data;
  private final ISessionFactory m_sessionFactory;
  /**
   * Shared registry of sessions keyed by session id. The default constructor takes it from
   * RuntimeContext, so it may hold sessions of other managers; getStatistics and
   * visitAllSessionScopeStacks therefore keep only sessions whose getSessionManager() is this.
   */
  private final ISessionRegistry m_sessionRegistry;
  private final IDfTransactionManager m_transactionManager;
  /**
   * Sessions handed out by getSession, keyed by SharingKey. Entries leave through
   * flushSharedSessions, and only entries whose key has no transaction are removed there.
   */
  private final ISessionRegistry m_sharedSessions;
  /**
   * Not final because readExternal replaces it with the deserialized instance.
   */
  private LoginInfoManager m_loginInfoManager;
  /**
   * Optional end-user data. newSession stamps it with the calling thread's name,
   * validateEndUserInfo fills in its client location, and clearIdentity drops it for every
   * docbase.
   */
  private EndUserInfo m_endUserInfo;
  /**
   * Vector, so single calls such as add, clear and toArray lock the list. Readers iterate over a
   * toArray snapshot, so a listener set during notification does not disturb the loop.
   */
  private final List<IDfSessionManagerEventListener> m_listeners;
  private final SessionManagerConfig m_config;
  private final IDfScopeManager m_scopeManager;
  /**
   * Only read by hashCode, which folds it in so managers with otherwise equal parts hash
   * differently.
   */
  private final long m_creationTime;
  static final long serialVersionUID = -8097145253106125380L;

  public SessionManager()
  {
    // Wraps the runtime's session factory first in a PrincipalAwareSessionFactory and then in a
    // PooledSessionFactory. Requests from this manager go through the pooling layer first.
    this(new PooledSessionFactory(new PrincipalAwareSessionFactory(RuntimeContext.getInstance().getSessionFactory())), RuntimeContext.getInstance().getSessionRegistry());
  }

  /**
   * Order matters: hashCode() reads the scope, transaction and login info managers and the config,
   * so those are assigned before m_data is built. m_creationTime is assigned after, so it is still
   * 0 in the id given to DisposableData. Reordering these lines changes that id.
   */
  public SessionManager(ISessionFactory sessionFactory, ISessionRegistry sessionRegistry) {
    this.m_sessionFactory = sessionFactory;
    this.m_sessionRegistry = sessionRegistry;
    this.m_transactionManager = new TransactionManager();
    this.m_sharedSessions = new SessionRegistry();
    this.m_listeners = new Vector();
    this.m_loginInfoManager = new LoginInfoManager();
    this.m_config = new SessionManagerConfig();
    this.m_scopeManager = new ScopeManager(this);
    this.m_data = new DisposableData(sessionFactory, hashCode());
    this.m_creationTime = System.currentTimeMillis();
    // Registers m_data, not this manager, as the resource to dispose when the housekeeper cleans
    // up after this manager.
    ResourceHousekeeper.registerForCleanup(this, this.m_data);
  }

  public IDfSession newSession(String docbaseSpecString)
    throws DfServiceException
  {
    // Same as newSession(docbaseSpecString, true), so end-user info is recorded for the current
    // thread.
    return newSession(docbaseSpecString, true);
  }

  public int hashCode()
  {
    // Standard 17-seeded combination over five fields. Replacing m_loginInfoManager in
    // readExternal changes the result.
    int value = 17;

    value = HashCodeHelper.combine(value, this.m_scopeManager);
    value = HashCodeHelper.combine(value, this.m_transactionManager);
    value = HashCodeHelper.combine(value, this.m_loginInfoManager);
    value = HashCodeHelper.combine(value, this.m_config);
    value = HashCodeHelper.combine(value, this.m_creationTime);

    return value;
  }

  /**
   * Turns a docbase spec into a connected session for the effective identity. A missing identity
   * fails at once with DfIdentityException, before any factory call.
   */
  private ISession getSessionFromFactory(DocbaseSpec docbaseSpec)
    throws DfException
  {
    IDfLoginInfo loginInfo = this.m_loginInfoManager.getEffectiveLoginInfo(docbaseSpec);
    if (loginInfo == null) {
      throw new DfIdentityException(docbaseSpec);
    }
    // Per-docbase identities are recorded in setIdentity. Only with a default identity present is
    // the resolved one also recorded here under the docbase name, so sessions opened through the
    // default still reach dispose.
    if (this.m_loginInfoManager.getDefaultLoginInfo() != null) {
      this.m_data.addDocbaseIdentity(docbaseSpec.getDocbase(), loginInfo);
    }

    try {
      validateEndUserInfo();
      // When a managed login info asks for it, creation and markLoginInfoSuccessfullyUsed run
      // under a lock on that login info. Two threads sharing it then cannot create sessions at the
      // same time, and each marks its own session before the other starts.
      if ((loginInfo instanceof ManagedLoginInfo) && ((ManagedLoginInfo)loginInfo).isExtraSynchronizationNeeded()) {
        synchronized (loginInfo) {
          ISession session = this.m_sessionFactory.newSession(docbaseSpec, loginInfo, getClientInfo(), this);
          this.m_loginInfoManager.markLoginInfoSuccessfullyUsed(loginInfo, session);
          return session;
        }
      }
      ISession session = this.m_sessionFactory.newSession(docbaseSpec, loginInfo, getClientInfo(), this);
      this.m_loginInfoManager.markLoginInfoSuccessfullyUsed(loginInfo, session);
      return session;
    } catch (DfAuthenticationException e) {
      // A failed login with an explicit identity for this docbase is passed on unchanged. Without
      // one, the failure came from the default or another fallback, and it is reported as the
      // docbase having no usable identity.
      if (this.m_loginInfoManager.hasLoginInfo(docbaseSpec)) {
        throw e;
      }
      throw new DfIdentityException(docbaseSpec);
    }
  }

  // Derives the client location from a "language_country" session locale when none is set yet.
  private void validateEndUserInfo()
  {
    // Runs only when end-user info exists, has no client location and a locale is configured.
    // Example: locale "en_US" gives language "en" and country "US". getDisplayCountry then names
    // the country in the JVM's default locale, for instance "United States".
    if ((this.m_endUserInfo != null) && (this.m_endUserInfo.getClientLocation() == null) && (getLocale() != null)) {
      try {
        String sessionLocale = getLocale();
        // A locale such as "en" with no underscore leaves the location unset. A value like "_US"
        // makes nextToken throw; the catch below absorbs that, so session creation goes on either
        // way.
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

  /**
   * Adds the session's XA resource to this manager's current transaction. Only statuses 0 and 1
   * enlist; with no transaction or another status the session stays outside.
   */
  private void possiblyEnlistInTransaction(ISession session)
  {
    IDfTransaction transaction = this.m_transactionManager.getTransaction();
    if ((transaction != null) && ((transaction.getStatus() == 0) || (transaction.getStatus() == 1))) {
      transaction.enlistResource(session.getXAResource());
    }
  }

  /**
   * Pushes the manager's scopes onto the new session, then turns on server scoping if it is
   * enabled. The cast holds because the constructor always creates a ScopeManager.
   */
  private void initializeCurrencyScoping(ISession session)
    throws DfException
  {
    ((ScopeManager)getScopeManager()).possiblyPushScopes(session);
    if (getScopeManager().isServerScopingEnabled()) {
      // Server scope is switched on only for sessions that report the license checked by
      // hasLicense(1). Otherwise a warning is logged and creation continues without server
      // scoping.
      if (session.hasLicense(1)) {
        session.getSessionScopeManager().enableServerScope(true);
      } else {
        DfLogger.warn(this, "DFC_SESSION_NO_HIGH_VOLUME_SERVER_LICENSE", null, null);
      }
    }
  }


    private void notifyListenersOfSessionCreate(ISession session) throws DfException
    {
        // Listeners are notified in reverse order of registration.
        IDfSessionManagerEventListener[] listeners = m_listeners.toArray(new IDfSessionManagerEventListener[] {});
        // Each listener gets the session's weak handle. An exception from any listener stops the
        // loop and reaches newSession, which then disconnects the session.
        for (int i = listeners.length - 1; i >= 0; i--) {
            listeners[i].onSessionCreate(session.getWeakHandle());
        }
    }

    /**
     * Synchronized so two threads asking for the same key cannot both miss the cache and create
     * separate shared sessions.
     */
    @Override
    synchronized public IDfSession getSession(String docbaseSpecString) throws DfServiceException
    {
        if (docbaseSpecString == null)
        {
            throw new NullPointerException("docbaseSpecString");
        }
        try
        {
            ISession session;
            IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseSpecString);
            IDfTransaction transaction = m_transactionManager.getTransaction();
            // The transaction is part of the key, so during a transaction getSession hands out
            // sessions other than those shared outside it. A new transaction also gets new
            // sessions.
            SharingKey sharingKey = new SharingKey(docbaseSpec, getClientInfo(), transaction);
            session = m_sharedSessions.getStrongHandle(sharingKey);

            if (session == null)
            {
                session = (ISession) newSession(docbaseSpecString);
                // The entry is stored under the spec the session itself reports, rebuilt with
                // fresh client info, not under the spec parsed from the caller's string.
                sharingKey = new SharingKey(session.getDocbaseSpec(), getClientInfo(), transaction);
                m_sharedSessions.put(sharingKey, session);
                // Marks the session as shared, since later getSession calls with the same key
                // return it to other callers.
                session.setShared(true);
            }
            return session;
        }
        catch (DfException e)
        {
            throw DfServiceException.convertToServiceException(e);
        }
    }

    /**
     * Releasing disconnects the given handle. A session owned by another manager is rejected
     * before anything is touched.
     */
    @Override
    synchronized public void release(IDfSession session)
    {
        if (session.getSessionManager() != this)
        {
            throw new IllegalArgumentException("Session is not owned by this session manager");
        }
        ((ISession) session).disconnect();
    }

    @Override
    public void authenticate(String docbase) throws DfServiceException
    {
        // Proves the identity works by opening a session and releasing it at once. Identity and
        // login errors come back as DfServiceException from newSession.
        release(newSession(docbase));
    }

    @Override
    public boolean hasIdentity(String docbaseName)
    {
        return (getIdentity(docbaseName) != null);
    }

    @Override
    public IDfLoginInfo getIdentity(String docbaseName)
    {
        // "*" names the default identity; any other name is looked up as a per-docbase spec.
        if ("*".equals(docbaseName))
            return m_loginInfoManager.getDefaultLoginInfo();
        else
            return m_loginInfoManager.getLoginInfo(new DocbaseSpec(docbaseName));
    }

    @Override
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo) throws DfServiceException
    {
        setIdentity(docbaseName, loginInfo, true);
    }

    /**
     * Adds an identity for a docbase or, with "*", the default. An identity that is already set
     * must be cleared with clearIdentity first; a second call throws a duplicate-identity
     * exception.
     */
    @Override
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo, boolean manageTicket) throws DfServiceException
    {
        if (hasIdentity(docbaseName)) {
            throw DfServiceException.newDuplicateIdentityException(docbaseName, loginInfo.getUser());
        }

        if ("*".equals(docbaseName)) {
            m_loginInfoManager.setDefaultLoginInfo(loginInfo);
        } else {
            m_loginInfoManager.setLoginInfo(new DocbaseSpec(docbaseName), loginInfo);
            // Records the per-docbase identity for dispose. The default goes only to the login
            // info manager; getSessionFromFactory records it per docbase when a session is made.
            m_data.addDocbaseIdentity(docbaseName, loginInfo);
        }

        IDfLoginInfo effectiveLoginInfo = m_loginInfoManager.getEffectiveLoginInfo(new DocbaseSpec(docbaseName));
        // With manageTicket false, the ManagedLoginInfo the manager resolves for this name is
        // destroyed. A plain login info is left as it is.
        if (effectiveLoginInfo instanceof ManagedLoginInfo && !manageTicket) {
            ((ManagedLoginInfo) effectiveLoginInfo).destroy();
        }
    }

    @Override
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo, boolean manageTicket, EndUserInfo endUserInfo)
            throws DfServiceException
    {
        // Assigned before setIdentity runs, so it stays replaced even when that call throws for a
        // duplicate identity.
        m_endUserInfo = endUserInfo;
        setIdentity(docbaseName, loginInfo, manageTicket);
    }

    @Override
    public EndUserInfo getEndUserInfo()
    {
        return m_endUserInfo;
    }


  @Override
  
  public void setEndUserInfo(final EndUserInfo info) {
    m_endUserInfo = info;
  }

  /**
   * Always creates a session, never a shared one, and returns a StrongSessionHandle wrapping it.
   * Every DfException on the way comes back as DfServiceException.
   */
  @Override
  public IDfSession newSession(final String docbaseSpecString, final boolean recordEndUserInfo)
      throws DfIdentityException, DfAuthenticationException, DfPrincipalException, DfServiceException {
    if (docbaseSpecString == null) {
      throw new NullPointerException("docbaseSpecString");
    }

    // The record flag is stored per thread name, so each calling thread can choose whether its
    // end-user info is recorded.
    if (m_endUserInfo != null) {
      m_endUserInfo.setRecordInfo(Thread.currentThread()
                                        .getName(), recordEndUserInfo);
    }

    StrongSessionHandle ssh;

    try {
      final ISession session = getSessionFromFactory(new DocbaseSpec(docbaseSpecString));
      // The manager is set before the listener is added and before registration, so release and
      // the getSessionManager() filters see the owner from the start.
      session.setSessionManager(this);
      session.addListener(new SessionListener());
      // Enlisting comes before the handle exists, so a session made while a transaction is open
      // takes part in it.
      possiblyEnlistInTransaction(session);
      ssh = new StrongSessionHandle(session);

      // Registered by session id before scopes are pushed. When the last reference goes,
      // SessionListener removes it again.
      m_sessionRegistry.put(session.getSessionId(), session);
      initializeCurrencyScoping(session);

      try {
        // A session reused from the pool already triggered onSessionCreate when first made, so
        // only fresh sessions notify the listeners.
        if (!session.isReused()) {
          notifyListenersOfSessionCreate(session);
        }
      } catch (DfException e) {
        // Listener failure disconnects the new handle before rethrowing, so the caller never gets
        // a session it cannot see.
        ssh.disconnect();
        throw e;
      }
    } catch (DfException dfe) {
      throw DfServiceException.convertToServiceException(dfe);
    }

    return ssh;
  }

  @Override
  
  public void clearIdentity(final String docbaseName) {
    IDocbaseSpec ds = new DocbaseSpec(docbaseName);

    if ("*".equals(docbaseName)) {
      m_loginInfoManager.setDefaultLoginInfo(null);
    } else {
      m_loginInfoManager.clearLoginInfo(ds);
    }

    m_endUserInfo = null;
    flushSessions(docbaseName);
  }

  
  /**
   * Drops shared sessions first, then asks the factory to flush its pooled sessions for the same
   * spec.
   */
  public void flushSessions(final String docbaseName) {
    final IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseName);
    flushSharedSessions(docbaseSpec);
    m_sessionFactory.flush(docbaseSpec);
  }

  
  /**
   * Removes every shared entry whose spec matches the given one and whose key has no transaction.
   * Sessions shared inside a running transaction stay reachable until it ends.
   */
  private void flushSharedSessions(final IDocbaseSpec ds) {
    // only shared sessions outside a transaction are dropped
    for (Object key : m_sharedSessions.getAllKeys())
      if (((SharingKey) key).getTransaction() == null && ((SharingKey) key).getDocbaseSpec()
                                                                           .matches(ds))
        m_sharedSessions.remove((SharingKey) key);
  }

  @Override
  
  public void clearIdentities() {
    // The map includes "*" when a default identity exists, so the default is cleared too.
    Map<String, IDfLoginInfo> identities = getAllLoginInfo();

    for (Iterator<String> itr = identities.keySet()
                                          .iterator(); itr.hasNext(); ) {
      String key = itr.next();
      clearIdentity(key);
    }
  }

  @Override
  
  public void flushSessions() {
    // Flushes per identity name, "*" included. A docbase reached only through the default identity
    // is flushed only if its spec matches "*".
    Map<String, IDfLoginInfo> identities = getAllLoginInfo();

    for (Iterator<String> itr = identities.keySet()
                                          .iterator(); itr.hasNext(); ) {
      String key = itr.next();
      flushSessions(key);
    }
  }

  
  /**
   * Builds the name-to-identity map used by clearIdentities, flushSessions and getStatistics. It
   * puts the default identity under "*" into the map the login info manager returned.
   */
  private Map<String, IDfLoginInfo> getAllLoginInfo() {
    Map<String, IDfLoginInfo> map = m_loginInfoManager.getAllLoginInfo();

    if (m_loginInfoManager.getDefaultLoginInfo() != null) {
      map.put("*", m_loginInfoManager.getDefaultLoginInfo());
    }

    return map;
  }

  /**
   * A non-null name becomes a principal-mode login info with a null password; null removes the
   * principal identity.
   */
  @Override
  public synchronized void setPrincipalName(String principalName) {
    IDfLoginInfo li = null;

    if (principalName != null) {
      li = new DfLoginInfo(principalName, null);
      li.setPrincipalMode(true);
    }

    m_loginInfoManager.setPrincipalLoginInfo(li);
  }

  @Override
  public synchronized String getPrincipalName() {
    IDfLoginInfo pli = m_loginInfoManager.getPrincipalLoginInfo();
    // Returns the user of the principal login info, or null when none is set.
    return pli != null ? pli.getUser() : null;
  }

  @Override
  public IDfSessionManagerStatistics getStatistics() {
    // Collects only this manager's sessions from the shared registry. A stale handle throws on
    // getSessionManager and is left out of the count.
    List<ISession> ourSessions = new ArrayList<ISession>();

    for (ISession session : m_sessionRegistry.getAllSessions()) {
      try {
        if (session.getSessionManager() == this) {
          ourSessions.add(session);
        }
      } catch (DfStaleSessionHandleException e) {
        // stale handles are skipped
      }
    }

    // The identity map in the statistics includes the default under "*" when one is set.
    return new SessionManagerStatistics(getAllLoginInfo(), ourSessions);
  }


	/**
	 * 설정의 로케일을 지정한다.
	 */
	@Override
	public synchronized void setLocale(String locale) {
		try {
			getConfig().setLocale(locale);
		} catch (DfException e) {
			// setLocale declares no checked exception, so a config failure comes back as an
			// unchecked DfRuntimeException.
			throw DfRuntimeException.convertToRuntimeException(e);
		}
	}

	@Override
	public synchronized String getLocale() {
		return getConfig().getLocale();
	}

	/**
	 * Both client-control calls do nothing here.
	 */
	@Override
	public void beginClientControl() {
	}

	@Override
	public void endClientControl() {
	}

	@Override
	public SessionHandle getDynamicSession(final String docbase) {
		// Each call returns a new handle bound to this manager and the docbase name.
		return new DynamicSessionHandle(this, docbase);
	}

	@Override
	public synchronized void writeExternal(ObjectOutput oo) throws IOException {
		oo.writeObject(m_loginInfoManager);
		oo.writeObject(m_config.getLocale());
	}

	@Override
	public void readExternal(ObjectInput oi) throws IOException ,
	ClassNotFoundException {
		// Replaces the login info manager built by the no-arg constructor; the identities recorded
		// in m_data are not rebuilt.
		m_loginInfoManager = (LoginInfoManager) oi.readObject();
		
		try {
			final String locale = (String)oi.readObject();
			// A null or empty locale keeps the config's default locale.
			if (!StringUtil.isEmptyOrNull(locale)) {
				m_config.setLocale(locale);
			}
		} catch (DfException e) {
			// 로케일 설정 실패는 무시한다.
		}
	}

	/**
	 * tracing을 위한 함수이다.
	 */
	@Override
	public String[] getUsersForTracing() {
		// Reads the login info manager's map directly, so the default identity is not included.
		// With no per-docbase identity the result is null, not an empty array.
		Map<String, IDfLoginInfo> map = m_loginInfoManager.getAllLoginInfo();
		
		if (map.size() > 0) {
			// Fills the array in the map's iteration order; the same user may appear more than
			// once for different docbases.
			String [] usernames = new String[map.size()];
			
			int i=0;
			for (Map.Entry<String, IDfLoginInfo> entry : map.entrySet()) {
				usernames[i++] = entry.getValue().getUser();
			}
			
			return usernames;
		}
		
		return null;
	}
	
	/**
	 * tracing을 위한 함수이다.
	 */
	@Override
	public IUserTracingInfo getUserTracingInfo(String userId) {
		// Identifies this manager by its identity hash code, not by the overridden hashCode().
		return new UserTracingInfo(userId, null, System.identityHashCode(this), 0);
	}
	
	@Override
	public boolean isScopeTemplateInUse(final ScopeBoundary scopeBoundary)
	throws DfException {
		// The visitor's action is always 0, so no stack changes. The result is true when any
		// session of this manager has a scope for the boundary on its stack.
		return visitAllSessionScopeStacks(new SessionUsingScopeBoundaryVisitor(
				scopeBoundary));
	}

	@Override
	public void popScopeOnSessions(final IDfScope scope) throws DfException {
		// Pops the matching scope from every session of this manager. A session whose stack holds
		// the scope below its current one raises a scoping exception.
		visitAllSessionScopeStacks(new SessionPopScopeVisitor(scope));
	}

	/**
	 * 이 관리자에 속한 모든 세션의 스코프 스택에 방문자가 정한 push/pop 동작을 적용한다.
	 * 스코프가 하나라도 선택되었으면 true를 반환한다.
	 */
	private boolean visitAllSessionScopeStacks(SessionScopeStackVisitor visitor)
	throws DfException {
		boolean retval = false;
		
		// Holds the registry's lock for the whole walk, so on this lock the registry is not
		// modified while the stacks are visited.
		synchronized (m_sessionRegistry) {
			for (ISession session : m_sessionRegistry.getAllSessions()) {
				try {
					if (session.getSessionManager() == this) {
						// A null scope leaves the session untouched and does not affect the
						// result.
						IDfScope scope = visitor.getScope(session);
						
						if (scope != null) {
							switch (visitor.getScopeAction(session, scope)) {
							// Action 1 pushes the chosen scope onto the session's stack, -1 pops
							// it, and 0 changes nothing. Casting to SessionScopeManager assumes
							// each session's scope manager is that class.
							case 1:
								((SessionScopeManager) session.getSessionScopeManager()).pushScope(scope);
								break;
							case -1:
								((SessionScopeManager) session.getSessionScopeManager()).popScope(scope);
								break;
							case 0:
							}
							
							// Set for action 0 as well, so the result means a scope was chosen
							// somewhere, not that a stack changed.
							retval = true;
						}
					}
				} catch (DfStaleSessionHandleException e) {
					// 이미 무효가 된 세션은 건너뛴다.
				}
			}
		
		}	
		return retval;
	}

    /**
     * Static join point descriptors used by the tracing aspect. ajc$preClinit fills them once,
     * each with the signature of one method or constructor of this class.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    // Traced accessor for the session registry of the given manager.
    static ISessionRegistry access$200(SessionManager sessionManager) {
        SessionManager manager = sessionManager;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, null, null, manager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ISessionRegistry m_sessionRegistry;
            ISessionRegistry registry = m_sessionRegistry = sessionManager.m_sessionRegistry;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, null, null, manager);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(registry,
                        point);
            }
            return m_sessionRegistry;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, null, null, manager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The error is rethrown unchanged after the aspect sees it, so callers get the same
            // exception as without tracing.
            throw e;
        }
    }

    // Builds the static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit() {
        // Creates one static part for each traced method or constructor of this class and stores
        // it in its field. Each signature names the method, declaring class, parameter types and
        // names, exceptions and return type.
        Factory factory = new Factory("SessionManager.java", SessionManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseSpecString", "com.seldevia.fc.client.DfServiceException",
                "com.seldevia.fc.client.IDfSession"), 68);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSessionFromFactory",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.docbase.DocbaseSpec", "docbaseSpec",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 85);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "com.seldevia.fc.common.IDfLoginInfo"), 223);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo",
                "com.seldevia.fc.client.DfServiceException", "void"), 232);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:boolean", "docbaseName:loginInfo:manageTicket",
                "com.seldevia.fc.client.DfServiceException", "void"), 237);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:boolean:com.seldevia.fc.client.impl.connection.docbase.EndUserInfo",
                "docbaseName:loginInfo:manageTicket:endUserInfo", "com.seldevia.fc.client.DfServiceException", "void"),
                257);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEndUserInfo", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "com.seldevia.fc.client.impl.connection.docbase.EndUserInfo"), 263);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEndUserInfo", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.connection.docbase.EndUserInfo", "endUserInfo", "", "void"), 268);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:boolean", "docbaseSpecString:recordEndUserInfo",
                "com.seldevia.fc.client.DfIdentityException:com.seldevia.fc.client.DfAuthenticationException:com.seldevia.fc.client.DfPrincipalException:com.seldevia.fc.client.DfServiceException",
                "com.seldevia.fc.client.IDfSession"), 274);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "void"), 312);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "flushSessions", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "void"), 323);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "flushSharedSessions",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.docbase.IDocbaseSpec", "docbaseSpec", "", "void"), 330);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "validateEndUserInfo",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 122);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearIdentities", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "void"), 346);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "flushSessions", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "void"), 352);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAllLoginInfo", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "java.util.Map"), 358);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setPrincipalName", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "principalName", "", "void"), 367);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getPrincipalName", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "java.lang.String"), 378);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStatistics", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "com.seldevia.fc.client.IDfSessionManagerStatistics"), 384);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfig", "com.seldevia.fc.client.impl.session.SessionManager", "", "",
                "", "com.seldevia.fc.client.IDfSessionManagerConfig"), 402);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getClientInfo", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "com.seldevia.fc.client.impl.connection.docbase.ClientInfo"), 407);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setListener", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.IDfSessionManagerEventListener", "listener", "",
                "com.seldevia.fc.client.IDfSessionManagerEventListener"), 412);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopeManager", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "com.seldevia.fc.client.IDfScopeManager"), 425);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "possiblyEnlistInTransaction",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 149);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "beginTransaction", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "com.seldevia.fc.client.DfServiceException", "void"), 432);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commitTransaction", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "com.seldevia.fc.client.DfServiceException", "void"), 449);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "abortTransaction", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "com.seldevia.fc.client.DfServiceException", "void"), 472);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isTransactionActive",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 488);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSessionManagerTransactionActive",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 493);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isGlobalTransactionActive",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 498);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransactionRollbackOnly",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 503);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransactionRollbackOnly",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 508);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setLocale", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "localeName", "", "void"), 515);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getLocale", "com.seldevia.fc.client.impl.session.SessionManager", "", "",
                "", "java.lang.String"), 525);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initializeCurrencyScoping",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException",
                "void"), 160);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "beginClientControl", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "void"), 533);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "endClientControl", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "void"), 540);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDynamicSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "com.seldevia.fc.client.impl.session.SessionHandle"), 544);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "writeExternal", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.io.ObjectOutput", "objectOutput", "java.io.IOException", "void"), 549);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "readExternal", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.io.ObjectInput", "objectInput", "java.io.IOException:java.lang.ClassNotFoundException", "void"),
                555);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isScopeTemplateInUse",
                "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.ScopeBoundary",
                "boundary", "com.seldevia.fc.common.DfException", "boolean"), 684);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "popScopeOnSessions", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.IDfScope", "scope", "com.seldevia.fc.common.DfException", "void"), 689);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "visitAllSessionScopeStacks",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.SessionManager$SessionScopeStackVisitor", "visitor",
                "com.seldevia.fc.common.DfException", "boolean"), 694);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.SessionManager", "x0", "",
                "com.seldevia.fc.client.impl.session.ISessionRegistry"), 40);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.SessionManager", "x0", "",
                "com.seldevia.fc.client.impl.session.ISessionRegistry"), 40);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "notifyListenersOfSessionCreate",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException",
                "void"), 172);
        ajc$tjp_50 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager", "", "", ""), 53);
        ajc$tjp_51 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISessionFactory:com.seldevia.fc.client.impl.session.ISessionRegistry",
                "sessionFactory:sessionRegistry", ""), 53);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseSpecString", "com.seldevia.fc.client.DfServiceException",
                "com.seldevia.fc.client.IDfSession"), 179);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "release", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.IDfSession", "session", "", "void"), 205);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbase", "com.seldevia.fc.client.DfServiceException", "void"), 213);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "boolean"), 218);
    }

  /**
   * Outlives the manager's use and holds no reference to it. On dispose it gives the connection
   * manager this manager's id and every identity recorded for it.
   */
  private static class DisposableData
    implements IDisposableResource
  {
    private final ISessionFactory m_sessionFactory;
    /**
     * Concurrent map because getSessionFromFactory adds entries outside any lock while setIdentity
     * may add them at the same time. A later identity for the same docbase name replaces the
     * earlier one, and nothing here removes entries.
     */
    private ConcurrentMap<String, IDfLoginInfo> m_docbaseIdentities;
    private int m_sessionManagerId;

    DisposableData(ISessionFactory SessionFactory, int sessionManagerId) {
      this.m_sessionFactory = SessionFactory;
      this.m_sessionManagerId = sessionManagerId;

      this.m_docbaseIdentities = new ConcurrentHashMap();
    }

    void addDocbaseIdentity(String docbaseName, IDfLoginInfo loginInfo) {
      this.m_docbaseIdentities.put(docbaseName, loginInfo);
    }

    /**
     * Passes the manager id and every identity recorded by setIdentity and getSessionFromFactory
     * to orphanConnections of the factory's connection manager.
     */
    public void dispose()
    {
      this.m_sessionFactory.getDocbaseConnectionManager().orphanConnections(this.m_sessionManagerId, this.m_docbaseIdentities);
    }
  }

  /**
   * The client settings that this manager's sessions run with: the config's locale and
   * application codes, and the time zone and date format of the preferences.
   */
  public final ClientInfo getClientInfo()
  {
    DfPreferences preferences = DfPreferences.getInstance();
    // A new ClientInfo on each call, reading the preferences and config each time. A locale change
    // therefore shows up in the next getSession key and the next session. The two trailing lists
    // are always empty.
    return new ClientInfo(DocbaseLocaleUtility.getLocale(m_config.getLocale()),
                          TimeZone.getTimeZone(preferences.getTimeZone()), preferences.getDateFormat(),
                          m_config.getApplicationCodes(), new ArrayList<String>(), new ArrayList<String>());
  }

  public SessionManagerConfig getConfig()
  {
    // Returns the live config, so changes made through it apply to sessions created later.
    return m_config;
  }

  public IDfScopeManager getScopeManager()
  {
    // Always the ScopeManager made in the constructor for this manager.
    return m_scopeManager;
  }

  /**
   * Starts a transaction; the sessions that getSession gives out while it lasts take part in it.
   * None may be active already, neither this manager's nor a global one.
   */
  @Override
  public void beginTransaction() throws DfServiceException
  {
    // Checks both this manager's transaction and the global one. Either being active makes the
    // call fail without starting anything.
    if (isTransactionActive())
    {
      throw DfServiceException.convertToServiceException(DfException.newTransactionActiveException());
    }
    m_transactionManager.begin();
  }

  @Override
  public void commitTransaction() throws DfServiceException
  {
    try
    {
      // Commit failures come back as DfServiceException, the only exception this method declares.
      m_transactionManager.commit();
    }
    catch (DfException e)
    {
      throw DfServiceException.convertToServiceException(e);
    }
  }

  @Override
  public void abortTransaction() throws DfServiceException
  {
    // Rolls back through the transaction manager.
    m_transactionManager.rollback();
  }

  @Override
  public boolean isTransactionActive()
  {
    // True while either this manager's transaction or the runtime's global transaction exists.
    return isSessionManagerTransactionActive() || isGlobalTransactionActive();
  }

  private boolean isSessionManagerTransactionActive()
  {
    // Counts any transaction the manager still holds, whatever its status.
    return m_transactionManager.getTransaction() != null;
  }

  /**
   * A transaction of the client's own transaction manager, outside any session manager.
   */
  private boolean isGlobalTransactionActive()
  {
    // Asks the runtime-wide transaction manager, not this manager's own one.
    return RuntimeContext.getInstance().getTransactionManager().getTransaction() != null;
  }

  @Override
  public void setTransactionRollbackOnly()
  {
    // Marks this manager's current transaction so that only rollback is possible.
    m_transactionManager.setRollbackOnly();
  }

  /**
   * Status 1 is a transaction marked for rollback.
   */
  @Override
  public boolean getTransactionRollbackOnly()
  {
    // Without a transaction of this manager the answer is false and getStatus is not consulted.
    return isSessionManagerTransactionActive() && m_transactionManager.getStatus() == 1;
  }

  /**
   * Makes the listener the only one and returns the one it replaces, or null.
   */
  @Override
  public synchronized IDfSessionManagerEventListener setListener(IDfSessionManagerEventListener listener)
  {
    // The returned listener is the last one in the list. Because this method keeps at most one,
    // that is the listener set before.
    IDfSessionManagerEventListener previous = m_listeners.isEmpty() ? null : m_listeners.get(m_listeners.size() - 1);
    m_listeners.clear();
    if (listener != null)
    {
      m_listeners.add(listener);
    }
    return previous;
  }

  /**
   * Hears when nothing references one of this manager's sessions any more: the session leaves
   * the registry and the listeners are told that it is gone.
   */
  private class SessionListener extends AbstractSessionListener
  {
    @Override
    public void onNoReferences(ISession session)
    {
      // Removes the session from the shared registry before telling the listeners, so statistics
      // and scope visits no longer see it.
      m_sessionRegistry.remove(session);
      IDfSessionManagerEventListener[] listeners = m_listeners.toArray(new IDfSessionManagerEventListener[] {});
      for (int i = listeners.length - 1; i >= 0; i--)
      {
        try
        {
          listeners[i].onSessionDestroy(session.getWeakHandle());
        }
        catch (DfException e)
        {
          DfLogger.warn(SessionManager.this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
        }
      }
    }
  }

  /**
   * Chooses, for each session of this manager, a scope of its scope stack and what to do with it:
   * 1 push, -1 pop, 0 nothing. A session for which getScope gives null is left out.
   */
  private abstract class SessionScopeStackVisitor
  {
    /**
     * Returns the scope to act on in this session, or null to skip the session. A DfException
     * thrown here ends the whole visit.
     */
    abstract IDfScope getScope(ISession session) throws DfException;

    int getScopeAction(ISession session, IDfScope scope) throws DfException
    {
      // By default no change is made, so a subclass that only finds scopes works as a query.
      return 0;
    }
  }

  /**
   * Looks, without changing anything, for a scope tied to the given boundary on each session's
   * stack.
   */
  private class SessionUsingScopeBoundaryVisitor extends SessionScopeStackVisitor
  {
    ScopeBoundary m_boundary;

    public SessionUsingScopeBoundaryVisitor(ScopeBoundary boundary)
    {
      this.m_boundary = boundary;
    }

    public IDfScope getScope(ISession session) throws DfException {
      ScopeStack stack = ((SessionScopeManager)session.getSessionScopeManager()).getScopeStack();
      // Returns what the stack's find gives for the boundary, null when nothing matches; the cast
      // assumes a SessionScopeManager.
      return stack.find(this.m_boundary);
    }
  }

  /**
   * Selects each session's current scope for popping, after checking that it corresponds to the
   * scope being popped.
   */
  private class SessionPopScopeVisitor extends SessionScopeStackVisitor
  {
    Scope m_scope;

    public SessionPopScopeVisitor(IDfScope scope)
    {
      // The cast requires the caller's scope to be a Scope; any other IDfScope throws
      // ClassCastException here.
      this.m_scope = ((Scope)scope);
    }

    public IDfScope getScope(ISession session)
      throws DfException
    {
      Scope currentScope = (Scope)session.getSessionScopeManager().getCurrentScope();
      // When the current scope is a copy of the one to pop, it is the one popped. When the scope
      // to pop lies lower in the stack, a mismatch exception stops the visit.
      if (!(this.m_scope.isCopyOf(currentScope))) {
        ScopeStack stack = ((SessionScopeManager)session.getSessionScopeManager()).getScopeStack();
        if (stack.find(this.m_scope))
          throw DfScopingException.popScopeMismatchException(this.m_scope, currentScope);
      }

      return currentScope;
    }

    public int getScopeAction(ISession session, IDfScope scope) throws DfException
    {
      // Every session this visitor selects is popped.
      return -1;
    }
  }
}
