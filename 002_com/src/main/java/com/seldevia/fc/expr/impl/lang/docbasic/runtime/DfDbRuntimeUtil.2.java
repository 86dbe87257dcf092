package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * These are static helpers for the runtime: null-use checks over several arguments and range tests
 * for numeric values. Every method reports its entry and exit to DfTracer only when global tracing
 * and the tracer are both enabled. The checks themselves never depend on tracing.
 */
public final class DfDbRuntimeUtil {
    /**
     * This holds the class object passed to the tracer. It is looked up by name only while the
     * field is null and then kept, so later trace calls reuse it.
     */
    static Class class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil;

    public static void checkInvalidUseOfNull(String strMethod, DfDbVariant v1, Integer arg1, DfDbVariant v2,
            Integer arg2) {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[5];
                __TRACER_PARAMETERS__[0] = new Parameter(strMethod, "strMethod", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(v1, "v1", "DfDbVariant");
                __TRACER_PARAMETERS__[2] = new Parameter(arg1, "arg1", "Integer");
                __TRACER_PARAMETERS__[3] = new Parameter(v2, "v2", "DfDbVariant");
                __TRACER_PARAMETERS__[4] = new Parameter(arg2, "arg2", "Integer");
                // The class object is resolved here only on the first traced call.
                DfTracer.traceMethodEntrance("checkInvalidUseOfNull", 9, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "void");
            }
            // Each value and argument pair is handed on in order. If one call throws, the later
            // pairs are not checked.
            checkInvalidUseOfNull(strMethod, v1, arg1);
            checkInvalidUseOfNull(strMethod, v2, arg2);
        } catch (Throwable exception) {
            __TRACER_EXCEPTION__ = exception;
            // An Error is rethrown unchanged. Anything else is rethrown as a RuntimeException
            // after it is recorded for the exit trace.
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            // This runs on both normal and exceptional exit, so the exit trace carries the
            // recorded exception, or null on success.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkInvalidUseOfNull", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * This is the same check as the two-pair version, extended to three value and argument pairs.
     */
    public static void checkInvalidUseOfNull(String strMethod, DfDbVariant v1, Integer arg1, DfDbVariant v2,
            Integer arg2, DfDbVariant v3, Integer arg3) {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[7];
                __TRACER_PARAMETERS__[0] = new Parameter(strMethod, "strMethod", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(v1, "v1", "DfDbVariant");
                __TRACER_PARAMETERS__[2] = new Parameter(arg1, "arg1", "Integer");
                __TRACER_PARAMETERS__[3] = new Parameter(v2, "v2", "DfDbVariant");
                __TRACER_PARAMETERS__[4] = new Parameter(arg2, "arg2", "Integer");
                __TRACER_PARAMETERS__[5] = new Parameter(v3, "v3", "DfDbVariant");
                __TRACER_PARAMETERS__[6] = new Parameter(arg3, "arg3", "Integer");
                DfTracer.traceMethodEntrance("checkInvalidUseOfNull", 9, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "void");
            }
            // The three pairs are checked in order, so a throw from an earlier pair leaves the
            // later ones unchecked.
            checkInvalidUseOfNull(strMethod, v1, arg1);
            checkInvalidUseOfNull(strMethod, v2, arg2);
            checkInvalidUseOfNull(strMethod, v3, arg3);
        } catch (Throwable exception) {
            __TRACER_EXCEPTION__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkInvalidUseOfNull", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__);
            }
        }
    }

    public static boolean fitsInDbInteger(int v) {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            // Only the entry trace sits inside this try. A failure there is recorded, traced as an
            // exit with the default return value true, and rethrown before the range test runs.
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "int");
                    DfTracer.traceMethodEntrance("fitsInDbInteger", 9, __TRACER_PARAMETERS__,
                            class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                            ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                            : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "boolean");
                }
            } catch (Throwable exception) {
                __TRACER_EXCEPTION__ = exception;
                if (exception instanceof Error) {
                    throw (Error) exception;
                }
                throw (RuntimeException) exception;
            }
        } catch (Throwable e) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fitsInDbInteger", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            throw e;
        }
        // This is the signed 16-bit range, inclusive at both ends: 32767 and -32768 fit, 32768
        // does not.
        __TRACER_RETURN_VALUE__ = v >= -32768 && v <= 32767;
        boolean z = __TRACER_RETURN_VALUE__;
        // This is the normal-path exit trace. It reports the computed result with a null
        // exception.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("fitsInDbInteger", 9,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return z;
    }

    /**
     * This overload applies the same range as the int version to a long argument.
     */
    public static boolean fitsInDbInteger(long v) {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "long");
                    DfTracer.traceMethodEntrance("fitsInDbInteger", 9, __TRACER_PARAMETERS__,
                            class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                            ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                            : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "boolean");
                }
            } catch (Throwable exception) {
                __TRACER_EXCEPTION__ = exception;
                if (exception instanceof Error) {
                    throw (Error) exception;
                }
                throw (RuntimeException) exception;
            }
        } catch (Throwable e) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fitsInDbInteger", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            throw e;
        }
        // This is the same 16-bit range as the int overload, widened to long so that values past
        // the int range are judged without truncation.
        __TRACER_RETURN_VALUE__ = v >= -32768L && v <= 32767L;
        boolean z = __TRACER_RETURN_VALUE__;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("fitsInDbInteger", 9,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return z;
    }

    /**
     * This tests a long against the signed 32-bit range.
     */
    public static boolean fitsInDbLong(long v) {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "long");
                    DfTracer.traceMethodEntrance("fitsInDbLong", 9, __TRACER_PARAMETERS__,
                            class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                            ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                            : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "boolean");
                }
            } catch (Throwable exception) {
                __TRACER_EXCEPTION__ = exception;
                if (exception instanceof Error) {
                    throw (Error) exception;
                }
                throw (RuntimeException) exception;
            }
        } catch (Throwable e) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fitsInDbLong", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            throw e;
        }
        // This is the signed 32-bit range: 2147483647 fits, 2147483648 does not.
        __TRACER_RETURN_VALUE__ = v >= -2147483648L && v <= 2147483647L;
        boolean z = __TRACER_RETURN_VALUE__;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("fitsInDbLong", 9,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return z;
    }

    /**
     * This tests a double against the signed 32-bit range, comparing in floating point with no
     * conversion.
     */
    public static boolean fitsInDbLong(double v) {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "double");
                    DfTracer.traceMethodEntrance("fitsInDbLong", 9, __TRACER_PARAMETERS__,
                            class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                            ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                            : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "boolean");
                }
            } catch (Throwable exception) {
                __TRACER_EXCEPTION__ = exception;
                if (exception instanceof Error) {
                    throw (Error) exception;
                }
                throw (RuntimeException) exception;
            }
        } catch (Throwable e) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fitsInDbLong", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            throw e;
        }
        // Bounds are inclusive and fractions pass: 2147483647.0 and 1.5 fit, 2147483647.5 does
        // not, and -2147483648.0 fits. NaN fails both comparisons, so it returns false.
        __TRACER_RETURN_VALUE__ = v >= -2.147483648E09 && v <= (double) 0x7FFFFFFF;
        boolean z = __TRACER_RETURN_VALUE__;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("fitsInDbLong", 9,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return z;
    }

    /**
     * This returns true when the magnitude of v is within the largest finite float.
     */
    public static boolean fitsInDbSingle(double v) {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "double");
                DfTracer.traceMethodEntrance("fitsInDbSingle", 9, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "boolean");
            }
            // Taking the magnitude lets one upper bound cover both signs, so -3.5E38 is rejected
            // like 3.5E38. Only the upper end is checked, so a tiny value such as 1E-50 still
            // returns true.
            v = Math.abs(v);
            // The bound is Float.MAX_VALUE. Infinity exceeds it, and NaN stays NaN through
            // Math.abs and fails the comparison, so both return false.
            __TRACER_RETURN_VALUE__ = v <= 3.4028234663852886E38;
            // The result is stored before returning so that the finally block can trace it.
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable exception) {
            __TRACER_EXCEPTION__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            // The exit trace runs on every path, carrying the result on success and the recorded
            // exception on failure.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fitsInDbSingle", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
}
