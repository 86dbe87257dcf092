/*
 * Caches one store accessor object per content store, keyed by the store's object id, in a static
 * map shared by every instance of this manager. getStoreAccessor looks the id up under a lock on
 * that map; on a miss it uses hasStoreAccessor and getStoreAccessorName to read the store's
 * java_access attribute, and if that names a module, newStoreAccessor asks ModuleManager for it,
 * checks its type, starts it with a context from makeContext and caches it. Stores with no usable
 * attribute get null and nothing is cached. Every member also reports entry, normal return and
 * thrown exceptions to TracingAspect, but only while BaseTracingAspect's guard allows it.
 */
package com.seldevia.storage.impl;

import com.seldevia.fc.client.DfMultipleDocbaseModule;
import com.seldevia.fc.client.DfSingleDocbaseModule;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.IStoreAccessorContext;

import java.lang.invoke.MethodHandles;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BofStoreAccessorManager extends StoreAccessorManager {
    /**
     * Shared by all manager instances and guarded by synchronizing on the map itself; keys are
     * store object ids, and this class only adds entries with put and never removes them.
     */
    private static Map<String, IStoreAccessor> storeAccessors;
    /**
     * Attribute name tested with hasAttr before getJavaAccess is read, so stores that lack the
     * attribute are treated as having no accessor instead of failing.
     */
    private static final String JAVA_ACCESS = "java_access";
    /**
     * Static join point descriptors set by ajc$preClinit: tjp_0 to tjp_6 belong to
     * getStoreAccessor, newStoreAccessor, makeContext, getConfiguration, getStoreName,
     * getStoreAccessorName and hasStoreAccessor in that order, and tjp_7 belongs to the
     * constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    static {
        // Must run first, because any traced call made during or after class setup reads the
        // ajc$tjp fields this fills in.
        ajc$preClinit();
        storeAccessors = new HashMap<>();
    }

    /**
     * Does no work of its own beyond the tracing calls; all state lives in the static map.
     */
    public BofStoreAccessorManager() {
        JoinPoint joinPoint = null;
        try {
            // Each advice call is wrapped in this guard, so when tracing is off no JoinPoint is
            // built; the null check lets the before and after advice share one lazily created
            // JoinPoint.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same Throwable after the afterThrowing advice, so tracing never
            // swallows or replaces a failure.
            throw e;
        }
    }

    @Override
    public IStoreAccessor getStoreAccessor(IStore store)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, store);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Two distinct IStore objects with the same object id resolve to the same cached
            // accessor.
            String id = store.getObjectId().getId();
            IStoreAccessor accessor;
            // Holding the lock across get, create and put makes the check-then-insert atomic, so
            // concurrent callers for one store get a single accessor; since newStoreAccessor runs
            // inside the lock, lookups for other stores wait until it returns.
            synchronized (storeAccessors) {
            accessor = storeAccessors.get(id);
            // When hasStoreAccessor is false the method returns null and caches nothing, so the
            // attribute is read again on every later call for that store.
            if ((accessor == null) && (hasStoreAccessor(store))) {
                accessor = newStoreAccessor(store);
                // Reached only after newStoreAccessor returned normally; if it throws, nothing is
                // cached and the next call tries to create the accessor again.
                storeAccessors.put(id, accessor);
            }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, store);
                }
                // The returned value passed to the advice may be null for stores without an
                // accessor.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        accessor, joinPoint);
            }
            return accessor;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, store);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Called only from getStoreAccessor, after hasStoreAccessor has reported a name, with the map
     * lock held.
     */
    private IStoreAccessor newStoreAccessor(IStore store)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, store);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The module name is read from the java_access attribute again here rather than passed
            // in from hasStoreAccessor.
            String jInitClass = getStoreAccessorName(store);
            IStoreAccessor accessor;
            try {
                // The module is created in the store's own session, by the name taken from the
                // attribute.
                IDfModule storeAccessor = ModuleManager.getInstance().newModule(jInitClass, store.getObjectSession());
                // A null module also fails this instanceof test and so ends in this same error.
                if (!(storeAccessor instanceof IStoreAccessor)) {
                    throw new DfException("Invalid store accessor implementation. IStoreAccessor is not implemented");
                }
                // The two base-class checks reject modules bound to one or to several docbases,
                // even if they do implement IStoreAccessor.
                if ((storeAccessor instanceof DfSingleDocbaseModule)) {
                    throw new DfException("Invalid store accessor implementation. Should not extend DfSingleDocbaseModule");
                }
                if ((storeAccessor instanceof DfMultipleDocbaseModule)) {
                    throw new DfException("Invalid store accessor implementation. Should not extend DfMultipleDocbaseModule");
                }
                accessor = (IStoreAccessor) storeAccessor;
                // The accessor is started with its context before being returned, so every
                // accessor put into the cache has already been started.
                StoreAccessorUtil.start(accessor, makeContext(store));
            } catch (Exception e) {
                e.printStackTrace();
                throw new DfException("Failed to initialize store access for {0}", new Object[]{getStoreName(store)}, e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, store);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        accessor, joinPoint);
            }
            return accessor;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, store);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the store name and configuration once, at creation, and freezes them into the returned
     * context object.
     */
    private static IStoreAccessorContext makeContext(IStore store) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, store);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both values are fetched eagerly, so a failure to read them surfaces here as a
            // runtime exception, inside newStoreAccessor's catch, rather than later inside the
            // accessor.
            final String storeName = getStoreName(store);
            final Map configuration = getConfiguration(store);
            // The anonymous class captures the final locals storeName and configuration plus the
            // store parameter; its getters return those same captured objects on every call.
            IStoreAccessorContext context = new IStoreAccessorContext() {
                // This class keeps its own join point descriptors, separate from the outer class's
                // fields of the same names.
                private static JoinPoint.StaticPart ajc$tjp_0;
                private static JoinPoint.StaticPart ajc$tjp_1;
                private static JoinPoint.StaticPart ajc$tjp_2;
                private static JoinPoint.StaticPart ajc$tjp_3;

                static {
                    ajc$preClinit();
                }

                {
                    // The instance initializer does nothing except trace the context's
                    // initialization join point, with the three captured values as its arguments.
                    JoinPoint initPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            if (initPoint == null) {
                                initPoint = Factory.makeJP(ajc$tjp_3, this, this,
                                        new Object[]{configuration, storeName, store});
                            }
                            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            if (initPoint == null) {
                                initPoint = Factory.makeJP(ajc$tjp_3, this, this,
                                        new Object[]{configuration, storeName, store});
                            }
                            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initPoint);
                        }
                    } catch (Throwable e) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            if (initPoint == null) {
                                initPoint = Factory.makeJP(ajc$tjp_3, this, this,
                                        new Object[]{configuration, storeName, store});
                            }
                            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initPoint);
                        }
                        throw e;
                    }
                }

                        // Returns the read-only map built once by the outer getConfiguration, the
                        // same object on each call.
                        @Override
                        public Map<String, String> getConfiguration() {
                            JoinPoint joinPoint = null;
                            try {
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                                }
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(configuration, joinPoint);
                                }
                                return configuration;
                            } catch (Throwable e) {
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                                }
                                throw e;
                            }
                        }

                        // Returns the name captured at creation; later renames of the store are
                        // not reflected.
                        @Override
                        public String getStoreName() {
                            JoinPoint joinPoint = null;
                            try {
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                                }
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storeName, joinPoint);
                                }
                                return storeName;
                            } catch (Throwable e) {
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                                }
                                throw e;
                            }
                        }

                        // Returns the IStore object the context was made for.
                        @Override
                        public IStore getStore() {
                            JoinPoint joinPoint = null;
                            try {
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                                }
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(store, joinPoint);
                                }
                                return store;
                            } catch (Throwable e) {
                                if (BaseTracingAspect.ajc$if$2baad72c()) {
                                    if (joinPoint == null) {
                                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                                    }
                                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                                }
                                throw e;
                            }
                        }

                        // Fills the four descriptors used by the getters and the instance
                        // initializer; run from this class's static initializer.
                        private static void ajc$preClinit() {
                            // the anonymous class has no source-level class literal, so it is obtained from the lookup
                            Factory factory = new Factory("BofStoreAccessorManager.java", MethodHandles.lookup().lookupClass());ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfiguration", "com.seldevia.storage.impl.BofStoreAccessorManager$1", "", "", "", "java.util.Map"), 76);ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreName", "com.seldevia.storage.impl.BofStoreAccessorManager$1", "", "", "", "java.lang.String"), 81);ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStore", "com.seldevia.storage.impl.BofStoreAccessorManager$1", "", "", "", "com.seldevia.fc.client.content.impl.IStore"), 85);ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.storage.impl.BofStoreAccessorManager$1", "java.util.Map:java.lang.String:com.seldevia.fc.client.content.impl.IStore", "arg0:arg1:arg2", ""), 73);
                        }
                    };if (BaseTracingAspect.ajc$if$2baad72c()) {
                // Reports the finished context as makeContext's return value before it is handed
                // back.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(context, joinPoint);
            }return context;
        }catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Wraps the store's configuration so that callers of the context can read but not change it
     * through this map.
     */
    private static Map<String, String> getConfiguration(IStore store) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, store);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Map configuration;
            try {
                // The checked DfException is turned into the runtime exception returned by
                // DfRuntimeException.convertToRuntimeException, which lets this method and
                // makeContext declare no checked exceptions.
                configuration = store.getStoreConfiguration();
            } catch (DfException e) {
                throw DfRuntimeException.convertToRuntimeException(e);
            }
            // Collections.unmodifiableMap returns a read-only view, not a copy; puts through it
            // throw UnsupportedOperationException, and a null configuration makes this call throw
            // NullPointerException.
            Map result = Collections.unmodifiableMap(configuration);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Used both to build the context and to fill the error message when creating an accessor
     * fails.
     */
    private static String getStoreName(IStore store) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, store);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String name;
            try {
                // A DfException from reading the name is converted to a runtime exception, as in
                // getConfiguration.
                name = store.getName();
            } catch (DfException e) {
                throw DfRuntimeException.convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns null when the store has no java_access attribute or when its value means no
     * accessor; otherwise returns the value unchanged as the module name.
     */
    private static String getStoreAccessorName(IStore store) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, store);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays null when hasAttr is false, so a missing attribute and an explicit opt-out
            // give the same result.
            String pluginName = null;
            try {
                if (store.hasAttr(JAVA_ACCESS)) {
                    pluginName = store.getJavaAccess();
                    // The check is case-insensitive for the marker: "NONE" or "none" become null,
                    // as does an empty string, while a value like "MyAccessor" is returned as is;
                    // a null value from getJavaAccess fails both tests and simply stays null.
                    if ("NONE".equalsIgnoreCase(pluginName)||("".equals(pluginName))) {
                        pluginName = null;
                    }
                }
            } catch (DfException e) {
                throw DfRuntimeException.convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        pluginName, joinPoint);
            }
            return pluginName;
        }catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Decides whether getStoreAccessor should create an accessor, by checking that
     * getStoreAccessorName returns a non-null name.
     */
    private static boolean hasStoreAccessor(IStore store) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, store);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = getStoreAccessorName(store) != null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, store);
                }
                // The primitive result is boxed with Conversions.booleanObject because the
                // afterReturning advice takes an Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), joinPoint);
            }
            return result;
        }catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, store);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the eight static join point descriptors for the outer class from its member
     * signatures; it must complete before any traced member runs, hence its place at the top of
     * the static initializer.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BofStoreAccessorManager.java", BofStoreAccessorManager.class);ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreAccessor", "com.seldevia.storage.impl.BofStoreAccessorManager", "com.seldevia.fc.client.content.impl.IStore", "store", "com.seldevia.fc.common.DfException", "com.seldevia.storage.IStoreAccessor"), 29);ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newStoreAccessor", "com.seldevia.storage.impl.BofStoreAccessorManager", "com.seldevia.fc.client.content.impl.IStore", "store", "com.seldevia.fc.common.DfException", "com.seldevia.storage.IStoreAccessor"), 41);ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "makeContext", "com.seldevia.storage.impl.BofStoreAccessorManager", "com.seldevia.fc.client.content.impl.IStore", "store", "", "com.seldevia.storage.IStoreAccessorContext"), 69);ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getConfiguration", "com.seldevia.storage.impl.BofStoreAccessorManager", "com.seldevia.fc.client.content.impl.IStore", "store", "", "java.util.Map"), 95);ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getStoreName", "com.seldevia.storage.impl.BofStoreAccessorManager", "com.seldevia.fc.client.content.impl.IStore", "store", "", "java.lang.String"), 108);ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getStoreAccessorName", "com.seldevia.storage.impl.BofStoreAccessorManager", "com.seldevia.fc.client.content.impl.IStore", "store", "", "java.lang.String"), 120);ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "hasStoreAccessor", "com.seldevia.storage.impl.BofStoreAccessorManager", "com.seldevia.fc.client.content.impl.IStore", "store", "", "boolean"), 136);ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.storage.impl.BofStoreAccessorManager", "", "", ""), 22);
    }
}
