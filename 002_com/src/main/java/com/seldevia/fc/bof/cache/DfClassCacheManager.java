/*
 * Keeps a per-process cache of downloaded business-object modules and hands them out by
 * descriptor, looking first in an in-memory map, then in a per-docbase on-disk cache, and finally
 * downloading from the docbase under an inter-process lock. One instance is created by
 * getInstance, which runs init: docbase directories already on disk are registered, global
 * services may be preloaded, and two daemon timer tasks are scheduled for periodic cleanup and for
 * flushing last-access times recorded by classLoaderAccessed. Per-docbase caches are built by
 * initDocbase from factories in DfCacheConfiguration and kept in a map shared by every lookup.
 * Consistency checks run through each docbase's consistency checker, which is given this manager
 * as its consistency maker. After a check finds the docbase inconsistent, in-memory entries for
 * that docbase are dropped and Observable listeners are notified with the docbase name.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.bof.classmgmt.DfModuleManager;
import com.seldevia.fc.bof.classmgmt.DfURLClassLoaderEx;
import com.seldevia.fc.bof.registry.DfModuleMetadata;
import com.seldevia.fc.bof.util.BofMonitorMgr;
import com.seldevia.fc.bof.util.DfModificationManager;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.client.impl.docbase.DocbaseSpecification;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.common.impl.FileSystemCacheNamespaceManager;
import com.seldevia.fc.common.impl.ICacheNamespace;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class DfClassCacheManager
  extends Observable
  implements IDfClassCacheManager, IDfConsistencyMaker
{
  /**
   * Holds either the fully built manager or, when init threw a DfException, a
   * DfNullClassCacheManager; it is written only inside the class-locked getInstance.
   */
  private static IDfClassCacheManager s_instance;
  /**
   * Daemon timer created by initTimerTasks; both periodic tasks run on its single thread, so a
   * slow cleanup delays the next last-access flush.
   */
  private Timer m_timer;
  private DfCacheConfiguration m_config;
  /**
   * Maps a docbase name to its IDfDocbaseClassCache; filled by initDocbase, both during startup
   * discovery and on first lookup of an unknown docbase.
   */
  private Map m_docbaseCaches;
  /**
   * Maps a module descriptor to the DfModuleOutbound already returned for it, so repeat lookups
   * skip the on-disk cache; hits depend on the descriptor keys comparing equal, and entries for a
   * docbase are removed by invalidateDocbaseCache.
   */
  private Map m_inMemoryCache;
  /**
   * Maps each class-loader URL to the Long time of its latest access; the whole map is handed to
   * every docbase cache and then replaced by a new empty map on each flush.
   */
  private Map m_fileslastAccessed;
  /**
   * File-system namespace that supplies the cache root, per-docbase roots and the list of docbase
   * directories read at startup.
   */
  private ICacheNamespace m_cacheNS;
  /**
   * The three static Class fields are resolved lazily through classForName and cached for the
   * tracer calls; CacheCleanupTask runs the manager's cleanup on the timer thread and swallows
   * every Throwable, because a task that throws would end the java.util.Timer thread and stop both
   * schedules.
   */
  static Class dfClassCacheManagerClass, cacheCleanupTaskClass, lastAccessedUpdateTaskClass; private class CacheCleanupTask extends TimerTask { public CacheCleanupTask() {
      // The constructor does no work of its own beyond the tracer entry and exit calls.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (DfClassCacheManager.cacheCleanupTaskClass == null) ? (DfClassCacheManager.cacheCleanupTaskClass = DfClassCacheManager.classForName("com.seldevia.fc.bof.cache.DfClassCacheManager$CacheCleanupTask")) : DfClassCacheManager.cacheCleanupTaskClass, this, null);  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("<init>", 65, (DfClassCacheManager.cacheCleanupTaskClass == null) ? (DfClassCacheManager.cacheCleanupTaskClass = DfClassCacheManager.classForName("com.seldevia.fc.bof.cache.DfClassCacheManager$CacheCleanupTask")) : DfClassCacheManager.cacheCleanupTaskClass, this, null);
       }
    
    public void run() {
      Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("run", 1, new Parameter[0], getClass(), this, "void"); 
        try {
          // The info message is written before the cleanup starts, so the log shows that a run
          // began even if cleanup fails partway.
          DfLogger.info(this, "DFC_BOF_RUNNING_CLEANUP", null, null);
          DfClassCacheManager.this.cleanup();
        } catch (Throwable ignore) {
          // Any failure from cleanup is logged as a warning and dropped, so the task keeps firing
          // at the configured interval.
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, ignore, "run"); 
          DfLogger.warn(this, DfConstants.EMPTY_STRING, null, ignore);
        } 
      } catch (Throwable __exception__) {
        // The inner catch already takes every Throwable from cleanup, so only a failure raised by
        // the tracer calls themselves can reach this rethrow.
        __TRACER_EXCEPTION__ = __exception__;
        if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__;
      } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("run", 1, getClass(), this, __TRACER_EXCEPTION__); 
      }  }
     } private class LastAccessedUpdateTask extends TimerTask { public LastAccessedUpdateTask() {
      // Runs flushLastAccessedTime on the timer thread; the constructor only emits tracer calls.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (DfClassCacheManager.lastAccessedUpdateTaskClass == null) ? (DfClassCacheManager.lastAccessedUpdateTaskClass = DfClassCacheManager.classForName("com.seldevia.fc.bof.cache.DfClassCacheManager$LastAccessedUpdateTask")) : DfClassCacheManager.lastAccessedUpdateTaskClass, this, null);  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("<init>", 65, (DfClassCacheManager.lastAccessedUpdateTaskClass == null) ? (DfClassCacheManager.lastAccessedUpdateTaskClass = DfClassCacheManager.classForName("com.seldevia.fc.bof.cache.DfClassCacheManager$LastAccessedUpdateTask")) : DfClassCacheManager.lastAccessedUpdateTaskClass, this, null);
       }
    
    public void run() {
      Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("run", 1, new Parameter[0], getClass(), this, "void"); 
        try {
          // Pushes the access times gathered since the last run to every docbase cache and starts
          // a fresh map.
          DfClassCacheManager.this.flushLastAccessedTime();
        } catch (Throwable ignore) {
          // Failures are logged and dropped so that the periodic flush survives; timestamps not
          // yet cleared are retried on the next run.
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, ignore, "run");  DfLogger.warn(this, DfConstants.EMPTY_STRING, null, ignore);
        }  } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__;
      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("run", 1, getClass(), this, __TRACER_EXCEPTION__);  }
       }
     }public static synchronized IDfClassCacheManager getInstance() { IDfClassCacheManager __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getInstance", 25, new Parameter[0], (dfClassCacheManagerClass == null) ? (dfClassCacheManagerClass = classForName("com.seldevia.fc.bof.cache.DfClassCacheManager")) : dfClassCacheManagerClass, null, "IDfClassCacheManager"); 
      // Creation is lazy and guarded by the class lock, so concurrent first callers build only one
      // manager. The instance is stored before init runs; if init throws a DfException it is
      // replaced by a DfNullClassCacheManager and the error is logged, and every later call
      // returns whichever object ended up in s_instance.
      if (s_instance == null) {
        s_instance = new DfClassCacheManager();
        try {
          ((DfClassCacheManager)s_instance).init();
        } catch (DfException e) {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(25, (dfClassCacheManagerClass == null) ? (dfClassCacheManagerClass = classForName("com.seldevia.fc.bof.cache.DfClassCacheManager")) : dfClassCacheManagerClass, null, e, "getInstance"); 
          s_instance = new DfNullClassCacheManager();
          DfLogger.error(s_instance, "DFC_BOF_CLASS_CACHE_INIT_ERROR", (String[])null, (Throwable)e);
        } 
      } 
      __TRACER_RETURN_VALUE__ = s_instance; return __TRACER_RETURN_VALUE__; }
    catch (Throwable __exception__)
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally
    { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getInstance", 25, (dfClassCacheManagerClass == null) ? (dfClassCacheManagerClass = classForName("com.seldevia.fc.bof.cache.DfClassCacheManager")) : dfClassCacheManagerClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  } 
  }
  
  /**
   * Returns the root directory of the whole module cache, taken straight from the cache namespace.
   */
  public File getRoot() {
    File __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getRoot", 1, new Parameter[0], getClass(), this, "File"); 
      __TRACER_RETURN_VALUE__ = this.m_cacheNS.getRoot(); return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    { 
      __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getRoot", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  }
  
  }
  /**
   * Returns the directory used for one docbase's cached modules, as computed by the cache
   * namespace for that name.
   */
  public File getDocbaseRoot(String docbaseName) {
    File __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[1]; __TRACER_PARAMETERS__[0] = new Parameter(docbaseName, "docbaseName", "String"); DfTracer.traceMethodEntrance("getDocbaseRoot", 1, __TRACER_PARAMETERS__, getClass(), this, "File"); }  __TRACER_RETURN_VALUE__ = this.m_cacheNS.getDocbaseRoot(docbaseName); return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    { 
      __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error) __exception__;  throw (RuntimeException) __exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseRoot", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  }  }

  public DfModuleOutbound retrieveObject(IDfSession session, IDfModuleDescriptor metadata) throws DfException {
    DfModuleOutbound __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(metadata, "metadata", "IDfModuleDescriptor");
        DfTracer.traceMethodEntrance("retrieveObject", 1, __TRACER_PARAMETERS__, getClass(), this, "DfModuleOutbound"); 
      }
      // The in-memory map is checked first; a hit returns the same object as before without
      // touching disk or the docbase.
      DfModuleOutbound objToReturn = (DfModuleOutbound)this.m_inMemoryCache.get(metadata);
      if (objToReturn == null) {
        // Looking up the docbase cache creates and registers one if this docbase has not been seen
        // yet.
        IDfDocbaseClassCache docbaseClassCache = getDocbaseClassCache(metadata.getDocbaseName());
        if (docbaseClassCache.isPresent(metadata)) {
          objToReturn = docbaseClassCache.retrieveObject(metadata);
        } else {
          // Only objects absent from disk are downloaded; downloadAndCache returns null on any
          // download, prerequisite or cache failure.
          objToReturn = (DfModuleOutbound)downloadAndCache(session, metadata, docbaseClassCache);
        } 
        // A null result is not stored, so the next call for the same descriptor tries the disk and
        // the download again; only found objects are remembered.
        if (objToReturn != null) {
          this.m_inMemoryCache.put(metadata, objToReturn);
        } else {
          String[] params = { metadata.getObjectName(), metadata.getDocbaseName() };
          DfLogger.info(this, "DFC_BOF_CANNOT_FIND_OBJECT", params, null);
        } 
      } 
      __TRACER_RETURN_VALUE__ = objToReturn; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("retrieveObject", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  }
  
  }
  /**
   * Collects every object cached on disk for the listed docbases, filtered by module category. The
   * name array must not be null because it is iterated directly. Each entry is reduced to a plain
   * docbase name through DocbaseSpecification, and its cache is created if it does not exist yet.
   * The category filter is passed through unchanged, and makeConsistent passes null for it. The
   * in-memory map is not consulted, and a docbase named twice contributes its objects twice.
   */
  public DfModuleOutbound[] retrieveAllCachedObjects(String[] docbaseNameFilter, IDfModuleCategory[] typeFilter) throws DfException {
    DfModuleOutbound[] __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[2]; __TRACER_PARAMETERS__[0] = new Parameter(docbaseNameFilter, "docbaseNameFilter", "String[]"); __TRACER_PARAMETERS__[1] = new Parameter(typeFilter, "typeFilter", "IDfModuleCategory[]"); DfTracer.traceMethodEntrance("retrieveAllCachedObjects", 1, __TRACER_PARAMETERS__, getClass(), this, "DfModuleOutbound [ ]"); }  List objects = new ArrayList(); for (int i = 0; i < docbaseNameFilter.length; i++) { String docbaseName = (new DocbaseSpecification(docbaseNameFilter[i])).getDocbase(); IDfDocbaseClassCache docbaseClassCache = getDocbaseClassCache(docbaseName); objects.addAll(docbaseClassCache.getAllCachedObjects(typeFilter)); }  __TRACER_RETURN_VALUE__ = (DfModuleOutbound[])objects.toArray(new DfModuleOutbound[objects.size()]); return __TRACER_RETURN_VALUE__; }
    catch (Throwable __exception__)
    
    { 
      __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("retrieveAllCachedObjects", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  }
  
  }
  
  /**
   * Returns the cached object rather than a boolean: the in-memory entry if any, else the on-disk
   * object, else null. Unlike retrieveObject it never downloads and never adds what it finds to
   * the in-memory map.
   */
  public DfModuleOutbound isPresent(IDfModuleDescriptor metadata) throws DfException {
    DfModuleOutbound __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(metadata, "metadata", "IDfModuleDescriptor");
        DfTracer.traceMethodEntrance("isPresent", 1, __TRACER_PARAMETERS__, getClass(), this, "DfModuleOutbound"); 
      }
      DfModuleOutbound cached = (DfModuleOutbound)this.m_inMemoryCache.get(metadata);
      if (cached != null) {
        __TRACER_RETURN_VALUE__ = cached; return __TRACER_RETURN_VALUE__;
      } 
      IDfDocbaseClassCache docbaseClassCache = getDocbaseClassCache(metadata.getDocbaseName());
      if (docbaseClassCache.isPresent(metadata)) {
        __TRACER_RETURN_VALUE__ = docbaseClassCache.retrieveObject(metadata); return __TRACER_RETURN_VALUE__;
      }  __TRACER_RETURN_VALUE__ = null; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isPresent", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
       }
  
  }
  /**
   * Returns true without checking when the session is null, the docbase is not BOF2-compliant, the
   * modification manager is processing, or another consistency check for the docbase is already
   * running. Otherwise it returns the result of makeDocbaseCacheConsistent, where false means the
   * cache was found inconsistent and has been brought in line.
   */
  public boolean checkCacheConsistency(IDfSession session, boolean isGlobalSbo) throws DfException {
    boolean __TRACER_RETURN_VALUE__ = true; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(isGlobalSbo, "isGlobalSbo", "boolean");
        DfTracer.traceMethodEntrance("checkCacheConsistency", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
      }
      
      // The default of true is returned on every path that skips the check.
      boolean wasConsistent = true;
      // A non-null session must also implement IDfSessionInternal, because it is cast to reach the
      // docbase's compliance flag.
      if (session != null && ((IDfSessionInternal)session).getDocbase().isBof2Complient()) {
        // While the modification manager reports processing for this session, the check is skipped
        // and the cache is treated as consistent.
        if (!DfModificationManager.getInstance(session).isProcessing()) {
          
          // setConsistencyCheckInProgress acts as a per-docbase guard: only the caller that gets
          // true runs the check, and the finally block clears the flag even when the check throws.
          if (getDocbaseClassCache(session.getDocbaseName()).setConsistencyCheckInProgress()) {
            try { wasConsistent = makeDocbaseCacheConsistent(session, 
                  getDocbaseClassCache(session.getDocbaseName()), isGlobalSbo); __TRACER_RETURN_VALUE__ = wasConsistent; return __TRACER_RETURN_VALUE__; } finally
            
            { getDocbaseClassCache(session.getDocbaseName()).unsetConsistencyCheckInProgress(); }
          
          }
          
          // Reached when another thread already holds the per-docbase guard; this caller does not
          // wait and reports consistent.
          __TRACER_RETURN_VALUE__ = wasConsistent; return __TRACER_RETURN_VALUE__;
        } 
        __TRACER_RETURN_VALUE__ = wasConsistent; return __TRACER_RETURN_VALUE__;
      } 
      __TRACER_RETURN_VALUE__ = wasConsistent; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("checkCacheConsistency", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  }
  
  }
  /**
   * The order matters: docbase directories already on disk are registered before preloading uses
   * them, and the timers start only after preloading. A DfException from discovery reaches
   * getInstance, while preloadGlobalServices logs and absorbs its own DfExceptions.
   */
  private void init() throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("init", 2, new Parameter[0], getClass(), this, "void"); 
      initialDiscovery();
      preloadGlobalServices();
      initTimerTasks(); } catch (Throwable __exception__)
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("init", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  /**
   * The timer runs as a daemon, so it does not keep the JVM alive. Both tasks first run
   * immediately (delay 0) and then repeat with fixed delay at the intervals from
   * DfCacheConfiguration; java.util.Timer rejects a period that is zero or negative.
   */
  private void initTimerTasks() {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("initTimerTasks", 2, new Parameter[0], getClass(), this, "void"); 
      this.m_timer = new Timer(true);
      this.m_timer.schedule(new CacheCleanupTask(), 0L, this.m_config.getCleanupInterval());
      this.m_timer.schedule(new LastAccessedUpdateTask(), 0L, this.m_config.getLastAccessedUpdateInterval()); }
    
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("initTimerTasks", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  /**
   * Does nothing unless service preloading is enabled in DfPreferences. It runs a consistency
   * check against the global registry session, with isGlobalSbo true, and only when that check
   * reports an inconsistency does it fetch every dynamically provisioned service descriptor
   * through retrieveObject. Each failure is logged, and a DfException ends the preload with a
   * warning instead of reaching init.
   */
  private void preloadGlobalServices() {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("preloadGlobalServices", 2, new Parameter[0], getClass(), this, "void");  if (!DfPreferences.access().isServicesPreloadEnabled())
      {
        // A null registry session skips the whole preload and logs an info message instead.
        return; }  try { IDfSession registrySession = DfModuleManager.getInstance().getGlobalRegistrySession();
      if (registrySession != null) {
        String[] args = { registrySession.getDocbaseName() };
        DfLogger.info(this, "DFC_BOF_PRELOAD_STARTED", args, null);
        // False means the check found the cache inconsistent and changes may have been made, so
        // the service modules are fetched again; when the cache is already consistent nothing is
        // preloaded here.
        if (!checkCacheConsistency(registrySession, true)) {
          DfLogger.info(this, "DFC_BOF_PRELOAD_POSSIBLE_CHANGES", args, null);
          IDfEnumeration preloadEnum = DfClient.getLocalClient().getModuleRegistry().getServiceDescriptors();
          while (preloadEnum.hasMoreElements()) {
            // Each element of the service enumeration is expected to be a DfModuleMetadata, and a
            // different type fails the cast.
            DfModuleMetadata data = (DfModuleMetadata)preloadEnum.nextElement();
            // Services that are not dynamically provisioned are skipped by the short-circuit, so
            // retrieveObject runs only for provisioned ones.
            if (data.isDynamicallyProvisioned() && 
              retrieveObject(registrySession, (IDfModuleDescriptor)data) == null) {
              String[] parmas = { data.getObjectName(), data.getDocbaseName() };
              DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED", parmas, null);
            } 
          } 
        } 
        
        // The completion message is logged even when some services failed to load.
        DfLogger.info(this, "DFC_BOF_PRELOAD_COMPLETED", args, null); return;
      } 
      DfLogger.info(this, "DFC_BOF_INVALID_REGISTRY_HOST_SESSION", (String[])null, null); }
    catch (DfException ex) { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, ex, "preloadGlobalServices");  DfLogger.warn(this, "DFC_BOF_PRELOAD_FAILED_ABORTING", (String[])null, (Throwable)ex); return; } }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("preloadGlobalServices", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Brings the on-disk cache of one docbase in line with the docbase, where allExistingModules
   * maps each object name to its current version-stamp string. It locks the session first and then
   * the per-docbase monitor from BofMonitorMgr, and other code taking both should keep that order.
   * In-memory entries are not touched here; makeDocbaseCacheConsistent clears them after the
   * checker finishes.
   */
  public void makeConsistent(IDfSession session, IDfDocbaseClassCache classCache, Map allExistingModules) throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(classCache, "classCache", "IDfDocbaseClassCache");
        __TRACER_PARAMETERS__[2] = new Parameter(allExistingModules, "allExistingModules", "Map");
        DfTracer.traceMethodEntrance("makeConsistent", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      
      synchronized (session) {
        synchronized (BofMonitorMgr.getInstance().getMonitor(classCache.getDocbaseName()))
          
        { IDfModuleDescriptor[] cachedObjects = retrieveAllCachedObjects(new String[] { classCache
                .getDocbaseName() }, (IDfModuleCategory[])null);
          for (int i = 0; i < cachedObjects.length; i++) {
            IDfModuleDescriptor cachedObject = cachedObjects[i];
            // For example, with cached objects A at stamp "1" and B at stamp "1", and a map of {A:
            // "2"}, A is deleted and downloaded again while B is deleted outright.
            String versionStampOfDocbaseObject = (String)allExistingModules.get(cachedObject.getObjectName());
            
            // An object whose name is missing from the map is deleted from disk and not downloaded
            // again.
            if (versionStampOfDocbaseObject == null) {
              deleteCachedObject(classCache, cachedObject);
              
              continue;
            } 
            // Stamps are compared as strings, so any difference, not only a newer version,
            // triggers the delete and download.
            if (!cachedObject.getVersionStamp().equals(versionStampOfDocbaseObject)) {
              deleteCachedObject(classCache, cachedObject);
              // The object was just deleted, so downloadAndCache will fetch it; a null result
              // throws, which stops the loop and leaves later cached objects unchecked.
              if (downloadAndCache(session, cachedObject, classCache) == null) {
                String[] params = { cachedObject.getObjectName() };
                throw new DfException("DFC_BOF_DOWNLOAD_ERROR", params, null);
              }
            } 
          }  }
      
      }  } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("makeConsistent", 1, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Delegates storage of the docbase-wide master stamp to the given docbase cache.
   */
  public void persistMasterStamp(IDfDocbaseClassCache classCache, String masterStamp) throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(classCache, "classCache", "IDfDocbaseClassCache");
        __TRACER_PARAMETERS__[1] = new Parameter(masterStamp, "masterStamp", "String");
        DfTracer.traceMethodEntrance("persistMasterStamp", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
       classCache.persistMasterStamp(masterStamp); } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("persistMasterStamp", 1, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Reads the master stamp previously stored by the given docbase cache.
   */
  public String getMasterStamp(IDfDocbaseClassCache classCache) throws DfException {
    String __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(classCache, "classCache", "IDfDocbaseClassCache");
        DfTracer.traceMethodEntrance("getMasterStamp", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
      }
       __TRACER_RETURN_VALUE__ = classCache.getMasterStamp(); return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getMasterStamp", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  }
  
  }
          /**
           * Records that a class loader was used by stamping each of its URLs with one shared
           * current time. A later access overwrites the earlier time, and the entries reach the
           * docbase caches at the next LastAccessedUpdateTask run.
           */
          public void classLoaderAccessed(DfURLClassLoaderEx cl) {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("classLoaderAccessed", 1, new Parameter[] { new Parameter(cl, "cl", "DfURLClassLoaderEx") }, getClass(), this, "void"); 
      Long time = new Long(System.currentTimeMillis());
      URL[] urls = cl.getURLs();
      for (int i = 0; i < urls.length; i++) {
        this.m_fileslastAccessed.put(urls[i], time);
      } }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("classLoaderAccessed", 1, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Holds the manager's lock for the check-then-create step, and initDocbase takes the same lock,
   * so two threads asking for a new docbase through this method get the same cache object. The
   * lookup uses the name as passed, while initDocbase stores the cache under its own
   * getDocbaseName().
   */
  synchronized IDfDocbaseClassCache getDocbaseClassCache(String docbaseName) throws DfException {
    IDfDocbaseClassCache __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(docbaseName, "docbaseName", "String");
        DfTracer.traceMethodEntrance("getDocbaseClassCache", 144, __TRACER_PARAMETERS__, getClass(), this, "IDfDocbaseClassCache");
      }
      
      IDfDocbaseClassCache existingCache = (IDfDocbaseClassCache)this.m_docbaseCaches.get(docbaseName);
      if (existingCache != null) {
        __TRACER_RETURN_VALUE__ = existingCache; return __TRACER_RETURN_VALUE__;
      } 
      __TRACER_RETURN_VALUE__ = initDocbase(docbaseName); return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseClassCache", 144, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
       }
  
  }
  /**
   * Drops every in-memory entry whose descriptor belongs to the named docbase and tells observers,
   * passing the docbase name as the argument. Name matching uses String.equals and is therefore
   * case-sensitive.
   */
  void invalidateDocbaseCache(String docbaseName) {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("invalidateDocbaseCache", 128, new Parameter[] { new Parameter(docbaseName, "docbaseName", "String") }, getClass(), this, "void"); 
      // Iterating a Collections.synchronizedMap view requires holding the map's own lock,
      // otherwise a concurrent put from retrieveObject could make the iteration fail.
      synchronized (this.m_inMemoryCache) {
        Set set = this.m_inMemoryCache.keySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
          IDfModuleDescriptor key = (IDfModuleDescriptor)iterator.next();
          if (key.getDocbaseName().equals(docbaseName)) {
            // Removing through the iterator is the only way to delete entries during the walk
            // without a ConcurrentModificationException.
            iterator.remove();
          }
        } 
      } 
      // Observable.notifyObservers does nothing unless setChanged was called first.
      setChanged();
      notifyObservers(docbaseName); }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("invalidateDocbaseCache", 128, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Builds the empty state only: configuration, three synchronized maps and the cache namespace.
   * No docbase is registered and no timer starts until getInstance calls init.
   */
  private DfClassCacheManager() {
    this.m_config = DfCacheConfiguration.getInstance(); this.m_docbaseCaches = Collections.synchronizedMap(new HashMap()); this.m_inMemoryCache = Collections.synchronizedMap(new HashMap()); this.m_fileslastAccessed = Collections.synchronizedMap(new HashMap());
    this.m_cacheNS = FileSystemCacheNamespaceManager.getCacheNamespaceForBof();
    Throwable __TRACER_EXCEPTION__ = null; try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 66, new Parameter[0], (dfClassCacheManagerClass == null) ? (dfClassCacheManagerClass = classForName("com.seldevia.fc.bof.cache.DfClassCacheManager")) : dfClassCacheManagerClass, this, null);  }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Removes the object's files through the docbase cache's local accessor; any in-memory copy
   * stays until invalidateDocbaseCache runs.
   */
  private void deleteCachedObject(IDfDocbaseClassCache docbaseClassCache, IDfModuleDescriptor metadata) throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(docbaseClassCache, "docbaseClassCache", "IDfDocbaseClassCache");
        __TRACER_PARAMETERS__[1] = new Parameter(metadata, "metadata", "IDfModuleDescriptor");
        DfTracer.traceMethodEntrance("deleteCachedObject", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      
      docbaseClassCache.getLocalAccessor().deleteObject(metadata); } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("deleteCachedObject", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Downloads one module and stores it in the on-disk cache while holding the docbase's
   * inter-process lock. Every DfException is logged and turned into a null result, and a
   * prerequisite failure also gives null, so callers must treat null as failure.
   */
  private IDfModuleDescriptor downloadAndCache(IDfSession session, IDfModuleDescriptor metadata, IDfDocbaseClassCache docbaseClassCache) {
    IDfModuleDescriptor __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(metadata, "metadata", "IDfModuleDescriptor");
        __TRACER_PARAMETERS__[2] = new Parameter(docbaseClassCache, "docbaseClassCache", "IDfDocbaseClassCache");
        DfTracer.traceMethodEntrance("downloadAndCache", 2, __TRACER_PARAMETERS__, getClass(), this, "IDfModuleDescriptor"); 
      }
      IDfInterProcessLock objectLock = null;
      // If lockDocbase throws, objectLock stays null and the finally block has nothing to release.
      try { objectLock = docbaseClassCache.lockDocbase();
        // Checked again under the lock because another thread or process may have cached the
        // object while this one waited, which avoids a second download.
        if (docbaseClassCache.isPresent(metadata)) {
          __TRACER_RETURN_VALUE__ = docbaseClassCache.retrieveObject(metadata); return __TRACER_RETURN_VALUE__;
        } 
        IDfRemoteAccessor remoteAccessor = docbaseClassCache.getRemoteAccessor();
        // The remote accessor may return null; that null passes through and is returned without
        // caching.
        IDfModuleDescriptor downloaded = remoteAccessor.download(session, metadata);
        if (downloaded != null) {
          
          // Prerequisites are verified before anything is written, so a module that fails the
          // check is never stored on disk.
          try
          { verifyPrerequisites(docbaseClassCache, downloaded); }
          catch (DfException ex)
          { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, ex, "downloadAndCache");  String[] params = { metadata.getObjectName() };
            DfLogger.error(this, "DFC_BOF_INSTALL_ERROR", params, ex);
            __TRACER_RETURN_VALUE__ = null;
            return __TRACER_RETURN_VALUE__; } 
          // The downloaded descriptor is expected to be a DfModuleInbound, the form the cache
          // stores.
          docbaseClassCache.cacheObject((DfModuleInbound)downloaded);
          // Re-reading from the cache returns the stored outbound form, which retrieveObject casts
          // to DfModuleOutbound.
          downloaded = docbaseClassCache.retrieveObject(metadata);
        } 
        if (DfLogger.isInfoEnabled(this)) {
          String[] params = { metadata.getObjectName(), metadata.getDocbaseName() };
          DfLogger.info(this, "DFC_BOF_OBJECT_DOWNLOADED", params, null);
        } 
        // Any DfException from locking, the presence check, download, caching or re-reading ends
        // here as a logged error and a null result; the finally block releases the lock when one
        // was acquired.
        __TRACER_RETURN_VALUE__ = downloaded; return __TRACER_RETURN_VALUE__; } catch (DfException dEx) { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, dEx, "downloadAndCache");  String[] params = { metadata.getObjectName() }; DfLogger.error(this, "DFC_BOF_DOWNLOAD_ERROR", params, (Throwable)dEx); __TRACER_RETURN_VALUE__ = null; return __TRACER_RETURN_VALUE__; } finally { if (objectLock != null)
          objectLock.release();  }
       } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("downloadAndCache", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);  }
  
  }

  /**
   * Runs the docbase cache's prerequisites checker on the downloaded object, which must also be an
   * IDfPrerequisites. When no checker is registered, nothing is verified; a failed check surfaces
   * as the DfException caught in downloadAndCache.
   */
  private void verifyPrerequisites(IDfDocbaseClassCache docbaseClassCache, IDfModuleDescriptor obj) throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[2]; __TRACER_PARAMETERS__[0] = new Parameter(docbaseClassCache, "docbaseClassCache", "IDfDocbaseClassCache"); __TRACER_PARAMETERS__[1] = new Parameter(obj, "obj", "IDfModuleDescriptor"); DfTracer.traceMethodEntrance("verifyPrerequisites", 2, __TRACER_PARAMETERS__, getClass(), this, "void"); }  IDfPrerequisitesChecker prerequisitesChecker = docbaseClassCache.getPrerequisitesChecker(); if (prerequisitesChecker != null) prerequisitesChecker.verifyPrerequisites((IDfPrerequisites)obj);  }

    catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("verifyPrerequisites", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Asks every registered docbase cache to clean itself up; the first DfException stops the loop,
   * so later docbases wait for the next timer run.
   */
  private void cleanup() throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("cleanup", 2, new Parameter[0], getClass(), this, "void"); 
      
      Collection caches = this.m_docbaseCaches.values();
      Iterator iterator = caches.iterator();
      while (iterator.hasNext()) {
        IDfDocbaseClassCache docbaseClassCache = (IDfDocbaseClassCache)iterator.next();
        docbaseClassCache.cleanup();
      } 
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("cleanup", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  /**
   * Sends the collected access times to every docbase cache and then swaps in an empty map so the
   * same times are not sent twice. If a docbase cache throws, the swap does not happen and the
   * whole map is sent again on the next run.
   */
  private void flushLastAccessedTime() throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("flushLastAccessedTime", 2, new Parameter[0], getClass(), this, "void"); 
      
      Collection caches = this.m_docbaseCaches.values();
      Iterator iterator = caches.iterator();
      while (iterator.hasNext()) {
        IDfDocbaseClassCache docbaseClassCache = (IDfDocbaseClassCache)iterator.next();
        docbaseClassCache.flushLastAccessedTimes(this.m_fileslastAccessed);
      } 
      
      // Accesses recorded while the loop above runs go into the old map and are dropped by this
      // swap.
      this.m_fileslastAccessed = Collections.synchronizedMap(new HashMap());
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("flushLastAccessedTime", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  /**
   * Treats each directory name returned by the cache namespace as a docbase name and registers a
   * cache for it, so modules downloaded in earlier runs are found on disk. A null listing
   * registers nothing, and a DfException from any docbase stops discovery and fails init.
   */
  private void initialDiscovery() throws DfException {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("initialDiscovery", 2, new Parameter[0], getClass(), this, "void"); 
      File[] docbaseDirs = this.m_cacheNS.listDocbases();
      if (docbaseDirs != null) {
        for (int i = 0; i < docbaseDirs.length; i++) {
          File docbaseDir = docbaseDirs[i];
          initDocbase(docbaseDir.getName());
        } 
      }  }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("initialDiscovery", 2, getClass(), this, __TRACER_EXCEPTION__);
       }
  
  }
  
  /**
   * Builds and registers one docbase cache, replacing any cache already stored under the same
   * name. The local accessor is initialised with the cache before the accessors and checkers are
   * registered. The consistency checker is created first but initialised only after registration,
   * with this manager as its consistency maker, and the finished cache is published in the map
   * last.
   */
  private synchronized IDfDocbaseClassCache initDocbase(String docbaseName) throws DfException {
    IDfDocbaseClassCache __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(docbaseName, "docbaseName", "String");
        DfTracer.traceMethodEntrance("initDocbase", 18, __TRACER_PARAMETERS__, getClass(), this, "IDfDocbaseClassCache");
      }
      
      IDfDocbaseClassCache docbaseClassCache = new DfDocbaseClassCache(this, docbaseName);
      
      IDfLocalAccessor localAccessor = this.m_config.newLocalAccessor();
      localAccessor.init(docbaseClassCache);
      
      IDfConsistencyChecker consistencyChecker = this.m_config.newConsistencyChecker();
      
      docbaseClassCache.register(
          localAccessor, this.m_config
          .newPrerequisitesChecker(), consistencyChecker, this.m_config
          .newRemoteAccessor());
      consistencyChecker.init(docbaseClassCache, this);
      this.m_docbaseCaches.put(docbaseClassCache.getDocbaseName(), docbaseClassCache);
      __TRACER_RETURN_VALUE__ = docbaseClassCache; return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("initDocbase", 18, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
       }
  
  }
  
  /**
   * Asks the docbase's consistency checker whether the cache matches the docbase. If it does not,
   * the checker is asked to make it consistent and the in-memory entries for the docbase are
   * dropped. Returns true when the docbase is not BOF2-compliant or the session is null. A failing
   * check is treated as consistent for the global registry and rethrown otherwise.
   */
  private boolean makeDocbaseCacheConsistent(IDfSession session, IDfDocbaseClassCache docbaseClassCache, boolean isGlobalSbo) throws DfException {
    boolean __TRACER_RETURN_VALUE__ = true; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(docbaseClassCache, "docbaseClassCache", "IDfDocbaseClassCache");
        __TRACER_PARAMETERS__[2] = new Parameter(isGlobalSbo, "isGlobalSbo", "boolean");
        DfTracer.traceMethodEntrance("makeDocbaseCacheConsistent", 2, __TRACER_PARAMETERS__, getClass(), this, "boolean");
      }
      
      // Starts as false so that only a successful check or a tolerated global-registry failure can
      // mark the cache consistent.
      boolean isConsistent = false;
      
      IDfConsistencyChecker consistencyChecker = docbaseClassCache.getConsistencyChecker();
      
      try {
        if (session != null && ((IDfSessionInternal)session).getDocbase().isBof2Complient())
        {
          isConsistent = consistencyChecker.isConsistent(session); } 
        else { __TRACER_RETURN_VALUE__ = true; return __TRACER_RETURN_VALUE__; }
      } catch (DfException e) { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, e, "makeDocbaseCacheConsistent");
        // a failed check against the global registry is treated as consistent
        if (isGlobalSbo)
          isConsistent = true; 
        else
          throw e; 
      } 
      // The in-memory entries are cleared only after makeConsistent returns, so they are not
      // dropped when the rebuild throws.
      if (!isConsistent) {
        consistencyChecker.makeConsistent(session);
        
        invalidateDocbaseCache(docbaseClassCache.getDocbaseName());
      } 
      
      __TRACER_RETURN_VALUE__ = isConsistent; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__)
    
    { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException)__exception__;  if (__exception__ instanceof Error) throw (Error)__exception__;  throw (RuntimeException)__exception__; }
    finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("makeDocbaseCacheConsistent", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
       }
  
  }

  
  /**
   * Resolves a class by name for the tracer calls, turning ClassNotFoundException into a
   * NoClassDefFoundError that keeps the original exception as its cause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
    } 
  }
}
