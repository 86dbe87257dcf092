/*
 * Formats text for display: trimming with null mapped to empty, testing for blank text, wrapping
 * values in double quotes unless already quoted, quoting each element of an array, and building
 * name=value pairs. The quoting entry points share toQuotedStringImpl, which trims and adds quotes
 * only when the text is not already enclosed in a matching pair; null is handled by its callers
 * before it is reached. Every method and the private constructor report entry, result and any
 * Throwable to TracingAspect while BaseTracingAspect's guard holds. They use join point
 * descriptions that the static initializer builds once through initStaticParts.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class AcsStringUtil {
	/**
	 * Character added around unquoted text; a single quote is only recognised as existing quoting,
	 * never added.
	 */
	private static final char QUOTE = '"';

	// Static join point descriptions used by the tracing aspect
	private static JoinPoint.StaticPart trimStaticPart;
	private static JoinPoint.StaticPart isEmptyOrNullStaticPart;
	private static JoinPoint.StaticPart toQuotedObjectStaticPart;
	private static JoinPoint.StaticPart quoteElementsStaticPart;
	private static JoinPoint.StaticPart toQuotedStringStringStaticPart;
	private static JoinPoint.StaticPart toQuotedStringImplStaticPart;
	private static JoinPoint.StaticPart toStringStaticPart;
	private static JoinPoint.StaticPart constructorStaticPart;

	static {
		// Assigns every static part before any traced method body can run.
		initStaticParts();
	}

	public static String trim(String s) {
		String sArg = s;
		JoinPoint joinPoint = null;
		try {
			// Tracing is checked separately at entry and exit; when it is off at entry, the join
			// point is left null and built only if a later report needs it.
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(trimStaticPart, null, null, sArg));
			// Null becomes the empty string instead of null, and " a b " becomes "a b" with the
			// inner space kept.
			String result = (s == null) ? "" : s.trim();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(trimStaticPart, null, null, sArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(trimStaticPart, null, null, sArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// Reporting the failure does not replace it; the same Throwable reaches the caller.
			throw throwable;
		}
	}

	public static boolean isEmptyOrNull(String value) {
		String valueArg = value;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(isEmptyOrNullStaticPart, null, null, valueArg));
			}
			// Whitespace-only text counts as empty: "  " gives true and " x " gives false; the
			// null test comes first, so trim() is never called on null.
			boolean result = (value == null) || value.trim().isEmpty();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The aspect's afterReturning takes an Object, so the primitive result is boxed
				// only for reporting, while the method still returns the primitive.
				Object boxed = Conversions.booleanObject(result);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(isEmptyOrNullStaticPart, null, null, valueArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(isEmptyOrNullStaticPart, null, null, valueArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	public static String toQuotedString(Object obj) {
		Object objArg = obj;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(toQuotedObjectStaticPart, null, null, objArg));
			}
			String result;
			// Only Strings get quoted: null becomes the bare text null, and any other object uses
			// its toString() unquoted, so the Integer 5 yields 5 while the String 5 yields "5".
			if (obj == null) {
				result = "null";
			} else if (obj instanceof String) {
				result = toQuotedStringImpl((String) obj);
			} else {
				result = obj.toString();
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toQuotedObjectStaticPart, null, null, objArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toQuotedObjectStaticPart, null, null, objArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	public static String[] quoteElements(Object[] array) {
		Object[] arrayArg = array;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(quoteElementsStaticPart, (Object) null, (Object) null, (Object) arrayArg));
			}
			String[] result = null;
			// A null array returns null and an empty array returns an empty array; otherwise the
			// result keeps the input's length and order.
			if (array == null) {
				result = null;
			} else {
				int size = array.length;
				result = new String[size];
				// array[i] has static type Object, so the Object overload formats each element:
				// Strings are quoted and null elements become the text null.
				for (int i = 0; i < size; i++)
					result[i] = toQuotedString(array[i]);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(quoteElementsStaticPart, (Object) null, (Object) null, (Object) arrayArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(quoteElementsStaticPart, (Object) null, (Object) null, (Object) arrayArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	public static String toQuotedString(String s) {
		String sArg = s;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(toQuotedStringStringStaticPart, null, null, sArg));
			}
			// Null maps to the unquoted text null instead of reaching toQuotedStringImpl, which
			// calls trim() on its argument.
			String result = (s == null) ? "null" : toQuotedStringImpl(s);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toQuotedStringStringStaticPart, null, null, sArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toQuotedStringStringStaticPart, null, null, sArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Expects a non-null s; both callers in this class filter null before calling it.
	 */
	private static String toQuotedStringImpl(String s) {
		String sArg = s;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(toQuotedStringImplStaticPart, null, null, sArg));
			}
			// The text is trimmed before the check, and the trimmed form is what gets returned, so
			// " abc " comes back as "abc" with the quotes included.
			String result = s.trim();
			boolean quoted = false;
			// Empty or all-whitespace input skips the check and becomes two quote characters with
			// nothing between them.
			if (result.length() > 0) {
				char first = result.charAt(0);
				char last = result.charAt(result.length() - 1);
				// already enclosed in matching double or single quotes
				quoted = ((first == QUOTE) || (first == '\'')) && (first == last);
			}
			// For example, 'x' and "x" come back unchanged, while "x' is not a matching pair and
			// gets wrapped again. A one-character text holding a single quote mark counts as
			// quoted, since its first and last characters are the same character.
			if (!quoted)
				result = QUOTE + result + QUOTE;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toQuotedStringImplStaticPart, null, null, sArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toQuotedStringImplStaticPart, null, null, sArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	public static String toString(String name, String value) {
		String nameArg = name;
		String valueArg = value;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(toStringStaticPart, null, null, nameArg, valueArg));
			}
			// The name is concatenated as is, so a null name gives the text null. The value goes
			// through the String overload, so name id and value " 7 " give id="7", and a null
			// value gives id=null.
			String result = name + "=" + toQuotedString(value);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toStringStaticPart, null, null, nameArg, valueArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toStringStaticPart, null, null, nameArg, valueArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Private, so callers use only the static methods; the body only reports construction to the
	 * tracing aspect.
	 */
	private AcsStringUtil() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorStaticPart, this, this));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(constructorStaticPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(constructorStaticPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	private static void initStaticParts() {
		// The factory records the source file name and class that every join point description
		// below refers to.
		Factory factory = new Factory("AcsStringUtil.java", com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil.class);
		// Each descriptor gives the method name, declaring class, colon-separated parameter types
		// and names, and return type, which the aspect uses to describe the traced call.
		trimStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "trim", "com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "java.lang.String", "s", "",
						"java.lang.String"), 14);
		isEmptyOrNullStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isEmptyOrNull",
				"com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "java.lang.String", "value", "", "boolean"), 19);
		// The two toQuotedString overloads get separate static parts, told apart by parameter
		// type, Object here and String further down, so traces show which overload ran.
		toQuotedObjectStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toQuotedString",
				"com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "java.lang.Object", "obj", "", "java.lang.String"), 31);
		quoteElementsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "quoteElements",
				"com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "[Ljava.lang.Object;", "array", "", "[Ljava.lang.String;"), 51);
		toQuotedStringStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toQuotedString",
				"com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "java.lang.String", "s", "", "java.lang.String"), 78);
		toQuotedStringImplStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "toQuotedStringImpl",
				"com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "java.lang.String", "s", "", "java.lang.String"), 83);
		toStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toString",
				"com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "java.lang.String:java.lang.String", "name:value", "", "java.lang.String"),
				99);
		// The constructor is described with the initialization kind and an empty parameter list,
		// unlike the method-execution descriptors above.
		constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("2",
				"com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil", "", "", ""), 102);
	}
}
