/*
 * Packs one, two or three strings into a three-element Object array and fills missing positions
 * with null. Each toObjectArray overload follows the same pattern. It resolves the shared class
 * object, reports entry to DfTracer when both the global and the current tracing switches are on,
 * and builds the array. It then reports exit from a finally block with either the result or the
 * thrown exception. The constructor only traces, and classForName backs the lazy class lookup.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class ExceptionUtil
{
    /**
     * Every traced method passes this to DfTracer as the class identity; it stays null until the
     * first __initExceptionUtil call.
     */
    static Class exceptionUtilClass;
    
    // Lazily resolves the class object passed to the tracer.
    static void __initExceptionUtil() {
        // Once the field is set, later calls skip the lookup, so classForName runs only while it
        // is still null.
        if (ExceptionUtil.exceptionUtilClass == null) {
            ExceptionUtil.exceptionUtilClass = classForName("com.seldevia.fc.client.search.impl.ExceptionUtil");
        }
    }
    
    public static Object[] toObjectArray(final String first, final String second, final String third) {
        Object[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] fields = null;
        ExceptionUtil.__initExceptionUtil();
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] params = { new Parameter(first, "arg0", "String"), new Parameter(second, "arg1", "String"), new Parameter(third, "arg2", "String") };
                // A null instance is passed because the method is static.
                DfTracer.traceMethodEntrance("toObjectArray", 9, params, ExceptionUtil.exceptionUtilClass, null, "Object [ ]");
            }
            // The arguments go into the array in call order, nulls included, so toObjectArray("a",
            // "b", "c") yields {"a", "b", "c"}.
            final Object[] rVal = { first, second, third };
            // Assigning inside the return lets the finally block hand the result to
            // traceMethodExit.
            return __TRACER_RETURN_VALUE__ = rVal;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            // The body can only throw unchecked throwables, so anything that is not an Error is a
            // RuntimeException here.
            throw (RuntimeException)__exception__;
        }
        finally {
            // This runs on both normal return and throw, so the exit trace receives the returned
            // array with a null exception, or the exception with a null return value.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toObjectArray", 9, ExceptionUtil.exceptionUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    /**
     * For example, toObjectArray("a", "b") gives {"a", "b", null}.
     */
    public static Object[] toObjectArray(final String first, final String second) {
        Object[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] fields = null;
        ExceptionUtil.__initExceptionUtil();
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] params = { new Parameter(first, "arg0", "String"), new Parameter(second, "arg1", "String") };
                DfTracer.traceMethodEntrance("toObjectArray", 9, params, ExceptionUtil.exceptionUtilClass, null, "Object [ ]");
            }
            // The result always has three slots; unused ones stay null.
            final Object[] rVal = { first, second, null };
            return __TRACER_RETURN_VALUE__ = rVal;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toObjectArray", 9, ExceptionUtil.exceptionUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    /**
     * toObjectArray("a") returns {"a", null, null}.
     */
    public static Object[] toObjectArray(final String first) {
        Object[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] fields = null;
        ExceptionUtil.__initExceptionUtil();
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] params = { new Parameter(first, "arg0", "String") };
                DfTracer.traceMethodEntrance("toObjectArray", 9, params, ExceptionUtil.exceptionUtilClass, null, "Object [ ]");
            }
            // The result always has three slots; unused ones stay null.
            final Object[] rVal = { first, null, null };
            return __TRACER_RETURN_VALUE__ = rVal;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toObjectArray", 9, ExceptionUtil.exceptionUtilClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    /**
     * Tracing is the constructor's only work: only when both tracing switches are on does it
     * resolve the class object and report entry and exit back to back.
     */
    public ExceptionUtil() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            ExceptionUtil.__initExceptionUtil();
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], ExceptionUtil.exceptionUtilClass, this, null);
            DfTracer.traceMethodExit("<init>", 65, ExceptionUtil.exceptionUtilClass, this, null);
        }
    }
    
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // Wraps the checked ClassNotFoundException in a NoClassDefFoundError that keeps it as
            // the cause, so callers need no throws clause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
