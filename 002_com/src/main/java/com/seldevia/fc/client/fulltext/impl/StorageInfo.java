/*
 * An immutable holder for three attributes of a storage object: its name, type code and crypto
 * mode, set once by the package-private constructor and read through three getters. The
 * constructor and every getter wrap their work in the same tracing pattern: a before hook, an
 * after-returning hook that receives the result, and an after-throwing hook followed by a rethrow.
 * Each hook runs only when the tracing aspect's guard returns true. The static initializer
 * prepares one static part per traced member before any instance can exist, and StorageInfoCache
 * in the same package is the shown creator of instances.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * With final fields assigned only in the constructor and no setters, one instance can be handed to
 * many callers after it is cached.
 */
public final class StorageInfo {
    public int getCrypto() {
        // Built lazily and reused by all three hooks of this call, so at most one JoinPoint is
        // made per call and none when tracing is off.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getCryptoJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int crypto = m_crypto;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed only for the hook and only while tracing is active; the caller
                // still gets the primitive. For example, a crypto mode of 2 reaches the hook as an
                // Integer 2 and is returned as the int 2.
                Object result = Conversions.intObject(crypto);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getCryptoJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return crypto;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getCryptoJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Reading m_crypto cannot throw, so anything caught and rethrown here comes from the
            // tracing hooks themselves.
            throw e;
        }
    }

    public String getName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null name given to the constructor comes back here as null, because nothing checks
            // it on the way in or out.
            String name = m_name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public int getType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTypeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int type = m_type;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the after-returning hook, exactly as in getCrypto; the return
                // value stays a primitive int.
                Object result = Conversions.intObject(type);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTypeJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return type;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTypeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The constructor is package-private, so only code in this package can create instances. Its
     * three arguments go to the hooks in an Object array, with both ints boxed, in the order name,
     * type, crypto.
     */
    StorageInfo(String name, int type, int crypto) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this,
                            new Object[] {name, Conversions.intObject(type), Conversions.intObject(crypto)});
                }
                // The before hook receives this object while its fields still hold defaults (0,
                // null, 0), so a tracer that reads them here sees nothing set yet.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each final field is assigned exactly once, before the after-returning hook runs, so
            // that hook sees the fully built object.
            m_crypto = crypto;
            m_name = name;
            m_type = type;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this,
                            new Object[] {name, Conversions.intObject(type), Conversions.intObject(crypto)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this,
                            new Object[] {name, Conversions.intObject(type), Conversions.intObject(crypto)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Creates one static part per traced member, describing it by name, declaring class, parameter
     * types and names, and return type. The constructor's part lists String, int, int as name,
     * type, crypto, matching the argument array built in the constructor.
     */
    private static void initJoinPoints() {
        final Factory factory = new Factory(
                "StorageInfo.java",
                StorageInfo.class);
        getCryptoJp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "getCrypto",
                        "com.seldevia.fc.client.fulltext.impl.StorageInfo",
                        "",
                        "",
                        "",
                        "int"),
                18);

        getNameJp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "getName",
                        "com.seldevia.fc.client.fulltext.impl.StorageInfo",
                        "",
                        "",
                        "",
                        "java.lang.String"),
                23);

        getTypeJp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "getType",
                        "com.seldevia.fc.client.fulltext.impl.StorageInfo",
                        "",
                        "",
                        "",
                        "int"),
                28);

        constructorJp = factory.makeSJP(
                "initialization",
                factory.makeConstructorSig(
                        "0",
                        "com.seldevia.fc.client.fulltext.impl.StorageInfo",
                        "java.lang.String:int:int",
                        "name:type:crypto",
                        ""),
                11);
    }

    static {
        // Runs before any instance is created or any getter is called, so the static parts are set
        // by the time the first hook needs them.
        initJoinPoints();
    }

    private final int m_crypto;
    private final String m_name;
    private final int m_type;
    /**
     * Like the instance fields above, these have no initializers; one here would run after the
     * static block and overwrite what initJoinPoints stored.
     */
    private static JoinPoint.StaticPart getCryptoJp;
    private static JoinPoint.StaticPart getNameJp;
    private static JoinPoint.StaticPart getTypeJp;
    private static JoinPoint.StaticPart constructorJp;
}
