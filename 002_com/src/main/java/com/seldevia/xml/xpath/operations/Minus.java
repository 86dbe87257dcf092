/*
 * XPath subtraction operator. operate takes two already evaluated operands, converts each to a
 * double with num() and returns their difference as a new XNumber. num(XPathContext) reaches the
 * same number by evaluating the inherited operand expressions m_left and m_right directly, so no
 * XObject wrappers are made. operate, num and the constructor each report to TracingAspect before,
 * after returning and after throwing when BaseTracingAspect.ajc$if$2baad72c() is true. Each uses
 * its own static part from initJoinPoints: ajc$tjp_0, ajc$tjp_1 and ajc$tjp_2.
 */
package com.seldevia.xml.xpath.operations;

import org.apache.xpath.operations.Operation;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XNumber;
import org.apache.xpath.objects.XObject;

import javax.xml.transform.TransformerException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds no instance fields. It reads the operand expressions that Operation stores.
 */
public class Minus extends Operation
{

	/**
	 * Apply the operation to two operands, and return the result.
	 *
	 *
	 * @param left non-null reference to the evaluated left operand.
	 * @param right non-null reference to the evaluated right operand.
	 *
	 * @return non-null reference to the XObject that represents the result of the operation.
	 *
	 * @throws javax.xml.transform.TransformerException
	 */
	public XObject operate(XObject left, XObject right)
		throws TransformerException
	{
	 // Null until the first enabled hook builds it, then reused for the rest of this call.
	 JoinPoint joinPoint = null;
	 try {
		// When tracing is off, none of the hooks allocate anything, and the method reduces to the
		// subtraction.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		// Each operand is converted with num() before subtracting. For example, 5 and 2 give 3.0.
		// A non-numeric string converts to NaN under XPath rules, and NaN then carries through to
		// the result. A new XNumber is allocated on every call.
		XNumber result = new XNumber(left.num() - right.num());
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			// Gets the XNumber exactly as returned, which lets the trace show the computed
			// difference.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
		}
		return result;
	 } catch (Throwable e) {
		// Reports failures from num() on either operand, or from the before hook, and then
		// rethrows them.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		// Precise rethrow of the unchanged e keeps the declared throws TransformerException valid.
		throw e;
	 }
	}

	/**
	 * Get the number from in the context.
	 *
	 *
	 * @param xctxt The runtime execution context.
	 *
	 * @return the numeric result.
	 *
	 * @throws javax.xml.transform.TransformerException
	 */
	public double num(XPathContext xctxt)
		throws TransformerException
	{
	 // Separate from operate's join point, because num traces under ajc$tjp_1 with xctxt as its
	 // only argument.
	 JoinPoint joinPoint = null;
	 try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_1, this, this, xctxt);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		// m_left and m_right must already hold the operand expressions. Each one is evaluated
		// against xctxt straight to a double. For example, expressions worth 10 and 4 give 6.0.
		double result = m_left.num(xctxt) - m_right.num(xctxt);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			// The aspect takes an Object, so the double is boxed only when tracing is on. The
			// untraced path returns the primitive with no boxing.
			Object boxedResult = Conversions.doubleObject(result);
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_1, this, this, xctxt);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
		}
		return result;
	 } catch (Throwable e) {
		// Catches failures from evaluating either operand, as well as hook failures.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_1, this, this, xctxt);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		// The original exception reaches the caller unchanged. Reassigning e would break the
		// compile against throws TransformerException.
		throw e;
	 }
	}

	/**
	 * super() runs before the try, so only the two hooks can throw into the catch.
	 */
	public Minus() { super();
	 JoinPoint joinPoint = null;
	 try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
		}
	 } catch (Throwable e) {
		// Uses ajc$tjp_2, the constructor's own static part, to report a hook failure.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		throw e;
	 }
	}

	/**
	 * Builds three static parts, one for each traced member. A new traced member needs its own
	 * field here and its own makeSJP call.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("Minus.java", Minus.class);
		// operate method-execution join point
 ajc$tjp_0 = factory.
			 makeSJP("method-execution",	factory.makeMethodSig("1","operate","com.seldevia.xml.xpath.operations.Minus","com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject","left:right","javax.xml.transform.TransformerException","com.seldevia.xml.xpath.objects.XObject"),85);
		// num method-execution join point
 ajc$tjp_1 = factory.
			 makeSJP("method-execution",	factory.makeMethodSig("1","num","com.seldevia.xml.xpath.operations.Minus","com.seldevia.xml.xpath.XPathContext","xctxt","javax.xml.transform.TransformerException","double"),101);
		// constructor initialization join point
 ajc$tjp_2 = factory.
			 makeSJP("initialization",	factory.makeConstructorSig("1","com.seldevia.xml.xpath.operations.Minus","","",""),67);
	}

    static {
		// Runs once, at class initialization, before any constructor, operate or num call can use
		// the static parts.
		initJoinPoints();
    }
	
    /**
     * None of these three fields has an initializer. Adding one would run after the static block
     * and overwrite the value set in initJoinPoints.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
	
    private static JoinPoint.StaticPart ajc$tjp_1;
	
    private static JoinPoint.StaticPart ajc$tjp_2;
}
