/*
 * Builds and caches, per repository, the Java classes that implement repository types. getTboClass
 * walks a type's supertype chain and loads each type-based module class with a loader parented on
 * its supertype's loader. getImpClass then stacks post-customization aspect classes on the result,
 * each one extending the one before, and getInterfaceExtClass adds an interface extension class on
 * top of that. Two maps hold the results: one keyed by type and pre-customization aspect set, one
 * keyed by type, full aspect set and interface name. Both are guarded by a per-repository monitor,
 * rebuilt on observer notifications and pruned of entries tied to a context class loader at
 * shutdown.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfSimpleDbor;
import com.seldevia.fc.client.DfType;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.cache.IClassCacheManager;
import com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory;
import com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader;
import com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader;
import com.seldevia.fc.client.impl.bof.classmgmt.URLClassLoaderEx;
import com.seldevia.fc.client.impl.bof.classmgmt.transformer.AspectTransformer;
import com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.IModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.ModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.impl.bof.util.BofMonitorMgr;
import com.seldevia.fc.client.impl.bof.util.VersionedClass;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AspectedLiteType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.ClassLoaderUtil;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.invoke.MethodHandles;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Registered as an observer in the constructor, so update can drop both class caches when the dbor
 * or the class cache manager signals a change.
 */
public final class CompoundClassMgr
  implements Observer
{
  /**
   * Starting capacity shared by the two class caches and the registered-class map; it only sizes
   * the hash tables and does not limit how many entries they hold.
   */
  private static final int       INITIAL_CACHE_CAPACITY     = 101;
  /**
   * Holds the fully qualified name of IDfDynamicInheritance, read from its class object when this
   * class initializes.
   */
  public static final String     DYNAMIC_INTERFACE          = IDfDynamicInheritance.class.getName();
  /**
   * Listener handed to LifecycleManager in the constructor; on shutdown it prunes cache entries
   * tied to the calling thread's context class loader.
   */
  private final IShutdownListener m_shutdownListener;
  /**
   * Maps a type name to an implementation class name. registerClass fills it, and
   * lookupTBOMetadata reads it only when the module registry has no TBO for the type. The map is
   * synchronized because registerClass writes it without holding m_bofMonitor.
   */
  private final Map<String, String> m_registeredClasses;
  /**
   * Cache of resolved TBO classes keyed by raw type name plus pre-customization aspect set. It is
   * not final because initClassCaches swaps in a new map, and every read or write in this class
   * happens while m_bofMonitor is held.
   */
  private Map<CompoundClassKey, VersionedClass> m_tboClasses;
  /**
   * Cache of finished entries keyed by type, full aspect set and optional interface name. It holds
   * the final class after post-customization aspects or an interface extension, under the same
   * monitor rule as m_tboClasses.
   */
  private Map<CompoundClassKey, CompoundClassEntry> m_compoundClasses;
  private final String           m_docbase;
  /**
   * Lock object obtained from BofMonitorMgr for this docbase name; every cache read, prune and
   * replacement synchronizes on it.
   */
  private final Object           m_bofMonitor;
  /**
   * Consulted at the start of each public lookup through checkCacheConsistency, and observed for
   * change notifications when the runtime object is an Observable.
   */
  private final IClassCacheManager m_cacheManager;
  /**
   * Supplies the module class loaders for TBO and aspect classes, and the shared loader used when
   * a superclass was not loaded by a URLClassLoaderEx.
   */
  private final ClassLoaderFactory m_classLoaderFactory;
  /**
   * Fallback root that getSuperType returns for heavyweight types with no declared supertype. It
   * is compared by identity, so only this exact instance makes getSuperType return null.
   */
  private static final ILiteType s_persistentObjectPseudoType = new LiteType("dm_persistent_object");


  /**
   * Construction order matters. m_bofMonitor must be set before initClassCaches synchronizes on
   * it, and the caches must exist before this object is registered as an observer, since update
   * may be called as soon as registration happens.
   */
  public CompoundClassMgr(String docbase)
  {
    // Tracing join point, created lazily only when the tracing condition holds, then reused for
    // the before, after-returning and after-throwing calls of the same execution.
    JoinPoint joinPoint = null;
    try {
      // Tracing guard: when BaseTracingAspect's condition is false, none of the tracing calls run
      // and the join point stays null.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_24, this, this, docbase);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Anonymous listener whose only work beyond tracing is in shutdown; it reaches the outer
      // caches and monitor through CompoundClassMgr.this.
      this.m_shutdownListener = new IShutdownListener() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static { ajc$preClinit(); }

        {
          // The instance initializer only reports its own construction to the tracing aspect and
          // does no other work.
          JoinPoint initJoinPoint = null;
          try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJoinPoint == null) {
                initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, CompoundClassMgr.this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJoinPoint == null) {
                initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, CompoundClassMgr.this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
            }
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJoinPoint == null) {
                initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, CompoundClassMgr.this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initJoinPoint);
            }
            // The caught throwable is rethrown unchanged after tracing sees it, so callers observe
            // the same failure.
            throw e;
          }
        }

        @Override
        public void shutdown() {
          JoinPoint shutdownJoinPoint = null;
          try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (shutdownJoinPoint == null) {
                shutdownJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(shutdownJoinPoint);
            }
            // The loader being retired is taken as the calling thread's context class loader, so
            // which entries get pruned depends on the thread that runs shutdown.
            ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();

            // Forget cached classes that belong to the context class loader being shut down
            if (contextLoader != null) {
              // Held across both removals so a concurrent getImpClass or getInterfaceExtClass
              // never sees one cache pruned and the other not.
              synchronized (CompoundClassMgr.this.m_bofMonitor) {
                CompoundClassMgr.this.removeKeysByClassLoader(CompoundClassMgr.this.m_tboClasses, contextLoader);
                CompoundClassMgr.this.removeKeysByClassLoader(CompoundClassMgr.this.m_compoundClasses, contextLoader);
              }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (shutdownJoinPoint == null) {
                shutdownJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, shutdownJoinPoint);
            }
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (shutdownJoinPoint == null) {
                shutdownJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, shutdownJoinPoint);
            }
            throw e;
          }
        }

        private static void ajc$preClinit() {
          // Builds the tracing descriptions for this listener's shutdown method and its
          // initialization; it runs from the static initializer above, before any instance exists.
          Factory factory = new Factory("CompoundClassMgr.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shutdown", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr$2", "", "", "", "void"), 435);
          ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr$2", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "this$0", ""), 432);
        }
      };

      // The docbase name is stored before the monitor lookup on the next line, which reads it from
      // the field.
      this.m_docbase = docbase;
      this.m_bofMonitor = BofMonitorMgr.getInstance().getMonitor(this.m_docbase);
      // Both singletons are fetched once and kept, so this manager keeps using the instances that
      // were current at construction.
      this.m_cacheManager = ClassCacheManager.getInstance();
      this.m_classLoaderFactory = ClassLoaderFactory.getInstance();
      this.m_registeredClasses = Collections.synchronizedMap(new HashMap<>(INITIAL_CACHE_CAPACITY));

      // Creates the empty caches and seeds the dm_type entry; it must follow the monitor
      // assignment above because it synchronizes on m_bofMonitor.
      initClassCaches();

      ((DfSimpleDbor)DfClient.getInstance().getDbor()).addObserver(this);

      // The field is typed only as IClassCacheManager, so observation is attached only when the
      // runtime object is an Observable; otherwise only dbor notifications reset the caches.
      if (this.m_cacheManager instanceof java.util.Observable) {
        ((java.util.Observable)this.m_cacheManager).addObserver(this);
      }

      // Registered after the caches exist, so a shutdown call cannot meet null maps.
      LifecycleManager.getInstance().addShutdownListener(this.m_shutdownListener);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_24, this, this, docbase);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_24, this, this, docbase);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Any failure during construction, including one from the singletons or the registrations,
      // is reported to tracing and rethrown as it is.
      throw e;
    }
  }


  /**
   * Tells whether the cached compound entry for the key was built from the same version as the
   * key. A missing entry gives false, and a present entry gives true only when key.getVersion()
   * equals the cached key's version. Example: a caller holding a key from an earlier getImpClass
   * gets false after the caches have been rebuilt and before they are refilled.
   */
  public boolean isCompoundClassCurrent(IDfSession session, CompoundClassKey key)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, session, key);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Runs before the monitor is taken, so whatever the cache manager does about stale classes
      // happens before the map is read.
      this.m_cacheManager.checkCacheConsistency(session, false);
      boolean isCurrent;
      // The read happens under the monitor because initClassCaches and the shutdown listener
      // replace or prune m_compoundClasses from other threads.
      synchronized (this.m_bofMonitor) {
        CompoundClassEntry entry = this.m_compoundClasses.get(key);
        isCurrent = (entry != null && key.getVersion().equals(entry.getKey().getVersion()));
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean is boxed only for the tracing call; the method still returns the primitive
        // value.
        Object returnObject = Conversions.booleanObject(isCurrent);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, session, key);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
      }
      return isCurrent;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, session, key);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Returns the cached or newly built entry for a type and its aspect set. On a miss it resolves
   * the TBO class through getTboClass, then loads each post-customization aspect in order on top
   * of it, if the set has any. The entry and its versioned key are then stored in
   * m_compoundClasses. A null aspectMap is treated as having no aspects at all.
   */
  public CompoundClassEntry getImpClass(IDfSession session, ILiteType type, AspectTypeInfoMap aspectMap)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // With three or more arguments the tracing join point takes them as an Object array;
          // with fewer they are passed one by one.
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {session, type, aspectMap});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Consistency is checked before any lock is taken, as in isCompoundClassCurrent.
      this.m_cacheManager.checkCacheConsistency(session, false);
      ((ISession)session).getDocbaseConnection().acquireLock();
      CompoundClassEntry entry;
      try {
        synchronized (this.m_bofMonitor) {
          // The lookup key has a null interface name, which keeps plain implementation entries
          // apart from interface extension entries for the same type and aspects. Its version is
          // set only on a miss, by initVersion, before the key is stored.
          CompoundClassKey key = new CompoundClassKey(type
              .getName(), (aspectMap == null) ? null : aspectMap.getAspectSet(), null);
          entry = this.m_compoundClasses.get(key);
          if (entry == null) {
            // Pre-customization aspects are handled inside getTboClass; only post-customization
            // aspects are applied here.
            VersionedClass tboClass = getTboClass(session, type, aspectMap);
            // With no aspect map, or with a set that has no post-customization aspects, the
            // entry's class is the TBO class itself and the key version comes from that class
            // alone.
            if (aspectMap == null || !aspectMap.getAspectSet().hasPostcustomAspects()) {
              key.initVersion(tboClass, null);
              entry = new CompoundClassEntry(key, tboClass.getTheClass());
              // Stored under the lookup key once its version is set, so the next call for the same
              // type and aspects returns this entry without loading anything.
              this.m_compoundClasses.put(key, entry);
            } else {
              // Ordered list of aspect names; the order decides the inheritance chain, so changing
              // it changes which aspect class sits directly on the TBO class.
              List aspects = aspectMap.getAspectSet().orderedPostCustomizationAspects();
              int count = aspects.size();
              VersionedClass[] aspectClasses = new VersionedClass[count];
              VersionedClass mostRecentClass = tboClass;
              // Each aspect class extends the class produced by the previous one
              for (int i = 0; i < count; i++) {
                String aspectName = (String)aspects.get(i);
                // Example: with aspects [a1, a2] and TBO class T, a1 is loaded over T, then a2
                // over a1's class, and the entry holds a2's class. An unknown name makes
                // getAspectClass throw, and nothing is cached.
                aspectClasses[i] = getAspectClass(session, aspectName, mostRecentClass, aspectMap);
                mostRecentClass = aspectClasses[i];
              }
              // The key version is set from the TBO class together with all aspect classes in
              // chain order, whereas the no-aspect branch passes null for the aspects.
              key.initVersion(tboClass, aspectClasses);
              entry = new CompoundClassEntry(key, mostRecentClass.getTheClass());
              this.m_compoundClasses.put(key, entry);
            }
          }
        }
      }
      finally
      {
        ((ISession)session).getDocbaseConnection().releaseLock();
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {session, type, aspectMap});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, joinPoint);
      }
      return entry;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {session, type, aspectMap});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Returns an entry whose class implements the named interface on top of the type's
   * implementation class. It first gets the implementation entry through getImpClass and asks the
   * dbor which class is registered for interfaceName. If that class is the implementation class
   * itself, the implementation entry is reused; otherwise the registered class is loaded in a new
   * SelectiveTransformingClassLoader parented on the implementation class's loader.
   */
  public CompoundClassEntry getInterfaceExtClass(IDfSession session, ILiteType type, String interfaceName, AspectTypeInfoMap aspectMap)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {session, type, interfaceName, aspectMap});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Checked only when assertions are enabled; without them a null name goes on into the key
      // and the dbor lookup.
      assert (interfaceName != null) : "Interface name must not be null";

      this.m_cacheManager.checkCacheConsistency(session, false);
      ((ISession)session).getDocbaseConnection().acquireLock();
      CompoundClassEntry entry;
      try {
        synchronized (this.m_bofMonitor) {
          CompoundClassKey key = new CompoundClassKey(type.getName(), (aspectMap == null) ? null : aspectMap.getAspectSet(), interfaceName);

          entry = this.m_compoundClasses.get(key);
          if (entry == null) {
            // The base entry is always resolved first, so an interface extension lookup also fills
            // the plain implementation entry for the same type and aspects.
            CompoundClassEntry baseClassEntry = getImpClass(session, type, aspectMap);
            Class baseClass = baseClassEntry.getImpClass();
            String className = DfClient.getInstance().getDbor().lookupObject(interfaceName);
            // When the dbor maps the interface to the implementation class already in use, the
            // base entry is returned as it is. Nothing is stored under the interface key in that
            // case, so later calls repeat this check.
            if (className.equals(baseClass.getName())) {
              entry = baseClassEntry;
            } else {
              ClassLoader tboClassLoader = baseClass.getClassLoader();

              try {
                DfLogger.debug(this, "Loading interface extension ''{0}'' for repository ''{1}''", new Object[] {interfaceName, this.m_docbase }, null);
                // A new loader is created on every miss, parented on the loader that defined the
                // base class so the extension class can resolve it.
                SelectiveTransformingClassLoader cl = newSelectiveTransformingClassLoader(tboClassLoader);
                // Loaded with resolution and a TBOTransformer built from the base class, the same
                // kind of transformer loadTboClass applies to non-intrinsic TBOs.
                Class clazz = cl.loadClass(className, true, new TBOTransformer(baseClass));
                // Extension classes get a fixed version of 1 rather than one read from module
                // metadata.
                VersionedClass impClass = new VersionedClass(1, clazz);
                // The stored key is rebuilt from the base entry's key plus the interface name,
                // instead of reusing the lookup key built above.
                key = new CompoundClassKey(baseClassEntry.getKey(), interfaceName);
                entry = new CompoundClassEntry(key, impClass.getTheClass());
                this.m_compoundClasses.put(key, entry);
              } catch (ClassNotFoundException e) {
                // Wraps the loader failure with the class name obtained from the dbor, keeping the
                // loader's exception as the cause.
                throw DfException.newClassNotFoundException(className, e);
              }
            }
          }
        }
      }
      finally
      {
        ((ISession)session).getDocbaseConnection().releaseLock();
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {session, type, interfaceName, aspectMap});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, joinPoint);
      }
      return entry;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {session, type, interfaceName, aspectMap});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Creates the extension loader inside AccessController.doPrivileged. Under a security manager,
   * creating the class loader is then checked against this code's permissions rather than those of
   * every caller on the stack.
   */
  SelectiveTransformingClassLoader newSelectiveTransformingClassLoader(final ClassLoader tboClassLoader)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, tboClassLoader);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      SelectiveTransformingClassLoader returnObject = AccessController.doPrivileged(new PrivilegedAction<SelectiveTransformingClassLoader>() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static { ajc$preClinit(); }

        {
          JoinPoint initJoinPoint = null;
          try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJoinPoint == null) {
                initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, CompoundClassMgr.this, tboClassLoader);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJoinPoint == null) {
                initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, CompoundClassMgr.this, tboClassLoader);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
            }
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJoinPoint == null) {
                initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, CompoundClassMgr.this, tboClassLoader);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initJoinPoint);
            }
            throw e;
          }
        }

        @Override
        public SelectiveTransformingClassLoader run() {
          JoinPoint runJoinPoint = null;
          try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (runJoinPoint == null) {
                runJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(runJoinPoint);
            }
            // The only real work of run: a SelectiveTransformingClassLoader constructed over
            // tboClassLoader.
            SelectiveTransformingClassLoader loader = new SelectiveTransformingClassLoader(tboClassLoader);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (runJoinPoint == null) {
                runJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loader, runJoinPoint);
            }
            return loader;
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (runJoinPoint == null) {
                runJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, runJoinPoint);
            }
            throw e;
          }
        }

        // Tracing descriptions for run and for this action's construction, built once when the
        // anonymous class initializes.
        private static void ajc$preClinit() {
          Factory factory = new Factory("CompoundClassMgr.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr$1", "", "", "", "com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader"), 184);
          ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr$1", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr:java.lang.ClassLoader", "this$0:arg1", ""), 182);
        }
      });
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, tboClassLoader);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
      }
      return returnObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, tboClassLoader);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Records a fallback implementation class for a type; a later call for the same type replaces
   * the earlier name. It affects only types not yet in m_tboClasses, because lookupTBOMetadata
   * runs only on a cache miss in getTboClass, and registry metadata for the type takes precedence.
   */
  public void registerClass(String typeName, String className)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, typeName, className);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_registeredClasses.put(typeName, className);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, typeName, className);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, typeName, className);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Rebuilds both caches when the notifier is an IDfDbor, whatever the argument, or when the
   * argument equals this manager's docbase name. Example: a cache manager notification whose
   * argument equals m_docbase resets the caches, while one naming another repository is ignored. A
   * null argument from a notifier that is not a dbor never matches.
   */
  @Override
  public void update(Observable o, Object arg) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, o, arg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (o instanceof IDfDbor || ((arg != null) && (arg.equals(this.m_docbase)))) {
        initClassCaches();
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, o, arg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, o, arg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Resolves the class for a type and pre-customization aspect set, recursing up the supertype
   * chain. Aspected wrapper types are stripped first. On a cache miss the method does one of three
   * things: it applies pre-customization aspects over the plain class of an intrinsic TBO,
   * inherits the supertype's class when the type has no TBO, or loads the type's own TBO class
   * over the supertype's class. It relies on its caller holding m_bofMonitor for the
   * unsynchronized map access.
   */
  private VersionedClass getTboClass(IDfSession session, ILiteType type, AspectTypeInfoMap aspectInfoMap)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {session, type, aspectInfoMap});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Skip aspected wrapper types to reach the underlying repository type
      ILiteType rawType = type.getUnextendedType();
      while (rawType instanceof AspectedLiteType) {
        rawType = rawType.getSuperType();
      }
      // Only the pre-customization part of the aspect info forms the key, so types that differ
      // only in post-customization aspects share one cached TBO class.
      AspectSet preCustomAspectSet = (aspectInfoMap == null) ? null : aspectInfoMap.getPrecustomizationAspectSet();

      CompoundClassKey key = new CompoundClassKey(rawType.getName(), preCustomAspectSet);

      VersionedClass versionedClass = this.m_tboClasses.get(key);
      if (versionedClass == null) {
        // Metadata comes from the module registry, or from a registerClass entry when the registry
        // has none; null means the type has no TBO of its own.
        IModuleMetadata metadata = lookupTBOMetadata(session, rawType);

        // Pre-customization aspects apply only at a type whose TBO is intrinsic. Example: for type
        // t_child with such aspects and an intrinsic TBO, the plain class of t_child is resolved
        // with a null map and cached under the key with no aspect set, and the aspects are then
        // layered on it.
        if (hasPrecustomizationAspects(aspectInfoMap) && isPrecustomizationPoint(metadata)) {
          // Passing null for the map sends this recursive call down the other branch, so it cannot
          // loop back here.
          VersionedClass rawVersionedClass = getTboClass(session, rawType, null);
          versionedClass = applyPrecustomizationAspects(session, rawVersionedClass, aspectInfoMap);
        } else {
          VersionedClass superVersionedClass = null;
          // Example: t_child has a TBO and t_parent has none. Resolving t_child first resolves
          // t_parent, which takes the class C of its own supertype, and t_child's class is then
          // loaded with C as its superclass. The aspect map is passed up unchanged, so a higher
          // intrinsic type can still receive the pre-customization aspects.
          ILiteType superType = getSuperType(rawType);
          if (superType != null) {
            superVersionedClass = getTboClass(session, superType, aspectInfoMap);
          }

          if (metadata == null) {
            // A type with no TBO must have a supertype to inherit from. The walk ends on a cache
            // hit, such as the dm_type entry seeded in initClassCaches, or when getSuperType
            // returns null. Reaching a type with neither metadata nor supertype trips this
            // assertion when assertions are enabled.
            assert (superVersionedClass != null);
            versionedClass = superVersionedClass;
          } else {
            versionedClass = loadTboClass(session, metadata, superVersionedClass);
          }
        }
        // Inherited and aspect-layered results are cached too, so later lookups of the same key
        // skip the walk.
        this.m_tboClasses.put(key, versionedClass);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {session, type, aspectInfoMap});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(versionedClass, joinPoint);
      }
      return versionedClass;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {session, type, aspectInfoMap});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Looks up TBO metadata for the type name in the session's module registry. If the registry has
   * none, it builds metadata from the registerClass entry for that name, using the type name, this
   * docbase, the client version and the registered class name. When neither source knows the type,
   * null is returned.
   */
  private IModuleMetadata lookupTBOMetadata(IDfSession session, ILiteType type) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, session, type);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IModuleRegistry moduleRegistry = (IModuleRegistry)session.getModuleRegistry();
      IModuleMetadata metadata = moduleRegistry.lookupRaw(ModuleType.TBO, type.getName());

      if (metadata == null) {
        String className = this.m_registeredClasses.get(type.getName());
        if (className != null) {
          metadata = new ModuleMetadata(null, type
              .getName(), this.m_docbase, DfClient.getDFCVersion(), "1", "", className, null, null, ModuleType.TBO, false, false, false, null, null);
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, session, type);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(metadata, joinPoint);
      }
      return metadata;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, session, type);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Returns false for a null map, which is what getTboClass passes when resolving the plain class
   * of an intrinsic TBO.
   */
  private static boolean hasPrecustomizationAspects(AspectTypeInfoMap aspectInfoMap) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, null, null, aspectInfoMap);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean returnObject = (aspectInfoMap != null && aspectInfoMap.hasPrecustomizationAspectSet());
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(returnObject);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, null, null, aspectInfoMap);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
      }
      return returnObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, null, null, aspectInfoMap);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Only intrinsic TBO metadata marks the point where pre-customization aspects are applied; null
   * metadata, meaning no TBO, gives false.
   */
  private static boolean isPrecustomizationPoint(IModuleMetadata metadata) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, null, null, metadata);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean returnObject = (metadata != null && metadata.isIntrinsic());
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(returnObject);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, null, null, metadata);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
      }
      return returnObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, null, null, metadata);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Layers each pre-customization aspect, in readOnlyAspects order, over the class built so far
   * and returns the last one; an empty list returns the given class unchanged. The starting class
   * is kept in originalTboClass so the tracing calls report the argument as it was passed, not the
   * reassigned variable.
   */
  private VersionedClass applyPrecustomizationAspects(IDfSession session, VersionedClass tboClass, AspectTypeInfoMap aspectInfoMap)
    throws DfException
  {
    VersionedClass originalTboClass = tboClass;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {session, originalTboClass, aspectInfoMap});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      List aspectNames = aspectInfoMap.getPrecustomizationAspectSet().readOnlyAspects();
      // Unchecked cast: the list is taken to hold aspect names as strings.
      for (String aspectName : (List<String>)aspectNames) {
        tboClass = getAspectClass(session, aspectName, tboClass, aspectInfoMap);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {session, originalTboClass, aspectInfoMap});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tboClass, joinPoint);
      }
      return tboClass;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {session, originalTboClass, aspectInfoMap});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Returns the declared supertype if there is one, otherwise the parent of a lightweight type,
   * otherwise the persistent-object pseudo type. Example: a heavyweight type with no declared
   * supertype yields the pseudo type, and calling this on that same instance yields null, which
   * stops the recursion in getTboClass.
   */
  private static ILiteType getSuperType(ILiteType type) {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, null, null, type);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ILiteType superType = type.getSuperType();
      if (superType == null) {
        // Lightweight types are cast to AggregateLiteType to reach their parent type, so any type
        // reporting isLightObjectType must be of that class.
        if (type.isLightObjectType()) {
          superType = ((AggregateLiteType)type).getParentType();
        }
        else if (type != s_persistentObjectPseudoType)
        {
          superType = s_persistentObjectPseudoType;
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, null, null, type);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(superType, joinPoint);
      }
      return superType;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, null, null, type);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Loads a type's TBO class with a factory-supplied module loader whose parent is chosen from the
   * superclass, and versions it with the metadata's version stamp. Intrinsic modules are loaded
   * without a transformer; other modules pass through a TBOTransformer built from the superclass.
   * When there is no supertype class, Object serves as the superclass.
   */
  private VersionedClass loadTboClass(IDfSession session, IModuleMetadata metadata, VersionedClass superVersionedClass)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {session, metadata, superVersionedClass});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      DfLogger.debug(this, "Loading {0} ''{1}'' from repository ''{2}''", new Object[] {metadata
          .getModuleType(), metadata
          .getObjectName(), metadata
          .getDocbaseName() }, null);

      Class superClass = (superVersionedClass != null) ? superVersionedClass.getTheClass() : Object.class;

      ClassLoader parentClassLoader = decideParentClassLoader(superClass);
      ModuleClassLoader loader = this.m_classLoaderFactory.getTBOClassLoader(session, parentClassLoader, metadata);

      // Called before any class is loaded through this loader, so the superclass name is already
      // excluded from the loader's delay handling.
      loader.excludeFromDelay(superClass.getName());
      String className = metadata.getImplementationClassName();
      VersionedClass versionedClass;
      try {
        Class clazz;
        if (metadata.isIntrinsic())
        {
          clazz = loader.loadClass(className);
        }
        else
        {
          clazz = loader.loadClass(className, true, new TBOTransformer(superClass));
        }
        // The version stamp is parsed as a decimal int; a non-numeric stamp raises
        // NumberFormatException, which is not converted to DfException here.
        versionedClass = new VersionedClass(Integer.parseInt(metadata.getVersionStamp()), clazz);
      } catch (ClassNotFoundException e) {
        // ClassNotFoundException is turned into a DfException carrying the class name; other
        // loading errors pass through unchanged.
        throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[] { className }, e);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {session, metadata, superVersionedClass});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(versionedClass, joinPoint);
      }
      return versionedClass;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {session, metadata, superVersionedClass});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Chooses the parent for a new module loader: the superclass's own loader when it is a
   * URLClassLoaderEx, otherwise the factory's shared loader. Example: for Object, whose loader is
   * the bootstrap loader and so reported as null, the instanceof test fails and the shared loader
   * is returned.
   */
  private ClassLoader decideParentClassLoader(Class superClass)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, superClass);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ClassLoader parentClassLoader = superClass.getClassLoader();

      ClassLoader returnObject = parentClassLoader instanceof URLClassLoaderEx ? parentClassLoader : this.m_classLoaderFactory.getSharedClassLoader();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, superClass);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
      }
      return returnObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, superClass);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Finds an aspect's metadata by name and loads its class over the given class; a name the
   * registry does not know raises an unknown-aspect exception naming the session's docbase.
   */
  private VersionedClass getAspectClass(IDfSession session, String name, VersionedClass superVersionedClass, AspectTypeInfoMap aspectMap)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] {session, name, superVersionedClass, aspectMap});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IModuleMetadata metadata = lookupAspectMetadata(session, name);
      if (metadata == null) {
        throw DfAspectOperationException.makeUnknownAspectException(name, session
            .getDocbaseName());
      }
      VersionedClass aspectClass = loadAspectClass(session, metadata, superVersionedClass, aspectMap);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] {session, name, superVersionedClass, aspectMap});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectClass, joinPoint);
      }
      return aspectClass;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] {session, name, superVersionedClass, aspectMap});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Raw registry lookup by aspect name; unlike TBOs, aspects have no registerClass fallback, so a
   * miss returns null.
   */
  private IModuleMetadata lookupAspectMetadata(IDfSession session, String aspectName) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, session, aspectName);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IModuleRegistry moduleRegistry = (IModuleRegistry)session.getModuleRegistry();
      IModuleMetadata returnObject = moduleRegistry.lookupRaw(ModuleType.Aspect, aspectName);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, session, aspectName);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
      }
      return returnObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, session, aspectName);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Loads an aspect class with an aspect loader parented the same way as a TBO loader, always
   * through an AspectTransformer built from the superclass and the aspect's generator.
   * superVersionedClass must be non-null here, because its class is read at once.
   */
  private VersionedClass loadAspectClass(IDfSession session, IModuleMetadata metadata, VersionedClass superVersionedClass, AspectTypeInfoMap aspectMap)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[] {session, metadata, superVersionedClass, aspectMap});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      DfLogger.debug(this, "Loading {0} ''{1}'' from repository ''{2}''", new Object[] {metadata
          .getModuleType(), metadata
          .getObjectName(), metadata
          .getDocbaseName() }, null);

      Class superClass = superVersionedClass.getTheClass();
      ClassLoader parentClassLoader = decideParentClassLoader(superClass);

      ModuleClassLoader loader = this.m_classLoaderFactory.getAspectClassLoader(session, parentClassLoader, metadata);
      loader.excludeFromDelay(superClass.getName());
      String className = metadata.getImplementationClassName();
      VersionedClass versionedClass;
      try {
        // The generator is looked up by the metadata's object name and may be null when the aspect
        // map lacks that name; the transformer receives it either way.
        IAspectClassGenerator generator = getGenerator(metadata.getObjectName(), aspectMap);
        IClassTransformer transformer = new AspectTransformer(superClass, generator);

        Class clazz = loader.loadClass(className, true, transformer);
        // Same version rule as loadTboClass: the stamp must parse as an int.
        versionedClass = new VersionedClass(Integer.parseInt(metadata.getVersionStamp()), clazz);
      } catch (ClassNotFoundException e) {
        throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[] { className }, e);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[] {session, metadata, superVersionedClass, aspectMap});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(versionedClass, joinPoint);
      }
      return versionedClass;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[] {session, metadata, superVersionedClass, aspectMap});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Returns the class generator recorded for the aspect in the map, or null when the map is null
   * or does not contain the aspect name.
   */
  private IAspectClassGenerator getGenerator(String aspectName, AspectTypeInfoMap aspectInfoMap)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_17, this, this, aspectName, aspectInfoMap);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IAspectClassGenerator generator = ((aspectInfoMap != null) && (aspectInfoMap.contains(aspectName))) ? aspectInfoMap.getTypeInfo(aspectName).getGenerator() : null;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_17, this, this, aspectName, aspectInfoMap);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(generator, joinPoint);
      }
      return generator;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_17, this, this, aspectName, aspectInfoMap);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Replaces both caches with new empty maps rather than clearing them, then seeds dm_type with
   * DfType at version 0. Classes already handed out stay usable; only later lookups rebuild the
   * entries.
   */
  private void initClassCaches()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      synchronized (this.m_bofMonitor) {
        this.m_tboClasses = new HashMap<>(INITIAL_CACHE_CAPACITY);
        this.m_compoundClasses = new HashMap<>(INITIAL_CACHE_CAPACITY);
        // Seeded so that dm_type maps to DfType at version 0 without any registry lookup or class
        // loading.
        this.m_tboClasses.put(new CompoundClassKey("dm_type"), new VersionedClass(0, DfType.class));
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Removes every key whose associated class loader is related to cl, as decided by
   * ClassLoaderUtil.isClassLoaderRelated, then detaches each removed key from its loader. Keys are
   * gathered first and removed in a second loop, because removing from a HashMap while iterating
   * its keySet would throw ConcurrentModificationException. Callers must hold m_bofMonitor.
   */
  private void removeKeysByClassLoader(Map<CompoundClassKey, ? extends Object> map, ClassLoader cl)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_19, this, this, map, cl);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ArrayList<CompoundClassKey> toRemove = new ArrayList<>();
      for (CompoundClassKey key : map.keySet()) {
        if (ClassLoaderUtil.isClassLoaderRelated(cl, key.getAssociatedClassLoader()))
        {
          toRemove.add(key);
        }
      }
      for (CompoundClassKey key : toRemove) {
        map.remove(key);
        // Detached only after removal, so the map never holds a key whose loader link has been
        // cleared.
        key.detachClassLoader();
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_19, this, this, map, cl);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_19, this, this, map, cl);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Static tracing descriptions, one for each traced method or constructor of this class, assigned
   * by ajc$preClinit in the static initializer before any instance can use them.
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

  private static JoinPoint.StaticPart ajc$tjp_24;

  private static JoinPoint.StaticPart ajc$tjp_3;

  private static JoinPoint.StaticPart ajc$tjp_4;

  private static JoinPoint.StaticPart ajc$tjp_5;

  private static JoinPoint.StaticPart ajc$tjp_6;

  private static JoinPoint.StaticPart ajc$tjp_7;

  private static JoinPoint.StaticPart ajc$tjp_8;

  private static JoinPoint.StaticPart ajc$tjp_9;

  static { ajc$preClinit(); }

  /**
   * Builds each static part from a kind, the member's modifiers, declaring type, parameter types
   * and names, declared exceptions and return type, with this class as the lookup class.
   */
  private static void ajc$preClinit() {
      Factory factory = new Factory("CompoundClassMgr.java", CompoundClassMgr.class);

      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCompoundClassCurrent", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassKey", "session:key", "com.seldevia.fc.common.DfException", "boolean"), 54);

      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImpClass", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.typeddata.ILiteType:com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "session:type:aspectMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassEntry"), 66);

      ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "applyPrecustomizationAspects", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.util.VersionedClass:com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "session:tboClass:aspectInfoMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.util.VersionedClass"), 288);

      ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getSuperType", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.impl.typeddata.ILiteType", "type", "", "com.seldevia.fc.client.impl.typeddata.ILiteType"), 297);

      ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadTboClass", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.registry.IModuleMetadata:com.seldevia.fc.client.impl.bof.util.VersionedClass", "session:metadata:superVersionedClass", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.util.VersionedClass"), 311);

      ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "decideParentClassLoader", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "java.lang.Class", "superClass", "", "java.lang.ClassLoader"), 338);

      ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAspectClass", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.client.impl.bof.util.VersionedClass:com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "session:name:superVersionedClass:aspectMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.util.VersionedClass"), 353);

      ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lookupAspectMetadata", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:aspectName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.registry.IModuleMetadata"), 363);

      ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadAspectClass", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.registry.IModuleMetadata:com.seldevia.fc.client.impl.bof.util.VersionedClass:com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "session:metadata:superVersionedClass:aspectMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.util.VersionedClass"), 370);

      ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getGenerator", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "java.lang.String:com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "aspectName:aspectInfoMap", "", "com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator"), 397);

      ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initClassCaches", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "", "", "", "void"), 405);

      ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeKeysByClassLoader", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "java.util.Map:java.lang.ClassLoader", "map:cl", "", "void"), 418);

      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterfaceExtClass", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String:com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "session:type:interfaceName:aspectMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassEntry"), 123);

      // The constructor's description uses the initialization kind instead of method-execution.
      ajc$tjp_24 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "java.lang.String", "docbase", ""), 431);

      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "newSelectiveTransformingClassLoader", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "java.lang.ClassLoader", "tboClassLoader", "", "com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader"), 181);

      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerClass", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "java.lang.String:java.lang.String", "typeName:className", "", "void"), 198);

      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "java.util.Observable:java.lang.Object", "o:arg", "", "void"), 204);

      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTboClass", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.typeddata.ILiteType:com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "session:type:aspectInfoMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.util.VersionedClass"), 217);

      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lookupTBOMetadata", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.typeddata.ILiteType", "session:type", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.registry.IModuleMetadata"), 256);

      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "hasPrecustomizationAspects", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "aspectInfoMap", "", "boolean"), 277);

      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isPrecustomizationPoint", "com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr", "com.seldevia.fc.client.impl.bof.registry.IModuleMetadata", "metadata", "", "boolean"), 282);
  }
}
