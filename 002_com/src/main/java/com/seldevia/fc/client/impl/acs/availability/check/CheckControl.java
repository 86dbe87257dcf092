/*
 * Works out how many check cycles to keep, and from that whether checking is enabled at all, with
 * the count read from AcsPreferences. isCheckEnabled calls the no-argument getter, which calls the
 * boolean overload with true. Each method reports entry and exit to DfTracer only when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. The exit report sits in a
 * finally block, so it also records a thrown exception.
 */
package com.seldevia.fc.client.impl.acs.availability.check;

import com.seldevia.fc.client.impl.acs.util.AcsPreferences;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class CheckControl {

    /**
     * Passes true to the overload, so this always returns the preference value rather than the
     * default of 1.
     */
    public int getKeepNumberOfCycles() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getKeepNumberOfCycles", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            __TRACER_RETURN_VALUE__ = getKeepNumberOfCycles(true);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            // No checked exceptions are declared in the try body, so only Errors and unchecked
            // exceptions reach this point. Rethrowing them keeps their original type.
            throw (RuntimeException) __exception__;
        } finally {
            // Runs on both normal return and failure. After a failure, the traced return value is
            // still its initial 0.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getKeepNumberOfCycles", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    public int getKeepNumberOfCycles(boolean isEnabled) {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(isEnabled, "isEnabled", "boolean");
                DfTracer.traceMethodEntrance("getKeepNumberOfCycles", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // One cycle is the value used when checking is switched off. For example,
            // getKeepNumberOfCycles(false) returns 1, and 1 makes isCheckEnabled false.
            int keepNumberOfCycles = 1;
            if (isEnabled)
                keepNumberOfCycles = AcsPreferences.getCacsCheckKeepNumberOfCycles();
            __TRACER_RETURN_VALUE__ = keepNumberOfCycles;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getKeepNumberOfCycles", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    public boolean isCheckEnabled() {
        // Starts as true, which is only seen in the exit trace if the comparison below throws
        // before assigning a result.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("isCheckEnabled", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            // Needs more than one cycle. A preference of 3 gives true, while a preference of 1 or
            // less gives false.
            __TRACER_RETURN_VALUE__ = getKeepNumberOfCycles() > 1;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isCheckEnabled", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Holds the class object that the constructor passes to the tracer. It is filled on the first
     * traced construction and stays null while tracing is off.
     */
    static Class checkControlClass;

    public CheckControl() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // Loads the class only when the cache field is still null, and stores it in the same
            // expression.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                    checkControlClass == null
                    ? (checkControlClass = loadClass("com.seldevia.fc.client.impl.acs.availability.check.CheckControl"))
                    : checkControlClass, this, null);
            DfTracer.traceMethodExit("<init>", 65,
                    checkControlClass == null
                    ? (checkControlClass = loadClass("com.seldevia.fc.client.impl.acs.availability.check.CheckControl"))
                    : checkControlClass, this, null);
        }
    }

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError with the original exception as its
     * cause, so callers need not handle a checked exception.
     */
    static Class loadClass(String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }
}
