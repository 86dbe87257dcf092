package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class DfDbRuntimeUtil {
	/**
	 * Keys are matched against the lowercased or alias-mapped name in strToDateField, and values
	 * are cast to Integer.
	 */
	private static HashMap s_mapStrFieldToCalField = new HashMap<>();

	/**
	 * Caches the Class object on first use so tracing does not resolve it again on every call.
	 */
	static Class class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil;
	static Class class$java$lang$String;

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
			// A null c throws NullPointerException here.
			if (c.isArray()) {
				String s = c.getName();
				StringBuffer b = new StringBuffer(s.length());
				// Class.getName already gives arrays in descriptor form, so only the separators
				// change. For example, String[] becomes "[Ljava/lang/String;" and int[] becomes
				// "[I".
				retval = dotsToSlashes(s, b).toString();
			} else if (c.isPrimitive()) {
				// These are JVM descriptor letters. All nine primitive types are listed, so retval
				// is never left null for a primitive.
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
				// String is matched before the general branch and returns its descriptor directly.
				retval = "Ljava/lang/String;";
			} else {
				retval = qualNameToSig(c.getName());
			}
			// The result goes into the trace variable before returning so the finally block can
			// report it on exit.
			__TRACER_RETURN_VALUE__ = retval;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error) {
				throw (Error) __exception__;
			}
			// The body throws no checked exceptions, so anything that is not an Error is a
			// RuntimeException and this cast cannot fail.
			throw (RuntimeException) __exception__;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("classToSignature", 9, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil == null ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")) : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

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
			// A null vIntervalStr throws NullPointerException here. Lowercasing makes names and
			// aliases match without regard to case.
			String strField = vIntervalStr.toString().toLowerCase();
			// mappings holds alias/field-name pairs
			if (mappings != null) {
				// Even slots hold aliases and odd slots their replacements. The first alias that
				// matches wins, and the replacement is used as given, without lowercasing.
				for (int i = 0; i < mappings.length; i += 2) {
					if (strField.equals(mappings[i])) {
						strField = mappings[(i + 1)];
						break;
					}
				}
			}

			// An unknown name, whether given directly or reached through an alias, ends in the
			// error below, which carries the calling function name and argument.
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
			Calendar c1 = getCalendar();
			Calendar c2 = getCalendar();
			c1.setTime(from);
			c2.setTime(to);

			switch (field)
			{
			case -1234:
				// quarters
				retval = (c2.get(1) - c1.get(1)) * 4 + (monthToQuarter(c2.get(2)) - monthToQuarter(c1.get(2)));

				break;
			case 1:
				// Only the year numbers are compared, so 31 December to 1 January of the next year
				// gives 1.
				retval = c2.get(1) - c1.get(1);
				break;
			case 2:
				// Zero-based months across years. For example, November (10) to February (1) of
				// the next year gives 12 + (1 - 10) = 3.
				retval = (c2.get(1) - c1.get(1)) * 12 + (c2.get(2) - c1.get(2));
				break;
			case 3:
				// The week count starts from the whole-day difference, which is also passed on for
				// adjustment.
				long temp = getDateDiff(from, to, 6);
				retval = temp / 7L;
				retval = adjustDateDiffWW(retval, (int)temp, from, to);
				break;
			case 7:
				// Whole days divided by 7, truncated toward zero, so 13 days gives 1.
				retval = getDateDiff(from, to, 6) / 7L;
				break;
			case 6:
				c1.set(13, 0);
				c1.set(12, 0);
				c1.set(11, 0);
				c2.set(13, 0);
				c2.set(12, 0);
				c2.set(11, 0);
				// Clearing hour, minute and second counts midnights crossed rather than full
				// 24-hour spans. For example, 23:00:00 to 01:00:00 the next day gives 1.
				retval = (c2.getTime().getTime() - c1.getTime().getTime()) / 86400000L;
				break;
			case 11:
				c1.set(13, 0);
				c1.set(12, 0);
				c2.set(13, 0);
				c2.set(12, 0);
				// Minutes and seconds are cleared, so this counts hour boundaries crossed, not
				// elapsed hours.
				retval = (c2.getTime().getTime() - c1.getTime().getTime()) / 3600000L;
				break;
			case 12:
				c1.set(13, 0);
				c2.set(13, 0);
				// Only seconds are cleared, so this counts minute boundaries crossed.
				retval = (c2.getTime().getTime() - c1.getTime().getTime()) / 60000L;
				break;
			case 13:
				// Raw elapsed seconds, truncated toward zero. The result is negative when to is
				// before from.
				retval = (to.getTime() - from.getTime()) / 1000L;
				break;
			default:
				// Any field number not listed above is rejected.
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
	 * Takes a zero-based Calendar month (0 to 11) and returns a quarter from 1 to 4. Any other
	 * value throws.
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
			}int i1;
			switch (javaCalMonth)
			{
			case 0:
			case 1:
			case 2:
				i1 = 1;
				break;
			case 3:
			case 4:
			case 5:
				i1 = 2;
				break;
			case 6:
			case 7:
			case 8:
				i1 = 3;
				break;
			case 9:
			case 10:
			case 11:
				i1 = 4;
				break;
			default:
				throw new RuntimeException("Unexpected month value: " + javaCalMonth);
			}

			int i = i1;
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
         * Copies s into b with every '.' replaced by '/' and returns the same buffer. The output
         * has the same length as s, which is why the caller sizes b to s.length().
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
			}StringBuffer localStringBuffer1 = b;
			__TRACER_RETURN_VALUE__ = localStringBuffer1;
			return localStringBuffer1;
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

}
