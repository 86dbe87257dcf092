/*
 * Comparison operator that yields an XPath boolean telling whether the left operand is greater
 * than the right. operate asks XObject.greaterThan for the answer and maps it to one of two shared
 * XBoolean constants. When BaseTracingAspect.ajc$if$2baad72c() returns true, operate and the
 * constructor report to TracingAspect before running, after returning and after throwing. Each
 * report carries a static part that initJoinPoints builds once, in the static block, before any
 * instance exists.
 */
package com.seldevia.xml.xpath.operations;

import org.apache.xpath.operations.Operation;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xpath.objects.XBoolean;
import org.apache.xpath.objects.XObject;

import javax.xml.transform.TransformerException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds no instance fields to Operation. Every instance shares the two static parts declared at the
 * bottom.
 */
public class Gt extends Operation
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
	 // Starts as null and is built at most once per call, by whichever enabled hook runs first.
	 // Later hooks reuse it, so the before, after-returning and after-throwing reports get the
	 // same object.
	 JoinPoint joinPoint = null;
	 try {
		// The guard is evaluated afresh at each hook, so a before report does not by itself
		// guarantee a matching after report.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				// Packs the static part with this as both the executing object and the target,
				// plus left and right as the arguments.
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		// The comparison rules for numbers, strings and node-sets live in XObject.greaterThan. For
		// example, 3 and 2 give S_TRUE, and 2 and 2 give S_FALSE.
		XBoolean result = left.greaterThan(right) ? XBoolean.S_TRUE : XBoolean.S_FALSE;
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
		}
		return result;
	 } catch (Throwable e) {
		// Also catches anything thrown by the before hook. The failure is reported first and then
		// passed on unchanged.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		// Rethrowing the unmodified e lets the method keep only throws TransformerException.
		// Reassigning e would stop it compiling.
		throw e;
	 }
	}

	/**
	 * super() runs outside the try, so a failure in Operation's constructor is never reported.
	 * With no body of its own, the before and after-returning hooks fire back to back.
	 */
	public Gt() { super();
	 JoinPoint joinPoint = null;
	 try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
		}
	 } catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		throw e;
	 }
	}

	/**
	 * Must run before operate or the constructor uses ajc$tjp_0 or ajc$tjp_1. The static block
	 * guarantees this.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("Gt.java", Gt.class);
		// operate method-execution join point
 ajc$tjp_0 = factory.
			 makeSJP("method-execution",	factory.makeMethodSig("1","operate","com.seldevia.xml.xpath.operations.Gt","com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject","left:right","javax.xml.transform.TransformerException","com.seldevia.xml.xpath.objects.XObject"),82);
		// constructor initialization join point
 ajc$tjp_1 = factory.
			 makeSJP("initialization",		factory.makeConstructorSig("1","com.seldevia.xml.xpath.operations.Gt","","",""),65);
	}

    static {
		initJoinPoints();
    }
	
    /**
     * Declared after the static block and left without an initializer. Adding "= null" would wipe
     * the value set by initJoinPoints, because static initializers run in textual order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
	
    private static JoinPoint.StaticPart ajc$tjp_1;
}
