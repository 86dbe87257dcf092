package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

public final class DfDbRuntimeUtil
{

    public static final String TRUE_UC_KEY = "TRUE_UC";
    public static final String FALSE_UC_KEY = "FALSE_UC";
    public static final int QUARTER_FIELD = -1234;
    /**
     * Weekdays run from 0 for Sunday to 6 for Saturday.
     */
    public static final int SUNDAY = 0;
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    /**
     * Accepts "&O17" or "&o17" (octal digits in group 3), "&H1F" (hex in group 5) or a signed
     * decimal such as "-42" (group 6).
     */
    private static final String INTEGER_PATTERN_STR = "^(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))$";
    private static final Pattern INTEGER_PATTERN = Pattern.compile("^(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))$");
    private static final String EXP = "[Ee][+-]?[0-9]+";
    /**
     * A real needs a dot or an exponent, as in "1.5", ".5e3" or "2E10"; a plain "42" falls through
     * to the integer forms after the alternation.
     */
    private static final String VAL_PATTERN_STR = "^([-+]?([0-9]+[.][0-9]*([Ee][+-]?[0-9]+)?|[.][0-9]*([Ee][+-]?[0-9]+)?|[0-9]+([Ee][+-]?[0-9]+)))|(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))";
    private static final Pattern VAL_PATTERN = Pattern.compile("^([-+]?([0-9]+[.][0-9]*([Ee][+-]?[0-9]+)?|[.][0-9]*([Ee][+-]?[0-9]+)?|[0-9]+([Ee][+-]?[0-9]+)))|(&([Oo])([0-7]+)|&([Hh])([0-9A-Fa-f]+)|([-+]?[0-9]+))");
    private static HashMap s_mapStrFieldToCalField = new HashMap();
    public static final String DOM_CODE = "!@#$%^*}(){~_DOM";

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
	    String retval = strKey;
	    ResourceBundle b = getResourceBundle();
	    // Without a bundle the key itself is returned. With a bundle, a missing key makes
	    // getString throw MissingResourceException.
	    if(b != null)
		retval = b.getString(strKey);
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
                DfTracer.traceMethodExit("getResourceString", 0x88, DfDbRuntimeUtil.class, null, tracexception, tracereturnValue);
        }
     }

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
	    // The base name is derived from this class's name, so the properties file must sit beside
	    // the class under the same name.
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
	    // Java null becomes DfDbVariant.NULL, so callers always receive a variant.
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
	    // strMethod and arg are passed as arguments for the INVALID_USE_OF_NULL_FUNC message. A
	    // null v fails here with NullPointerException, not this error.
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
     * The map's initializer sits above this block, so it already exists here; moving that
     * declaration below this block would leave it null when these puts run.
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
	    s_mapStrFieldToCalField.put("y", new Integer(6));
	    s_mapStrFieldToCalField.put("d", new Integer(6));
	    s_mapStrFieldToCalField.put("w", new Integer(7));
	    s_mapStrFieldToCalField.put("yyyy", new Integer(1));
	    s_mapStrFieldToCalField.put("ww", new Integer(3));
	    s_mapStrFieldToCalField.put("m", new Integer(2));
	    s_mapStrFieldToCalField.put("h", new Integer(11));
	    s_mapStrFieldToCalField.put("n", new Integer(12));
	    s_mapStrFieldToCalField.put("s", new Integer(13));
	    // QUARTER_FIELD is negative, so it cannot collide with any of the non-negative field
	    // numbers stored under the other keys.
	    s_mapStrFieldToCalField.put("q", new Integer(-1234));
	    // This literal must stay equal to DOM_CODE, or lookups by that constant will miss. Keys
	    // are case-sensitive, and "y" and "d" share a value.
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
}
