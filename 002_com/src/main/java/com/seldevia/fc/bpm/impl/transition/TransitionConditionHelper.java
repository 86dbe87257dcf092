/*
 * Turns transition-condition codes and values into display strings and checks codes for validity,
 * with each static method also reporting its entry, its return value and any throwable to the
 * AspectJ TracingAspect. Every method has the same shape. It builds a JoinPoint from a static part
 * and its argument, calls before-advice, computes the result, and calls after-returning advice
 * with that result; on any Throwable it calls after-throwing advice and rethrows. Each advice call
 * is made only when the BaseTracingAspect guard returns true. The two validity checks accept
 * exactly the codes for which the matching string method yields no question mark.
 */
package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.common.IDfValue;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class TransitionConditionHelper
{

	static {
		// Runs before any method or constructor can build a JoinPoint. The ajc$tjp fields declared
		// further down have no initializers, so nothing later in class initialization resets what
		// this call assigns.
		ajc$preClinit();
	}

	/**
	 * Private, so callers use only the static methods. The body only reports the initialization
	 * join point to the tracing aspect and rethrows any Throwable after the after-throwing advice.
	 */
	private TransitionConditionHelper()
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
		try
		{
			// The guard is called separately before each advice call rather than once per method,
			// so each advice call depends on its own result.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			// Rethrows the same Throwable object, so callers see the original exception; the
			// advice only observes it.
			throw e;
		}
	}

	/**
	 * Maps codes 11 to 16 to =, !=, >, <, <=, >= in that order, so 15 is <= and 16 is >=. Any
	 * other code, for example 0 or 17, yields "?".
	 */
	public static String getRelationalOperatorString(int relationalOperator)
	{
		// The int is boxed so that the JoinPoint can carry it as its argument object.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(relationalOperator));
		try
		{
			String result = "?";
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			switch (relationalOperator)
			{
			case 11:
				result = "=";
				break;

			case 12:
				result = "!=";
				break;

			case 13:
				result = ">";
				break;

			case 14:
				result = "<";
				break;

			case 15:
				result = "<=";
				break;

			case 16:
				result = ">=";
				break;

			default:
				result = "?";
				break;
			}
			// The after-returning advice receives the same string that is returned to the caller.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			return result;
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			throw e;
		}
	}

	/**
	 * Formats a repeating-attribute flag as a suffix. The flags -5 to -2 give (LAST), (FIRST),
	 * (ALL) and (ANY), -1 gives the empty string, and any other value goes to the default branch.
	 */
	public static String getRepeatingAttributeString(int repeatingAttrFlag)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(repeatingAttrFlag));
		try
		{
			String result = null;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			switch (repeatingAttrFlag)
			{
			case -5: 
				result = "(LAST)";
				break;

			case -4: 
				result = "(FIRST)";
				break;

			case -3: 
				result = "(ALL)";
				break;

			case -2: 
				result = "(ANY)";
				break;

			case -1: 
				result = "";
				break;

			default:
				// Examples: 3 gives "(3)" and 0 gives "(0)". The value -7 gives "(-7?)", because
				// negatives below -5 fall through the named cases.
				if (repeatingAttrFlag >= 0)
					result = "(" + Integer.toString(repeatingAttrFlag) + ")";
				else
					result = "(" + Integer.toString(repeatingAttrFlag) + "?)";
				break;
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			return result;
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			throw e;
		}
	}

	/**
	 * Returns "?" for a null value. Otherwise the text is exactly value.toString(); if that
	 * returns null, StringBuffer.append writes the four characters null.
	 */
	public static String getValueString(IDfValue value)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, value);
		try
		{
			String result = "?";
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			if (value != null)
			{
				StringBuffer sb = new StringBuffer();
				sb.append(value.toString());
				result = sb.toString();
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			return result;
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			throw e;
		}
	}

	/**
	 * Unlike getValueString, this method does not check for null. A null value makes
	 * value.getDataType() throw NullPointerException, which passes through the after-throwing
	 * advice and reaches the caller.
	 */
	public static String getValueDatatypeString(IDfValue value)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, value);
		try
		{
			String result = null;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			// Data types 0 to 5 map to the six DF_ names in case order; any other type code, such
			// as 6 or -1, yields DF_UNDEFINED.
			switch (value.getDataType())
			{
			case 0:
				result = "DF_BOOLEAN";
				break;

			case 1:
				result = "DF_INTEGER";
				break;

			case 2:
				result = "DF_STRING";
				break;

			case 3:
				result = "DF_ID";
				break;

			case 4:
				result = "DF_TIME";
				break;

			case 5:
				result = "DF_DOUBLE";
				break;

			default:
				result = "DF_UNDEFINED";
				break;
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			return result;
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			throw e;
		}
	}

	/**
	 * Accepts exactly the codes 11 to 16 that getRelationalOperatorString turns into a symbol and
	 * returns false for every other code.
	 */
	public static boolean isValidRelationalOperator(int operator)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, Conversions.intObject(operator));
		try
		{
			boolean result = false;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			switch (operator)
			{
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
				result = true;
				break;

			default:
				result = false;
				break;
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
			return result;
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			throw e;
		}
	}

	/**
	 * Accepts -5 to -1 and every non-negative index. Only values below -5 are rejected, and those
	 * are the values that getRepeatingAttributeString marks with a trailing question mark.
	 */
	public static boolean isValidRepeatingAttributeFlag(int flag)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, null, null, Conversions.intObject(flag));
		try
		{
			boolean result = false;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			switch (flag)
			{
			case -5: 
			case -4: 
			case -3: 
			case -2: 
			case -1: 
				result = true;
				break;

			default:
				// For example, 7 is accepted as an index and -6 is rejected.
				result = flag >= 0;
				break;
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
			return result;
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			throw e;
		}
	}

	/**
	 * Holds one static part per traced join point. ajc$tjp_0 to ajc$tjp_5 serve the six static
	 * methods in declaration order, and ajc$tjp_6 serves the constructor.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Builds the signature metadata the aspect sees. Each static part records the join point kind,
	 * declaring class, parameter type and name, and return type. Renaming a method or parameter
	 * without updating these strings leaves the traced signature out of step with the real one.
	 */
	private static void ajc$preClinit()
	{
		// The local variable shadows the Factory class name, so the makeSJP and signature calls
		// below go to this instance, which is bound to this source file and class.
		Factory Factory = new Factory("TransitionConditionHelper.java", TransitionConditionHelper.class);
		ajc$tjp_6 = Factory.makeSJP("initialization", Factory.makeConstructorSig("2", "com.seldevia.fc.bpm.impl.transition.TransitionConditionHelper", "", "", ""), 14);
		ajc$tjp_0 = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "getRelationalOperatorString", "com.seldevia.fc.bpm.impl.transition.TransitionConditionHelper", "int", "relationalOperator", "", "java.lang.String"), 18);
		ajc$tjp_1 = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "getRepeatingAttributeString", "com.seldevia.fc.bpm.impl.transition.TransitionConditionHelper", "int", "repeatingAttrFlag", "", "java.lang.String"), 38);
		ajc$tjp_2 = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "getValueString", "com.seldevia.fc.bpm.impl.transition.TransitionConditionHelper", "com.seldevia.fc.common.IDfValue", "value", "", "java.lang.String"), 59);
		ajc$tjp_3 = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "getValueDatatypeString", "com.seldevia.fc.bpm.impl.transition.TransitionConditionHelper", "com.seldevia.fc.common.IDfValue", "value", "", "java.lang.String"), 70);
		ajc$tjp_4 = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "isValidRelationalOperator", "com.seldevia.fc.bpm.impl.transition.TransitionConditionHelper", "int", "operator", "", "boolean"), 91);
		ajc$tjp_5 = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "isValidRepeatingAttributeFlag", "com.seldevia.fc.bpm.impl.transition.TransitionConditionHelper", "int", "flag", "", "boolean"), 107);
	}
}
