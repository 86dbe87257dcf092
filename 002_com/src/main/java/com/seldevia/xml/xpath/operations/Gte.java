/*
 * Comparison operator that yields an XPath boolean telling whether the left operand is greater
 * than or equal to the right. operate delegates the test to XObject.greaterThanOrEqual and returns
 * one of the two shared XBoolean constants. Whenever BaseTracingAspect.ajc$if$2baad72c() is true,
 * TracingAspect is told before, after returning and after throwing for both operate and the
 * constructor. These reports use static parts that the static block prepares through
 * initJoinPoints.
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

public class Gte extends Operation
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
	 // Built lazily by the first enabled hook and then reused, so each call makes at most one join
	 // point.
	 JoinPoint joinPoint = null;
	 try {
		// Rechecked at every hook rather than read once. When tracing is off, no join point is
		// ever allocated.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		// Equality counts as true here. For example, 2 and 2 give S_TRUE, while 1 and 2 give
		// S_FALSE. The shared constants mean no new object is created per call.
		XBoolean result = left.greaterThanOrEqual(right) ? XBoolean.S_TRUE : XBoolean.S_FALSE;
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			// Runs only on normal completion, and it sees the exact object about to be returned.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
		}
		return result;
	 } catch (Throwable e) {
		// A Throwable from the comparison or from the before hook is reported here, then rethrown
		// as the same object.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		// Precise rethrow of the effectively final e is what allows throws TransformerException
		// alone to suffice.
		throw e;
	 }
	}

	/**
	 * The superclass constructor finishes before tracing starts. Only the hooks follow it.
	 */
	public Gte() { super();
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
		// Reached only if a hook itself throws, since the constructor body holds nothing else.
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
	 * Fills both static parts, one for operate and one for the constructor. Without it, makeJP
	 * would receive null static parts.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("Gte.java", Gte.class);
		// operate method-execution join point
 ajc$tjp_0 = factory.
			 makeSJP("method-execution",	factory.makeMethodSig("1","operate","com.seldevia.xml.xpath.operations.Gte","com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject","left:right","javax.xml.transform.TransformerException","com.seldevia.xml.xpath.objects.XObject"),82);
		// constructor initialization join point
 ajc$tjp_1 = factory.
			 makeSJP("initialization",		factory.makeConstructorSig("1","com.seldevia.xml.xpath.operations.Gte","","",""),65);
	}

    static {
		// Runs once, at class initialization, ahead of any instance creation or call to operate.
		initJoinPoints();
    }
	
    /**
     * Assignments to these fields must stay in initJoinPoints. An initializer written on this line
     * would run after the static block and overwrite its result.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
	
    private static JoinPoint.StaticPart ajc$tjp_1;
}
