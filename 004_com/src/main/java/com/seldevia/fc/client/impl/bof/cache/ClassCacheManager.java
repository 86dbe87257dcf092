/*
 * Keeps one process-wide cache of module metadata in three layers: an in-memory map keyed by
 * module key, a per-repository IDocbaseClassCache kept on disk, and a download from the repository
 * through that cache's remote accessor when neither layer has the module. retrieveObject walks
 * these layers in order. On success it fills the in-memory map and the raw-name map, and on
 * failure it records the key in the not-found set. checkCacheConsistency runs a per-repository
 * check at most once per preference-driven interval; an inconsistent result purges that
 * repository's in-memory entries and notifies observers with its name. A daemon timer, cancelled
 * at shutdown, periodically runs cleanup and flushes the last-accessed times of class loader URLs
 * into each repository cache.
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

public final class ClassCacheManager extends Observable
    implements IClassCacheManager, IConsistencyMaker
{

    /**
     * True when assertions are disabled for this class; the explicit AssertionError checks below
     * test it, so they act like assert statements and are skipped in normal runs.
     */
    private static final boolean assertionsOff;

    /**
     * Created lazily by getInstance; holds a NullClassCacheManager instead if construction threw.
     */
    private static IClassCacheManager s_instance;

    /**
     * Repository name to the millisecond time of its last consistency check; a missing entry
     * counts as 0, so the next check runs.
     */
    private Map<String, Long> m_docbaseList;

    /**
     * Milliseconds between consistency checks of one repository, kept current by
     * PreferencesObserver; with 0 a check runs on any call made in a later millisecond than the
     * previous check.
     */
    private static int s_consistencyCheckInterval;

    private CacheConfiguration m_config;

    /**
     * Repository name to its cache, filled only by initDocbase.
     */
    private Map<String, IDocbaseClassCache> m_docbaseCaches;

    /**
     * First lookup layer; entries of one repository are dropped together by
     * invalidateDocbaseCache.
     */
    private final Map<IModuleKey, CachedModuleMetadata> m_inMemoryCache;

    /**
     * Class path URL to the time it was last used through classLoaderAccessed; replaced by an
     * empty map after each flush.
     */
    private Map<URL, Long> m_fileslastAccessed;

    private ICacheNamespace m_cacheNS;

    /**
     * Module key to the object name as stored; putRawModuleName stores an empty string for a null
     * name.
     */
    private final Map<IModuleKey, String> m_rawModuleNameMap;

    /**
     * Keys retrieveObject could not find; entries leave only when their repository is invalidated.
     */
    private final Set<IModuleKey> m_nonexistentModules;

    /**
     * Per-thread flag, false by default, set to true on a thread while downloadAndCache runs
     * there.
     */
    private ThreadLocal<Boolean> m_downloading;

    private java.util.Timer timer;

    private IShutdownListener m_shutdownClassCacheTimerListener;

    /**
     * Synchronized so only one instance is ever built; if the constructor throws, the error is
     * logged and the null manager stays installed, so later calls do not retry construction.
     */
    public static synchronized IClassCacheManager getInstance()
    {
        if(s_instance == null)
            try
            {
                s_instance = new ClassCacheManager();
            } catch(DfException e)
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
     * Looks in memory, then in the repository's on-disk cache, then downloads; a null result is
     * logged and remembered as nonexistent, but this method does not consult that set before
     * searching.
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
                // The session is needed only for the download, so callers with a null session get
                // on-disk hits only; the null check itself runs only with assertions on.
                if(!assertionsOff && session == null)
                    throw new AssertionError("Should never get here with a null session");
                objToReturn = (CachedModuleMetadata)downloadAndCache(session, moduleKey, docbaseClassCache);
            }
            if(objToReturn != null)
            {
                // Both maps are filled only on success, so a later call for the same key is
                // answered from memory.
                m_inMemoryCache.put(moduleKey, objToReturn);
                m_rawModuleNameMap.put(moduleKey, objToReturn.getObjectName());
            } else
            {
                m_nonexistentModules.add(moduleKey);
                String params[] = { moduleKey.getObjectName(), moduleKey.getDocbaseName() };
                DfLogger.info(this, "DFC_BOF_CANNOT_FIND_OBJECT", params, null);
            }
        }
        return objToReturn;
    }

    /**
     * Each filter entry is parsed by DocbaseSpec to its repository name, and typeFilter is passed
     * unchanged to each cache (makeConsistent passes null).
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

        // The array is typed CachedModuleMetadata, so every object the caches return must be one.
        CachedModuleMetadata metadatas[] = (CachedModuleMetadata[])objects.toArray(new CachedModuleMetadata[objects.size()]);
        return metadatas;
    }

    /**
     * Same lookup order as retrieveObject without the download; an on-disk hit is returned but not
     * copied into the in-memory maps.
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
            return obj;
        }
        IDocbaseClassCache docbaseClassCache = getDocbaseClassCache(moduleKey.getDocbaseName());
        if(docbaseClassCache.isPresent(moduleKey))
        {
            CachedModuleMetadata cached = docbaseClassCache.retrieveObject(moduleKey);
            DfLogger.debug(this, "docbaseClassCache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", new Object[] {
                moduleKey.getObjectName(), Boolean.valueOf(cached.isPrivileged())
            }, null);
            return cached;
        } else
        {
            DfLogger.debug(this, "cache miss for {0} moduleKey", new Object[] {
                moduleKey.getObjectName()
            }, null);
            return null;
        }
    }

    public boolean checkCacheConsistency(IDfSession session, boolean isGlobalSbo)
        throws DfException
    {
        if(!assertionsOff && session == null)
            throw new AssertionError();
        // Example with an interval of 60000: last check at 1000 and now 50000 gives -10000 > 1000,
        // false, so true is returned unchecked; at now 62000, 2000 > 1000 and the check runs.
        if(System.currentTimeMillis() - (long)s_consistencyCheckInterval > getLastConsistencyCheckTime(session))
        {
            // The time is stored before checking, so a failed or inconsistent check is not
            // repeated until the interval passes again.
            m_docbaseList.put(session.getDocbaseName(), Long.valueOf(System.currentTimeMillis()));
            // Repositories without BOF2 support are never checked and always report true.
            if(((ISession)session).getDocbase().isBof2Supported())
            {
                IDocbaseClassCache classCache = getDocbaseClassCache(session.getDocbaseName());
                return makeDocbaseCacheConsistent(session, classCache, isGlobalSbo);
            }
        }
        return true;
    }

    private long getLastConsistencyCheckTime(IDfSession session)
        throws DfException
    {
        long lastCheckTime;
        if(m_docbaseList.containsKey(session.getDocbaseName()))
            lastCheckTime = m_docbaseList.get(session.getDocbaseName()).longValue();
        else
            lastCheckTime = 0L;
        return lastCheckTime;
    }

    /**
     * Dropping every timestamp makes the next checkCacheConsistency call for each repository run a
     * check.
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

    public void putRawModuleName(IModuleKey aliasModuleKey, String rawModuleName)
    {
        m_rawModuleNameMap.put(aliasModuleKey, StringUtil.nullToEmpty(rawModuleName));
    }

    private void initTimerTasks()
    {
        // The timer thread is created without the caller's context class loader
        Thread thread = Thread.currentThread();
        // A new thread inherits its creator's context class loader, so the caller's loader is
        // cleared here and restored in finally on every path.
        ClassLoader contextLoader = thread.getContextClassLoader();
        thread.setContextClassLoader(null);
        try
        {
            // Timer(true) makes a daemon thread, which does not keep the JVM alive; doPrivileged
            // lets the thread be created with this code's own permissions.
            timer = (java.util.Timer)AccessController.doPrivileged(new PrivilegedAction() {

                public Timer run()
                {
                    return new Timer(true);
                }

            }
);
        }
        finally
        {
            thread.setContextClassLoader(contextLoader);
        }
        // Both tasks first run at once (delay 0) and then repeat at their configured intervals on
        // the same timer thread.
        timer.schedule(new CacheCleanupTask(), 0L, m_config.getCleanupInterval());
        timer.schedule(new LastAccessedUpdateTask(), 0L, m_config.getLastAccessedUpdateInterval());
        // Registered with LifecycleManager so shutdown cancels the timer and stops both tasks.
        m_shutdownClassCacheTimerListener = new IShutdownListener() {

            public void shutdown()
            {
                    timer.cancel();
            }

        }
;
        LifecycleManager.getInstance().addShutdownListener(m_shutdownClassCacheTimerListener);
    }

    private void preloadGlobalServices()
    {
        if(DfPreferences.access().isServicesPreloadEnabled())
            try
            {
                IDfSession registrySession = ModuleManager.getInstance().getGlobalRegistrySession();
                if(registrySession == null)
                {
                    DfLogger.info(this, "DFC_BOF_INVALID_REGISTRY_HOST_SESSION", null, null);
                    return;
                }
                String objectNameArg[] = { registrySession.getDocbaseName() };
                DfLogger.info(this, "DFC_BOF_PRELOAD_STARTED", objectNameArg, null);
                if(!checkCacheConsistency(registrySession, true))
                {
                    DfLogger.info(this, "DFC_BOF_PRELOAD_POSSIBLE_CHANGES", objectNameArg, null);
                    IDfEnumeration preloadEnum = DfClient.getLocalClient().getModuleRegistry().getServiceDescriptors();
                    while(preloadEnum.hasMoreElements())
                    {
                        IModuleMetadata desc = (IModuleMetadata)preloadEnum.nextElement();
                        if(desc.isDynamicallyProvisioned())
                            if(retrieveObject(registrySession, getKeyForModule(desc)) == null)
                            {
                                String params[] = { desc.getObjectName(), desc.getDocbaseName() };
                                DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED", params, null);
                            }
                    }

                }
                DfLogger.info(this, "DFC_BOF_PRELOAD_COMPLETED", objectNameArg, null);
            }
            catch(DfException e)
            {
                DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED_ABORTING", null, e);
            }
    }

    /**
     * allExistingModules maps object name to a pair of object id and version stamp. A cached
     * module absent from the map is deleted. A module whose id or stamp differs is deleted and
     * downloaded again, and a failed download throws, leaving later modules unprocessed. Matching
     * modules are kept as they are.
     */
    public void makeConsistent(IDfSession session, IDocbaseClassCache classCache, Map<String, String[]> allExistingModules)
        throws DfException
    {
        IModuleMetadata cachedObjects[] = retrieveAllCachedObjects(new String[] {
            classCache.getDocbaseName()
        }, null);
        int numberOfCachedItems = 0;
        IModuleMetadata arr[] = cachedObjects;
        int i = 0;
        for(int j = arr.length; i < j; i++)
        {
            IModuleMetadata module = arr[i];
            numberOfCachedItems++;
            String pair[] = allExistingModules.get(module.getObjectName());
            if(pair == null)
            {
                deleteCachedObject(classCache, getKeyForModule(module));
            } else
            {
                String objectIdOfDocbaseObject = pair[0];
                String versionStampOfDocbaseObject = pair[1];
                // The repository id string is wrapped in a DfId so it can be compared with the
                // cached module's id.
                if(!module.getObjectId().equals(new DfId(objectIdOfDocbaseObject)) || !module.getVersionStamp().equals(versionStampOfDocbaseObject))
                {
                    deleteCachedObject(classCache, getKeyForModule(module));
                    if(downloadAndCache(session, getKeyForModule(module), classCache) == null)
                    {
                        String params[] = { module.getObjectName() };
                        throw new DfException("DFC_BOF_DOWNLOAD_ERROR", params, null);
                    }
                }
            }
        }

        if(DfLogger.isDebugEnabled(this) && 0 == numberOfCachedItems)
            DfLogger.debug(this, "nothing cached", null, null);
    }

    /**
     * The key carries the cached module's version stamp along with its name and repository.
     */
    private ModuleKey getKeyForModule(IModuleMetadata metadata)
    {
        return new ModuleKey(metadata.getObjectName(), metadata.getDocbaseName(), metadata.getVersionStamp());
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
     * Every URL of the loader gets the same current time, overwriting earlier times;
     * LastAccessedUpdateTask later writes them to the repository caches.
     */
    public void classLoaderAccessed(URLClassLoaderEx cl)
    {
        Long time = Long.valueOf(System.currentTimeMillis());
        URL urls[] = cl.getURLs();
        int count = urls.length;
        for(int i = 0; i < count; i++)
        {
            URL url = urls[i];
            m_fileslastAccessed.put(url, time);
        }

    }

    /**
     * Synchronized on this, like initDocbase, so two threads asking for a new repository create
     * its cache only once.
     */
    synchronized IDocbaseClassCache getDocbaseClassCache(String docbaseName)
        throws DfException
    {
        if(!assertionsOff && StringUtil.isEmptyOrNull(docbaseName))
            throw new AssertionError();
        IDocbaseClassCache docbaseClassCache = m_docbaseCaches.get(docbaseName);
        if(docbaseClassCache == null)
            docbaseClassCache = initDocbase(docbaseName);
        return docbaseClassCache;
    }

    /**
     * Clears the in-memory state of one repository but leaves the on-disk cache and the check
     * timestamps alone.
     */
    void invalidateDocbaseCache(String docbaseName)
    {
        // Iterating a Collections.synchronizedMap view needs a manual lock on the wrapper, which
        // is why each loop is locked on its own collection.
        synchronized(m_inMemoryCache)
        {
            Set keySet = m_inMemoryCache.keySet();
            for(Iterator iterator = keySet.iterator(); iterator.hasNext();)
            {
                IModuleKey key = (IModuleKey)iterator.next();
                if(key.getDocbaseName().equals(docbaseName))
                    iterator.remove();
            }

        }
        synchronized(m_rawModuleNameMap)
        {
            Set keySet = m_rawModuleNameMap.keySet();
            for(Iterator iterator = keySet.iterator(); iterator.hasNext();)
            {
                IModuleKey key = (IModuleKey)iterator.next();
                if(key.getDocbaseName().equals(docbaseName))
                    iterator.remove();
            }

        }
        synchronized(m_nonexistentModules)
        {
            for(Iterator iterator = m_nonexistentModules.iterator(); iterator.hasNext();)
            {
                IModuleKey key = (IModuleKey)iterator.next();
                if(key.getDocbaseName().equals(docbaseName))
                    iterator.remove();
            }

        }
        // Without setChanged, notifyObservers would not call the observers; they receive the
        // repository name as the argument.
        setChanged();
        notifyObservers(docbaseName);
    }

    /**
     * The collections are synchronized wrappers because they are used both by caller threads and
     * by the timer thread.
     */
    private ClassCacheManager()
        throws DfException
    {
        m_docbaseList = Collections.synchronizedMap(new HashMap());
        m_config = CacheConfiguration.getInstance();
        m_docbaseCaches = Collections.synchronizedMap(new HashMap());
        m_inMemoryCache = Collections.synchronizedMap(new HashMap());
        m_fileslastAccessed = Collections.synchronizedMap(new HashMap());
        m_cacheNS = FileSystemCacheNamespaceManager.getCacheNamespaceForBof();
        m_rawModuleNameMap = Collections.synchronizedMap(new HashMap());
        m_nonexistentModules = Collections.synchronizedSet(new HashSet());
        m_downloading = new ThreadLocal() {

            // Supplies false, so isDownloading works on threads that never set the flag.
            protected synchronized Boolean initialValue()
            {
                    return Boolean.FALSE;
            }

        }
;
        m_shutdownClassCacheTimerListener = null;
        // Discovery runs before the timers start, so the first cleanup, which runs at once,
        // already sees every repository found on disk; a DfException from either call reaches
        // getInstance.
        initialDiscovery();
        initTimerTasks();
    }

    /**
     * Removes the on-disk entry and the raw name only; an in-memory entry for the key stays until
     * its repository is invalidated.
     */
    private void deleteCachedObject(IDocbaseClassCache docbaseClassCache, IModuleKey moduleKey)
        throws DfException
    {
        docbaseClassCache.getLocalAccessor().deleteObject(moduleKey);
        m_rawModuleNameMap.remove(moduleKey);
    }

    /**
     * Locks in a fixed order: the session's connection lock, then the per-repository JVM monitor,
     * then an inter-process lock on the repository cache. The finally blocks release them in
     * reverse on every path, including the early null returns. Errors are logged and turned into a
     * null result instead of being thrown.
     */
    private IModuleMetadata downloadAndCache(IDfSession session, IModuleKey moduleKey, IDocbaseClassCache docbaseClassCache)
    {
        IModuleMetadata metadata = null;
        ((ISession)session).getDocbaseConnection().acquireLock();
        try
        {
            synchronized(BofMonitorMgr.getInstance().getMonitor(docbaseClassCache.getDocbaseName()))
            {
                m_downloading.set(Boolean.valueOf(true));
                IDfInterProcessLock objectLock = null;
                try
                {
                    objectLock = docbaseClassCache.lockDocbase();
                    // Checked again under the locks because another thread or process may have
                    // cached the module while this one waited.
                    if(docbaseClassCache.isPresent(moduleKey))
                    {
                        metadata = docbaseClassCache.retrieveObject(moduleKey);
                        DfLogger.debug(this, "docbase cache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", new Object[] {
                            moduleKey.getObjectName(), Boolean.valueOf(metadata.isPrivileged())
                        }, null);
                    } else
                    {
                        IRemoteAccessor remoteAccessor = docbaseClassCache.getRemoteAccessor();
                        DfLogger.debug(this, "cache miss for {0} moduleKey, check repository", new Object[] {
                            moduleKey.getObjectName()
                        }, null);
                        // A null result means the repository has no such module; nothing is cached
                        // then, and null is returned.
                        metadata = remoteAccessor.download(session, moduleKey);
                        if(metadata != null)
                        {
                            try
                            {
                                // A module that fails its prerequisites is logged and never
                                // written to the cache.
                                verifyPrerequisites(docbaseClassCache, metadata);
                            }
                            catch(DfException ex)
                            {
                                String params[] = { moduleKey.getObjectName() };
                                DfLogger.error(this, "DFC_BOF_INSTALL_ERROR", params, ex);
                                return null;
                            }
                            // The cast requires the remote accessor to return an
                            // InboundModuleMetadata.
                            docbaseClassCache.cacheObject((InboundModuleMetadata)metadata, session);
                            DfLogger.debug(this, "moduleKey {0} retrieved from repository; retrieved privilege is {1}", new Object[] {
                                moduleKey.getObjectName(), Boolean.valueOf(metadata.isPrivileged())
                            }, null);
                            // Read back from the local cache so the caller gets the cached form
                            // rather than the downloaded object.
                            metadata = docbaseClassCache.retrieveObject(moduleKey);
                            DfLogger.debug(this, "moduleKey {0} now cached locally; cached privilege is {1} (must be same as retrieved)", new Object[] {
                                moduleKey.getObjectName(), Boolean.valueOf(metadata.isPrivileged())
                            }, null);
                        }
                        if(DfLogger.isInfoEnabled(this))
                        {
                            String params[] = {
                                moduleKey.getObjectName(), moduleKey.getDocbaseName()
                            };
                            DfLogger.info(this, "DFC_BOF_OBJECT_DOWNLOADED", params, null);
                        }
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
                    // Set to false here even if an outer call on this thread had already set it to
                    // true.
                    m_downloading.set(Boolean.valueOf(false));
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
     * With no checker registered for the repository, every module passes; otherwise the metadata
     * must also be an IPrerequisites.
     */
    private void verifyPrerequisites(IDocbaseClassCache docbaseClassCache, IModuleMetadata metadata)
        throws DfException
    {
        IPrerequisitesChecker prerequisitesChecker = docbaseClassCache.getPrerequisitesChecker();
        if(prerequisitesChecker != null)
            prerequisitesChecker.verifyPrerequisites((IPrerequisites)metadata);
    }

    /**
     * Runs on the timer thread through CacheCleanupTask; each repository cache does its own
     * cleanup.
     */
    private void cleanup()
        throws DfException
    {
        for(IDocbaseClassCache docbaseClassCache : m_docbaseCaches.values())
            docbaseClassCache.cleanup();

    }

    /**
     * Each repository cache receives the whole URL map; the map is then replaced, so each recorded
     * time is handed over in only one flush.
     */
    private void flushLastAccessedTime()
        throws DfException
    {
        for(IDocbaseClassCache docbaseClassCache : m_docbaseCaches.values())
            docbaseClassCache.flushLastAccessedTimes(m_fileslastAccessed);

        m_fileslastAccessed = Collections.synchronizedMap(new HashMap());
    }

    /**
     * Each directory under the cache root is taken as a repository name; a null listing leaves
     * nothing to discover.
     */
    private void initialDiscovery()
        throws DfException
    {
        File docbaseDirs[] = m_cacheNS.listDocbases();
        if(docbaseDirs != null)
            for(int i = 0; i < docbaseDirs.length; i++)
            {
                String docbaseName = docbaseDirs[i].getName();
                initDocbase(docbaseName);
            }

    }

    /**
     * The local accessor is initialized before register, and the consistency checker after it,
     * with this manager as its IConsistencyMaker; the map key comes from the cache's own name.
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
     * A false result from the repository cache purges this repository's in-memory state. For a
     * global SBO a failing check counts as consistent, so cached copies stay usable; for other
     * callers the exception is rethrown.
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
            if(isGlobalSbo)
                wasConsistent = true;
            else
                throw e;
        }
        return wasConsistent;
    }

    static 
    {
        // desiredAssertionStatus is true when assertions are enabled for this class.
        assertionsOff = !ClassCacheManager.class.desiredAssertionStatus();
        s_consistencyCheckInterval = 0;
        // Built only for its side effect: it registers itself with the preferences and sets the
        // interval at once.
        new PreferencesObserver();
    }

    private static class PreferencesObserver
        implements IPreferencesObserver
    {

        public void update(TypedPreferences preferences, String preferenceName)
        {
            // The preference is in seconds, so a value of 30 gives an interval of 30000 ms.
            ClassCacheManager.s_consistencyCheckInterval = ((DfPreferences)preferences).getBOFCacheCurrencyCheckInterval() * 1000;
        }

        public PreferencesObserver()
        {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }
    }

    /**
     * Catches Throwable because an uncaught exception in a TimerTask ends the timer thread and
     * cancels every task scheduled on it.
     */
    private class CacheCleanupTask extends TimerTask
    {

        public void run()
        {
            try
            {
                DfLogger.info(this, "DFC_BOF_RUNNING_CLEANUP", null, null);
                cleanup();
            } catch(Throwable throwable)
            {
                DfLogger.warn(this, DfConstants.EMPTY_STRING, null, throwable);
            }
        }

    }

    /**
     * Catches Throwable for the same reason as the cleanup task, so a failed flush does not stop
     * the cleanup schedule.
     */
    private class LastAccessedUpdateTask extends TimerTask
    {

        public void run()
        {
            try
            {
                flushLastAccessedTime();
            } catch(Throwable throwable)
            {
                DfLogger.warn(this, DfConstants.EMPTY_STRING, null, throwable);
            }
        }

    }

}
