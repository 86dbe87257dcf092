/*
 * Answers questions about the available search sources by passing each call to the shared
 * DfSearchSourceCache, which is fetched through DfSearchSourceCache.access() on every call, and
 * reads from the search configuration whether external sources are enabled. The public methods and
 * the private static getSearchSourceCache share one tracing wrapper. When both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true, the wrapper records entry with
 * the arguments and, in a finally block, records exit with either the result or the throwable. The
 * class holds no instance state. Its only shared state is the static Class reference that is
 * resolved lazily and used as the trace context for the static method and the constructor.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 *  DfSearchSourceMap
 *  Gives access to the search sources held by the search source cache.
 */
public class DfSearchSourceMap implements IDfSearchSourceMap {
    /**
     * Filled by classForName on its first traced use in getSearchSourceCache or the constructor,
     * then reused. It stands in for getClass() where no instance is available. It is not
     * synchronized, so concurrent first uses may each resolve it.
     */
    static Class sourceMapClass;

    /**
     *  areExternalSourcesEnabled
     *  @return true if ECI is enabled
     */
    public boolean areExternalSourcesEnabled() {
        // Holds true only until the call succeeds. If getConfig or isECIOptionEnabled throws, the
        // exit trace records this initial value together with the exception.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Because of short-circuit evaluation, isEnabled() is not called at all when the
            // global flag is false.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("areExternalSourcesEnabled", 1, new Parameter[0], getClass(), this,
                        "boolean");
            }
            // The configuration is read again on every call, so a change to the option shows up
            // without rebuilding this object.
            __TRACER_RETURN_VALUE__ = SearchConfigFactory.getConfig().isECIOptionEnabled();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            // Anything that is not an Error is rethrown by casting to RuntimeException, with no
            // new exception created.
            throw (RuntimeException) e;
        } finally {
            // The flags are checked again here, so switching tracing on or off during a call can
            // log an entry without an exit, or an exit without an entry.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("areExternalSourcesEnabled", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     *  getAvailableSourceCount
     *  @return the number of search source currently in the repository
     *  @throws DfException
     */
    public int getAvailableSourceCount() throws DfException {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getAvailableSourceCount", 1, new Parameter[0], getClass(), this,
                        "int");
            }
            // The cache is looked up again on every call rather than held by this object. Two
            // calls can therefore see different counts if the cache changes between them.
            __TRACER_RETURN_VALUE__ = getSearchSourceCache().getAvailableSourceCount();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            // DfException has to be tested before the RuntimeException cast below, because casting
            // a checked DfException would throw ClassCastException instead.
            if (e instanceof DfException) {
                throw (DfException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAvailableSourceCount", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     *  getAvailableSources
     *  @return an enumeration over all the sources in the repository
     *  @throws DfException
     */
    public IDfEnumeration getAvailableSources() throws DfException {
        IDfEnumeration __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getAvailableSources", 1, new Parameter[0], getClass(), this,
                        "IDfEnumeration");
            }
            // The enumeration comes straight from the cache without being copied or filtered here.
            __TRACER_RETURN_VALUE__ = getSearchSourceCache().getAvailableSources();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAvailableSources", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     *  getAvailableSources
     *  @return an enumeration of all available sources of a specific type
     *  @param sourceType
     *  @throws DfException
     */
    public IDfEnumeration getAvailableSources(int sourceType) throws DfException {
        IDfEnumeration __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The trace records sourceType under the name and type label given in the
                // Parameter.
                DfTracer.traceMethodEntrance("getAvailableSources", 1,
                        new Parameter[] { new Parameter(sourceType, "sourceType", "int") }, getClass(), this,
                        "IDfEnumeration");
            }
            // sourceType is passed on without any range check, so every int value reaches the
            // cache unchanged.
            __TRACER_RETURN_VALUE__ = getSearchSourceCache().getAvailableSources(sourceType);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAvailableSources", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     *  getSource
     *  @return the SearchSource with the corresponding name
     *  @param sourceName
     *  @throws DfException
     */
    public IDfSearchSource getSource(String sourceName) throws DfException {
        IDfSearchSource __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getSource", 1,
                        new Parameter[] { new Parameter(sourceName, "sourceName", "String") }, getClass(), this,
                        "IDfSearchSource");
            }
            // sourceName is passed on unchanged, including null. Whether a name is matched, and
            // what happens when it is not found, is decided by the cache.
            __TRACER_RETURN_VALUE__ = getSearchSourceCache().getSource(sourceName);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSource", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     *  getSearchSourceCache
     *  @return the cache of sources
     */
    private static final DfSearchSourceCache getSearchSourceCache() {
        DfSearchSourceCache __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // A static method has no this, so the instance argument is null and the context
                // class comes from sourceMapClass. The ternary resolves and stores sourceMapClass
                // on first use.
                DfTracer.traceMethodEntrance("getSearchSourceCache", 42, new Parameter[0],
                        sourceMapClass != null ? sourceMapClass
                        : (sourceMapClass = classForName("com.seldevia.fc.client.search.impl.DfSearchSourceMap")),
                        null, "DfSearchSourceCache");
            }
            // All four public query methods reach the cache through this call.
            __TRACER_RETURN_VALUE__ = DfSearchSourceCache.access();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSearchSourceCache", 42,
                        sourceMapClass != null ? sourceMapClass
                        : (sourceMapClass = classForName("com.seldevia.fc.client.search.impl.DfSearchSourceMap")),
                        null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     * The constructor only traces. There is no field to initialize.
     */
    public DfSearchSourceMap()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                    sourceMapClass != null ? sourceMapClass
                    : (sourceMapClass = classForName("com.seldevia.fc.client.search.impl.DfSearchSourceMap")),
                    this, null);
            DfTracer.traceMethodExit("<init>", 65,
                    sourceMapClass != null ? sourceMapClass
                    : (sourceMapClass = classForName("com.seldevia.fc.client.search.impl.DfSearchSourceMap")),
                    this, null);
        }
    }
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps it as the
     * cause. This lets the method be called inside trace expressions that cannot handle checked
     * exceptions.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
