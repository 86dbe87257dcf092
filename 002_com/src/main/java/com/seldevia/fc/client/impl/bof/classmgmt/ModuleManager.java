/*
 * Creates business object modules and services by looking up a name in registry metadata, loading
 * the implementation class through a module class loader and instantiating it. Loaded classes are
 * cached by repository name and module name. The cache map is read and written under the instance
 * lock, and lookups also run under a per-repository monitor. Notifications from the object
 * registry and the class cache manager, and a shutdown listener, discard some or all entries. One
 * lazily created instance also keeps a session to the global registry repository named in
 * preferences; connect opens it with throttled retries, a change to that preference reopens it,
 * and shutdown releases it.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfMultipleDocbaseModule;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.DfServiceInstantiationException;
import com.seldevia.fc.client.DfSimpleDbor;
import com.seldevia.fc.client.DfSingleDocbaseModule;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.registry.GlobalModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.IModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.IntrinsicModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.impl.bof.util.BofMonitorMgr;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.ClassLoaderUtil;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.security.action.AddShutdownHookAction;
import com.seldevia.fc.impl.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

public final class ModuleManager
  implements IModuleManager, Observer, IPreferencesObserver
{
	/**
	 * On shutdown, evicts cached classes whose key loader is related to the thread's context
	 * loader. Matches are collected first and removed in a second pass, so the key set isn't
	 * changed while it is being iterated. Both passes hold the same lock that getModuleClass uses
	 * for cache reads and writes.
	 */
	private final IShutdownListener m_shutdownListener = new IShutdownListener() {
		
		@Override
		public void shutdown() {
			// Drop cached module classes whose loader is related to the current context class loader
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			// With no context class loader nothing can be matched, so the cache is left as is.
			if (cl == null) {
				return;
			}
			
			ArrayList<ModuleClassMap.MapKey> toRemove = new ArrayList<ModuleClassMap.MapKey>();
			synchronized(ModuleManager.this){
				Iterator<ModuleClassMap.MapKey> iterator = m_moduleClassCache.keySet().iterator();
				ModuleClassMap.MapKey key = null;
				while (iterator.hasNext()) {
					key = iterator.next();
					if (ClassLoaderUtil.isClassLoaderRelated(cl, key.getAssociatedClassLoader())) {
						toRemove.add(key);
					}
				}
				Iterator<ModuleClassMap.MapKey> removeSet = toRemove.iterator();
				while (removeSet.hasNext()) {
					ModuleClassMap.MapKey mapKey = removeSet.next();
					m_moduleClassCache.remove(mapKey);
				}
			}
		}
	};
	/**
	 * Set by init; connect makes no registry login while this is null.
	 */
	private IDfClient m_client; 
	
	/**
	 * Time in milliseconds of the last registry login attempt, which connect uses to throttle
	 * retries; zero means no attempt has been made yet.
	 */
	private long lastConnectionAttempt = 0;
	/**
	 * Session to the global registry repository, or null when not connected or after a failed
	 * attempt.
	 */
	private ISession m_sboSession = null;
	/**
	 * Repository name the current registry session was opened for, compared with the preference to
	 * detect a change; null when no session is held.
	 */
	private String m_sboHostName = null;
	/**
	 * Manager that issued m_sboSession; the session is released back through it.
	 */
	private IDfSessionManager m_sboSessionMgr = null;
	
	private static ModuleManager s_instance;
	private ModuleClassMap m_moduleClassCache; 	
	private IDfGlobalModuleRegistry m_globalModuleRegistry;
	private AddShutdownHookAction m_shutdownHookAction = null; 
	private IShutdownListener m_acessShutdownListner = null; 

	public static char[] DEFAULT_PASS_PHRASE = new char[] { 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R' };

	/**
	 * Creates the single instance on the first call. If init throws, the field is reset so the
	 * next call tries again instead of returning an instance that was not fully set up.
	 */
	public static synchronized IModuleManager getInstance()
			throws DfException {
		if (s_instance == null) {
			s_instance = new ModuleManager();
			try {
				s_instance.init();
			} catch (DfException e) {
				s_instance = null;
				throw e;
			}
		}

		return s_instance;
	}

	/**
	 * Private, so instances come only from getInstance; registers the cache-evicting shutdown
	 * listener before init runs.
	 */
	private ModuleManager() {
		LifecycleManager.getInstance().addShutdownListener(m_shutdownListener);
	}

	/**
	 * Borrows a session from the manager only for the lookup and class load, then gives the
	 * manager itself to the module's init, so the module doesn't keep that session. The session is
	 * released in finally even when creation or init fails.
	 */
	public IDfModule newModule(String name, IDfSessionManager sessionMgr,
			String docbaseSpecString) throws DfServiceException {
		IDfModule module = null;

		IDfSession session = sessionMgr.getSession(docbaseSpecString);
		try {
			module = newModule(name, session);
			// Modules of neither type are returned without any init call.
			if ((module instanceof DfSingleDocbaseModule))
				((DfSingleDocbaseModule) module).init(sessionMgr,
						docbaseSpecString);
			else if ((module instanceof DfMultipleDocbaseModule))
				((DfMultipleDocbaseModule) module).init(sessionMgr);
		}
		finally
		{
			sessionMgr.release(session);
		}

		return module;
	}

	public IDfModule newModule(String name, IDfSession session)
			throws DfServiceException {
		if (name == null) {
			throw new NullPointerException("name");
		}
		return newModule(name, session, false);
	}

	/**
	 * Service metadata comes from the client's module registry, and the lock and cache key come
	 * from the global registry session, which may be null when no registry is reachable. The
	 * caller's session manager is then handed to the service by reflection.
	 */
	public IDfService newService(String name, IDfSessionManager sessionMgr)
			throws DfServiceException {
		if (name == null) {
			throw new NullPointerException("name");
		}
		IDfService service = (IDfService) newModule(name,
				getGlobalRegistrySession(), true);
		injectSessionManager(service, sessionMgr);
		return service;
	}

	/**
	 * Accepts a session only when none is held or it has the same repository id, so this call
	 * can't move the registry connection to another repository; a null session is ignored. Any
	 * registry object is pointed at the new session as well.
	 */
	public void setSession(IDfSession session) throws DfException {
		if ((session != null)
				&& ((m_sboSession == null) || (m_sboSession.getDocbaseId()
						.equals(session.getDocbaseId())))) {
			m_sboSession = ((ISession) session);
			if (m_globalModuleRegistry != null)
				((GlobalModuleRegistry) m_globalModuleRegistry)
						.setSession(session);
		}
	}

	/**
	 * Calls a public setSessionManager(IDfSessionManager) if the object's class has one, and
	 * leaves a class without it untouched. An inaccessible or throwing setter is rethrown
	 * unchecked; for a throwing setter, its own exception is unwrapped first.
	 */
	private static void injectSessionManager(Object object,
			IDfSessionManager sessionManager) {
		try {
			Method method = object.getClass().getMethod("setSessionManager",
					new Class[] { IDfSessionManager.class });
			method.invoke(object, new Object[] { sessionManager });
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
			throw new DfRuntimeException("Failed to inject IDfSessionManager", e);
		} catch (InvocationTargetException e) {
			throw new DfRuntimeException("Failed to inject IDfSessionManager",
					e.getTargetException());
		}
	}

	/**
	 * Holds the repository connection lock and the per-repository monitor while the class is
	 * resolved and instantiated. Without a session, the monitor is keyed by the global registry
	 * repository name from preferences.
	 */
	private IDfModule newModule(String name, IDfSession session,
			boolean isService) throws DfServiceException {
		IDfModule moduleObj = null;
		try {
			Class moduleClass = null;

			String docbaseLockName = null;
			if (session != null) {
				((ISession) session).getDocbaseConnection().acquireLock();
				docbaseLockName = session.getDocbaseName();
			} else {
				docbaseLockName = DfPreferences.getInstance().getGlobalRegistryRepository();
			}

			synchronized (BofMonitorMgr.getInstance().getMonitor(
					docbaseLockName)) {
				moduleClass = getModuleClass(name, session, isService);
				// Needs an accessible no-argument constructor; failures surface as
				// DfServiceInstantiationException.
				moduleObj = (IDfModule) moduleClass.newInstance();
			}
		} catch (InstantiationException e) {
			throw new DfServiceInstantiationException(e);
		} catch (IllegalAccessException e) {
			throw new DfServiceInstantiationException(e);
		} catch (DfException e) {
			throw DfServiceException.convertToServiceException(e);
		} finally {
			// Releases the lock only if the connection reports that it is explicitly locked.
			if ((session != null)
					&& (((ISession) session).getDocbaseConnection()
							.isExplicitlyLocked()))
				((ISession) session).getDocbaseConnection().releaseLock();
		}
		return moduleObj;
	}

	/**
	 * Returns the cached class for the repository and module name; on a miss, it looks up the
	 * metadata, loads the class and caches it. The check and the load share the per-repository
	 * monitor, so two threads missing on one key load the class only once.
	 */
	public Class getModuleClass(String moduleName, IDfSession session,
			boolean isService) throws DfException {
		Class moduleClass = null;
		try {
			String docbaseName = null;

			if (session != null) {
				((ISession) session).getDocbaseConnection().acquireLock();
				docbaseName = session.getDocbaseName();
			} else {
				docbaseName = DfPreferences.getInstance().getGlobalRegistryRepository();
			}

			// The consistency check runs only with a session; sessionless lookups, keyed by the
			// registry repository name, skip it.
			if (session != null) {
				ClassCacheManager.getInstance().checkCacheConsistency(session,
						isService);
			}

			synchronized (BofMonitorMgr.getInstance().getMonitor(docbaseName)) {
				ModuleClassMap.MapKey key = m_moduleClassCache.createMapKey(
						docbaseName, moduleName);

				synchronized (this) {
					moduleClass = m_moduleClassCache.get(key);
				}

				if (moduleClass == null) {
					IModuleMetadata moduleMetadata = lookupModuleMetadata(
							session,moduleName, isService);
					moduleClass = loadModuleClass(session, moduleMetadata);
					synchronized (this) {
						m_moduleClassCache.put(key, moduleClass);
					}
				}
			}
		} finally {
			if ((session != null)
					&& (((ISession) session).getDocbaseConnection()
							.isExplicitlyLocked()))
				((ISession) session).getDocbaseConnection().releaseLock();
		}
		return moduleClass;
	}

	/**
	 * Services come from the client-wide registry and must not be privileged. Plain modules come
	 * from the session's registry and must not be services, so each kind can be reached only
	 * through its own factory method.
	 */
	private IModuleMetadata lookupModuleMetadata(IDfSession session, 
			String name, boolean isService) throws DfException {
		if (isService) {
			IModuleMetadata metadata = ((IModuleRegistry) this.m_client
					.getModuleRegistry()).lookup(ModuleType.SBO, name);

			if (metadata.isPrivileged()) {
				throw DfRuntimeException.newPrivilegeIllegalForSBOException(name);
			}
			return metadata;
		}

		// Without a session, only intrinsic modules can be found; any other name is reported as
		// the registries report a module they don't hold.
		if (session == null) {
			IModuleMetadata metadata = IntrinsicModuleRegistry.getInstance().lookup(
					ModuleType.Module, name, null);
			if (metadata == null) {
				throw new DfServiceException("DFC_BOF_CANNOT_FIND_OBJECT", new Object[] { name, null });
			}
			return metadata;
		}

		IModuleMetadata metadata = ((IModuleRegistry) session
				.getModuleRegistry()).lookup(null, name);
		if (metadata.getModuleType().equals(ModuleType.SBO)) {
			throw DfException.newIllegalSBOAccessException(name);
		}
		return metadata;
	}

	/**
	 * Loads through a module class loader built from the metadata, with the shared loader as its
	 * parent. The class is resolved as it is loaded, and a missing class becomes
	 * DfServiceInstantiationException.
	 */
	private Class loadModuleClass(IDfSession session,
			IModuleMetadata moduleMetadata) throws DfException {
		DfLogger.debug(this, "Loading {0} ''{1}'', docbase={2}, dynamicallyProvisioned={3}", 
          new Object[] { moduleMetadata.getModuleType(), moduleMetadata.getObjectName(), moduleMetadata.getDocbaseName(), Boolean.valueOf(moduleMetadata.isDynamicallyProvisioned()) }, null);

		ClassLoaderFactory loaderFactory = ClassLoaderFactory.getInstance();
		ClassLoader parentClassLoader = loaderFactory.getSharedClassLoader();
		ModuleClassLoader moduleClassLoader = loaderFactory
				.getModuleClassLoader(session, parentClassLoader,
						moduleMetadata);
		try {
			return moduleClassLoader.loadClass(
					moduleMetadata.getImplementationClassName(), true);
		} catch (ClassNotFoundException e) {
			throw new DfServiceInstantiationException(e);
		}
	}

	/**
	 * Opens the registry session if none is held and the throttle allows it; otherwise returns the
	 * current session, which may be null.
	 */
	public ISession getGlobalRegistrySession() {
		connect(false);
		return this.m_sboSession;
	}

	public IDfGlobalModuleRegistry getGlobalModuleRegistry() {
		return this.m_globalModuleRegistry;
	}

	/**
	 * A change in the object registry drops the whole class cache by replacing the map. A class
	 * cache manager notification drops only the keys whose repository name equals the argument.
	 */
	public void update(Observable source, Object arg) {
		if ((source instanceof IDfDbor)) {
			initCache();
		} else if ((source instanceof ClassCacheManager)) {
			synchronized (this) {
				for (Iterator iter = m_moduleClassCache.keySet().iterator(); iter.hasNext();) {
					ModuleClassMap.MapKey key = (ModuleClassMap.MapKey)iter.next();
					if (key.getDocbase().equals(arg)) {
						iter.remove();
					}
				}
			}
		}
	}

	/**
	 * Reconnects only when the registry repository preference is non-empty and differs from the
	 * open session's name. With no open session that name is null, so any non-empty value forces a
	 * new login. An emptied preference leaves the current session in place.
	 */
	public void update(TypedPreferences preferences, String preferenceName) {
		String newSboHostName = DfPreferences.access().getGlobalRegistryRepository();
		synchronized (this) {

			if ((newSboHostName.length() != 0)
					&& (
							(m_sboHostName == null) ||
							(!m_sboHostName.equals(newSboHostName))
							)
					)
				connect(true);
		}
	}

	/**
	 * The local client must be set before connect, which makes no login without it. The observers
	 * and the cache are set up before the first connect.
	 */
	private void init() throws DfException {
		IDfClientX clientx = new DfClientX();
		
		m_client = clientx.getLocalClient();
		
		DfSimpleDbor dbor = (DfSimpleDbor) m_client.getDbor();
		dbor.addObserver(this);
		
		if ((ClassCacheManager.getInstance() instanceof Observable)) {
			((Observable) ClassCacheManager.getInstance()).addObserver(this);
		}

		DfPreferences.access().addObserver(this);
		
		initCache();
		// A JVM shutdown hook releases the registry session and swallows any error.
		m_shutdownHookAction = new AddShutdownHookAction(new Runnable() {
			@Override
			public void run(){
				try {
					releaseSession();
				} catch (Throwable e) {/* no-op */}
			}
		});
		
		AccessController.doPrivileged(m_shutdownHookAction);
		
		// On a lifecycle shutdown, removes the JVM hook first so it won't release the session a
		// second time, then releases the session directly.
		m_acessShutdownListner = new IShutdownListener() {
			
			@Override
			public void shutdown() {
				Thread hook = m_shutdownHookAction.getHookThread();
				Runtime rt = Runtime.getRuntime();
				rt.removeShutdownHook(hook);
				releaseSession();
			}
		};
		
		LifecycleManager.getInstance().addShutdownListener(m_acessShutdownListner);
		
		connect(false);
	}

	private void initCache() {
		m_moduleClassCache = new ModuleClassMap();
	}

	/**
	 * Synchronized, so the session fields change under one lock. An existing session is kept
	 * unless force is set; then it is released and a new login is made without waiting for the
	 * interval. The registry object is rebuilt each time the method doesn't return early. It holds
	 * the new session, or null if the login failed or was skipped.
	 */
	private synchronized void connect(boolean force) {
		if (m_sboSession != null) {
			if (force)  {
				releaseSession();
			}else{
				return;
			}
		}
		
		String docbaseRegistryName = DfPreferences.access().getGlobalRegistryRepository();
		
		// With no registry repository configured, no login is tried and the registry works without
		// a session.
		if (StringUtil.isEmptyOrNull(docbaseRegistryName)){
			m_globalModuleRegistry = new GlobalModuleRegistry(null);
		} else {
		
			// Minimum time between connection attempts, configured in seconds
			long interval = Long.parseLong(DfPreferences.access().getGlobalRegistryConnectAttemptInterval()) * 1000;
			
			// Throttles retries. With an interval of 30000 ms and an attempt at time t, later
			// calls before t+30000 skip the login. A forced call ignores the interval. No attempt
			// is made while init has not got the local client yet (the client's start-up asks).
			if (m_client != null && ((System.currentTimeMillis() - interval) > lastConnectionAttempt || force)) {
				// The time is recorded before the login, so a failed attempt also starts the wait.
				lastConnectionAttempt = System.currentTimeMillis();
				
				try {
					IDfLoginInfo loginInfo = getSboHostLoginInfo();
					this.m_sboSessionMgr = m_client.newSessionManager();
					m_sboSessionMgr.setIdentity(docbaseRegistryName, loginInfo);
					m_sboSession = ((ISession) m_sboSessionMgr.getSession(docbaseRegistryName));
					// Marks the registry connection as non-escalating; releaseSession clears this
					// before handing the session back.
					m_sboSession.getDocbaseConnection().setNoEscalation(true);
					m_sboHostName = docbaseRegistryName;
				}catch(Exception e){
					String[] params={DfPreferences.access().getGlobalRegistryRepository(),DfPreferences.access().getGlobalRegistryUsername()};
					DfLogger.warn(this, "DFC_BOF_COULDNT_CONNECT_TO_REGISTRY", params, e);
					// A partial login is undone, so the three session fields become null together.
					releaseSession();
				}
			}
			m_globalModuleRegistry = new GlobalModuleRegistry(m_sboSession);
		}
	}

	/**
	 * Credentials are read from preferences on each call, so changed values apply to the next
	 * login.
	 */
	private IDfLoginInfo getSboHostLoginInfo() {
		IDfLoginInfo loginInfo = new DfLoginInfo();
		loginInfo.setUser(DfPreferences.getInstance().getGlobalRegistryUsername());
		loginInfo.setPassword(DfPreferences.getInstance().getGlobalRegistryPassword());
		loginInfo.setDomain(DfPreferences.getInstance().getGlobalRegistryDomain());
		
		return loginInfo;
	}
	
	/**
	 * Releases the session only when both a manager and a session are held, but always clears all
	 * three fields, so the next connect opens a new session.
	 */
	private void releaseSession(){
		if((m_sboSessionMgr != null) && (m_sboSession != null)){
			m_sboSession.getDocbaseConnection().setNoEscalation(false);
			m_sboSessionMgr.release(m_sboSession);
		}
		m_sboSession = null;
		m_sboHostName = null;
		m_sboSessionMgr = null;
	}
}
