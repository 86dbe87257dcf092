/*
 * Creates Business Object Framework modules and services, and caches the class loaded for each
 * module so later requests skip the registry lookup. Each public newModule or newService call
 * builds a docbase specification and passes it to the private newModule. That method either
 * instantiates the class named in the dbor or asks getModuleClass, which resolves a module
 * descriptor, loads the class through a module class loader and caches it under a docbase, name
 * and context class loader key. A single registry session is opened by connect and rebuilt when
 * preferences change. Dbor and class cache manager notifications clear all or part of the cache.
 * Each method reports entry and exit to DfTracer only while tracing is enabled globally and for
 * the tracer.
 */
package com.seldevia.fc.bof.classmgmt;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.bof.cache.DfClassCacheManager;
import com.seldevia.fc.bof.registry.DfGlobalModuleRegistry;
import com.seldevia.fc.bof.util.BofMonitorMgr;
import com.seldevia.fc.client.DfMultipleDocbaseModule;
import com.seldevia.fc.client.DfService;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.DfServiceInstantiationException;
import com.seldevia.fc.client.DfSimpleDbor;
import com.seldevia.fc.client.DfSingleDocbaseModule;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.docbase.DocbaseSpecification;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpecification;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * One shared instance acts as the module manager and also observes the dbor and the class cache
 * manager (as a java.util.Observer) and the preferences (as an IPreferencesObserver).
 */
public class DfModuleManager
        implements IDfModuleManager, Observer, IPreferencesObserver {

    /**
     * The class lock makes creation and init run at most once at a time, so concurrent first
     * callers cannot build two managers.
     */
    public static synchronized IDfModuleManager getInstance()
            throws DfException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDfModuleManager returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getInstance", 25, parameters, (moduleManagerClass != null ? moduleManagerClass : (moduleManagerClass = class$("com.seldevia.fc.bof.classmgmt.DfModuleManager"))), null, "IDfModuleManager");
            }
            // A failed init leaves no half-built manager behind, because s_instance is reset
            // before the exception propagates, so the next call tries a full init again.
            if (s_instance == null) {
                s_instance = new DfModuleManager();
                try {
                    s_instance.init();
                } catch (DfException e) {
                    s_instance = null;
                    throw e;
                }
            }
            returnValue = s_instance;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInstance", 25, (moduleManagerClass != null ? moduleManagerClass : (moduleManagerClass = class$("com.seldevia.fc.bof.classmgmt.DfModuleManager"))), null, throwable, returnValue);
        }
    }

    /**
     * Setup happens in init, which getInstance calls right after construction; the constructor
     * itself only traces.
     */
    private DfModuleManager() {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 66, parameters, (moduleManagerClass != null ? moduleManagerClass : (moduleManagerClass = class$("com.seldevia.fc.bof.classmgmt.DfModuleManager"))), this, null);
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, throwable);
        }
    }

    /**
     * Returns whatever the last connect built and does not connect itself, so it is null until
     * connect has passed its host name check at least once.
     */
    public IDfGlobalModuleRegistry getGlobalModuleRegistry() {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDfGlobalModuleRegistry returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getGlobalModuleRegistry", 1, parameters, getClass(), this, "IDfGlobalModuleRegistry");
            }
            returnValue = m_globalModuleRegistry;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getGlobalModuleRegistry", 1, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Borrows a session only long enough to resolve and create the module, then hands the module
     * the session manager and connection string rather than the session.
     */
    public synchronized IDfModule newModule(String name, IDfSessionManager sessionMgr, String docbaseConnectionString)
            throws DfServiceException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDfModule returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(name, "name", "String");
                parameters[1] = new Parameter(sessionMgr, "sessionMgr", "IDfSessionManager");
                parameters[2] = new Parameter(docbaseConnectionString, "docbaseConnectionString", "String");
                DfTracer.traceMethodEntrance("newModule", 17, parameters, getClass(), this, "IDfModule");
            }
            IDfSession session = null;
            try {
                // A null session is turned into a DfServiceException naming the connection string,
                // instead of failing later inside the module lookup.
                session = sessionMgr.getSession(docbaseConnectionString);
                if (session == null)
                    throw new DfServiceException("DFC_BOF_INVALID_SESSION", new String[]{docbaseConnectionString});
                // isGlobal false makes getModuleClass read the descriptor from this session's own
                // module registry.
                IDfModule module = newModule(name, session, getDocbaseSpecification(docbaseConnectionString), false);
                // Only the two known module kinds get an init call; any other IDfModule is
                // returned exactly as it was created.
                if (module instanceof DfSingleDocbaseModule)
                    ((DfSingleDocbaseModule) module).init(sessionMgr, docbaseConnectionString);
                else
                if (module instanceof DfMultipleDocbaseModule)
                    ((DfMultipleDocbaseModule) module).init(sessionMgr);
                returnValue = module;
                return returnValue;
            } finally {
                // Runs on success and on failure, so the borrowed session goes back to its manager
                // even when module creation throws.
                if (session != null)
                    sessionMgr.release(session);
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfServiceException)
                throw (DfServiceException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newModule", 17, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Unlike the session-manager variant, this uses the caller's session as is, never releases it
     * and does not call init on the new module.
     */
    public synchronized IDfModule newModule(String name, IDfSession session, String docbaseConnectionString)
            throws DfServiceException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDfModule returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(name, "name", "String");
                parameters[1] = new Parameter(session, "session", "IDfSession");
                parameters[2] = new Parameter(docbaseConnectionString, "docbaseConnectionString", "String");
                DfTracer.traceMethodEntrance("newModule", 17, parameters, getClass(), this, "IDfModule");
            }
            // Fails at once with a NullPointerException, because getModuleClass would otherwise
            // lock on the manager instead of a session and later call the null session's module
            // registry.
            if (session == null)
                throw new NullPointerException("Invalid session. Session value cannot be null");
            IDfModule module = newModule(name, session, getDocbaseSpecification(docbaseConnectionString), false);
            returnValue = module;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfServiceException)
                throw (DfServiceException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newModule", 17, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Services are resolved through the global registry session, and the caller's session manager
     * is only attached to the created service.
     */
    public synchronized IDfService newService(String name, IDfSessionManager sessionMgr)
            throws DfServiceException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDfService returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(name, "name", "String");
                parameters[1] = new Parameter(sessionMgr, "sessionMgr", "IDfSessionManager");
                DfTracer.traceMethodEntrance("newService", 17, parameters, getClass(), this, "IDfService");
            }
            // Opens the registry session if none exists yet, subject to the reconnect interval, so
            // m_sboSession may still be null afterwards.
            connect(false);
            IDocbaseSpecification docbaseSpec = null;
            // With no host name, docbaseSpec stays null and the private newModule takes the dbor
            // path, looking the class up by name without any registry.
            if (DfPreferences.access().getSboHostName() != null && DfPreferences.access().getSboHostName().length() != 0)
                docbaseSpec = getDocbaseSpecification(DfPreferences.access().getSboHostName());
            // The cast assumes the resolved class extends DfService; a class that does not fails
            // here with a ClassCastException.
            DfService service = (DfService) newModule(name, m_sboSession, docbaseSpec, true);
            // Gives the service the caller's session manager; the registry session used to find
            // the class stays with this manager.
            service.setSessionManager(sessionMgr);
            returnValue = service;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfServiceException)
                throw (DfServiceException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newService", 17, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Tries to connect first, then returns the shared registry session, which can be null when no
     * host name is set or the last attempt failed.
     */
    public IDfSession getGlobalRegistrySession() {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDfSession returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getGlobalRegistrySession", 1, parameters, getClass(), this, "IDfSession");
            }
            connect(false);
            returnValue = m_sboSession;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getGlobalRegistrySession", 1, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * A preferences change forces a reconnect to the global registry.
     */
    public void update(TypedPreferences preferences, String preferenceName) {
        // Forcing ignores the reconnect interval and drops any existing registry session, so the
        // new host or login settings take effect at once.
        connect(true);
    }

    /**
     * A dbor change drops the whole class cache. A class cache manager change drops only the
     * entries for one docbase.
     */
    public synchronized void update(Observable o, Object arg) {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(o, "o", "Observable");
                parameters[1] = new Parameter(arg, "arg", "Object");
                DfTracer.traceMethodEntrance("update", 1, parameters, getClass(), this, "void");
            }
            // A new HashMap replaces the old one, so every cached class of every docbase is
            // forgotten at once.
            if (o instanceof IDfDbor)
                initCache();
            else
            if (o instanceof DfClassCacheManager) {
                // drop every cached module class of the docbase passed as argument
                Iterator iterator = m_moduleClassCache.keySet().iterator();
                while (iterator.hasNext()) {
                    MapKey mapkey = (MapKey) iterator.next();
                    // The argument is taken to be the docbase name; a non-String argument fails
                    // this cast with a ClassCastException, and a null argument never matches, so
                    // nothing is removed.
                    if (mapkey.getDocbase().equals((String) arg))
                        iterator.remove();
                }
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("update", 1, getClass(), this, throwable);
        }
    }

    /**
     * The order matters: the client and dbor must exist before observers are added, the cache must
     * exist before any lookup, and connect needs m_client for its session manager.
     */
    private void init()
            throws DfException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("init", 2, parameters, getClass(), this, "void");
            }
            IDfClientX clientx = new DfClientX();
            m_client = clientx.getLocalClient();
            m_dbor = (DfSimpleDbor) m_client.getDbor();
            // From here on the manager also receives dbor, class cache and preference
            // notifications, which clear the cache or force a reconnect.
            m_dbor.addObserver(this);
            ((DfClassCacheManager) DfClassCacheManager.getInstance()).addObserver(this);
            DfPreferences.access().addObserver(this);
            initCache();
            // Releases the registry session when the JVM exits, so the session is handed back to
            // its manager instead of being left open.
            Runtime.getRuntime().addShutdownHook(new Thread() {

                public void run() {
                    FieldAccessors[] fieldAccessors = null;
                    Throwable throwable = null;
                    try {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                            Parameter[] parameters = new Parameter[0];
                            DfTracer.traceMethodEntrance("run", 1, parameters, getClass(), this, "void");
                        }
                        try {
                            releaseSession();
                        } catch (Throwable ignore) {
                            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(1, getClass(), this, ignore, "run");
                        }
                    } catch (Throwable thrown) {
                        throwable = thrown;
                        if (thrown instanceof Error)
                            throw (Error) thrown;
                        else
                            throw (RuntimeException) thrown;
                    } finally {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("run", 1, getClass(), this, throwable);
                    }
                }

            });
            // Not forced, so a missing host name or a recent failed attempt leaves the manager
            // without a registry session rather than failing init.
            connect(false);
        } catch (Throwable fault) {
            throwable = fault;
            if (fault instanceof DfException)
                throw (DfException) fault;
            if (fault instanceof Error)
                throw (Error) fault;
            else
                throw (RuntimeException) fault;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("init", 2, getClass(), this, throwable);
        }
    }

    /**
     * Creates a module instance from a docbase specification when one is given, otherwise from the
     * dbor; every load or instantiation failure becomes a DfServiceException.
     */
    private IDfModule newModule(String name, IDfSession session, IDocbaseSpecification docbaseSpec, boolean isGlobal)
            throws DfServiceException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDfModule returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(name, "name", "String");
                parameters[1] = new Parameter(session, "session", "IDfSession");
                parameters[2] = new Parameter(docbaseSpec, "docbaseSpec", "IDocbaseSpecification");
                parameters[3] = new Parameter(isGlobal, "isGlobal", "boolean");
                DfTracer.traceMethodEntrance("newModule", 2, parameters, getClass(), this, "IDfModule");
            }
            IDfModule result = null;
            try {
                // The cached path depends on the docbase name, so only calls that carry a
                // specification get the caching and docbase locking.
                if (docbaseSpec != null) {
                    Class clazz = getModuleClass(name, docbaseSpec, session, isGlobal);
                    result = (IDfModule) clazz.newInstance();
                } else {
                    // no docbase given: fall back to the class registered in the dbor
                    String javaClass = m_dbor.lookupService(name);
                    // Prefers the thread's context class loader, falling back to Class.forName on
                    // this class's own loader when the thread has none.
                    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                    if (classLoader != null)
                        result = (IDfModule) classLoader.loadClass(javaClass).newInstance();
                    else
                        result = (IDfModule) Class.forName(javaClass).newInstance();
                }
            } catch (ClassNotFoundException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "newModule");
                // Class loading and reflective instantiation errors are each wrapped as a
                // DfServiceInstantiationException so callers see one service exception type.
                throw new DfServiceInstantiationException(e);
            } catch (InstantiationException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "newModule");
                throw new DfServiceInstantiationException(e);
            } catch (IllegalAccessException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "newModule");
                throw new DfServiceInstantiationException(e);
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "newModule");
                // Any other DfException, such as one from a registry lookup, is converted so the
                // method keeps its DfServiceException contract.
                throw DfUtil.convertToServiceException(e);
            }
            returnValue = result;
            return returnValue;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfServiceException)
                throw (DfServiceException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newModule", 2, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Returns the cached class for this docbase, module name and current context class loader, or
     * loads it and caches it.
     */
    private Class getModuleClass(String moduleName, IDocbaseSpecification docbaseSpec, IDfSession session, boolean isGlobal)
            throws DfException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        Class returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(moduleName, "moduleName", "String");
                parameters[1] = new Parameter(docbaseSpec, "docbaseSpec", "IDocbaseSpecification");
                parameters[2] = new Parameter(session, "session", "IDfSession");
                parameters[3] = new Parameter(isGlobal, "isGlobal", "boolean");
                DfTracer.traceMethodEntrance("getModuleClass", 2, parameters, getClass(), this, "Class");
            }
            // With no session the manager itself serves as the lock, and the cache consistency
            // check is skipped.
            Object sessionMonitor = this;
            if (session != null) {
                // Runs before the cache lookup, so any stale entries this check reports are
                // cleared before a cached class is returned.
                DfClassCacheManager.getInstance().checkCacheConsistency(session, isGlobal);
                sessionMonitor = session;
            }
            // lock on the session (or this manager) and on the docbase's BOF monitor
            synchronized (sessionMonitor) {
                // Locks the session first, then the docbase monitor from BofMonitorMgr, so loads
                // for one docbase are serialized even across different sessions.
                synchronized (BofMonitorMgr.getInstance().getMonitor(docbaseSpec.getDocbase())) {
                    // The key also holds the current thread's context class loader, so the same
                    // module in the same docbase may be cached once per loader.
                    Class clazz = (Class) m_moduleClassCache.get(new MapKey(docbaseSpec.getDocbase(), moduleName));
                    if (clazz != null) {
                        returnValue = clazz;
                        return returnValue;
                    }
                    IDfModuleDescriptor moduleDescriptor = null;
                    // Global services are described by the client-wide registry, while ordinary
                    // modules are described by the docbase of the given session.
                    if (isGlobal)
                        moduleDescriptor = m_client.getModuleRegistry().getServiceDescriptor(moduleName);
                    else
                        moduleDescriptor = session.getModuleRegistry().getModuleDescriptor(moduleName);
                    try {
                        // Uses the descriptor's object name and provisioning flag to pick the
                        // loader, then loads the implementation class it names.
                        ClassLoader classLoader = DfClassLoaderFactory.getInstance().getModuleClassLoader(session, docbaseSpec.getDocbase(), moduleDescriptor.getObjectName(), moduleDescriptor.isDynamicallyProvisioned());
                        clazz = classLoader.loadClass(moduleDescriptor.getImplementationClassName());
                        // The entry is stored under the descriptor's docbase name, while the
                        // lookup above used the specification's docbase name.
                        m_moduleClassCache.put(new MapKey(moduleDescriptor.getDocbaseName(), moduleName), clazz);
                        returnValue = clazz;
                    } catch (ClassNotFoundException e) {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(2, getClass(), this, e, "getModuleClass");
                        throw new DfServiceInstantiationException(e);
                    }
                    return returnValue;
                }
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getModuleClass", 2, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Called once at init and on every dbor notification, so a dbor change drops all classes
     * loaded so far.
     */
    private void initCache() {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("initCache", 2, parameters, getClass(), this, "void");
            }
            m_moduleClassCache = new HashMap();
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initCache", 2, getClass(), this, throwable);
        }
    }

    /**
     * Opens the global registry session, throttled by a preference interval unless forced, and
     * rebuilds the registry object around whatever session results.
     */
    private synchronized void connect(boolean force) {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(force, "force", "boolean");
                DfTracer.traceMethodEntrance("connect", 18, parameters, getClass(), this, "void");
            }
            // Without force an existing session is kept as is; with force it is released before
            // reconnecting.
            if (m_sboSession != null) {
                if (!force)
                    return;
                releaseSession();
            }
            String docbaseRegistryName = DfPreferences.access().getSboHostName();
            // With no host name configured it returns before rebuilding the registry, so
            // m_globalModuleRegistry keeps its earlier value.
            if (docbaseRegistryName == null || docbaseRegistryName.length() == 0)
                return;
            // the interval preference is given in seconds
            long interval = Long.parseLong(DfPreferences.access().getSBOHostConnectionInterval()) * 1000L;
            // With an interval of 60 the window is 60000 ms; a failed attempt at 1,000,000 and a
            // call at 1,050,000 give 990,000, not greater, so no retry happens.
            if (System.currentTimeMillis() - interval > lastConnectionAttemp || force) {
                // Recorded before the attempt, so a failure also starts a new waiting window.
                lastConnectionAttemp = System.currentTimeMillis();
                try {
                    IDfLoginInfo loginInfo = DfPreferences.access().getSboHostLoginInfo();
                    // A new session manager is made on each attempt, bound to the registry docbase
                    // with the configured login.
                    m_sboSessionMgr = m_client.newSessionManager();
                    m_sboSessionMgr.setIdentity(docbaseRegistryName, loginInfo);
                    m_sboSession = m_sboSessionMgr.getSession(docbaseRegistryName);
                } catch (DfServiceException dfe) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(18, getClass(), this, dfe, "connect");
                    String[] args = new String[2];
                    args[0] = DfPreferences.access().getSboHostName();
                    args[1] = DfPreferences.access().getSboHostLoginInfo().getUser();
                    DfLogger.warn(this, "DFC_BOF_COULDNT_CONNECT_TO_REGISTRY", args, null);
                    // Only a DfServiceException is logged and absorbed; the release leaves both
                    // registry fields null so a later call can try again.
                    releaseSession();
                }
            }
            // Built even when the session is null, so the registry object always wraps the current
            // m_sboSession.
            m_globalModuleRegistry = new DfGlobalModuleRegistry(m_sboSession);
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("connect", 18, getClass(), this, throwable);
        }
    }

    /**
     * Hands the registry session back to its manager when both exist, then clears both fields so
     * connect sees no session.
     */
    private void releaseSession() {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("releaseSession", 2, parameters, getClass(), this, "void");
            }
            if (m_sboSessionMgr != null && m_sboSession != null)
                m_sboSessionMgr.release(m_sboSession);
            // Cleared even when the release step was skipped, so the state is always "no session"
            // afterwards.
            m_sboSession = null;
            m_sboSessionMgr = null;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseSession", 2, getClass(), this, throwable);
        }
    }

    /**
     * Parses a connection string into a docbase specification, turning a parse failure into a
     * DfServiceException.
     */
    private IDocbaseSpecification getDocbaseSpecification(String connectString)
            throws DfServiceException {
        FieldAccessors[] fieldAccessors = null;
        Throwable throwable = null;
        IDocbaseSpecification returnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(connectString, "connectString", "String");
                DfTracer.traceMethodEntrance("getDocbaseSpecification", 2, parameters, getClass(), this, "IDocbaseSpecification");
            }
            try {
                returnValue = new DocbaseSpecification(connectString);
                return returnValue;
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "getDocbaseSpecification");
                throw DfUtil.convertToServiceException(e);
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfServiceException)
                throw (DfServiceException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseSpecification", 2, getClass(), this, throwable, returnValue);
        }
    }

    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError
     * carrying it as the cause; used to fill moduleManagerClass and mapKeyClass on first use.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
        }
    }

    /**
     * Time in ms of the last registry connection attempt; 0 means no attempt yet, so the first one
     * always passes the interval check.
     */
    private long lastConnectionAttemp                               = 0L;
    /**
     * Registry session shared by all service lookups; null when not connected.
     */
    private IDfSession m_sboSession                         = null;
    /**
     * Manager that owns m_sboSession; released and cleared together with it.
     */
    private IDfSessionManager m_sboSessionMgr                       = null;
    /**
     * Holds the manager as an observer and serves class names for modules without a docbase
     * specification.
     */
    private DfSimpleDbor m_dbor;
    /**
     * Set only by getInstance, under the class lock.
     */
    private static DfModuleManager s_instance;
    /**
     * Maps MapKey to a loaded Class; replaced whole by initCache and pruned per docbase by update.
     */
    private Map m_moduleClassCache;
    /**
     * Local client from init; supplies the dbor, the service registry and registry session
     * managers.
     */
    private IDfClient m_client;
    /**
     * Rebuilt by each connect that passes the host name check.
     */
    private IDfGlobalModuleRegistry m_globalModuleRegistry;
    public static char DEFAULT_PASS_PHRASE[]                        = {
            'p', 'a', 's', 's', '_', 'p', 'h', 'r', 'a', 's', 'e', '_',
            'p', 'l', 'a', 'c', 'e', 'h', 'o', 'l', 'd', 'e', 'r'
        };
    /**
     * Filled on first use through class$ and passed to tracing.
     */
    static Class moduleManagerClass;
    static Class mapKeyClass;

    /**
     * Cache key of a module class: docbase, module name and the context class loader of the creating thread.
     */
    private class MapKey {

        /**
         * Captures the creating thread's context class loader, so keys built on threads with
         * different loaders never match.
         */
        private MapKey(String docbase, String moduleName)
        {
            Throwable throwable = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(docbase, "docbase", "String");
                    parameters[1] = new Parameter(moduleName, "moduleName", "String");
                    DfTracer.traceMethodEntrance("<init>", 66, parameters, (mapKeyClass != null ? mapKeyClass : (mapKeyClass = class$("com.seldevia.fc.bof.classmgmt.DfModuleManager$MapKey"))), this, null);
                }
                m_docbase = docbase;
                m_moduleName = moduleName;
                m_cl = Thread.currentThread().getContextClassLoader();
            }
            catch (Throwable thrown)
            {
                throwable = thrown;
                if (thrown instanceof Error)
                    throw (Error)thrown;
                else
                    throw (RuntimeException)thrown;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, throwable);
            }
        }
        /**
         * Read by update to find the keys of one docbase to remove.
         */
        public String getDocbase() {
            FieldAccessors[] fieldAccessors = null;
            Throwable throwable = null;
            String returnValue = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("getDocbase", 1, parameters, getClass(), this, "String");
                }
                returnValue = m_docbase;
                return returnValue;
            }
            catch (Throwable thrown) {
                throwable = thrown;
                if (thrown instanceof Error)
                    throw (Error)thrown;
                else
                    throw (RuntimeException)thrown;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getDocbase", 1, getClass(), this, throwable, returnValue);
            }
        }
        public String getModuleName() {
            FieldAccessors[] fieldAccessors = null;
            Throwable throwable = null;
            String returnValue = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("getModuleName", 1, parameters, getClass(), this, "String");
                }
                returnValue = m_moduleName;
                return returnValue;
            }
            catch (Throwable thrown) {
                throwable = thrown;
                if (thrown instanceof Error)
                    throw (Error)thrown;
                else
                    throw (RuntimeException)thrown;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getModuleName", 1, getClass(), this, throwable, returnValue);
            }
        }

        /**
         * Two keys are equal only when class loader, docbase and module name all match; the loader
         * is compared first and may be null on both sides.
         */
        public boolean equals(Object o) {
            FieldAccessors[] fieldAccessors = null;
            Throwable throwable = null;
            boolean returnValue = true;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(o, "o", "Object");
                    DfTracer.traceMethodEntrance("equals", 1, parameters, getClass(), this, "boolean");
                }
                if (this == o) {
                    returnValue = true;
                    return returnValue;
                }
                if (!(o instanceof MapKey)) {
                    returnValue = false;
                    return returnValue;
                }
                MapKey mapkey = (MapKey)o;
                // Two null loaders count as equal; a null loader never equals a non-null one.
                if (m_cl != null ? !m_cl.equals(mapkey.m_cl) : mapkey.m_cl != null) {
                    returnValue = false;
                    return returnValue;
                }
                // A null docbase in this key throws here; keys are expected to carry a docbase.
                if (!m_docbase.equals(mapkey.m_docbase)) {
                    returnValue = false;
                    return returnValue;
                }
                returnValue = m_moduleName.equals(mapkey.m_moduleName);
                return returnValue;
            }
            catch (Throwable thrown)
            {
                throwable = thrown;
                if (thrown instanceof Error)
                    throw (Error)thrown;
                else
                    throw (RuntimeException)thrown;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("equals", 1, getClass(), this, throwable, returnValue);
            }
        }

        /**
         * Combines the same three fields as equals, so equal keys always hash alike.
         */
        public int hashCode() {
            int result = m_docbase.hashCode();
            result = 29 * result + m_moduleName.hashCode();
            // A null context class loader adds 0, matching how equals treats null loaders.
            result = 29 * result + (m_cl != null ? m_cl.hashCode() : 0);
            return result;
        }
        private String m_docbase;
        private String m_moduleName;
        private ClassLoader m_cl;

    }

}
