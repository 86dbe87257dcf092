package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.expr.IDfDbArray;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for the docbasic runtime. They parse numeric literal text into variants and
 * dispatch to registered overrides. Every method reports entry, exit and exceptions to DfTracer
 * when tracing is enabled.
 */
public final class DfDbRuntimeUtil {
    /**
     * Three anchored alternatives: "&O"/"&o" with octal digits (groups 2 and 3), "&H"/"&h" with
     * hex digits (groups 4 and 5), or an optionally signed decimal (group 6). Exactly one
     * alternative matches, so exactly one branch below sees a non-null group.
     */
    private static final Pattern INTEGER_PATTERN = Pattern
            .compile("^(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))$");

    // Lazily resolved class object passed to the tracer
    static Class class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil;

    /**
     * parse a string into a Float and return the result.  Returns null if there is a parsing error.
     *
     * @param s the string to parse
     * @return contents of <code>s</code> converted into a DfDbVariant, null if parsing error.
     */
    static DfDbVariant parseFloat(String s) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        DfDbVariant retval = null;
        try {
            // The global flag is tested first, so isEnabled is not called while tracing is
            // switched off globally.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
                // The class reference is filled on first traced use and reused on later calls.
                DfTracer.traceMethodEntrance("parseFloat", 136, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        "DfDbVariant");
            }
            // The string must not be empty. An empty string makes charAt throw
            // StringIndexOutOfBoundsException, and a null string throws NullPointerException. The
            // outer handler rethrows both instead of returning null, so only text that reaches
            // Double.parseDouble can yield null.
            char c = s.charAt(s.length() - 1);
            // A trailing '!' or '#' is removed before parsing. The original last character is kept
            // in c so the '!' case can narrow the result below. For example, "1.5!" parses 1.5 and
            // then narrows it, while "1.5#" stays a double.
            if (c == '!' || c == '#') {
                s = s.substring(0, s.length() - 1);
            }
            double d;
            try {
                // Double.parseDouble also accepts surrounding whitespace, "NaN", "Infinity", hex
                // floating literals and a trailing 'f', 'F', 'd' or 'D'. Those inputs produce a
                // value here rather than null.
                d = Double.parseDouble(s);
                retval = DfDbVariant.createVariant(d);
                // The value is first built as a double and then rebuilt from its single-precision
                // conversion. A '!' literal therefore goes through the same parse path as any
                // other.
                if (c == '!') {
                    retval = DfDbVariant.createVariant(retval.toDbSingle());
                }
            } catch (NumberFormatException nfe) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(136,
                            class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                            ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                            : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, nfe,
                            "parseFloat");
                }
                // A NumberFormatException is the only failure turned into a null result.
                retval = null;
            }
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("parseFloat", 136,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            // Errors and unchecked exceptions are rethrown unchanged after the exit trace. The
            // cast assumes no checked exception reaches this handler.
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        // The return value is recorded only on the normal path. An exit trace after an exception
        // therefore reports a null return together with the exception.
        __TRACER_RETURN_VALUE__ = retval;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("parseFloat", 136,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return retval;
    }

    /**
     * Parse an integer literal in octal (&O), hex (&H) or signed decimal form into a DfDbVariant.
     * Returns null when the text matches none of these forms.
     */
    static DfDbVariant parseInteger(String s) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        DfDbVariant retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("parseInteger", 136, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        "DfDbVariant");
            }
            // The ^ and $ anchors make find() require the whole string to match. Surrounding
            // spaces, a decimal point or a type suffix all make the result null.
            Matcher m = INTEGER_PATTERN.matcher(s);
            if (m.find()) {
                long temp;
                if (m.group(2) != null) {
                    // Octal and hex forms take no sign and are parsed as positive longs, so "&o17"
                    // gives 15 and "&H1F" gives 31. Digits beyond the long range, in any of the
                    // three forms, make Long.parseLong throw NumberFormatException. Nothing here
                    // catches it, so it propagates instead of giving null, unlike parseFloat.
                    temp = Long.parseLong(m.group(3), 8);
                } else if (m.group(4) != null) {
                    temp = Long.parseLong(m.group(5), 16);
                } else {
                    String strTemp = m.group(6);
                    // Only '+' is dropped before parsing. A '-' is kept, so "-42" gives -42 and
                    // "+42" gives 42.
                    if (strTemp.charAt(0) == '+')
                        strTemp = strTemp.substring(1);
                    temp = Long.parseLong(strTemp);
                }

                // Only the numeric value is passed on. Whether the text was octal, hex or decimal
                // is not kept.
                retval = DfDbVariant.createVariantToSize(temp);
            }
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("parseInteger", 136,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        __TRACER_RETURN_VALUE__ = retval;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("parseInteger", 136,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return retval;
    }

    /**
     * Calls the override registered for the given method id.
     *
     * @param methodId id of the overridable method
     * @return the override's result, or null if no override is registered
     */
    static DfDbVariant callOverride(int methodId) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        DfDbVariant retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(methodId, "methodId", "int");
                DfTracer.traceMethodEntrance("callOverride", 136, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        "DfDbVariant");
            }

            // No registered override means no call is made, and the result stays null.
            Method m = DfDbOverrides.getOverride(methodId);
            if (m != null) {
                // A null argument array is passed for the no-argument form.
                retval = callOverrideInt(m, null);
            }
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("callOverride", 136,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        __TRACER_RETURN_VALUE__ = retval;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("callOverride", 136,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return retval;
    }

    /**
     * Calls the override registered for the given method id, passing the array as its single
     * argument. Returns null when no override is registered.
     */
    static DfDbVariant callOverride(int methodId, IDfDbArray array) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        DfDbVariant retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(methodId, "methodId", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(array, "array", "IDfDbArray");
                DfTracer.traceMethodEntrance("callOverride", 136, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        "DfDbVariant");
            }
            Method m = DfDbOverrides.getOverride(methodId);
            if (m != null) {
                // The array is wrapped in a one-element argument array so the override receives it
                // as one parameter.
                retval = callOverrideInt(m, new Object[]{array});
            }
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("callOverride", 136,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        __TRACER_RETURN_VALUE__ = retval;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("callOverride", 136,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return retval;
    }

    /**
     * Calls the override registered for the given method id with one variant argument. Returns
     * null when no override is registered.
     */
    static DfDbVariant callOverride(int methodId, DfDbVariant v1) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        DfDbVariant retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(methodId, "methodId", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(v1, "v1", "DfDbVariant");
                DfTracer.traceMethodEntrance("callOverride", 136, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        "DfDbVariant");
            }
            Method m = DfDbOverrides.getOverride(methodId);
            if (m != null) {
                // A null v1 is still passed as an element, so the override is invoked with one
                // null argument.
                retval = callOverrideInt(m, new Object[]{v1});
            }
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("callOverride", 136,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        __TRACER_RETURN_VALUE__ = retval;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("callOverride", 136,
                    class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                    ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                    : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return retval;
    }


}
