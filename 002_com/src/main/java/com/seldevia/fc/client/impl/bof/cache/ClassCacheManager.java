/*
 * Caches business object modules per docbase at two levels: a shared in-memory map of metadata
 * over file-system caches, one per docbase, each created on first use or found at startup.
 * retrieveObject checks memory, then the docbase cache, then downloads under three nested locks;
 * it records each result's name, and each key it could not find. checkCacheConsistency, throttled
 * per docbase by a preference-driven interval, asks the docbase cache to reconcile; makeConsistent
 * deletes or re-downloads stale entries, and an inconsistent docbase has its in-memory state
 * dropped and observers notified. A daemon timer runs periodic cleanup and flushes class loader
 * access times. getInstance builds the singleton and falls back to NullClassCacheManager if
 * construction fails.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModuleDescriptor;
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
 * Single process-wide instance; it extends Observable so that observers receive a docbase name
 * each time that docbase's in-memory state is invalidated.
 */
public final class ClassCacheManager extends Observable
  implements IClassCacheManager, IConsistencyMaker
{
  /**
   * Set once by getInstance, to either this class or NullClassCacheManager.
   */
  private static IClassCacheManager s_instance;
  /**
   * Docbase name to the time in milliseconds of its last consistency check; a missing entry means
   * a check is due.
   */
  private Map<String, Long> m_docbaseList;
  /**
   * Milliseconds, kept current by PreferencesObserver; with 0 a check runs whenever the clock has
   * moved past the last recorded check time.
   */
  private static int s_consistencyCheckInterval = 0;
  private CacheConfiguration m_config;
  /**
   * Filled by initDocbase, both at startup discovery and lazily from getDocbaseClassCache.
   */
  private Map<String, IDocbaseClassCache> m_docbaseCaches;
  /**
   * First lookup level for retrieveObject and isPresent; invalidateDocbaseCache removes one
   * docbase's entries.
   */
  private final Map<IModuleKey, CachedModuleMetadata> m_inMemoryCache;
  /**
   * URL to last access time, written by classLoaderAccessed and swapped for an empty map after
   * each flush.
   */
  private Map<URL, Long> m_fileslastAccessed;
  private ICacheNamespace m_cacheNS;
  /**
   * Module key to object name, for resolved keys and for aliases added through putRawModuleName.
   */
  private final Map<IModuleKey, String> m_rawModuleNameMap;
  /**
   * Keys that retrieveObject found neither locally nor in the repository; only
   * invalidateDocbaseCache removes them.
   */
  private final Set<IModuleKey> m_nonexistentModules;
  /**
   * Per-thread flag that is true while the thread is inside downloadAndCache.
   */
  private ThreadLocal<Boolean> m_downloading;
  /**
   * Daemon timer that runs both periodic tasks; the shutdown listener cancels it.
   */
  private Timer timer;
  private IShutdownListener m_shutdownClassCacheTimerListener;

  public File getRoot()
  {
    return this.m_cacheNS.getRoot();
  }

  public File getDocbaseRoot(String docbaseName)
  {
    return this.m_cacheNS.getDocbaseRoot(docbaseName);
  }

  /**
   * Looks in memory, then the docbase's local cache, and downloads only on a double miss, so a
   * null session is acceptable as long as the module is already cached. A found object is promoted
   * into memory with its name recorded; a null result marks the key nonexistent and is logged.
   */
  public CachedModuleMetadata retrieveObject(IDfSession session, IModuleKey moduleKey)
    throws DfException
  {
    CachedModuleMetadata objToReturn = (CachedModuleMetadata)this.m_inMemoryCache.get(moduleKey);

    if (objToReturn == null)
    {
      IDocbaseClassCache docbaseClassCache = getDocbaseClassCache(moduleKey.getDocbaseName());

      if (docbaseClassCache.isPresent(moduleKey))
      {
        objToReturn = docbaseClassCache.retrieveObject(moduleKey);
      }
      else {
        // Only this path needs the session, because downloading goes through its docbase
        // connection.
        assert session != null : "Should never get here with a null session";

        objToReturn = (CachedModuleMetadata)downloadAndCache(session, moduleKey, docbaseClassCache);
      }
      if (objToReturn != null)
      {
        this.m_inMemoryCache.put(moduleKey, objToReturn);

        this.m_rawModuleNameMap.put(moduleKey, objToReturn.getObjectName());
      }
      else {
        this.m_nonexistentModules.add(moduleKey);
        String[] params = { moduleKey.getObjectName(), moduleKey.getDocbaseName() };

        DfLogger.info(this, "DFC_BOF_CANNOT_FIND_OBJECT", params, null);
      }
    }

    return objToReturn;
  }

  /**
   * Each filter entry is reduced to a bare docbase name by DocbaseSpec, and that docbase's cache
   * is created if needed. The array is typed CachedModuleMetadata, so every element returned by
   * the docbase caches must be of that type.
   */
  public IModuleMetadata[] retrieveAllCachedObjects(String[] docbaseNameFilter, ModuleType[] typeFilter)
    throws DfException
  {
    List objects = new ArrayList();

    for (int i = 0; i < docbaseNameFilter.length; i++)
    {
      String docbaseName = new DocbaseSpec(docbaseNameFilter[i]).getDocbase();
      IDocbaseClassCache docbaseClassCache = getDocbaseClassCache(docbaseName);
      objects.addAll(docbaseClassCache.getAllCachedObjects(typeFilter));
    }

    return (IModuleMetadata[])objects.toArray(new CachedModuleMetadata[objects.size()]);
  }

  /**
   * Same two lookup levels as retrieveObject, but it never downloads and does not copy a disk hit
   * into memory.
   */
  public CachedModuleMetadata isPresent(IModuleKey moduleKey)
    throws DfException
  {
    DfLogger.debug(this, "queried cache for {0} moduleKey", new Object[] { moduleKey.getObjectName() }, null);

    CachedModuleMetadata obj = (CachedModuleMetadata)this.m_inMemoryCache.get(moduleKey);

    if (obj != null) {
      DfLogger.debug(this, "inMemoryCache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", new Object[] { moduleKey.getObjectName(), Boolean.valueOf(obj.isPrivileged()) }, null);

      return obj;
    }

    IDocbaseClassCache docbaseClassCache = getDocbaseClassCache(moduleKey.getDocbaseName());
    if (docbaseClassCache.isPresent(moduleKey))
    {
      CachedModuleMetadata cachedMetadata = docbaseClassCache.retrieveObject(moduleKey);

      DfLogger.debug(this, "docbaseClassCache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", new Object[] { moduleKey.getObjectName(), Boolean.valueOf(cachedMetadata.isPrivileged()) }, null);
  
      return cachedMetadata;
    }

    DfLogger.debug(this, "cache miss for {0} moduleKey", new Object[] { moduleKey.getObjectName() }, null);

    return null;
  }

  /**
   * Example with a 60000 ms interval and the last check at 1000000: at 1050000, 990000 is not
   * greater than 1000000, so nothing runs and true is returned; at 1070000 the check runs. The
   * timestamp is stored before reconciling, so a failed check is not retried until the interval
   * passes again. Docbases without BOF2 support always report consistent.
   */
  public boolean checkCacheConsistency(IDfSession session, boolean isGlobalSbo)
    throws DfException
  {
    boolean wasConsistent = true;

    assert session != null;

    if (System.currentTimeMillis() - s_consistencyCheckInterval > getLastConsistencyCheckTime(session))
    {
      this.m_docbaseList.put(session.getDocbaseName(), Long.valueOf(System.currentTimeMillis()));

      if (((ISession)session).getDocbase().isBof2Supported())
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
    // A docbase never checked counts as checked at time 0, so its first call runs the check.
    return this.m_docbaseList.containsKey(session.getDocbaseName()) ? ((Long)this.m_docbaseList.get(session.getDocbaseName())).longValue() : 0L;
  }

  public void requestCacheConsistencyCheck()
  {
    // Forgetting every timestamp makes the next checkCacheConsistency on each docbase reconcile
    // regardless of the interval.
    this.m_docbaseList.clear();
  }

  public String getRawModuleName(IModuleKey moduleKey)
  {
    return ((String)this.m_rawModuleNameMap.get(moduleKey));
  }

  public boolean isNonExistentModule(IModuleKey moduleKey)
  {
    return this.m_nonexistentModules.contains(moduleKey);
  }

  public boolean isDownloading()
  {
    return ((Boolean)this.m_downloading.get()).booleanValue();
  }

  public void setIsDownloading(boolean downloadingNow)
  {
    this.m_downloading.set(Boolean.valueOf(downloadingNow));
  }

  public void putRawModuleName(IModuleKey aliasModuleKey, String rawModuleName)
  {
    // A null name is stored as an empty string.
    this.m_rawModuleNameMap.put(aliasModuleKey, StringUtil.nullToEmpty(rawModuleName));
  }

  /**
   * The timer thread inherits the creating thread's context class loader, so it is cleared for the
   * creation and restored in finally even if creation throws. Both tasks start at once (delay 0)
   * and then repeat at their configured intervals.
   */
  private void initTimerTasks()
  {
    Thread ct = Thread.currentThread();
    ClassLoader ccl = ct.getContextClassLoader();
    // the timer thread must not hold on to the caller's context class loader
    ct.setContextClassLoader(null);
    try
    {
      this.timer = ((Timer)AccessController.doPrivileged(new PrivilegedAction()
      {
        public Timer run()
        {
          return new Timer(true);
        }
      }));
    }
    finally
    {
      ct.setContextClassLoader(ccl);
    }

    this.timer.schedule(new CacheCleanupTask(), 0L, this.m_config.getCleanupInterval());

    this.timer.schedule(new LastAccessedUpdateTask(), 0L, this.m_config.getLastAccessedUpdateInterval());

    this.m_shutdownClassCacheTimerListener = new IShutdownListener()
    {
      public void shutdown()
      {
        ClassCacheManager.this.timer.cancel();
      }
    };
    LifecycleManager.getInstance().addShutdownListener(this.m_shutdownClassCacheTimerListener);
  }

  /**
   * Runs only when preloading is enabled in preferences and a global registry session exists. Only
   * a consistency check that reports changes leads to fetching every dynamically provisioned
   * service; each failed fetch is logged and the loop continues, while a DfException aborts the
   * whole preload with a warning.
   */
  private void preloadGlobalServices()
  {
    if (!DfPreferences.access().isServicesPreloadEnabled()) {
      return;
    }
    try
    {
      IDfSession registrySession = ModuleManager.getInstance().getGlobalRegistrySession();

      if (registrySession == null) {
        DfLogger.info(this, "DFC_BOF_INVALID_REGISTRY_HOST_SESSION", null, null);
      }
      else {
        String[] args = { registrySession.getDocbaseName() };

        DfLogger.info(this, "DFC_BOF_PRELOAD_STARTED", args, null);

        if (!checkCacheConsistency(registrySession, true)) {
          DfLogger.info(this, "DFC_BOF_PRELOAD_POSSIBLE_CHANGES", args, null);

          IDfEnumeration serviceEnum = DfClient.getLocalClient().getModuleRegistry().getServiceDescriptors();
          while (serviceEnum.hasMoreElements()) {
            IDfModuleDescriptor data = (IDfModuleDescriptor)serviceEnum.nextElement();
            if ((data.isDynamicallyProvisioned()) && 
              (retrieveObject(registrySession, new ModuleKey(data.getObjectName(), data.getDocbaseName(), data.getVersionStamp())) == null))
            {
              String[] parmas = { data.getObjectName(), data.getDocbaseName() };

              DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED", parmas, null);
            }

          }
        }

        DfLogger.info(this, "DFC_BOF_PRELOAD_COMPLETED", args, null);
      }
    }
    catch (DfException e) {
      DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED_ABORTING", null, e);
    }
  }

  /**
   * allExistingModules maps object name to an {objectId, versionStamp} pair for modules in the
   * docbase. A cached module whose name is absent is deleted; one whose id or stamp differs is
   * deleted and downloaded again. A failed re-download throws, so later modules are left
   * unchecked.
   */
  public void makeConsistent(IDfSession session, IDocbaseClassCache classCache, Map<String, String[]> allExistingModules) throws DfException
  {
    IModuleMetadata[] cachedObjects = retrieveAllCachedObjects(new String[] { classCache.getDocbaseName() }, null);

    int numberOfCachedItems = 0;

    for (IModuleMetadata metadata : cachedObjects)
    {
      numberOfCachedItems++;

      String[] pair = (String[])allExistingModules.get(metadata.getObjectName());

      if (pair == null)
      {
        deleteCachedObject(classCache, getKeyForModule(metadata));
      }
      else {
        String objectIdOfDocbaseObject = pair[0];
        String versionStampOfDocbaseObject = pair[1];

        if ((!metadata.getObjectId().equals(new DfId(objectIdOfDocbaseObject))) || (!metadata.getVersionStamp().equals(versionStampOfDocbaseObject)))
        {
          deleteCachedObject(classCache, getKeyForModule(metadata));
          if (downloadAndCache(session, getKeyForModule(metadata), classCache) == null)
          {
            String[] params = { metadata.getObjectName() };

            throw new DfException("DFC_BOF_DOWNLOAD_ERROR", params, null);
          }
        }
      }

      if ((DfLogger.isDebugEnabled(this)) && (0 == numberOfCachedItems))
        DfLogger.debug(this, "nothing cached", null, null);
    }
  }

  /**
   * Builds the key from name, docbase and version stamp, the same three parts retrieveObject uses
   * when the preload looks up services.
   */
  private ModuleKey getKeyForModule(IModuleMetadata metadata)
  {
    return new ModuleKey(metadata.getObjectName(), metadata.getDocbaseName(), metadata.getVersionStamp());
  }

  public void persistMasterStamp(IDocbaseClassCache classCache, String masterStamp) throws DfException
  {
    classCache.persistMasterStamp(masterStamp);
  }

  public String getMasterStamp(IDocbaseClassCache classCache) throws DfException
  {
    return classCache.getMasterStamp();
  }

  /**
   * Every URL of the loader gets the same timestamp; LastAccessedUpdateTask later passes these
   * times to the docbase caches.
   */
  public void classLoaderAccessed(URLClassLoaderEx cl)
  {
    Long time = Long.valueOf(System.currentTimeMillis());

    for (URL url : cl.getURLs())
      this.m_fileslastAccessed.put(url, time);
  }

  /**
   * Synchronized on this, like initDocbase, so concurrent first calls for one docbase create a
   * single cache.
   */
  synchronized IDocbaseClassCache getDocbaseClassCache(String docbaseName) throws DfException
  {
    assert !StringUtil.isEmptyOrNull(docbaseName);

    IDocbaseClassCache classClassCache = (IDocbaseClassCache)this.m_docbaseCaches.get(docbaseName);

    return classClassCache != null ? classClassCache : initDocbase(docbaseName);
  }

  /**
   * Each synchronized collection is locked while it is iterated, since iterating a synchronized
   * wrapper's view needs manual locking. Only in-memory state is dropped; the files on disk and
   * the docbase cache object remain.
   */
  void invalidateDocbaseCache(String docbaseName)
  {
    synchronized (this.m_inMemoryCache)
    {
      Iterator iter = this.m_inMemoryCache.keySet().iterator();

      while (iter.hasNext())
      {
        IModuleKey key = (IModuleKey)iter.next();
        if (key.getDocbaseName().equals(docbaseName))
        {
          iter.remove();
        }
      }
    }

    synchronized (this.m_rawModuleNameMap) {
      Iterator iter = this.m_rawModuleNameMap.keySet().iterator();

      while (iter.hasNext())
      {
        IModuleKey key = (IModuleKey)iter.next();
        if (key.getDocbaseName().equals(docbaseName))
        {
          iter.remove();
        }
      }
    }

    synchronized (this.m_nonexistentModules) {
      Iterator iter = this.m_nonexistentModules.iterator();

      while (iter.hasNext())
      {
        IModuleKey key = (IModuleKey)iter.next();
        if (key.getDocbaseName().equals(docbaseName))
        {
          iter.remove();
        }
      }
    }

    // Without setChanged, notifyObservers does nothing.
    setChanged();
    notifyObservers(docbaseName);
  }

  /**
   * Every shared collection is a synchronized wrapper because the timer thread and caller threads
   * use them concurrently. Discovery runs before the timers are started, so the first cleanup
   * already covers docbases found on disk; a DfException from either step reaches getInstance.
   */
  private ClassCacheManager()
    throws DfException
  {
    this.m_docbaseList = Collections.synchronizedMap(new HashMap());

    this.m_config = CacheConfiguration.getInstance();

    this.m_docbaseCaches = Collections.synchronizedMap(new HashMap());

    this.m_inMemoryCache = Collections.synchronizedMap(new HashMap());

    this.m_fileslastAccessed = Collections.synchronizedMap(new HashMap());

    this.m_cacheNS = FileSystemCacheNamespaceManager.getCacheNamespaceForBof();

    this.m_rawModuleNameMap = Collections.synchronizedMap(new HashMap());

    this.m_nonexistentModules = Collections.synchronizedSet(new HashSet());

    // Each thread starts with the flag false without having to set it.
    this.m_downloading = new ThreadLocal()
    {
      protected synchronized Boolean initialValue() {
        return Boolean.FALSE;
      }
    };
    this.m_shutdownClassCacheTimerListener = null;

    initialDiscovery();

    initTimerTasks();
  }

  /**
   * Removes the module from disk and from the raw name map; any in-memory entry for the key is
   * left in place.
   */
  private void deleteCachedObject(IDocbaseClassCache docbaseClassCache, IModuleKey moduleKey)
    throws DfException
  {
    docbaseClassCache.getLocalAccessor().deleteObject(moduleKey);

    this.m_rawModuleNameMap.remove(moduleKey);
  }

  /**
   * Lock order: the session's docbase connection lock, then a JVM-wide monitor for the docbase,
   * then an inter-process lock from lockDocbase, so only one download per docbase runs across
   * threads and processes. Prerequisite failures and DfExceptions are logged and return null
   * rather than throwing.
   */
  private IModuleMetadata downloadAndCache(IDfSession session, IModuleKey moduleKey, IDocbaseClassCache docbaseClassCache)
  {
    ((ISession)session).getDocbaseConnection().acquireLock();
    try {
      synchronized (BofMonitorMgr.getInstance().getMonitor(docbaseClassCache.getDocbaseName()))
      {
        this.m_downloading.set(Boolean.valueOf(true));
        IDfInterProcessLock lock = null;
        try {
          lock = docbaseClassCache.lockDocbase();

          // Checking again under the locks catches a module cached by another thread or process
          // while this one waited.
          if (docbaseClassCache.isPresent(moduleKey))
          {
            CachedModuleMetadata cachedMetadata = docbaseClassCache.retrieveObject(moduleKey);
  
            DfLogger.debug(this, 
              "docbase cache hit for {0} moduleKey; cached privilege is {1} (must be same as retrieved)", 
              new Object[] { moduleKey.getObjectName(), Boolean.valueOf(cachedMetadata.isPrivileged()) }, null);

            return cachedMetadata;
          }
          IRemoteAccessor remoteAccessor = docbaseClassCache.getRemoteAccessor();

          DfLogger.debug(this, 
            "cache miss for {0} moduleKey, check repository", 
            new Object[] { moduleKey.getObjectName() }, null);

          IModuleMetadata obj = remoteAccessor.download(session, moduleKey);

          if (obj != null)
          {
            try {
              verifyPrerequisites(docbaseClassCache, obj);
            }
            catch (DfException ex) {
              String[] params = { moduleKey.getObjectName() };
              DfLogger.error(this, "DFC_BOF_INSTALL_ERROR", params, ex);
              return null;
            }

            // The downloaded metadata must be InboundModuleMetadata for the docbase cache to store
            // it.
            docbaseClassCache.cacheObject((InboundModuleMetadata)obj, session);

            DfLogger.debug(this, 
              "moduleKey {0} retrieved from repository; retrieved privilege is {1}", 
              new Object[] { moduleKey.getObjectName(), Boolean.valueOf(obj.isPrivileged()) }, null);

            // The local copy is read back, so callers get the cached form, not the downloaded
            // object.
            obj = docbaseClassCache.retrieveObject(moduleKey);
  
            DfLogger.debug(this, 
              "moduleKey {0} now cached locally; cached privilege is {1} (must be same as retrieved)", 
              new Object[] { moduleKey.getObjectName(), Boolean.valueOf(obj.isPrivileged()) }, null);
          }

          if (DfLogger.isInfoEnabled(this)) {
            String[] params = { moduleKey.getObjectName(), moduleKey.getDocbaseName() };

            DfLogger.info(this, "DFC_BOF_OBJECT_DOWNLOADED", params, null);
          }

          return obj;
        }
        catch (DfException dEx)
        {
          String[] params = { moduleKey.getObjectName() };
          DfLogger.error(this, "DFC_BOF_DOWNLOAD_ERROR", params, dEx);
          return null;
        } finally {
          // The flag is reset to false rather than to its prior value, and the inter-process lock
          // is released only if it was obtained.
          this.m_downloading.set(Boolean.valueOf(false));
          if (lock != null)
            lock.release();
        }
      }
    }
    finally
    {
      ((ISession)session).getDocbaseConnection().releaseLock();
    }
  }

  /**
   * Does nothing when no prerequisites checker is registered; otherwise the metadata must also
   * implement IPrerequisites.
   */
  private void verifyPrerequisites(IDocbaseClassCache docbaseClassCache, IModuleMetadata obj) throws DfException
  {
    IPrerequisitesChecker prerequisitesChecker = docbaseClassCache.getPrerequisitesChecker();

    if (prerequisitesChecker != null)
      prerequisitesChecker.verifyPrerequisites((IPrerequisites)obj);
  }

  /**
   * Delegates to each docbase cache in turn; an exception stops the remaining caches and reaches
   * CacheCleanupTask, which logs it.
   */
  private void cleanup()
    throws DfException
  {
    for (Iterator it = this.m_docbaseCaches.values().iterator(); it.hasNext(); ) { IDocbaseClassCache docbaseClassCache = (IDocbaseClassCache)it.next();

      docbaseClassCache.cleanup();
    }
  }

  /**
   * The same access map goes to every docbase cache before a fresh map replaces it, so accesses
   * recorded after the swap wait for the next flush.
   */
  private void flushLastAccessedTime()
    throws DfException
  {
    for (IDocbaseClassCache docbaseClassCache : this.m_docbaseCaches.values())
    {
      docbaseClassCache.flushLastAccessedTimes(this.m_fileslastAccessed);
    }
    this.m_fileslastAccessed = Collections.synchronizedMap(new HashMap());
  }

  private void initialDiscovery()
    throws DfException
  {
    // Each directory under the cache root is treated as one docbase, named after the directory; a
    // null listing discovers nothing.
    File[] docbaseDirs = this.m_cacheNS.listDocbases();

    if (docbaseDirs != null)
      for (File docbaseDir : docbaseDirs)
        initDocbase(docbaseDir.getName());
  }

  /**
   * The order matters: the local accessor is initialized before registration, and the consistency
   * checker after it, with this manager as its IConsistencyMaker. The cache is stored under the
   * name it reports itself.
   */
  private synchronized IDocbaseClassCache initDocbase(String docbaseName) throws DfException
  {
    IDocbaseClassCache docbaseClassCache = new DocbaseClassCache(this, docbaseName);

    ILocalAccessor localAccessor = this.m_config.newLocalAccessor();

    localAccessor.init(docbaseClassCache);

    IConsistencyChecker consistencyChecker = this.m_config.newConsistencyChecker();

    docbaseClassCache.register(localAccessor, this.m_config.newPrerequisitesChecker(), consistencyChecker, this.m_config.newRemoteAccessor());

    consistencyChecker.init(docbaseClassCache, this);

    this.m_docbaseCaches.put(docbaseClassCache.getDocbaseName(), docbaseClassCache);

    return docbaseClassCache;
  }

  /**
   * For the global registry, a failed reconcile is treated as consistent so the caller can carry
   * on; for other docbases the exception propagates. An inconsistent result drops the docbase's
   * in-memory entries.
   */
  private boolean makeDocbaseCacheConsistent(IDfSession session, IDocbaseClassCache docbaseClassCache, boolean isGlobalSbo)
    throws DfException
  {
    boolean wasConsistent;
    try
    {
      wasConsistent = docbaseClassCache.makeConsistent(session);
      if (!wasConsistent)
      {
        invalidateDocbaseCache(docbaseClassCache.getDocbaseName());
      }
    }
    catch (DfException e)
    {
      if (isGlobalSbo)
      {
        wasConsistent = true;
      }
      else {
        throw e;
      }
    }
    return wasConsistent;
  }

  /**
   * Synchronized so that only one instance is ever built; after a failed construction every call
   * returns the same NullClassCacheManager.
   */
  public static synchronized IClassCacheManager getInstance()
  {
    if (s_instance == null)
      try
      {
        s_instance = new ClassCacheManager();
      }
      catch (DfException e) {
        s_instance = new NullClassCacheManager();

        DfLogger.error(s_instance, "DFC_BOF_CLASS_CACHE_INIT_ERROR", null, e);
      }
    return s_instance;
  }

  /**
   * Creating the observer registers it with the preferences and applies the current value at once.
   */
  static
  {
    // keeps s_consistencyCheckInterval in sync with the preferences
    new PreferencesObserver();
  }

  private static class PreferencesObserver
    implements IPreferencesObserver
  {
    public void update(TypedPreferences preferences, String preferenceName)
    {
      // The preference is in seconds; for example 30 becomes 30000 milliseconds.
      ClassCacheManager.s_consistencyCheckInterval = ((DfPreferences)preferences).getBOFCacheCurrencyCheckInterval() * 1000;
    }

    public PreferencesObserver()
    {
      DfPreferences.getInstance().addObserver(this);

      update(DfPreferences.getInstance(), null);
    }
  }

  /**
   * Catches Throwable because an exception escaping a TimerTask would end the Timer thread and
   * stop both periodic tasks.
   */
  private class CacheCleanupTask extends TimerTask
  {
    public void run()
    {
      try
      {
        DfLogger.info(this, "DFC_BOF_RUNNING_CLEANUP", null, null);
        ClassCacheManager.this.cleanup();
      } catch (Throwable ignore) {
        DfLogger.warn(this, DfConstants.EMPTY_STRING, null, ignore);
      }
    }

    private CacheCleanupTask()
    {
    }
  }

  /**
   * Same protection as CacheCleanupTask, but a failed flush is not logged.
   */
  private class LastAccessedUpdateTask extends TimerTask
  {
    public void run()
    {
      try
      {
        ClassCacheManager.this.flushLastAccessedTime();
      } catch (Throwable ignore) {
        // failures are silently ignored
      }
    }

    private LastAccessedUpdateTask()
    {
    }
  }
}
