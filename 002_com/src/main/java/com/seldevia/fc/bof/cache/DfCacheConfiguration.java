/*
 * Supplies the cache layer's settings and component factories from one shared instance that is
 * created on first use. Callers get it through getInstance. From it they read the cleanup
 * interval, which is the cleanup-frequency preference in days converted to milliseconds, or a
 * fixed last-accessed update interval. They can also ask for a fresh prerequisites checker, local
 * accessor, remote accessor or consistency checker. Each method wraps its body in DfTracer entry
 * and exit calls that fire only when both the global flag and DfTracer.isEnabled() are true; the
 * exit call sits in finally, so it reports either the return value or the thrown exception.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCacheConfiguration {
    /**
     * Shared instance; null until the first getInstance call, and assigned only inside that
     * synchronized method.
     */
    private static DfCacheConfiguration s_instance;

    /**
     * Class object for this type, passed to the tracing calls from the static getInstance and from
     * the constructor; it is filled on first use through loadClass and stays null while tracing is
     * off.
     */
    static Class dfCacheConfigurationClass;

    /**
     * Synchronized on the class so that two threads making the first call cannot each create an
     * instance; every later call returns the same object.
     */
    public static synchronized DfCacheConfiguration getInstance() {
        DfCacheConfiguration __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("getInstance", 25, __TRACER_PARAMETERS__, (dfCacheConfigurationClass == null ? (dfCacheConfigurationClass = loadClass("com.seldevia.fc.bof.cache.DfCacheConfiguration")) : dfCacheConfigurationClass), null, "DfCacheConfiguration");
            }
            if (s_instance == null) {
                s_instance = new DfCacheConfiguration();
            }
            __TRACER_RETURN_VALUE__ = s_instance;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInstance", 25, (dfCacheConfigurationClass == null ? (dfCacheConfigurationClass = loadClass("com.seldevia.fc.bof.cache.DfCacheConfiguration")) : dfCacheConfigurationClass), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public long getCleanupInterval() {
        long __TRACER_RETURN_VALUE__ = 0L;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("getCleanupInterval", 1, __TRACER_PARAMETERS__, getClass(), this, "long");
            }
            // The preference is read on every call, so a changed cleanup frequency takes effect
            // without recreating this object; its value is used as a whole number of days.
            int numberOfDays = Integer.valueOf(DfPreferences.access().getCleanupFrequencyInterval());
            // The leading long cast makes the whole product long arithmetic; in int, 86,400,000 ms
            // per day times 25 days would pass 2,147,483,647 and wrap. Example: 7 days gives
            // 86,400,000 × 7 = 604,800,000 ms. Zero days gives 0 and a negative count gives a
            // negative interval, with no check here.
            long interval = (long) 24 * 60 * 60 * 1000 * (long) numberOfDays;
            __TRACER_RETURN_VALUE__ = interval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCleanupInterval", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public long getLastAccessedUpdateInterval() {
        long __TRACER_RETURN_VALUE__ = 0L;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("getLastAccessedUpdateInterval", 1, __TRACER_PARAMETERS__, getClass(), this, "long");
            }
            // Fixed at 60,000 ms, one minute; no preference is consulted.
            __TRACER_RETURN_VALUE__ = 60000L;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLastAccessedUpdateInterval", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns a new DfDefaultPrerequisitesChecker on every call; nothing is cached, so each caller
     * gets its own object.
     */
    public IDfPrerequisitesChecker newPrerequisitesChecker() throws DfException {
        IDfPrerequisitesChecker __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("newPrerequisitesChecker", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfPrerequisitesChecker");
            }
            __TRACER_RETURN_VALUE__ = new DfDefaultPrerequisitesChecker();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newPrerequisitesChecker", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * A new DfDefaultLocalAccessor per call, not shared between callers.
     */
    public IDfLocalAccessor newLocalAccessor() throws DfException {
        IDfLocalAccessor __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("newLocalAccessor", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfLocalAccessor");
            }
            __TRACER_RETURN_VALUE__ = new DfDefaultLocalAccessor();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newLocalAccessor", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * A new DfBofRemoteAccessor per call; the tracing and rethrow handling matches the other
     * factory methods.
     */
    public IDfRemoteAccessor newRemoteAccessor() throws DfException {
        IDfRemoteAccessor __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("newRemoteAccessor", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfRemoteAccessor");
            }
            __TRACER_RETURN_VALUE__ = new DfBofRemoteAccessor();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newRemoteAccessor", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * A new DfBofConsistencyChecker per call, with the same DfException-first rethrow order.
     */
    public IDfConsistencyChecker newConsistencyChecker() throws DfException {
        IDfConsistencyChecker __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("newConsistencyChecker", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfConsistencyChecker");
            }
            __TRACER_RETURN_VALUE__ = new DfBofConsistencyChecker();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newConsistencyChecker", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Private, so instances come only from getInstance; the body does nothing beyond the entry and
     * exit traces.
     */
    private DfCacheConfiguration() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("<init>", 66, __TRACER_PARAMETERS__, (dfCacheConfigurationClass == null ? (dfCacheConfigurationClass = loadClass("com.seldevia.fc.bof.cache.DfCacheConfiguration")) : dfCacheConfigurationClass), this, null);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Resolves a class by name for the tracing fields. A ClassNotFoundException is turned into a
     * NoClassDefFoundError with the original as its cause, so the failure is unchecked and can be
     * raised from the inline expressions inside the trace calls.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
