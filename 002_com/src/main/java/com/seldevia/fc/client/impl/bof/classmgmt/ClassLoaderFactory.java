/*
 * Builds class loaders for modules described by IModuleMetadata and keeps one shared
 * URLClassLoaderEx for each parent class loader. getTBOClassLoader and getAspectClassLoader both
 * hand off to getModuleClassLoader, which creates a fresh ModuleClassLoader, placing a
 * FilteringClassLoader in front of the parent when filters exist. For a dynamically provisioned
 * module it then adds each cached file's URL either to that loader or to the shared loader. For a
 * privileged module it also caches roles. The shared-loader map is read and written only under the
 * factory's monitor, and a shutdown listener registered with LifecycleManager at construction
 * prunes it. Apart from getInstance, each method and constructor reports entry, normal return and
 * thrown exceptions to TracingAspect whenever the tracing guard is on.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.cache.CachedModuleMetadata;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.cache.IClassCacheManager;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleKey;
import com.seldevia.fc.client.impl.bof.security.PrivilegedRoleManager;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.ClassLoaderUtil;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.invoke.MethodHandles;
import java.net.MalformedURLException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassLoaderFactory {
   /**
    * Static join point descriptors, one for each traced member, filled once by the static block
    * and reused on every call to build that call's JoinPoint.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   private static JoinPoint.StaticPart ajc$tjp_8;
   /**
    * Single factory, created lazily by getInstance; no shown code ever resets it.
    */
   private static ClassLoaderFactory s_instance;
   /**
    * Keyed by the parent loader a shared loader was built over: the caller's context loader, or
    * this class's own loader when there is none. A HashMap is not thread-safe, so every access
    * holds this factory's monitor, through synchronized getSharedClassLoader or the listener's
    * synchronized block.
    */
   private final Map<ClassLoader, URLClassLoaderEx> m_sharedLoaders;
   /**
    * Kept in a field so the exact listener object handed to LifecycleManager stays reachable from
    * the factory.
    */
   private final IShutdownListener m_shutdownListener;

   static {
      // Each descriptor records the traced member's name, declaring type, parameter types and
      // names, declared exceptions and return type, which the tracing aspect reads when it logs a
      // call.
      Factory factory = new Factory("ClassLoaderFactory.java", ClassLoaderFactory.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTBOClassLoader", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "com.seldevia.fc.client.IDfSession:java.lang.ClassLoader:com.seldevia.fc.client.impl.bof.registry.IModuleMetadata", "session:parent:metadata", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader"), 44);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAspectClassLoader", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "com.seldevia.fc.client.IDfSession:java.lang.ClassLoader:com.seldevia.fc.client.impl.bof.registry.IModuleMetadata", "session:parent:metadata", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader"), 50);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleClassLoader", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "com.seldevia.fc.client.IDfSession:java.lang.ClassLoader:com.seldevia.fc.client.impl.bof.registry.IModuleMetadata", "session:parent:metadata", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader"), 56);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getSharedClassLoader", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "", "", "", "com.seldevia.fc.client.impl.bof.classmgmt.URLClassLoaderEx"), 88);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addUrlsToLoader", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.classmgmt.IClassLoader:java.lang.String:java.lang.String", "session:classLoader:docbaseName:objectName", "com.seldevia.fc.common.DfException", "void"), 114);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addURL", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "com.seldevia.fc.client.impl.bof.classmgmt.IClassLoader:com.seldevia.fc.client.impl.bof.cache.CachedModuleMetadata$BofFile", "cl:file", "com.seldevia.fc.common.DfException", "void"), 145);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerFileAccessHandler", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "com.seldevia.fc.client.impl.bof.classmgmt.IClassLoader", "classLoader", "", "void"), 163);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "x0", "", "java.util.Map"), 25);
      ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "", "", ""), 166);
   }

   /**
    * Synchronized on the class so two threads racing on the first call cannot build two factories.
    * Two factories would each register a shutdown listener and keep separate shared-loader maps.
    */
   public static synchronized ClassLoaderFactory getInstance() {
      if (s_instance == null) {
         s_instance = new ClassLoaderFactory();
      }

      return s_instance;
   }

   /**
    * Private so the single instance in s_instance is the only one. The body sets both final fields
    * and registers the shutdown listener, all wrapped in the usual trace hooks.
    */
   private ClassLoaderFactory() {
      JoinPoint joinPoint = null;

      try {
         // Every hook is guarded by the same tracing check. The join point is built lazily at most
         // once per call and then shared by the before, afterReturning and afterThrowing hooks, so
         // an untraced call allocates nothing for tracing.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The listener is created before the map and registered only after the map exists. That
         // way shutdown can never run against an unset m_sharedLoaders.
         this.m_shutdownListener = new IShutdownListener() {
            private static JoinPoint.StaticPart ajc$tjp_0;
            private static JoinPoint.StaticPart ajc$tjp_1;

            static {
               Factory factory = new Factory("ClassLoaderFactory.java", MethodHandles.lookup().lookupClass());
               ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shutdown", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory$3", "", "", "", "void"), 170);
               ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory$3", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory", "this$0", ""), 167);
            }

            {
               // The enclosing factory is captured only to pass it as the constructor argument in
               // the initialization join point.
               ClassLoaderFactory outer = ClassLoaderFactory.this;
               JoinPoint initJoinPoint = null;

               try {
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (initJoinPoint == null) {
                        initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                     }
                     aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
                  }

                  // The initializer does no work of its own between the before and afterReturning
                  // hooks; it exists only to trace construction of the listener.
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (initJoinPoint == null) {
                        initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                     }
                     aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
                  }
               } catch (Throwable e) {
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (initJoinPoint == null) {
                        initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                     }
                     aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initJoinPoint);
                  }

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

                  // Pruning is based on the context loader of whichever thread runs shutdown. If
                  // that loader is null, the map is left untouched.
                  ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
                  if (contextLoader != null) {
                     // Matching keys are collected first and removed in a second loop, because
                     // removing entries from the map while iterating its keySet would throw
                     // ConcurrentModificationException.
                     List<ClassLoader> toRemove = new ArrayList<>();
                     // Locks the same monitor that synchronized getSharedClassLoader holds, so no
                     // loader can be added or looked up while entries are being removed.
                     synchronized (ClassLoaderFactory.this) {
                        for (ClassLoader key : ClassLoaderFactory.sharedLoadersOf(ClassLoaderFactory.this).keySet()) {
                           // Every key for which ClassLoaderUtil.isClassLoaderRelated returns true
                           // against the current context loader is dropped. Once dropped, the next
                           // getSharedClassLoader call for that parent builds a new shared loader.
                           if (ClassLoaderUtil.isClassLoaderRelated(contextLoader, key)) {
                              toRemove.add(key);
                           }
                        }

                        for (ClassLoader key : toRemove) {
                           ClassLoaderFactory.sharedLoadersOf(ClassLoaderFactory.this).remove(key);
                        }
                     }
                  }

                  // shutdown returns nothing, so the afterReturning hook receives null as the
                  // result.
                  Object result = null;
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (shutdownJoinPoint == null) {
                        shutdownJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                     }
                     aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, shutdownJoinPoint);
                  }

               } catch (Throwable e) {
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (shutdownJoinPoint == null) {
                        shutdownJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                     }
                     aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, shutdownJoinPoint);
                  }

                  // The Throwable is rethrown unchanged after being traced. This compiles in a
                  // method with no throws clause only because the try body can throw nothing but
                  // unchecked exceptions.
                  throw e;
               }
            }
         };
         // Created empty. Entries appear only through getSharedClassLoader and leave only through
         // the shutdown listener.
         this.m_sharedLoaders = new HashMap<>();
         LifecycleManager lifecycleManager = LifecycleManager.getInstance();
         // From here on LifecycleManager holds the listener, so shutdown may run on another thread
         // with a different context loader than the one that built the factory.
         lifecycleManager.addShutdownListener(this.m_shutdownListener);

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
      } catch (Throwable e) {
         // If construction fails, the exception is traced and rethrown before getInstance assigns
         // s_instance. The field stays null, and the next getInstance call tries again.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Returns exactly what getModuleClassLoader returns. The only difference is the separate join
    * point, which lets traces tell this entry point apart; each call yields a new loader, because
    * nothing is cached.
    */
   public ModuleClassLoader getTBOClassLoader(IDfSession session, ClassLoader parent, IModuleMetadata metadata) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // All loader creation, URL wiring and role caching happen inside getModuleClassLoader,
         // which adds its own nested trace entries.
         ModuleClassLoader resultTrace = this.getModuleClassLoader(session, parent, metadata);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultTrace, joinPoint);
         }

         return resultTrace;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Same delegation as getTBOClassLoader, traced under its own join point so callers asking for
    * an aspect loader show up distinctly in traces.
    */
   public ModuleClassLoader getAspectClassLoader(IDfSession session, ClassLoader parent, IModuleMetadata metadata) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         ModuleClassLoader resultTrace = this.getModuleClassLoader(session, parent, metadata);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultTrace, joinPoint);
         }

         return resultTrace;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Steps run in a fixed order: build the loader inside a privileged block, add cached file URLs
    * if the module is dynamically provisioned, then cache privileged roles if needed. Any failure
    * is traced and rethrown, and the partly built loader is discarded. parent and metadata are
    * final because the anonymous action captures them.
    */
   public ModuleClassLoader getModuleClassLoader(IDfSession session, final ClassLoader parent, final IModuleMetadata metadata) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Loader creation runs through AccessController.doPrivileged, so under a security manager
         // it is checked against this code's permissions rather than those of every caller on the
         // stack.
         ModuleClassLoader classLoader = AccessController.doPrivileged(new PrivilegedAction<ModuleClassLoader>() {
            private static JoinPoint.StaticPart ajc$tjp_0;
            private static JoinPoint.StaticPart ajc$tjp_1;

            static {
               Factory factory = new Factory("ClassLoaderFactory.java", MethodHandles.lookup().lookupClass());
               ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory$1", "", "", "", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader"), 62);
               ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory$1", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory:java.lang.ClassLoader:com.seldevia.fc.client.impl.bof.registry.IModuleMetadata", "this$0:arg1:arg2", ""), 59);
            }

            {
               // As in the listener, the enclosing factory and the captured parent and metadata
               // are read here only as arguments for the initialization join point.
               ClassLoaderFactory outer = ClassLoaderFactory.this;
               JoinPoint initJoinPoint = null;

               try {
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (initJoinPoint == null) {
                        initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{outer, parent, metadata});
                     }
                     aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
                  }

                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (initJoinPoint == null) {
                        initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{outer, parent, metadata});
                     }
                     aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
                  }
               } catch (Throwable e) {
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (initJoinPoint == null) {
                        initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{outer, parent, metadata});
                     }
                     aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initJoinPoint);
                  }

                  throw e;
               }
            }

            @Override
            public ModuleClassLoader run() {
               JoinPoint runJoinPoint = null;

               try {
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (runJoinPoint == null) {
                        runJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                     }
                     aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(runJoinPoint);
                  }

                  // Starts from the caller's parent and swaps in a filtering loader only when the
                  // module declares filters.
                  ClassLoader effectiveParent = parent;
                  // A null or empty filter list leaves the parent as is. With, say, two filters, a
                  // FilteringClassLoader over parent receives both and becomes the
                  // ModuleClassLoader's parent, so lookups that fall to the parent pass through it
                  // first.
                  List classLoadingFilters = metadata.getClassLoadingFilters();
                  if (classLoadingFilters != null && classLoadingFilters.size() > 0) {
                     FilteringClassLoader filteringClassLoader = new FilteringClassLoader(parent);
                     filteringClassLoader.setFilters(classLoadingFilters);
                     effectiveParent = filteringClassLoader;
                  }

                  // A new ModuleClassLoader is built on every call; two calls with the same
                  // metadata get two distinct loaders.
                  ModuleClassLoader moduleClassLoader = new ModuleClassLoader(effectiveParent, metadata);
                  if (BaseTracingAspect.ajc$if$2baad72c()) {
                     TracingAspect aspect = TracingAspect.aspectOf();
                     if (runJoinPoint == null) {
                        runJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                     }
                     aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(moduleClassLoader, runJoinPoint);
                  }

                  return moduleClassLoader;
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
         });
         // URLs are added after the privileged block returns, so addUrlsToLoader and the cache
         // lookups it makes run with the caller's own permissions.
         if (metadata.isDynamicallyProvisioned()) {
            this.addUrlsToLoader(session, classLoader, metadata.getDocbaseName(), metadata.getObjectName());
         }

         // Roles are cached for the module's object name using the caller's session. This happens
         // after URL wiring, so a failure here still discards the loader.
         if (metadata.isPrivileged()) {
            PrivilegedRoleManager.getInstance().cachePrivilegedRolesOf(metadata.getObjectName(), session);
         }

         // The loader is copied into a local so the same reference is both reported to
         // afterReturning and returned.
         ModuleClassLoader resultTrace = classLoader;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultTrace, joinPoint);
         }

         return resultTrace;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, parent, metadata});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Returns the shared loader for the current parent, creating and registering it on first use.
    * Because the method is synchronized, a lookup and the put that follows it cannot interleave
    * with another thread or with shutdown pruning.
    */
   public synchronized URLClassLoaderEx getSharedClassLoader() {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
         // Falls back to the loader that loaded this class when the thread has no context loader,
         // so the map key is never null.
         final ClassLoader parentLoader = contextLoader != null ? contextLoader : this.getClass().getClassLoader();

         // Example: two threads with the same context loader receive the same URLClassLoaderEx
         // instance, while a thread with a different context loader gets its own, separately built
         // shared loader.
         URLClassLoaderEx loader = this.m_sharedLoaders.get(parentLoader);
         if (loader == null) {
            // Created inside doPrivileged for the same permission reason as module loaders;
            // parentLoader is final so the anonymous action can capture it.
            loader = AccessController.doPrivileged(new PrivilegedAction<URLClassLoaderEx>() {
               private static JoinPoint.StaticPart ajc$tjp_0;
               private static JoinPoint.StaticPart ajc$tjp_1;

               static {
                  Factory factory = new Factory("ClassLoaderFactory.java", MethodHandles.lookup().lookupClass());
                  ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory$2", "", "", "", "com.seldevia.fc.client.impl.bof.classmgmt.URLClassLoaderEx"), 100);
                  ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory$2", "com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory:java.lang.ClassLoader", "this$0:arg1", ""), 97);
               }

               {
                  // The factory and parentLoader are captured only for the initialization join
                  // point of this action.
                  ClassLoaderFactory outer = ClassLoaderFactory.this;
                  JoinPoint initJoinPoint = null;

                  try {
                     if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (initJoinPoint == null) {
                           initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, outer, parentLoader);
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
                     }

                     if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (initJoinPoint == null) {
                           initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, outer, parentLoader);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
                     }
                  } catch (Throwable e) {
                     if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (initJoinPoint == null) {
                           initJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, outer, parentLoader);
                        }
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initJoinPoint);
                     }

                     throw e;
                  }
               }

               @Override
               public URLClassLoaderEx run() {
                  JoinPoint runJoinPoint = null;

                  try {
                     if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (runJoinPoint == null) {
                           runJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(runJoinPoint);
                     }

                     // Each shared loader sits directly over its parent and carries the fixed name
                     // "Shared ClassLoader".
                     URLClassLoaderEx sharedLoader = new URLClassLoaderEx(parentLoader, "Shared ClassLoader");
                     if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (runJoinPoint == null) {
                           runJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sharedLoader, runJoinPoint);
                     }

                     return sharedLoader;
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
            });
            // The file access handler is set once, when the loader is created. Loaders reused from
            // the map are returned without being touched again.
            this.registerFileAccessHandler(loader);
            // Stored only after the handler is set. Later calls for the same parent then return
            // this instance until shutdown removes it.
            this.m_sharedLoaders.put(parentLoader, loader);
         }

         URLClassLoaderEx resultTrace = loader;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultTrace, joinPoint);
         }

         return resultTrace;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Looks up the cached metadata for the module named by objectName and docbaseName and puts each
    * of its files on a class loader. If the cache returns null, no URL is added, no handler is
    * registered and no error is raised.
    */
   private void addUrlsToLoader(IDfSession session, IClassLoader classLoader, String docbaseName, String objectName) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{session, classLoader, docbaseName, objectName});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IClassCacheManager cacheManager = ClassCacheManager.getInstance();
         // The key carries only the object name and docbase name; its third argument is left null.
         IModuleKey moduleKey = new ModuleKey(objectName, docbaseName, null);
         // Fetched before the cache lookup, so the shared loader for the current thread's context
         // loader is created even when no cached files turn out to exist. The call re-enters the
         // factory's monitor, which Java's reentrant locking allows.
         URLClassLoaderEx sharedClassLoader = this.getSharedClassLoader();
         // retrieveObject receives the caller's session; any DfException it throws is traced and
         // propagates out of getModuleClassLoader.
         CachedModuleMetadata cachedMetadata = cacheManager.retrieveObject(session, moduleKey);
         if (cachedMetadata != null) {
            // Sandboxed files go to the module's own loader, the rest to the shared loader
            for(int i = 0; i < cachedMetadata.getFiles().length; ++i) {
               CachedModuleMetadata.BofFile bofFile = cachedMetadata.getFiles()[i];
               if (bofFile.isSandbox()) {
                  this.addURL(classLoader, bofFile);
               } else {
                  this.addURL(sharedClassLoader, bofFile);
               }
            }

            // The module loader gets its handler only after all its URLs are in place. The shared
            // loader already received one when getSharedClassLoader first created it.
            this.registerFileAccessHandler(classLoader);
         }

         // The method is void, so null is what the afterReturning hook sees as its result.
         Object result = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{session, classLoader, docbaseName, objectName});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{session, classLoader, docbaseName, objectName});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Turns one cached file into a class-path URL on the given loader. Example: an archive such as
    * a.jar is added by its own URL, while a non-archive file such as lib/Foo.class is added
    * through the URL of its containing directory lib, from which the loader then resolves
    * resources.
    */
   private void addURL(IClassLoader cl, CachedModuleMetadata.BofFile file) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this, cl, file);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         try {
            // Only archives can be opened as class-path entries themselves; any other file is
            // reachable only through its directory.
            if (file.isArchive()) {
               cl.addURL(file.getFile().toURL());
            } else {
               cl.addURL(file.getFile().getParentFile().toURL());
            }

         } catch (MalformedURLException e) {
            // A MalformedURLException is turned into a DfException with message id
            // DFC_BOF_MALFORMED_URL and the file's absolute path. The original exception is not
            // attached.
            throw new DfException("DFC_BOF_MALFORMED_URL", new Object[]{file.getFile().getAbsolutePath()});
         }

         Object result = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this, cl, file);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this, cl, file);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // Both that DfException and any unchecked exception are traced once here and rethrown
         // unchanged.
         throw e;
      }
   }

   /**
    * Sets the ClassCacheManager singleton as the file access handler, so every loader passed here,
    * shared or module, ends up with the same handler object.
    */
   private void registerFileAccessHandler(IClassLoader classLoader) {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this, (Object)classLoader);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Calling this again on the same loader simply sets the handler again; in the shown code
         // each loader is passed here once.
         classLoader.setFileAccessHandler(ClassCacheManager.getInstance());
         Object result = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this, (Object)classLoader);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this, (Object)classLoader);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   // Traced accessor through which the shutdown listener reaches the shared loader map
   static Map<ClassLoader, URLClassLoaderEx> sharedLoadersOf(ClassLoaderFactory factory) {
      // The join point uses null for this and target because the accessor is static; only the
      // factory argument is recorded.
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, null, null, factory);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Returns the factory's live map rather than a copy, so callers must hold the factory's
         // monitor while iterating or changing it, as the shutdown listener does.
         Map<ClassLoader, URLClassLoaderEx> sharedLoaders = factory.m_sharedLoaders;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, null, null, factory);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sharedLoaders, joinPoint);
         }

         return sharedLoaders;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, null, null, factory);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // Reading a field cannot throw a checked exception, so only unchecked failures, such as a
         // null factory, reach this rethrow.
         throw e;
      }
   }
}
