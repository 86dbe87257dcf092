/*
 * Keeps the client-side cache of repository modules for the whole process through a single lazily
 * created manager. It holds one docbase class cache per docbase, plus in-memory maps of module
 * metadata, raw module names and keys that were looked up and not found. A lookup tries the
 * in-memory map first, then the docbase cache on disk, then downloads through that cache's remote
 * accessor while holding the session's connection lock, a per-docbase monitor and an inter-process
 * lock. Consistency checks are rate-limited per docbase by a preference-driven interval. When a
 * docbase cache reports it was inconsistent, that docbase's in-memory entries are dropped and
 * observers receive the docbase name. A daemon timer periodically cleans every docbase cache and
 * flushes recorded class loader access times, and it is canceled at shutdown.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.bof.classmgmt.URLClassLoaderEx;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleKey;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.impl.bof.util.BofMonitorMgr;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.common.impl.FileSystemCacheNamespaceManager;
import com.seldevia.fc.common.impl.ICacheNamespace;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.File;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Observers are notified with a docbase name as the argument each time that docbase's in-memory
 * entries are invalidated.
 */
public final class ClassCacheManager extends Observable implements IClassCacheManager, IConsistencyMaker
{
    /**
     * The maps and the configuration must exist before initialDiscovery, because initDocbase reads
     * m_config and fills m_docbaseCaches. Timers start last, so their tasks never run against
     * unset fields. A DfException from discovery propagates to getInstance.
     */
    private ClassCacheManager() throws DfException
    {
        m_docbaseList = Collections.synchronizedMap(new HashMap<String, Long>());
        m_config = CacheConfiguration.getInstance();
        m_docbaseCaches = Collections.synchronizedMap(new HashMap<String, IDocbaseClassCache>());
        m_inMemoryCache = Collections.synchronizedMap(new HashMap<IModuleKey, CachedModuleMetadata>());
        m_fileslastAccessed = Collections.synchronizedMap(new HashMap<URL, Long>());
        m_cacheNS = FileSystemCacheNamespaceManager.getCacheNamespaceForBof();
        m_rawModuleNameMap = Collections.synchronizedMap(new HashMap<IModuleKey, String>());
        m_nonexistentModules = Collections.synchronizedSet(new HashSet<IModuleKey>());
        // The flag is per thread and starts false, so one thread's download state is never visible
        // to another thread.
        m_downloading = new ThreadLocal<Boolean>()
        {
            @Override
            protected synchronized Boolean initialValue()
            {
                return Boolean.FALSE;
            }

        }
;
        m_shutdownClassCacheTimerListener = null;
        initialDiscovery();
        initTimerTasks();
    }

    /**
     * If construction throws, a NullClassCacheManager is stored in s_instance and returned from
     * then on, so construction is never retried in this process.
     */
    public static synchronized IClassCacheManager getInstance()
    {
        if(s_instance == null)
            try
            {
                s_instance = new ClassCacheManager();
            }
            catch(DfException e)
            {
                s_instance = new NullClassCacheManager();
                DfLogger.error(s_instance, "DFC_BOF_CLASS_CACHE_INIT_ERROR", null, e);
            }
        return s_instance;
    }

    public File getRoot()
    {
        return m_cacheNS.getRoot();
    }

    public File getDocbaseRoot(String docbaseName)
    {
        return m_cacheNS.getDocbaseRoot(docbaseName);
    }

    /**
     * Lookup order is the in-memory map, then the docbase cache, then a download. A hit from
     * either level below the in-memory map is copied into it, so later calls stop at the first
     * step. Any null result from downloadAndCache is recorded as nonexistent and logged; this
     * includes a download error that downloadAndCache has already logged.
     */
    public CachedModuleMetadata retrieveObject(IDfSession session, IModuleKey moduleKey)
        throws DfException
    {
        CachedModuleMetadata objToReturn = m_inMemoryCache.get(moduleKey);
        if(objToReturn == null)
        {
            IDocbaseClassCache docbaseClassCache = getDocbaseClassCache(moduleKey.getDocbaseName());
            if(docbaseClassCache.isPresent(moduleKey))
                objToReturn = docbaseClassCache.retrieveObject(moduleKey);
            else
            {
                // The session is needed only on this path, where both the memory and disk levels
                // missed.
                assert session != null : "Should never get here with a null session";
                objToReturn = (CachedModuleMetadata)downloadAndCache(session, moduleKey, docbaseClassCache);
            }
            if(objToReturn != null)
            {
                m_inMemoryCache.put(moduleKey, objToReturn);
                m_rawModuleNameMap.put(moduleKey, objToReturn.getObjectName());
            } else
            {
                m_nonexistentModules.add(moduleKey);
                String params[] = {
                    moduleKey.getObjectName(), moduleKey.getDocbaseName()
                };
                DfLogger.info(this, "DFC_BOF_CANNOT_FIND_OBJECT", params, null);
            }
        }
        return objToReturn;
    }

    /**
     * Each filter entry is parsed as a DocbaseSpec, and only its docbase part is used. A docbase
     * that has no cache yet gets one created by getDocbaseClassCache. The results are returned as
     * a CachedModuleMetadata array.
     */
    public IModuleMetadata[] retrieveAllCachedObjects(String docbaseNameFilter[], ModuleType typeFilter[])
        throws DfException
    {
        List objects = new ArrayList();
        for(int i = 0; i < docbaseNameFilter.length; i++)
        {
            String docbaseName = (new DocbaseSpec(docbaseNameFilter[i])).getDocbase();
            IDocbaseClassCache docbaseClassCache = getDocbaseClassCache(docbaseName);
            objects.addAll(docbaseClassCache.getAllCachedObjects(typeFilter));
        }

        return (CachedModuleMetadata[])objects.toArray(new CachedModuleMetadata[objects.size()]);
    }

    /**
     * Same two cache levels as retrieveObject, but it never downloads and never fills the
     * in-memory map. It returns null on a miss.
     */
    public CachedModuleMetadata isPresent(IModuleKey moduleKey)
        throws DfException
    {
        DfLogger.debug(this, "queried cache for {0} moduleKey", new Object[] {
            moduleKey.getObjectName()
        }, null);
        CachedModuleMetadata obj = m_inMemoryCache.get(moduleKey);
        if(obj != null)
        {
            DfLogger.debug(this, "inMemoryCache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", new Object[] {
                moduleKey.getObjectName(), Boolean.valueOf(obj.isPrivileged())
            }, null);
        } else
        {
            IDocbaseClassCache docbaseClassCache = getDocbaseClassCache(moduleKey.getDocbaseName());
            if(docbaseClassCache.isPresent(moduleKey))
            {
                obj = docbaseClassCache.retrieveObject(moduleKey);
                DfLogger.debug(this, "docbaseClassCache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", new Object[] {
                    moduleKey.getObjectName(), Boolean.valueOf(obj.isPrivileged())
                }, null);
            } else
            {
                DfLogger.debug(this, "cache miss for {0} moduleKey", new Object[] {
                    moduleKey.getObjectName()
                }, null);
            }
        }
        return obj;
    }

    /**
     * The check runs only when more than s_consistencyCheckInterval ms have passed since the
     * docbase's last recorded check. A docbase with no record counts as 0. For example, with an
     * interval of 30000, a last check at t=100000 and a call at t=120000, 20000 is not greater
     * than 30000, so the call returns true without checking.
     */
    public boolean checkCacheConsistency(IDfSession session, boolean isGlobalSbo)
        throws DfException
    {
        boolean wasConsistent = true;
        assert session != null;
        if(System.currentTimeMillis() - (long)s_consistencyCheckInterval > getLastConsistencyCheckTime(session))
        {
            // The timestamp is stored before the check runs, so a check that throws is not retried
            // until the interval passes again. A docbase without BOF2 support still gets a
            // timestamp and is reported consistent.
            m_docbaseList.put(session.getDocbaseName(), Long.valueOf(System.currentTimeMillis()));
            if(((ISession)session).getDocbase().isBof2Supported())
            {
                IDocbaseClassCache classCache = getDocbaseClassCache(session.getDocbaseName());
                wasConsistent = makeDocbaseCacheConsistent(session, classCache, isGlobalSbo);
            }
        }
        return wasConsistent;
    }

    private long getLastConsistencyCheckTime(IDfSession session)
        throws DfException
    {
        long lastCheckTime = m_docbaseList.containsKey(session.getDocbaseName()) ? m_docbaseList.get(session.getDocbaseName()).longValue() : 0L;
        return lastCheckTime;
    }

    /**
     * Clearing every timestamp makes the next checkCacheConsistency call for any docbase see a
     * last check time of 0, which forces a check.
     */
    public void requestCacheConsistencyCheck()
    {
        m_docbaseList.clear();
    }

    public String getRawModuleName(IModuleKey moduleKey)
    {
        return m_rawModuleNameMap.get(moduleKey);
    }

    public boolean isNonExistentModule(IModuleKey moduleKey)
    {
        return m_nonexistentModules.contains(moduleKey);
    }

    public boolean isDownloading()
    {
        return m_downloading.get().booleanValue();
    }

    public void setIsDownloading(boolean downloadingNow)
    {
        m_downloading.set(Boolean.valueOf(downloadingNow));
    }

    /**
     * A null name is stored as an empty string, so getRawModuleName can then tell "known, empty"
     * apart from "unknown" (null).
     */
    public void putRawModuleName(IModuleKey aliasModuleKey, String rawModuleName)
    {
        m_rawModuleNameMap.put(aliasModuleKey, StringUtil.nullToEmpty(rawModuleName));
    }

    private void initTimerTasks()
    {
        // The timer thread must not inherit the caller's context class loader
        Thread ct = Thread.currentThread();
        ClassLoader ccl = ct.getContextClassLoader();
        ct.setContextClassLoader(null);
        try
        {
            // Timer(true) runs its thread as a daemon, so the timer never keeps the JVM alive on
            // its own.
            timer = AccessController.doPrivileged(new PrivilegedAction<Timer>() {

                public Timer run()
                {
                    return new Timer(true);
                }

            }
);
        }
        finally
        {
            ct.setContextClassLoader(ccl);
        }
        // Both tasks run once at once and then repeat at the periods taken from
        // CacheConfiguration.
        timer.schedule(new CacheCleanupTask(), 0L, m_config.getCleanupInterval());
        timer.schedule(new LastAccessedUpdateTask(), 0L, m_config.getLastAccessedUpdateInterval());
        // Registered with the LifecycleManager so that its shutdown stops both periodic tasks.
        m_shutdownClassCacheTimerListener = new IShutdownListener() {

            public void shutdown()
            {
                timer.cancel();
            }

        }
;
        LifecycleManager.getInstance().addShutdownListener(m_shutdownClassCacheTimerListener);
    }

    /**
     * Runs only when services preload is enabled in the preferences. Passing true as isGlobalSbo
     * means a failing consistency check is treated as consistent. In that case no modules are
     * downloaded.
     */
    private void preloadGlobalServices()
    {
        if(DfPreferences.access().isServicesPreloadEnabled())
            try
            {
                IDfSession registrySession = ModuleManager.getInstance().getGlobalRegistrySession();
                if(registrySession == null)
                {
                    DfLogger.info(this, "DFC_BOF_INVALID_REGISTRY_HOST_SESSION", null, null);
                } else
                {
                    String params[] = {
                        registrySession.getDocbaseName()
                    };
                    DfLogger.info(this, "DFC_BOF_PRELOAD_STARTED", params, null);
                    boolean isConsistent = checkCacheConsistency(registrySession, true);
                    if(!isConsistent)
                    {
                        DfLogger.info(this, "DFC_BOF_PRELOAD_POSSIBLE_CHANGES", params, null);
                        // Only dynamically provisioned service descriptors are fetched. A module
                        // that cannot be retrieved is logged and skipped. A DfException aborts the
                        // whole loop through the outer catch.
                        IDfEnumeration e = DfClient.getLocalClient().getModuleRegistry().getServiceDescriptors();
                        while(e.hasMoreElements())
                        {
                            IModuleMetadata metadata = (IModuleMetadata)e.nextElement();
                            if(!metadata.isDynamicallyProvisioned())
                                continue;
                            ModuleKey moduleKey = getKeyForModule(metadata);
                            CachedModuleMetadata cachedMetadata = retrieveObject(registrySession, moduleKey);
                            if(cachedMetadata == null)
                            {
                                String params2[] = {
                                    metadata.getObjectName(), metadata.getDocbaseName()
                                };
                                DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED", params2, null);
                            }
                        }

                    }
                    DfLogger.info(this, "DFC_BOF_PRELOAD_COMPLETED", params, null);
                }
            }
            catch(DfException e)
            {
                DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED_ABORTING", null, e);
            }
    }

    /**
     * allExistingModules maps each object name to a pair of object id and version stamp. A cached
     * entry whose name is absent is deleted. An entry whose id or version stamp differs is deleted
     * and downloaded again. Matching entries are left as they are.
     */
    public void makeConsistent(IDfSession session, IDocbaseClassCache classCache, Map<String, String[]> allExistingModules)
        throws DfException
    {
        IModuleMetadata cachedObjects[] = retrieveAllCachedObjects(new String[] {
            classCache.getDocbaseName()
        }, null);
        int numberOfCachedItems = 0;
        for(IModuleMetadata metadata : cachedObjects)
        {
            numberOfCachedItems++;
            String pair[] = allExistingModules.get(metadata.getObjectName());
            if(pair == null)
            {
                deleteCachedObject(classCache, getKeyForModule(metadata));
                continue;
            }
            String objectIdOfDocbaseObject = pair[0];
            String versionStampOfDocbaseObject = pair[1];
            if(metadata.getObjectId().equals(new DfId(objectIdOfDocbaseObject)) && metadata.getVersionStamp().equals(versionStampOfDocbaseObject))
                continue;
            deleteCachedObject(classCache, getKeyForModule(metadata));
            IModuleMetadata thisObj = downloadAndCache(session, getKeyForModule(metadata), classCache);
            if(thisObj == null)
            {
                String params[] = {
                    metadata.getObjectName()
                };
                // Throwing here stops processing of the remaining cached entries for this docbase.
                throw new DfException("DFC_BOF_DOWNLOAD_ERROR", params, null);
            }
        }

        if(DfLogger.isDebugEnabled(this) && 0 == numberOfCachedItems)
            DfLogger.debug(this, "nothing cached", null, null);
    }

    /**
     * The key is built from the object name, the docbase name and the version stamp of the
     * metadata.
     */
    private ModuleKey getKeyForModule(IModuleMetadata metadata)
    {
        ModuleKey key = new ModuleKey(metadata.getObjectName(), metadata.getDocbaseName(), metadata.getVersionStamp());
        return key;
    }

    public void persistMasterStamp(IDocbaseClassCache classCache, String masterStamp)
        throws DfException
    {
        classCache.persistMasterStamp(masterStamp);
    }

    public String getMasterStamp(IDocbaseClassCache classCache)
        throws DfException
    {
        return classCache.getMasterStamp();
    }

    /**
     * Every URL of the loader gets the same timestamp, and a later access overwrites an earlier
     * one. The map is handed to the docbase caches by LastAccessedUpdateTask.
     */
    public void classLoaderAccessed(URLClassLoaderEx cl)
    {
        Long time = Long.valueOf(System.currentTimeMillis());
        URL urls[] = cl.getURLs();
        for(URL url : urls)
        {
            m_fileslastAccessed.put(url, time);
        }

    }

    /**
     * Synchronized on this, like initDocbase, so two threads cannot each create a cache for the
     * same docbase.
     */
    synchronized IDocbaseClassCache getDocbaseClassCache(String docbaseName)
        throws DfException
    {
        assert !StringUtil.isEmptyOrNull(docbaseName);
        IDocbaseClassCache cache = m_docbaseCaches.get(docbaseName);
        if(cache != null)
            return cache;
        else
            return initDocbase(docbaseName);
    }

    /**
     * Iteration over a synchronized collection's views must hold that collection's lock, so each
     * of the three loops locks its own map or set. The docbase cache object itself stays in
     * m_docbaseCaches.
     */
    void invalidateDocbaseCache(String docbaseName)
    {
        synchronized(m_inMemoryCache)
        {
            Set keySet = m_inMemoryCache.keySet();
            for(Iterator it = keySet.iterator(); it.hasNext();)
            {
                IModuleKey key = (IModuleKey)it.next();
                if(key.getDocbaseName().equals(docbaseName))
                    it.remove();
            }

        }
        synchronized(m_rawModuleNameMap)
        {
            Set keySet = m_rawModuleNameMap.keySet();
            for(Iterator it = keySet.iterator(); it.hasNext();)
            {
                IModuleKey key = (IModuleKey)it.next();
                if(key.getDocbaseName().equals(docbaseName))
                    it.remove();
            }

        }
        synchronized(m_nonexistentModules)
        {
            for(Iterator it = m_nonexistentModules.iterator(); it.hasNext();)
            {
                IModuleKey key = (IModuleKey)it.next();
                if(key.getDocbaseName().equals(docbaseName))
                    it.remove();
            }

        }
        // Without setChanged, notifyObservers would not call any observer.
        setChanged();
        notifyObservers(docbaseName);
    }

    /**
     * Removes the module from the local disk store and from the raw name map. Any entry for the
     * key in m_inMemoryCache is left in place.
     */
    private void deleteCachedObject(IDocbaseClassCache docbaseClassCache, IModuleKey moduleKey)
        throws DfException
    {
        docbaseClassCache.getLocalAccessor().deleteObject(moduleKey);
        m_rawModuleNameMap.remove(moduleKey);
    }

    /**
     * Locks are taken in this order: the session's connection lock, the per-docbase monitor, then
     * the inter-process docbase lock. They are released in the reverse order through the finally
     * blocks. The method returns null when the repository has no such module, when prerequisites
     * fail, or on any DfException. Errors are logged, not thrown.
     */
    private IModuleMetadata downloadAndCache(IDfSession session, IModuleKey moduleKey, IDocbaseClassCache docbaseClassCache)
    {
        ((ISession)session).getDocbaseConnection().acquireLock();
        try
        {
            synchronized(BofMonitorMgr.getInstance().getMonitor(docbaseClassCache.getDocbaseName()))
            {
                m_downloading.set(Boolean.TRUE);
                IModuleMetadata metadata;
                IDfInterProcessLock objectLock;
                metadata = null;
                objectLock = null;
                try
                {
                    objectLock = docbaseClassCache.lockDocbase();
                    // This re-check after taking the locks finds a module that another thread or
                    // process cached while this call was waiting.
                    if(docbaseClassCache.isPresent(moduleKey))
                    {
                        metadata = docbaseClassCache.retrieveObject(moduleKey);
                        DfLogger.debug(this, "docbase cache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", new Object[] {
                            moduleKey.getObjectName(), Boolean.valueOf(metadata.isPrivileged())
                        }, null);
                        return metadata;
                    }
                    IRemoteAccessor remoteAccessor = docbaseClassCache.getRemoteAccessor();
                    DfLogger.debug(this, "cache miss for {0} moduleKey, check repository", new Object[] {
                        moduleKey.getObjectName()
                    }, null);
                    // A null result means the repository has no such module. It skips caching and
                    // falls through to return null.
                    metadata = remoteAccessor.download(session, moduleKey);
                    if(metadata != null)
                    {
                        try
                        {
                            verifyPrerequisites(docbaseClassCache, metadata);
                        }
                        catch(DfException ex)
                        {
                            String params[] = {
                                moduleKey.getObjectName()
                            };
                            DfLogger.error(this, "DFC_BOF_INSTALL_ERROR", params, ex);
                            return null;
                        }
                        // This cast requires the remote accessor to return InboundModuleMetadata.
                        docbaseClassCache.cacheObject((InboundModuleMetadata)metadata);
                        DfLogger.debug(this, "moduleKey {0} retrieved from repository; retrieved privilege is {1}", new Object[] {
                            moduleKey.getObjectName(), Boolean.valueOf(metadata.isPrivileged())
                        }, null);
                        // The module is read back from the docbase cache, so the caller gets the
                        // cached form rather than the downloaded object.
                        metadata = docbaseClassCache.retrieveObject(moduleKey);
                        DfLogger.debug(this, "moduleKey {0} now cached locally; cached privilege is {1} (must be same as retrieved)", new Object[] {
                            moduleKey.getObjectName(), Boolean.valueOf(metadata.isPrivileged())
                        }, null);
                    }
                    if(DfLogger.isInfoEnabled(this))
                    {
                        String[] params = {
                            moduleKey.getObjectName(), moduleKey.getDocbaseName()
                        };
                        DfLogger.info(this, "DFC_BOF_OBJECT_DOWNLOADED", params, null);
                    }
                }
                catch(DfException dEx)
                {
                    String params[] = {
                        moduleKey.getObjectName()
                    };
                    DfLogger.error(this, "DFC_BOF_DOWNLOAD_ERROR", params, dEx);
                    return null;
                }
                finally
                {
                    // This runs on every exit, including the early returns, so the thread's flag
                    // and the inter-process lock are never left set.
                    m_downloading.set(Boolean.FALSE);
                    if(objectLock != null)
                        objectLock.release();
                }
                return metadata;
            }
        }
        finally
        {
            ((ISession)session).getDocbaseConnection().releaseLock();
        }
    }

    /**
     * When there is no checker, no verification is done. A DfException from the checker makes
     * downloadAndCache log the error and return null, and the module is not cached.
     */
    private void verifyPrerequisites(IDocbaseClassCache docbaseClassCache, IModuleMetadata metadata)
        throws DfException
    {
        IPrerequisitesChecker prerequisitesChecker = docbaseClassCache.getPrerequisitesChecker();
        if(prerequisitesChecker != null)
            prerequisitesChecker.verifyPrerequisites((IPrerequisites)metadata);
    }

    /**
     * An exception from one docbase cache ends this pass. CacheCleanupTask catches it, and the
     * remaining caches are cleaned on the next run.
     */
    private void cleanup()
        throws DfException
    {
        for(Iterator it = m_docbaseCaches.values().iterator(); it.hasNext();)
        {
            IDocbaseClassCache docbaseClassCache = (IDocbaseClassCache)it.next();
            docbaseClassCache.cleanup();
        }

    }

    /**
     * The same accumulated map is passed to every docbase cache. It is then replaced with an empty
     * map, which starts a new collection period.
     */
    private void flushLastAccessedTime()
        throws DfException
    {
        for(Iterator it = m_docbaseCaches.values().iterator(); it.hasNext();)
        {
            IDocbaseClassCache docbaseClassCache = (IDocbaseClassCache)it.next();
            docbaseClassCache.flushLastAccessedTimes(m_fileslastAccessed);
        }

        m_fileslastAccessed = Collections.synchronizedMap(new HashMap<URL, Long>());
    }

    private void initialDiscovery()
        throws DfException
    {
        // Each directory name under the cache namespace is treated as a docbase name. A null
        // listing means nothing is set up.
        File docbaseDirs[] = m_cacheNS.listDocbases();
        if(docbaseDirs != null)
        {
            for(File docbaseDir : docbaseDirs)
            {
                initDocbase(docbaseDir.getName());
            }

        }
    }

    /**
     * The local accessor is initialized with the cache before register. The consistency checker is
     * initialized after register and receives this manager as its IConsistencyMaker. An existing
     * entry for the same docbase name is replaced.
     */
    private synchronized IDocbaseClassCache initDocbase(String docbaseName)
        throws DfException
    {
        IDocbaseClassCache docbaseClassCache = new DocbaseClassCache(this, docbaseName);
        ILocalAccessor localAccessor = m_config.newLocalAccessor();
        localAccessor.init(docbaseClassCache);
        IConsistencyChecker consistencyChecker = m_config.newConsistencyChecker();
        docbaseClassCache.register(localAccessor, m_config.newPrerequisitesChecker(), consistencyChecker, m_config.newRemoteAccessor());
        consistencyChecker.init(docbaseClassCache, this);
        m_docbaseCaches.put(docbaseClassCache.getDocbaseName(), docbaseClassCache);
        return docbaseClassCache;
    }

    /**
     * An inconsistent result clears that docbase's in-memory entries. For a global SBO a
     * DfException is swallowed and reported as consistent, so callers such as
     * preloadGlobalServices go on. Otherwise it is rethrown.
     */
    private boolean makeDocbaseCacheConsistent(IDfSession session, IDocbaseClassCache docbaseClassCache, boolean isGlobalSbo)
        throws DfException
    {
        boolean wasConsistent;
        try
        {
            wasConsistent = docbaseClassCache.makeConsistent(session);
            if(!wasConsistent)
                invalidateDocbaseCache(docbaseClassCache.getDocbaseName());
        }
        catch(DfException e)
        {
            if(!isGlobalSbo)
                throw e;
            wasConsistent = true;
        }
        return wasConsistent;
    }

    private static IClassCacheManager s_instance;
    /**
     * Maps a docbase name to the time in ms at which its last consistency check started.
     */
    private Map<String, Long> m_docbaseList;
    private CacheConfiguration m_config;
    private Map<String, IDocbaseClassCache> m_docbaseCaches;
    private final Map<IModuleKey, CachedModuleMetadata> m_inMemoryCache;
    /**
     * Not final, because flushLastAccessedTime swaps in a fresh map after each flush.
     */
    private Map<URL, Long> m_fileslastAccessed;
    private ICacheNamespace m_cacheNS;
    private final Map<IModuleKey, String> m_rawModuleNameMap;
    /**
     * Keys whose lookup came back null. Entries for a docbase are removed by
     * invalidateDocbaseCache.
     */
    private final Set<IModuleKey> m_nonexistentModules;
    private ThreadLocal<Boolean> m_downloading;
    private Timer timer;
    private IShutdownListener m_shutdownClassCacheTimerListener;
    /**
     * Milliseconds. PreferencesObserver sets it from a preference given in seconds, so 60 becomes
     * 60000.
     */
    private static int s_consistencyCheckInterval = 0;

    // Must follow the interval's initializer so the preference value is not reset to 0
    static
    {
        // Constructing the observer registers it and applies the current preference value at once.
        new PreferencesObserver();
    }

    /**
     * Every Throwable is caught, because an exception escaping a TimerTask ends the Timer thread
     * and stops both scheduled tasks.
     */
    private class CacheCleanupTask extends TimerTask
    {

        private CacheCleanupTask()
        {
        }

        public void run()
        {
            try
            {
                DfLogger.info(this, "DFC_BOF_RUNNING_CLEANUP", null, null);
                cleanup();
            }
            catch(Throwable ignore)
            {
                DfLogger.warn(this, DfConstants.EMPTY_STRING, null, ignore);
            }
        }

        
    }


    /**
     * Catches every Throwable for the same reason as CacheCleanupTask, so that later flushes keep
     * running.
     */
    private class LastAccessedUpdateTask extends TimerTask
    {

    	 private LastAccessedUpdateTask()
        {
        }

        public void run()
        {
            try
            {
                flushLastAccessedTime();
            }
            catch(Throwable ignore)
            {
                DfLogger.warn(this, DfConstants.EMPTY_STRING, null, ignore);
            }
        }

     }

    private static class PreferencesObserver
        implements IPreferencesObserver
    {

        public PreferencesObserver()
        {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }

        /**
         * preferenceName is ignored, so the interval is recomputed on any preference change. The
         * cast requires the observed preferences to be a DfPreferences.
         */
        public void update(TypedPreferences preferences, String preferenceName)
        {
            s_consistencyCheckInterval = ((DfPreferences)preferences).getBOFCacheCurrencyCheckInterval() * 1000;
        }

    }

}
