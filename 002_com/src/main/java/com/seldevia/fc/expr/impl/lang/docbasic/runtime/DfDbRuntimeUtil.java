/*
 * Static helpers for a script runtime built on DfDbVariant values: range and Null checks that
 * throw DfDbRuntimeException, calendar arithmetic for date differences, line and item extraction
 * from text, number-literal parsing, JVM type signatures, and calls to registered override
 * methods. Almost every method wraps its work in the same DfTracer pattern: when tracing is on,
 * arguments are recorded on entry and the result or exception on exit. Any Throwable caught is
 * rethrown as Error or RuntimeException, which holds because the bodies shown raise only unchecked
 * exceptions. The main shared state is the static table from interval strings to Calendar field
 * numbers, filled once in the static initializer and only read by strToDateField, whose numbers
 * feed getDateDiff. Helpers come in matched sets: item and itemCount follow the same delimiter
 * rules, getLineCount and getLines the same line-break rules, and parseNumber tries parseInteger
 * before parseFloat.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.regex.Pattern;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import com.seldevia.fc.expr.IDfDbArray;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;

public final class DfDbRuntimeUtil
{

    public static final String TRUE_UC_KEY = "TRUE_UC";
    public static final String FALSE_UC_KEY = "FALSE_UC";
    /**
     * Marker for quarter intervals; it lies outside Calendar's field numbers, so getDateDiff can
     * switch on it next to real fields without a clash.
     */
    public static final int QUARTER_FIELD = -1234;
    public static final int SUNDAY = 0;
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    /**
     * Whole-string integer literal for parseInteger: groups 2 and 3 are the &O marker and octal
     * digits, groups 4 and 5 the &H marker and hex digits, group 6 an optionally signed decimal.
     * Markers and hex digits may be in either case.
     */
    private static final String INTEGER_PATTERN_STR = "^(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))$";
    private static final Pattern INTEGER_PATTERN = Pattern.compile("^(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))$");
    private static final String EXP = "[Ee][+-]?[0-9]+";
    /**
     * Leading-number pattern for parseValString. Group 1 is a signed literal that needs a point or
     * an exponent, so plain digits such as "12" fall through to group 6, the integer forms: group
     * 8 holds octal digits after &O, group 10 hex digits after &H, group 11 a signed decimal. The
     * ^ anchors only the first alternative, but lookingAt anchors every alternative at the start
     * anyway.
     */
    private static final String VAL_PATTERN_STR = "^([-+]?([0-9]+[.][0-9]*([Ee][+-]?[0-9]+)?|[.][0-9]+([Ee][+-]?[0-9]+)?|[0-9]+([Ee][+-]?[0-9]+)))|(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))";
    private static final Pattern VAL_PATTERN = Pattern.compile("^([-+]?([0-9]+[.][0-9]*([Ee][+-]?[0-9]+)?|[.][0-9]+([Ee][+-]?[0-9]+)?|[0-9]+([Ee][+-]?[0-9]+)))|(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))");
    /**
     * Interval string to Calendar field number. Keys are lower case because strToDateField
     * lowercases its input before the lookup. Only the static initializer below writes to it, so
     * the map must be created here, ahead of that block in textual order.
     */
    private static HashMap s_mapStrFieldToCalField = new HashMap();
    /**
     * Key that strToDateField resolves to field 5, Calendar.DATE. Input is lowercased before
     * lookup and this text has upper-case letters, so it is reached only as the target of a
     * mappings pair, which is used as written.
     */
    public static final String DOM_CODE = "!@#$%^*}(){~_DOM";

    /**
     * Looks up a message text in the class's resource bundle. With no bundle the key itself is
     * returned, so messages degrade to their keys. With a bundle, a key it lacks makes
     * ResourceBundle.getString throw MissingResourceException, which the catch below rethrows as a
     * RuntimeException.
     */
    static String getResourceString(String strKey)
    {
        String tracereturnValue = null;   
        Throwable tracexception = null;
        FieldAccessors fieldsArray[] = null; 
     
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(strKey, "strKey", "String");
                DfTracer.traceMethodEntrance("getResourceString", 0x88, params, DfDbRuntimeUtil.class, null, "String");
            }
	    // Default to the key, so a missing bundle still gives readable text.
	    String retval = strKey;
	    ResourceBundle b = getResourceBundle();
	    if(b != null)
		retval = b.getString(strKey);
	    tracereturnValue = retval;
	    return tracereturnValue;
        } catch(Throwable ex) {

            // The exception is kept for the exit trace in finally, then rethrown with its own
            // type; an Error stays an Error.
            tracexception = ex;
            if(tracexception instanceof Error)
                throw(Error)tracexception;
            else
                throw(RuntimeException)tracexception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResourceString", 0x88, DfDbRuntimeUtil.class, null, tracexception, tracereturnValue);
        }
     }

    /**
     * Loads the bundle whose base name is this class's name with dots turned into slashes. A
     * lookup failure is logged through DfLogger and gives null instead of an exception, and
     * getResourceString then falls back to the key. The bundle is requested again on each call.
     */
    static ResourceBundle getResourceBundle()
    {
        ResourceBundle tracereturnValue = null;   
        Throwable tracexception = null;
        FieldAccessors fieldsArray[] = null; 
     
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getResourceBundle", 0x88, new Parameter[0], DfDbRuntimeUtil.class, null, "ResourceBundle");
            }
	    ResourceBundle retval = null;
	    String strBaseName = DfDbRuntimeUtil.class.getName().replace('.', '/');
	    try
	    {
			retval = ResourceBundle.getBundle(strBaseName);
	    } catch(Exception ex) {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    		DfTracer.exceptionInfo(0x88, DfDbRuntimeUtil.class, null, ex,"getResourceBundle");
	    	}
		DfLogger.error(DfDbRuntimeUtil.class, (new StringBuffer()).append("Could not locate bundle: ").append(strBaseName).toString(), null, ex);
	    }
	    tracereturnValue = retval;
	    return tracereturnValue;
        } catch(Throwable ex) {

            tracexception = ex;
            if(tracexception instanceof Error)
                throw(Error)tracexception;
            else
                throw(RuntimeException)tracexception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResourceBundle", 0x88, DfDbRuntimeUtil.class, null, tracexception, tracereturnValue);
        }
    }

    /**
     * Maps a Java null to DfDbVariant.NULL so later code can call isNull instead of testing the
     * reference; any other value comes back as the same instance.
     */
    public static DfDbVariant nullCheck(DfDbVariant value)
    {
        DfDbVariant tracereturnValue = null;   
        Throwable tracexception = null;
        FieldAccessors fieldsArray[] = null; 
     
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(value, "v", "DfDbVariant");
                DfTracer.traceMethodEntrance("nullCheck", 9, params, DfDbRuntimeUtil.class, null, "DfDbVariant");
            }
	    if(value == null)
	    {
		tracereturnValue = DfDbVariant.NULL;
		return tracereturnValue;
	    } else
	    {
		tracereturnValue = value;
		return tracereturnValue;
	    }
        } catch(Throwable ex) {

            tracexception = ex;
            if(tracexception instanceof Error)
                throw(Error)tracexception;
            else
                throw(RuntimeException)tracexception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("nullCheck", 9, DfDbRuntimeUtil.class, null, tracexception, tracereturnValue);
        }
    }
    /**
     * Throws INVALID_USE_OF_NULL_FUNC, carrying the function name and the argument's position,
     * when v holds the script Null value. v itself must not be a Java null, since isNull is called
     * on it; nullCheck turns such a reference into DfDbVariant.NULL first.
     */
    public static void checkInvalidUseOfNull(String strMethod, DfDbVariant v, Integer arg)
    {
        Throwable tracexception = null;
        FieldAccessors fieldsArray[] = null; 
     
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[3];
                params[0] = new Parameter(strMethod, "strMethod", "String");
                params[1] = new Parameter(v, "v", "DfDbVariant");
                params[2] = new Parameter(arg, "arg", "Integer");
                DfTracer.traceMethodEntrance("checkInvalidUseOfNull", 9, params, DfDbRuntimeUtil.class, null, "void");
            }
	    if(v.isNull())
		throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] {
		strMethod, arg
	    });
        } catch(Throwable ex) {

            tracexception = ex;
            if(tracexception instanceof Error)
                throw(Error)tracexception;
            else
                throw(RuntimeException)tracexception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("checkInvalidUseOfNull", 9, DfDbRuntimeUtil.class, null, tracexception);
        }
    }

    public static final String TRUE_KEY = "TRUE";
    public static final String FALSE_KEY = "FALSE";

    /**
     * Fills the interval table once, when the class loads. Values are java.util.Calendar field
     * numbers: 1 YEAR, 2 MONTH, 3 WEEK_OF_YEAR, 5 DATE, 6 DAY_OF_YEAR, 7 DAY_OF_WEEK, 11
     * HOUR_OF_DAY, 12 MINUTE, 13 SECOND; -1234 is QUARTER_FIELD. getDateDiff switches on these
     * numbers, so changing a value here changes which branch handles the interval.
     */
    static 
    {
        Throwable tracexception = null;
        FieldAccessors fieldsArray[] = null; 
     
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], DfDbRuntimeUtil.class, null, "void");
            }
	    // "y" and "d" both map to DAY_OF_YEAR, so getDateDiff counts days for either. "w"
	    // (DAY_OF_WEEK) counts whole 7-day spans, and "ww" (WEEK_OF_YEAR) counts week starts
	    // crossed.
	    s_mapStrFieldToCalField.put("y", new Integer(6));
	    s_mapStrFieldToCalField.put("d", new Integer(6));
	    s_mapStrFieldToCalField.put("w", new Integer(7));
	    s_mapStrFieldToCalField.put("yyyy", new Integer(1));
	    s_mapStrFieldToCalField.put("ww", new Integer(3));
	    s_mapStrFieldToCalField.put("m", new Integer(2));
	    s_mapStrFieldToCalField.put("h", new Integer(11));
	    s_mapStrFieldToCalField.put("n", new Integer(12));
	    s_mapStrFieldToCalField.put("s", new Integer(13));
	    s_mapStrFieldToCalField.put("q", new Integer(-1234));
	    // This key is the literal text of DOM_CODE; the two must change together.
	    s_mapStrFieldToCalField.put("!@#$%^*}(){~_DOM", new Integer(5));
        } catch(Throwable ex) {

            tracexception = ex;
            if(tracexception instanceof Error)
                throw(Error)tracexception;
            else
                throw(RuntimeException)tracexception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("<clinit>", 136, DfDbRuntimeUtil.class, null, tracexception);
            }
        }
	}

    /**
     * Filled lazily through class$ the first time a trace call needs the Class object, then reused
     * by later calls.
     */
    static Class class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil;

    /**
     * Checks the pairs in order, so when both values are Null the error names arg1, the first one.
     */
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
                DfTracer.traceMethodEntrance("checkInvalidUseOfNull", 9, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "void");
            }
            checkInvalidUseOfNull(strMethod, v1, arg1);
            checkInvalidUseOfNull(strMethod, v2, arg2);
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

    /**
     * Three-value form of the same check; it stops at the first Null found, v1 before v2 before
     * v3.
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
        // Inclusive 16-bit bounds: 32767 and -32768 fit, while 32768 and -32769 do not.
        __TRACER_RETURN_VALUE__ = v >= -32768 && v <= 32767;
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
        // Same 16-bit test for a long; values far outside the int range are compared directly,
        // with no narrowing first.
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
        // Inclusive 32-bit bounds, -2147483648 to 2147483647.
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
        // Double form of the 32-bit test, used by verifyDbLong. The value is compared unrounded,
        // so 2147483647.4 fails even though it would round into range. NaN fails every comparison
        // and gives false.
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
     * Checks the magnitude only: |v| must not exceed 3.4028234663852886E38, the largest finite
     * float. NaN and both infinities give false, while a tiny nonzero value such as 1E-50 gives
     * true.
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
            // Taking the absolute value lets one bound cover both signs.
            v = Math.abs(v);
            __TRACER_RETURN_VALUE__ = v <= 3.4028234663852886E38;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable exception) {
            __TRACER_EXCEPTION__ = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fitsInDbSingle", 9,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the calendar from DfDbDateVariant.getNewUTCCalendar. getDateDiff and
     * adjustDateDiffWW each set times and fields on two of these at once, so they depend on
     * getting a separate instance per call.
     */
    public static Calendar getCalendar()
    {
        Calendar __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getCalendar", 9, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "Calendar");
            }
            __TRACER_RETURN_VALUE__ = DfDbDateVariant.getNewUTCCalendar();
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getCalendar", 9, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Converts the variant with toDate, then copies the resulting java.util.Date into a calendar
     * from getCalendar. The cast requires toDate to return a DfDbDateVariant.
     */
    public static Calendar getCalendarFromDate(DfDbVariant vDate)
    {
        Calendar __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(vDate, "vDate", "DfDbVariant");
                DfTracer.traceMethodEntrance("getCalendarFromDate", 9, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "Calendar");
            }
            Date d = ((DfDbDateVariant)vDate.toDate()).getJavaDate();
            Calendar retval = getCalendar();
            retval.setTime(d);
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getCalendarFromDate", 9, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     * Encodes s as UTF-8. If that charset is reported unsupported, a warning is logged and the
     * platform default encoding is used instead. A null s fails with NullPointerException.
     */
    public static byte[] getBytes(String s)
    {
        byte[] __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("getBytes", 9, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "byte [ ]");
            }
            byte bb[];
            try
            {
                bb = s.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(9, DfDbRuntimeUtil.class, null, uee, "getBytes");
                }
                DfLogger.warn(DfDbRuntimeUtil.class, (new StringBuffer()).append("Unable to get the bytes for the string \"").append(s).append("\" as UTF-8.  ").append("Getting the bytes as the default encoding.").toString(), new String[0], null);
                bb = s.getBytes();
            }
            __TRACER_RETURN_VALUE__ = bb;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getBytes", 9, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     * Counts lines, with LF, CR and the pair CR LF each taken as one break. Empty text has 0
     * lines; otherwise counting starts at 1 and each break adds one, so text ending in a break has
     * an empty last line. For example, "a\n" gives 2, "a\r\nb" gives 2 and "a\r\rb" gives 3.
     */
    static int getLineCount(String strText)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(strText, "strText", "String");
                DfTracer.traceMethodEntrance("getLineCount", 136, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "int");
            }
            int len = strText.length();
            int lineCount = 0;
            int state = 0;
            if (len == 0)
            {
                __TRACER_RETURN_VALUE__ = 0;
                return __TRACER_RETURN_VALUE__;
            }
            lineCount = 1;
            // state 1 means a '\r' was seen that may still be followed by '\n'
            for (int n = 0; n < len; n++)
            {
                char c = strText.charAt(n);
                switch (c)
                {
                // LF always ends a line. When it follows a CR, that CR was left pending in state 1
                // and is absorbed here, so CR LF adds one line, not two.
                case 10: // '\n'
                    lineCount++;
                    state = 0;
                    break;

                // A CR cannot be counted yet because an LF may follow. A second CR while one is
                // pending counts the first one and keeps the new one pending.
                case 13: // '\r'
                    switch (state)
                    {
                    case 0:
                        state = 1;
                        break;

                    case 1:
                        lineCount++;
                        break;

                    default:
                        break;
                    }
                    break;

                // Any other character after a pending CR shows that the CR was a break on its own.
                default:
                    if (state == 1)
                    {
                        state = 0;
                        lineCount++;
                    }
                    break;
                }
            }

            // A CR at the very end is still pending; it ends a line and leaves an empty one after
            // it, so "a\r" gives 2, like "a\n".
            if (state == 1)
                lineCount++;
            __TRACER_RETURN_VALUE__ = lineCount;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLineCount", 136, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Extract lines from <b>strText</b> starting at <b>first</b> line and ending
     * before the <b>last</b> line.
     *
     * @return the extracted line(s)
     */
    static String getLines(String strText, int first, int last)
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(strText, "strText", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(first, "first", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(last, "last", "int");
                DfTracer.traceMethodEntrance("getLines", 136, __TRACER_PARAMETERS__, DfDbRuntimeUtil.class, null, "String");
            }
            // Lines are numbered from 1, and the range includes first and excludes last. start and
            // end default to len, so a first line past the text gives empty text and a last line
            // past it runs to the end.
            String retval = "";
            int len = strText.length();
            int curLine = 1;
            int start = len;
            int end = len;
            int state = 0;
            // activeEolOffset is where the break that ends the current line begins, which is the
            // CR of a CR LF pair. nextEolOffset holds a second CR seen while one is pending; it
            // ends the previous line and starts the next break. Offset 0 can never be such a
            // second CR, so 0 means none.
            int activeEolOffset = 0;
            int nextEolOffset = 0;
            if (first == 1)
                start = 0;
            for (int n = 0; n < len; n++)
            {
                int inc = 0;
                boolean isNewLine = false;
                char c = strText.charAt(n);
                switch (c)
                {
                // An LF right after a pending CR keeps the CR's offset as the break start. inc = 1
                // makes the next line start past the LF.
                case 10: // '\n'
                    if (state == 0)
                        activeEolOffset = n;
                    inc = 1;
                    state = 0;
                    isNewLine = true;
                    break;

                // A first CR only records where the break starts and waits. A CR while one is
                // pending is recognised as a break here, and its own offset is saved in
                // nextEolOffset for the line it begins.
                case 13: // '\r'
                    if (state == 0)
                    {
                        activeEolOffset = n;
                    } else
                    {
                        isNewLine = true;
                        nextEolOffset = n;
                    }
                    state = 1;
                    break;

                // A non-break character after a pending CR completes a lone CR break. inc stays 0
                // because this character is already the first one of the new line.
                default:
                    if (state == 1)
                    {
                        state = 0;
                        isNewLine = true;
                    }
                    break;
                }
                // From here on, curLine is the number of the line that begins at this position.
                if (isNewLine)
                {
                    curLine++;
                    // Worked case "a\nb\nc" with first 2 and last 3: the LF at 1 makes curLine 2
                    // and start 2, and the LF at 3 makes curLine 3 and end 3, giving "b". With CR
                    // LF, "a\r\nb\r\nc" gives start 3 and end 4, the same "b".
                    if (start == len && curLine == first)
                        start = n + inc;
                    else
                    if (curLine == last)
                    {
                        end = activeEolOffset;
                        state = 0;
                        break;
                    }
                    // Promote the second CR so it becomes the break start of the line now running.
                    if (nextEolOffset != 0)
                    {
                        activeEolOffset = nextEolOffset;
                        nextEolOffset = 0;
                    }
                }
            }

            // A trailing CR is still pending after the loop and never advanced curLine. When the
            // line it ends is the last one wanted, end moves back to that CR so the CR is left
            // out; "a\rb\r" with first 2 and last 3 gives "b".
            if (state != 0 && curLine + 1 == last)
                end = activeEolOffset;
            retval = strText.substring(start, end);
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLines", 136, DfDbRuntimeUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }


    // Returns the 1-based position of bbFind in bbSearch from index start on, 0 if not found.
    static int indexOf(int start, byte bbSearch[], byte bbFind[])
    {
        int result = 0;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameter[] = {
                    new Parameter(start, "start", "int"), new Parameter(bbSearch, "bbSearch", "byte[]"), new Parameter(bbFind, "bbFind", "byte[]")
                };
                DfTracer.traceMethodEntrance("indexOf", 136, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "int");
            }
            int lenS = bbSearch.length;
            int lenF = bbFind.length;
            // An empty bbSearch gives 0, even for an empty bbFind. Otherwise an empty bbFind gives
            // 1, whatever start is.
            if(lenS == 0)
            {
                result = 0;
            }
            else if(lenF == 0)
            {
                result = 1;
            }
            else
            {
                // start is a 0-based index, unlike the 1-based result. The last candidate is lenS
                // - lenF, so the inner comparisons never read past the end, and a start beyond it
                // returns 0. Example: "ca" in "abcabc" from 0 matches at index 2 and gives 3.
                int stop = lenS - lenF;
                for(int i = start; i <= stop; i++)
                {
                    // A cheap first-byte test comes before comparing the rest.
                    if(bbSearch[i] != bbFind[0])
                        continue;
                    int j = 1;
                    while(j < lenF && bbSearch[i + j] == bbFind[j])
                        j++;
                    if(lenF == j)
                    {
                        result = i + 1;
                        break;
                    }
                }
            }
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("indexOf", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("indexOf", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

    /**
     * Linear scan of the delimiter set. Duplicates in ccDelim change nothing, and an empty set
     * never matches.
     */
    private static boolean isIn(char c, char ccDelim[])
    {
        // the tracer reports true when the method fails
        boolean result = true;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameter[] = {
                    new Parameter(c, "c", "char"), new Parameter(ccDelim, "ccDelim", "char[]")
                };
                DfTracer.traceMethodEntrance("isIn", 10, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "boolean");
            }
            boolean found = false;
            for(int i = 0; i < ccDelim.length; i++)
            {
                if(c != ccDelim[i])
                    continue;
                found = true;
                break;
            }
            result = found;
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isIn", 10, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("isIn", 10, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

    /**
     * Only ASCII letters and digits count; accented letters, other scripts and '_' give false.
     */
    public static boolean isAlphaNumeric(char c)
    {
        // the tracer reports true when the method fails
        boolean result = true;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameter[] = {
                    new Parameter(c, "c", "char")
                };
                DfTracer.traceMethodEntrance("isAlphaNumeric", 9, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "boolean");
            }
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAlphaNumeric", 9, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        result = c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9';
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("isAlphaNumeric", 9, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

    /**
     * Returns items first to last, numbered from 1, with the delimiters between them; any
     * character of strDelim ends an item. An empty delimiter makes the whole text item 1 and
     * nothing else. Example: item("a,b;c", 2, 3, ",;") finds start 2 and no delimiter past item 3,
     * so end stays 5 and the result is "b;c".
     */
    static String item(String strText, int first, int last, String strDelim)
    {
        String result = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameter[] = {
                    new Parameter(strText, "strText", "String"), new Parameter(first, "first", "int"), new Parameter(last, "last", "int"), new Parameter(strDelim, "strDelim", "String")
                };
                DfTracer.traceMethodEntrance("item", 136, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "String");
            }
            int delimLen = strDelim.length();
			
			// Empty text returns before any delimiter rule, so every item of "" is "".
			if (strText.length() == 0)
				result = strText;
			else if (delimLen == 0)
				result = first == 1 ? strText : "";
            else if (delimLen == 1)
				result = item(strText, first, last, strDelim.charAt(0));
            else
            {
                int len = strText.length();
                int start = len;// start of text to return
                int end = len;// end of text to return
                int n = 1;// number of the current item
                // The delimiters are copied once so isIn can scan them for every character.
                char ccDelim[] = new char[delimLen];
                strDelim.getChars(0, delimLen, ccDelim, 0);
                boolean hasCrLf = isIn('\r', ccDelim) && isIn('\n', ccDelim);// delimiters include both CR and LF
                // The loop stops once end is fixed. A first beyond the item count leaves start at
                // len and gives empty text. The range needs 1 <= first <= last, since end is fixed
                // at the first delimiter past item last and could otherwise fall before start.
                for(int i = 0; i < len && end == len; i++)
                {
                    if(start == len && n == first)
                        i = i;
                    if(start == len && n == first)
						start = i;// item 'first' begins here
                    char c = strText.charAt(i);
                    // Every delimiter advances n, so an empty item between two delimiters still
                    // takes a number.
                    if(isIn(c, ccDelim))
                    {
                        if(++n > last)
							end = i;// past item 'last': it ends here
                    	else if(c == '\r' && hasCrLf)// treat CR LF as a single delimiter
                            if(i + 1 < len && strText.charAt(i + 1) == '\n')
                                i++;
				    }
                }

                // end is the offset of the delimiter after item last, or len when the text ends
                // first.
                result = strText.substring(start, end);
            }
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("item", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("item", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

	static Class class$java$lang$String;

	/**
	 * Builds the JVM type descriptor for c. Array classes already report names in descriptor form,
	 * such as "[Ljava.lang.String;" or "[I", so only the dots need turning into slashes.
	 * Primitives and void map to one-letter codes, and other classes become "L", the slashed name
	 * and ";".
	 */
	public static String classToSignature(Class c)
	{
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(c, "c", "Class");
				DfTracer.traceMethodEntrance("classToSignature", 9, __TRACER_PARAMETERS__, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")) : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "String");
			}
			String retval = null;
			if (c.isArray()) {
				String s = c.getName();
				StringBuffer b = new StringBuffer(s.length());
				// The buffer is sized to the name, since the slash form keeps the same length.
				retval = dotsToSlashes(s, b).toString();
			} else if (c.isPrimitive()) {
				// Each of the nine primitive classes, void included, has its own letter, so retval
				// is always set in this branch; long is J and boolean Z.
				if (c == Boolean.TYPE)
					retval = "Z";
				else if (c == Integer.TYPE)
					retval = "I";
				else if (c == Double.TYPE)
					retval = "D";
				else if (c == Void.TYPE)
					retval = "V";
				else if (c == Long.TYPE)
					retval = "J";
				else if (c == Float.TYPE)
					retval = "F";
				else if (c == Character.TYPE)
					retval = "C";
				else if (c == Short.TYPE)
					retval = "S";
				else if (c == Byte.TYPE)
					retval = "B";
			} else if (c == (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)) {
				// Same text qualNameToSig would build, produced without the buffer work.
				retval = "Ljava/lang/String;";
			} else {
				retval = qualNameToSig(c.getName());
			}
			__TRACER_RETURN_VALUE__ = retval;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error) {
				throw (Error) __exception__;
			}
			throw (RuntimeException) __exception__;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("classToSignature", 9, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")) : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	/**
	 * Interval lookup with no alias table; the four-argument form does the work.
	 */
	public static int strToDateField(DfDbVariant vIntervalStr, String strFunction, Integer arg)
	{
		int __TRACER_RETURN_VALUE__ = 0;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
				__TRACER_PARAMETERS__[0] = new Parameter(vIntervalStr, "vIntervalStr", "DfDbVariant");
				__TRACER_PARAMETERS__[1] = new Parameter(strFunction, "strFunction", "String");
				__TRACER_PARAMETERS__[2] = new Parameter(arg, "arg", "Integer");
				DfTracer.traceMethodEntrance("strToDateField", 9, __TRACER_PARAMETERS__, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "int");
			}int i = strToDateField(vIntervalStr, null, strFunction, arg);
			__TRACER_RETURN_VALUE__ = i;
			return i;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error) {
				throw (Error) __exception__;
			}
			throw (RuntimeException) __exception__;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("strToDateField", 9, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	/**
	 * Turns an interval string such as "m" or "YYYY" into the field number getDateDiff expects.
	 * Aliases in mappings are read as pairs of alias and target, so the array length must be even.
	 * The first matching alias wins, and its target is used as written, not lowercased. Example:
	 * mappings {"yy", "yyyy"} turns "YY" into "yyyy" and returns 1.
	 */
	public static int strToDateField(DfDbVariant vIntervalStr, String[] mappings, String strFunction, Integer arg)
	{
		int __TRACER_RETURN_VALUE__ = 0;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[4];
				__TRACER_PARAMETERS__[0] = new Parameter(vIntervalStr, "vIntervalStr", "DfDbVariant");
				__TRACER_PARAMETERS__[1] = new Parameter(mappings, "mappings", "String[]");
				__TRACER_PARAMETERS__[2] = new Parameter(strFunction, "strFunction", "String");
				__TRACER_PARAMETERS__[3] = new Parameter(arg, "arg", "Integer");
				DfTracer.traceMethodEntrance("strToDateField", 9, __TRACER_PARAMETERS__, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "int");
			}
			// Lowercasing first makes "YYYY" and "yyyy" the same key, so aliases in mappings must
			// be written in lower case to match.
			String strField = vIntervalStr.toString().toLowerCase();
			// mappings holds alias/field-name pairs
			if (mappings != null) {
				for (int i = 0; i < mappings.length; i += 2) {
					if (strField.equals(mappings[i])) {
						strField = mappings[(i + 1)];
						break;
					}
				}
			}

			// An unknown string and a mapping target missing from the table end in the same error,
			// INVALID_PROCEDURE_CALL_FUNC, naming strFunction and the argument position arg.
			Integer field = (Integer)s_mapStrFieldToCalField.get(strField);
			if (field == null) {
				throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { strFunction, arg });}


			int i = field.intValue();
			__TRACER_RETURN_VALUE__ = i;
			return i;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error) {
				throw (Error) __exception__;
			}
			throw (RuntimeException) __exception__;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("strToDateField", 9, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	/**
	 * Signed difference from from to to, in units of field, which is one of the numbers from
	 * strToDateField; the result is negative when to is earlier. Years, quarters and months
	 * compare calendar fields only, ignoring the day of the month. Days, hours and minutes first
	 * clear the smaller fields, so partial units at either end do not count. Any other field
	 * number throws "Unhandled date field".
	 */
	public static long getDateDiff(Date from, Date to, int field)
	{
		long __TRACER_RETURN_VALUE__ = 0L;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
				__TRACER_PARAMETERS__[0] = new Parameter(from, "from", "Date");
				__TRACER_PARAMETERS__[1] = new Parameter(to, "to", "Date");
				__TRACER_PARAMETERS__[2] = new Parameter(field, "field", "int");
				DfTracer.traceMethodEntrance("getDateDiff", 9, __TRACER_PARAMETERS__,(class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil,null ,"long");
			}long retval = 0L;
			// Two calendars let the fields of each date be cleared independently.
			Calendar fromCalendar = getCalendar();
			Calendar toCalendar = getCalendar();
			fromCalendar.setTime(from);
			toCalendar.setTime(to);

			switch (field)
			{
			// Example: November 2020 (quarter 4) to February 2021 (quarter 1) gives 1 * 4 + (1 -
			// 4) = 1.
			case QUARTER_FIELD:
				// quarters
				retval = (toCalendar.get(1) - fromCalendar.get(1)) * 4 + (monthToQuarter(toCalendar.get(2)) - monthToQuarter(fromCalendar.get(2)));

				break;
			// YEAR: only the year numbers are compared, so Dec 31 to Jan 1 of the next year gives
			// 1.
			case 1:
				retval = toCalendar.get(1) - fromCalendar.get(1);
				break;
			// MONTH: year gap times 12 plus the month-index gap, so Nov 2020 to Feb 2021 is 12 +
			// (1 - 10) = 3, and Jan 31 to Feb 1 is 1.
			case 2:
				retval = (toCalendar.get(1) - fromCalendar.get(1)) * 12 + (toCalendar.get(2) - fromCalendar.get(2));
				break;
			// WEEK_OF_YEAR ("ww"): starts from whole weeks in the day count, then adjustDateDiffWW
			// adds or removes one for a week start crossed in the leftover days.
			case 3:
				long days = getDateDiff(from, to, 6);
				retval = days / 7L;
				retval = adjustDateDiffWW(retval, (int)days, from, to);
				break;
			// DAY_OF_WEEK ("w"): whole 7-day spans. Long division truncates toward zero, so -13
			// days gives -1.
			case 7:
				retval = getDateDiff(from, to, 6) / 7L;
				break;
			// DAY_OF_YEAR: both times are moved to 00:00:00 of their own day before subtracting,
			// so 23:00 on one day to 01:00 the next is 1 day, while 01:00 to 23:00 of the same day
			// is 0.
			case 6:
				fromCalendar.set(13, 0);
				fromCalendar.set(12, 0);
				fromCalendar.set(11, 0);
				toCalendar.set(13, 0);
				toCalendar.set(12, 0);
				toCalendar.set(11, 0);
				retval = (toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / 86400000L;
				break;
			// HOUR_OF_DAY: minutes and seconds are cleared first, so 10:59 to 11:01 counts 1 hour.
			case 11:
				fromCalendar.set(13, 0);
				fromCalendar.set(12, 0);
				toCalendar.set(13, 0);
				toCalendar.set(12, 0);
				retval = (toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / 3600000L;
				break;
			// MINUTE: only seconds are cleared, so 10:00:59 to 10:01:00 counts 1.
			case 12:
				fromCalendar.set(13, 0);
				toCalendar.set(13, 0);
				retval = (toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / 60000L;
				break;
			// SECOND: nothing is cleared; the millisecond gap is divided by 1000, truncating
			// toward zero.
			case 13:
				retval = (to.getTime() - from.getTime()) / 1000L;
				break;
			default:
				throw new RuntimeException("Unhandled date field");
			}

			long l = retval;
			__TRACER_RETURN_VALUE__ = l;
			return l;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error) {
				throw (Error) __exception__;
			}
			throw (RuntimeException) __exception__;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getDateDiff", 9, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	/**
	 * Maps a Calendar month index, 0 for January to 11 for December, to quarters 1 to 4. Anything
	 * else throws, so getDateDiff never computes with a bad month.
	 */
	static int monthToQuarter(int javaCalMonth)
	{
		int __TRACER_RETURN_VALUE__ = 0;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(javaCalMonth, "javaCalMonth", "int");
				DfTracer.traceMethodEntrance("monthToQuarter", 136, __TRACER_PARAMETERS__, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"):class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,"int");
			}int quarter;
			switch (javaCalMonth)
			{
			case 0:
			case 1:
			case 2:
				quarter = 1;
				break;
			case 3:
			case 4:
			case 5:
				quarter = 2;
				break;
			case 6:
			case 7:
			case 8:
				quarter = 3;
				break;
			case 9:
			case 10:
			case 11:
				quarter = 4;
				break;
			default:
				throw new RuntimeException("Unexpected month value: " + javaCalMonth);
			}

			int i = quarter;
			__TRACER_RETURN_VALUE__ = i;
			return i;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error) {
				throw (Error) __exception__;
			}
			throw (RuntimeException) __exception__;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("monthToQuarter", 136, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"):class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

        /**
         * Appends s to b with each '.' replaced by '/' and returns b itself, so callers can chain
         * more appends, as qualNameToSig does with ';'.
         */
        private static StringBuffer dotsToSlashes(String s, StringBuffer b)
	{
		StringBuffer __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
				__TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
				__TRACER_PARAMETERS__[1] = new Parameter(b, "b", "StringBuffer");
				DfTracer.traceMethodEntrance("dotsToSlashes", 10, __TRACER_PARAMETERS__, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, "StringBuffer");
			}int len = s.length();
			for (int i = 0; i < len; i++) {
				char c;
				if ((c = s.charAt(i)) == '.')
					b.append('/');
				else {
					b.append(c);
				}
			}StringBuffer result = b;
			__TRACER_RETURN_VALUE__ = result;
			return result;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error) {
				throw (Error) __exception__;
			}
			throw (RuntimeException) __exception__;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("dotsToSlashes", 10, (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null) ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"): class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}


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
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("parseFloat", 136, __TRACER_PARAMETERS__,
                        class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null
                        ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil"))
                        : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null,
                        "DfDbVariant");
            }
            // A trailing '!' or '#' is a type suffix: it is removed before parsing, and '!' also
            // narrows the result through toDbSingle. The text must not be empty, since its last
            // character is read first; parseNumber makes sure of that.
            char c = s.charAt(s.length() - 1);
            if (c == '!' || c == '#') {
                s = s.substring(0, s.length() - 1);
            }
            double d;
            try {
                // Double.parseDouble decides what counts as a number here, so its own forms such
                // as "1e5" or "Infinity" are accepted too. A NumberFormatException becomes a null
                // result instead of an error.
                d = Double.parseDouble(s);
                retval = DfDbVariant.createVariant(d);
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
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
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
     * Parses a whole-string integer literal into a variant built by
     * DfDbVariant.createVariantToSize. Text that does not match INTEGER_PATTERN, such as "1.5" or
     * " 7" with a blank, gives null.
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
            Matcher m = INTEGER_PATTERN.matcher(s);
            // find() acts as a full match here because the pattern is anchored at both ends.
            if (m.find()) {
                long parsed;
                if (m.group(2) != null) {
                    // Octal and hex forms take no sign and are parsed as positive longs, so "&o17"
                    // gives 15 and "&H1F" gives 31. Digits beyond the long range, in any of the
                    // three forms, make Long.parseLong throw NumberFormatException. It propagates to
                    // parseNumber, which then tries the text as a floating-point number.
                    parsed = Long.parseLong(m.group(3), 8);
                } else if (m.group(4) != null) {
                    parsed = Long.parseLong(m.group(5), 16);
                } else {
                    // A leading '+' is removed before Long.parseLong, while a '-' stays, so "-12"
                    // gives -12.
                    String strTemp = m.group(6);
                    if (strTemp.charAt(0) == '+')
                        strTemp = strTemp.substring(1);
                    parsed = Long.parseLong(strTemp);
                }

                retval = DfDbVariant.createVariantToSize(parsed);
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

            // getOverride returns the Method registered for methodId, or null. Passing null args
            // to callOverrideInt means the override takes no parameters.
            Method m = DfDbOverrides.getOverride(methodId);
            if (m != null) {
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
     * The array is the override's single argument, so the override's parameter must accept an
     * IDfDbArray.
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
     * One-variant form: the override is invoked with v1 as its only argument.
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

    /**
     * Loads a class by name for the cached class literals above; a missing class is reported as
     * NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError(cnfe.getMessage()).initCause(cnfe);
        }
    }

    /**
     * Calls the override registered for the given method id with two variant arguments. Returns
     * null when no override is registered.
     */
    static DfDbVariant callOverride(int methodId, DfDbVariant v1, DfDbVariant v2) {
        // The arguments are boxed into an array so the Object[] form does the lookup and the call.
        // Their order is the order of the override's parameters.
        return callOverride(methodId, new Object[]{v1, v2});
    }

    /**
     * Three-value form, with the same order rule.
     */
    static DfDbVariant callOverride(int methodId, DfDbVariant v1, DfDbVariant v2, DfDbVariant v3) {
        return callOverride(methodId, new Object[]{v1, v2, v3});
    }

    /**
     * Four-value form, with the same order rule.
     */
    static DfDbVariant callOverride(int methodId, DfDbVariant v1, DfDbVariant v2, DfDbVariant v3,
                                    DfDbVariant v4) {
        return callOverride(methodId, new Object[]{v1, v2, v3, v4});
    }

    /**
     * Calls the override registered for the given method id with the given arguments, one per
     * parameter of the override. Returns null when no override is registered.
     */
    static DfDbVariant callOverride(int methodId, Object[] args) {
        // The override is looked up on every call; nothing is cached here.
        Method m = DfDbOverrides.getOverride(methodId);
        return m == null ? null : callOverrideInt(m, args);
    }

    /**
     * Invokes the static override method. An exception thrown by the override reaches the caller
     * unwrapped when it is unchecked; any other failure becomes an INTERNAL_ERROR.
     */
    private static DfDbVariant callOverrideInt(Method m, Object[] args) {
        try {
            // The cast requires the override to return a DfDbVariant or null.
            return (DfDbVariant) m.invoke(null, args);
        } catch (InvocationTargetException ite) {
            // A checked exception from the override is wrapped in INTERNAL_ERROR, with the
            // original kept as the cause.
            Throwable cause = ite.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new DfDbRuntimeException("INTERNAL_ERROR", cause);
        } catch (IllegalAccessException iae) {
            throw new DfDbRuntimeException("INTERNAL_ERROR", iae);
        }
    }

    /**
     * Returns the JVM signature of a class given by its qualified name, e.g. "java.util.Date"
     * gives "Ljava/util/Date;".
     */
    public static String qualNameToSig(String strQualName) {
        // The capacity covers the name plus the 'L' and ';' added around it.
        StringBuffer b = new StringBuffer(strQualName.length() + 2);
        b.append('L');
        return dotsToSlashes(strQualName, b).append(';').toString();
    }

    /**
     * Rounds to the nearest whole number; a value exactly halfway goes to the even neighbour, so
     * 2.5 gives 2 and 3.5 gives 4.
     */
    static int round(double d) {
        // The cast to int clamps values beyond the int range to Integer.MIN_VALUE or MAX_VALUE,
        // and turns NaN into 0.
        return (int) Math.rint(d);
    }

    /**
     * Throws OVERFLOW when v lies outside the 16-bit range of fitsInDbInteger.
     */
    static void verifyDbInteger(int v) {
        if (!fitsInDbInteger(v))
            throw new DfDbRuntimeException("OVERFLOW");
    }

    static void verifyDbInteger(float v) {
        // A float widens to double exactly, so the double check gives the same answer.
        verifyDbInteger((double) v);
    }

    static void verifyDbInteger(double v) {
        // NaN is rejected first, because (long) NaN is 0, which would pass the range test. Other
        // values are rounded half to even before the test: 32767.4 passes, 32767.5 rounds to 32768
        // and overflows, and -32768.5 rounds to -32768 and passes. Huge values saturate at the
        // long limits and fail.
        if (Double.isNaN(v) || !fitsInDbInteger((long) Math.rint(v)))
            throw new DfDbRuntimeException("OVERFLOW");
    }

    static void verifyDbLong(float v) {
        // Widening to double keeps the value exact.
        verifyDbLong((double) v);
    }

    static void verifyDbLong(double v) {
        // Unlike verifyDbInteger, the value is tested without rounding, and NaN fails the
        // comparisons and so overflows.
        if (!fitsInDbLong(v))
            throw new DfDbRuntimeException("OVERFLOW");
    }

    static void verifyDbSingle(double v) {
        // OVERFLOW for NaN, for infinities and for magnitudes beyond the largest float.
        if (!fitsInDbSingle(v))
            throw new DfDbRuntimeException("OVERFLOW");
    }

    /**
     * Reads a whole text as a number: an integer literal (decimal, &O octal or &H hex) first, then
     * a floating-point one. Surrounding blanks are ignored; null is returned for text that is not
     * a number.
     */
    static DfDbVariant parseNumber(String s) {
        // trim drops every character up to ' ', tabs and line breaks included. A blank string
        // returns null before parseFloat could read its last character.
        String strTrimmed = s.trim();
        if (strTrimmed.length() == 0)
            return null;
        DfDbVariant retval;
        // Example: "99999999999999999999" overflows a long, lands in this catch and becomes the
        // double 1.0E20 through parseFloat. "&HFFFFFFFFFFFFFFFFF" fails both parsers and gives
        // null.
        try {
            retval = parseInteger(strTrimmed);
        } catch (NumberFormatException nfe) {
            retval = null;
        }
        // A null from parseInteger means no integer pattern matched, so the text goes to
        // parseFloat; "1.5" takes this path.
        return retval != null ? retval : parseFloat(strTrimmed);
    }

    /**
     * Val(): reads the number at the start of the text, after blanks, tabs and line feeds are
     * dropped, and ignores the rest; text without a leading number gives 0.
     */
    static DfDbVariant parseValString(String s) {
        StringBuffer b = new StringBuffer(s.length());
        // Only space, tab and LF are dropped, wherever they appear, so "1 2 3" reads as 123. CR
        // and other whitespace stay and stop the number.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ' && c != '\t' && c != '\n')
                b.append(c);
        }
        Matcher m = VAL_PATTERN.matcher(b);
        // lookingAt anchors the match at the start but allows trailing text, so "12abc" gives 12
        // and "abc" gives 0.
        if (!m.lookingAt())
            return DfDbVariant.createVariantToSize(0L);
        // Group 1, a number with a point or an exponent, always becomes a double, so "1.5e2x"
        // gives 150.0.
        if (m.group(1) != null)
            return DfDbVariant.createVariant(Double.parseDouble(m.group(1)));
        long value;
        // Octal or hex digits that exceed a long make Long.parseLong throw NumberFormatException,
        // which this method does not catch. "&H1F" gives 31.
        if (m.group(8) != null)
            value = Long.parseLong(m.group(8), 8);
        else if (m.group(10) != null)
            value = Long.parseLong(m.group(10), 16);
        else {
            String strDigits = m.group(11);
            if (strDigits.charAt(0) == '+')
                strDigits = strDigits.substring(1);
            // A decimal too large for a long is read as a double instead of failing.
            try {
                value = Long.parseLong(strDigits);
            } catch (NumberFormatException nfe) {
                return DfDbVariant.createVariant(Double.parseDouble(strDigits));
            }
        }
        return DfDbVariant.createVariantToSize(value);
    }

    /**
     * Counts the items of a text as item() splits it: every delimiter character ends an item, and
     * CR LF counts once when both CR and LF are delimiters. Empty text has no items.
     */
    static int itemCount(String strText, String strDelim) {
        int len = strText.length();
        if (len == 0)
            return 0;
        // Example: "a,b,,c" with "," gives 4, and "a," gives 2 because the trailing delimiter
        // opens an empty item. An empty delimiter string never matches, so any non-empty text is
        // one item.
        char ccDelim[] = strDelim.toCharArray();
        boolean hasCrLf = isIn('\r', ccDelim) && isIn('\n', ccDelim);
        int n = 1;
        for (int i = 0; i < len; i++) {
            char c = strText.charAt(i);
            if (isIn(c, ccDelim)) {
                n++;
                // The LF of a CR LF pair is skipped, so the pair adds one item, matching item().
                if (c == '\r' && hasCrLf && i + 1 < len && strText.charAt(i + 1) == '\n')
                    i++;
            }
        }
        return n;
    }

    /**
     * Formats the value as a whole number in the given radix, upper case, with negative values in
     * two's complement (as Hex does); Null gives Null.
     */
    static DfDbVariant intToRadixString(DfDbVariant v, int radix) {
        if (v.isNull())
            return DfDbVariant.NULL;
        // The value from toDbLong goes to Integer.toUnsignedString, so negative values appear as
        // 32-bit two's complement: -1 gives "FFFFFFFF" in radix 16 and "37777777777" in radix 8.
        return DfDbVariant.createVariant(Integer.toUnsignedString(v.toDbLong(), radix).toUpperCase());
    }

    /**
     * DateDiff "ww" counts the first days of the week crossed between the two dates. weeks is the
     * whole-week part of the day difference days; one more boundary lies in the remaining days
     * when the weekday of the later date comes before the weekday of the earlier one.
     */
    private static long adjustDateDiffWW(long weeks, int days, Date from, Date to) {
        Calendar c1 = getCalendar();
        Calendar c2 = getCalendar();
        c1.setTime(from);
        c2.setTime(to);
        int first = c1.getFirstDayOfWeek();
        // Weekdays are renumbered so the calendar's first day of the week is 0. Example with
        // Sunday first: Saturday (7) becomes 6 and Monday (2) becomes 1. From a Saturday to the
        // following Monday, days is 2 and weeks 0, and 1 < 6 adds one week for the Sunday crossed.
        int dow1 = (c1.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
        int dow2 = (c2.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
        // A backward span uses the mirror rule: Monday back to the previous Saturday gives days -2
        // and weeks 0, and 6 > 1 subtracts one.
        if (days > 0 && dow2 < dow1)
            weeks++;
        else if (days < 0 && dow2 > dow1)
            weeks--;
        return weeks;
    }

    /**
     * item() for a single delimiter character: returns items first to last, with the delimiters
     * between them, or empty text when item first does not exist.
     */
    static String item(String strText, int first, int last, char delim) {
        // start stays len until item first is reached. end stays len until the first delimiter
        // past item last, which also stops the loop. Example: "a,b,c" with first 2 and last 2
        // gives start 2 and end 3, so "b".
        int len = strText.length();
        int start = len;
        int end = len;
        int n = 1;
        for (int i = 0; i < len && end == len; i++) {
            if (start == len && n == first)
                start = i;
            // n counts delimiters only. No CR LF rule is needed, since a pair is two different
            // characters and only one can be the delimiter.
            if (strText.charAt(i) == delim && ++n > last)
                end = i;
        }
        return strText.substring(start, end);
    }
}
