/*
 * One object plays three roles: it returns itself as the collector action factory and again as the
 * element action. Its start and end do nothing beyond optional tracing, so handling an element
 * through it produces no output and collects nothing. getValues passes false to
 * DfAssert.assertFunc and returns null if that call comes back. The instance has no fields besides
 * a static Class cache, so no state passes between elements. Each public method and the
 * constructor report entry and exit to DfTracer when both the global flag and isEnabled() are
 * true, rethrowing any caught exception unchanged.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDummyCollectorActionFactoryFactory implements IDfCollectorActionFactoryFactory, IDfCollectorActionFactory, IDfElementAction {
    public IDfCollectorActionFactory getCollectorActionFactory() {
        IDfCollectorActionFactory __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getCollectorActionFactory", 1, new Parameter[0], getClass(), this, "IDfCollectorActionFactory");
            }
            // Returns this same instance, so callers asking for a factory get the object they
            // already hold.
            __TRACER_RETURN_VALUE__ = this;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCollectorActionFactory", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public String[] getValues() {
        String[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getValues", 1, new Parameter[0], getClass(), this, "String [ ]");
            }
            // Called with false and a message. The method has no values of its own, and the return
            // below hands back null if this call returns normally.
            DfAssert.assertFunc(false, "Should not have called getValues on export action");
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            // Caught throwables are stored for the exit trace and rethrown, errors as Error and
            // everything else cast to RuntimeException.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public IDfElementAction createAction() {
        IDfElementAction __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createAction", 1, new Parameter[0], getClass(), this, "IDfElementAction");
            }
            // No new action is made: each element gets this one shared instance, which works
            // because start and end read and write no state.
            __TRACER_RETURN_VALUE__ = this;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createAction", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Takes no action on the element start; the stack is not read, so nothing is peeked or
     * written.
     */
    public void start(DfContextStack c) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("start", 1, new Parameter[]{new Parameter(c, "c", "DfContextStack")}, getClass(), this, "void");
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("start", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Like start, has no effect on the element end besides tracing.
     */
    public void end(DfContextStack c) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("end", 1, new Parameter[]{new Parameter(c, "c", "DfContextStack")}, getClass(), this, "void");
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("end", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Resolves and caches the class object through loadClass on first traced construction.
     */
    public DfDummyCollectorActionFactoryFactory() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfDummyCollectorActionFactoryFactoryClass == null ? (dfDummyCollectorActionFactoryFactoryClass = loadClass("com.seldevia.xml.common.DfDummyCollectorActionFactoryFactory")) : dfDummyCollectorActionFactoryFactoryClass, this, null);
            DfTracer.traceMethodExit("<init>", 65, dfDummyCollectorActionFactoryFactoryClass == null ? (dfDummyCollectorActionFactoryFactoryClass = loadClass("com.seldevia.xml.common.DfDummyCollectorActionFactoryFactory")) : dfDummyCollectorActionFactoryFactoryClass, this, null);
        }
    }

    static Class dfDummyCollectorActionFactoryFactoryClass;

    /**
     * Turns a missing class into NoClassDefFoundError with the ClassNotFoundException as cause,
     * thrown through rethrow.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Erased cast: the given throwable is thrown as is, checked or not, and the declared return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
