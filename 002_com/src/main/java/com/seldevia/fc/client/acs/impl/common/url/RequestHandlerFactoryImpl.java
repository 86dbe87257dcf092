/*
 * Resolves a protocol name to a handler factory and, through that factory, to a content request
 * handler. Both entry points go through getHandlerFactory, which normalizes the name, and then
 * getHandlerFactoryImpl. That method checks a per-instance Store cache first, then builds a
 * factory from a configured class name or the built-in http and https choices, and caches only
 * non-null results. Every constructor and method reports entry, normal return and thrown
 * exceptions to the shared TracingAspect, each report behind the same static check. The static
 * join point descriptors are set during class initialization, before any traced call can use them.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance owns its own cache, so two instances may build separate factories for the same
 * protocol.
 */
class RequestHandlerFactoryImpl {
    /**
     * Cache of resolved factories, assigned in the constructor and never replaced, so it is
     * non-null for every constructed instance.
     */
    private Store m_store;
    /**
     * Static descriptors for the traced constructor and methods, filled once by ajc$preClinit and
     * passed to Factory.makeJP on each traced call.
     */
    private static JoinPoint.StaticPart jpGetRequestHandler;
    private static JoinPoint.StaticPart jpIsSupported;
    private static JoinPoint.StaticPart jpGetHandlerFactory;
    private static JoinPoint.StaticPart jpGetHandlerFactoryImpl;
    private static JoinPoint.StaticPart jpInit;

    static {
        // Runs at class initialization, so the descriptors exist before the constructor or any
        // method builds a join point from them.
        ajc$preClinit();
    }

    RequestHandlerFactoryImpl() {
        JoinPoint point = null;

        try {
            // Each advice call is preceded by this check. When it returns false, no join point is
            // created and no advice runs, and only the plain body executes.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point is created on first need and reused by the later advice in
                    // the same call, so before, after-returning and after-throwing all receive one
                    // object.
                    point = Factory.makeJP(jpInit, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The cache must exist before any lookup, because getHandlerFactoryImpl dereferences
            // it without a null check.
            this.m_store = new Store();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpInit, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

        } catch (Throwable e) {
            // Any Throwable, errors included, is reported to the aspect and then rethrown
            // unchanged, so callers see the same exception with or without tracing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpInit, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns the handler made by the protocol's factory, or null when the protocol is null or no
     * factory can be resolved. For example, "http" with no configured class resolves to the
     * built-in HTTP factory, and that factory's getRequestHandler result is returned.
     */
    IDfAcsContentRequestHandler getRequestHandler(String protocol) {
        // The argument is kept in its own variable so the join point records the value exactly as
        // passed, before any trimming or lower-casing further down.
        String protocolArg = protocol;
        JoinPoint point = null;

        Object result;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetRequestHandler, this, this, protocolArg);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IRequestHandlerInstanceFactory factory = this.getHandlerFactory(protocol);
            // A missing factory yields null rather than an exception, so callers either check
            // isSupported first or handle a null handler.
            IDfAcsContentRequestHandler rval = null == factory ? null : factory.getRequestHandler();
            result = rval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetRequestHandler, this, this, protocolArg);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
            }

            // The cast only restores the declared type of the value held in result. It is the same
            // object passed to the after-returning advice.
            return (IDfAcsContentRequestHandler) result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetRequestHandler, this, this, protocolArg);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns true exactly when a factory is found or built for the protocol. A successful check
     * also caches that factory, so a later getRequestHandler for the same name hits the cache.
     */
    boolean isSupported(String protocol) {
        String protocolArg = protocol;
        JoinPoint point = null;

        boolean supported;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpIsSupported, this, this, protocolArg);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A null protocol gives false here, because getHandlerFactory returns null before
            // reaching the cache.
            supported = null != this.getHandlerFactory(protocol);
            boolean result = supported;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the after-returning advice, which takes
                // an Object. The boolean returned to the caller is the unboxed original.
                Object boxed = Conversions.booleanObject(supported);
                if (point == null) {
                    point = Factory.makeJP(jpIsSupported, this, this, protocolArg);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpIsSupported, this, this, protocolArg);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Normalizes the name before lookup, so cache keys and preference lookups ignore surrounding
     * whitespace and letter case. For example, " HTTPS " becomes "https" and shares its cache
     * entry with "https". A null name returns null without touching the cache or preferences.
     */
    private IRequestHandlerInstanceFactory getHandlerFactory(String protocol) {
        String protocolArg = protocol;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetHandlerFactory, this, this, protocolArg);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IRequestHandlerInstanceFactory rval = null == protocol ? null : this.getHandlerFactoryImpl(protocol.trim().toLowerCase());
            IRequestHandlerInstanceFactory result = rval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetHandlerFactory, this, this, protocolArg);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetHandlerFactory, this, this, protocolArg);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Expects an already normalized name. Lookup order is cache hit, then configured class, then
     * built-in http or https, else null. For example, "ftp" with no configured class yields null.
     */
    private IRequestHandlerInstanceFactory getHandlerFactoryImpl(String protocol) {
        String protocolArg = protocol;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetHandlerFactoryImpl, this, this, protocolArg);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A cached factory is returned as it is. A preference changed after the first
            // successful lookup of a protocol has no effect on this instance.
            IRequestHandlerInstanceFactory rval = this.m_store.get(protocol);
            if (null == rval) {
                // A configured handler class takes precedence; otherwise only http and https have built-in handlers.
                String className = AcsPreferences.getProtocolHandlerClassName(protocol);
                // For example, "https" with no configured class name builds HttpsHandlerFactory,
                // while any other protocol without one leaves rval null.
                if (null == className) {
                    if ("http".equals(protocol)) {
                        rval = new IRequestHandlerInstanceFactory.HttpHandlerFactory();
                    } else if ("https".equals(protocol)) {
                        rval = new IRequestHandlerInstanceFactory.HttpsHandlerFactory();
                    }
                } else {
                    // The normalized protocol is passed along with the configured class name, so
                    // the factory knows which protocol it serves.
                    rval = new IRequestHandlerInstanceFactory.HandlerFactoryByName(className, protocol);
                }

                // Only successful resolutions are stored. A null is never cached, so an unresolved
                // protocol repeats the preferences lookup on every call.
                if (null != rval) {
                    this.m_store.put(protocol, rval);
                }
            }

            IRequestHandlerInstanceFactory result = rval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetHandlerFactoryImpl, this, this, protocolArg);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetHandlerFactoryImpl, this, this, protocolArg);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Builds each static descriptor from signature strings: join point kind, modifiers, member
     * name, declaring type, parameter types and names, and return type. The tracing aspect reads
     * these through the join points.
     */
    private static void ajc$preClinit() {
        // The factory is bound to this class and source name, so every descriptor reports this
        // class as its declaring type.
        Factory factory = new Factory("RequestHandlerFactoryImpl.java", RequestHandlerFactoryImpl.class);
        jpGetRequestHandler = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRequestHandler", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl", "java.lang.String", "protocol", "", "com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler"), 17);
        jpIsSupported = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isSupported", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl", "java.lang.String", "protocol", "", "boolean"), 24);
        jpGetHandlerFactory = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHandlerFactory", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl", "java.lang.String", "protocol", "", "com.seldevia.fc.client.acs.impl.common.url.IRequestHandlerInstanceFactory"), 29);
        jpGetHandlerFactoryImpl = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHandlerFactoryImpl", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl", "java.lang.String", "protocol", "", "com.seldevia.fc.client.acs.impl.common.url.IRequestHandlerInstanceFactory"), 34);
        // The constructor is described as an initialization join point rather than a method
        // execution, which is why it uses makeConstructorSig.
        jpInit = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl", "", "", ""), 79);
    }

    // Synchronized cache of handler factories keyed by normalized protocol name.
    private static class Store {
        /**
         * Raw HashMap from normalized protocol name to factory. A HashMap is not thread-safe on
         * its own, so every access here goes through the synchronized get and put.
         */
        private Map m_map;
        private static JoinPoint.StaticPart jpGet;
        private static JoinPoint.StaticPart jpPut;
        private static JoinPoint.StaticPart jpAccess000;
        private static JoinPoint.StaticPart jpAccess100;
        private static JoinPoint.StaticPart jpStoreInit;
        private static JoinPoint.StaticPart jpStoreInitSynthetic;

        /**
         * Instances are created only by the enclosing class, one per RequestHandlerFactoryImpl.
         */
        private Store() {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpStoreInit, this, this);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // The map starts empty, so the first lookup of any protocol misses and triggers
                // resolution in getHandlerFactoryImpl.
                this.m_map = new HashMap();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpStoreInit, this, this);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }

            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpStoreInit, this, this);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        /**
         * Locks on the Store instance and returns null for an absent key. The enclosing class
         * never passes a null key, because getHandlerFactory stops at a null protocol.
         */
        private synchronized IRequestHandlerInstanceFactory get(String key) {
            String keyArg = key;
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpGet, this, this, keyArg);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                IRequestHandlerInstanceFactory rval = (IRequestHandlerInstanceFactory) this.m_map.get(key);
                IRequestHandlerInstanceFactory result = rval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpGet, this, this, keyArg);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
                }

                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpGet, this, this, keyArg);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        /**
         * Uses the same monitor as get, so a stored factory is visible to later gets from any
         * thread. Putting an existing key replaces the earlier factory.
         */
        private synchronized void put(String key, IRequestHandlerInstanceFactory value) {
            String keyArg = key;
            IRequestHandlerInstanceFactory valueArg = value;
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpPut, this, this, keyArg, valueArg);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // The caller passes only non-null values, so a null from get always means the key
                // is absent.
                this.m_map.put(key, value);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpPut, this, this, keyArg, valueArg);
                    }

                    // A void method has no return value, so the after-returning advice receives
                    // null in its place.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
                }

            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(jpPut, this, this, keyArg, valueArg);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        /**
         * Sets the Store's own static descriptors, which all Store instances share. They follow
         * the same pattern as the outer class's ajc$preClinit.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("RequestHandlerFactoryImpl.java", Store.class);
            jpGet = factory.makeSJP("method-execution", factory.makeMethodSig("22", "get", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store", "java.lang.String", "key", "", "com.seldevia.fc.client.acs.impl.common.url.IRequestHandlerInstanceFactory"), 70);
            jpPut = factory.makeSJP("method-execution", factory.makeMethodSig("22", "put", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store", "java.lang.String:com.seldevia.fc.client.acs.impl.common.url.IRequestHandlerInstanceFactory", "key:value", "", "void"), 75);
            jpAccess000 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store:java.lang.String", "x0:x1", "", "com.seldevia.fc.client.acs.impl.common.url.IRequestHandlerInstanceFactory"), 64);
            jpAccess100 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store:java.lang.String:com.seldevia.fc.client.acs.impl.common.url.IRequestHandlerInstanceFactory", "x0:x1:x2", "", "void"), 64);
            jpStoreInit = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store", "", "", ""), 66);
            jpStoreInitSynthetic = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$Store", "com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactoryImpl$1", "x0", ""), 66);
        }

        static {
            // Assigns the descriptors during the Store's class initialization, before its first
            // construction or traced call.
            ajc$preClinit();
        }
    }
}
