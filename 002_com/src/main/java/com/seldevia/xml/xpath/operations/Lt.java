/*
 * Comparison operator that yields an XPath boolean telling whether the left operand is less than
 * the right. operate gets the answer from XObject.lessThan and turns it into XBoolean.S_TRUE or
 * S_FALSE. A tracing guard decides, at each step, whether TracingAspect hears about the call
 * before it runs, after it returns and when it throws. The constructor follows the same pattern.
 * Both use join-point static parts created once by initJoinPoints from the static block.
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
 * Holds no per-instance data beyond what Operation provides. The two static parts are class-wide.
 */
public class Lt extends Operation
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
	 // Shared by all three hooks of one call, so the trace sees a single join point per
	 // invocation.
	 JoinPoint joinPoint = null;
	 try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				// Receives left and right as arguments, so the trace can show the operands that
				// were compared.
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		// Ordering follows XObject.lessThan. For example, 1 and 2 give S_TRUE, while 2 and 2 give
		// S_FALSE, because strict inequality is required.
		XBoolean result = (left.lessThan(right) ? XBoolean.S_TRUE : XBoolean.S_FALSE);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			// Receives the same XBoolean that the method returns. Nothing further runs after it
			// except the return itself.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
		}
		return result;
	 } catch (Throwable e) {
		// A TransformerException or runtime error from the comparison is reported here before
		// leaving the method.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		// The caller receives the original exception, not a wrapper.
		throw e;
	 }
	}

	/**
	 * super() completes before any tracing. Only the two hooks follow, so a trace shows this
	 * constructor with no work between before and after.
	 */
	public Lt() { super();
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
		// Catches only failures thrown by the hooks, because nothing else runs inside the try.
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
	 * Sets up ajc$tjp_0 for operate and ajc$tjp_1 for the constructor. Every makeJP call in this
	 * class depends on it having run.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("Lt.java", Lt.class);
		// operate method-execution join point
 ajc$tjp_0 = factory.
			 makeSJP("method-execution",	factory.makeMethodSig("1","operate","com.seldevia.xml.xpath.operations.Lt","com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject","left:right","javax.xml.transform.TransformerException","com.seldevia.xml.xpath.objects.XObject"),82);
		// constructor initialization join point
 ajc$tjp_1 = factory.
			 makeSJP("initialization",		factory.makeConstructorSig("1","com.seldevia.xml.xpath.operations.Lt","","",""),65);
	}

    static {
		// Class initialization calls this exactly once, before the first constructor call.
		initJoinPoints();
    }
	
    /**
     * Left without an initializer on purpose. Writing "= null" here would execute after the static
     * block and reset the prepared part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
	
    private static JoinPoint.StaticPart ajc$tjp_1;
}
