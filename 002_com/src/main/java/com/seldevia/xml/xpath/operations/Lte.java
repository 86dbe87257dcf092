/*
 * Comparison operator that yields an XPath boolean telling whether the left operand is less than
 * or equal to the right. operate asks XObject.lessThanOrEqual and returns a shared XBoolean
 * constant. operate and the constructor report to TracingAspect around their work when
 * BaseTracingAspect.ajc$if$2baad72c() holds. Those reports rely on two static parts that the
 * static block builds before use.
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
 * Carries no fields of its own beyond the static parts used for tracing.
 */
public class Lte extends Operation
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
	 // One join point per call at most, created on demand and shared across the hooks that fire.
	 JoinPoint joinPoint = null;
	 try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				// The join point records this instance and both operands, so the trace shows what
				// was compared.
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		// Equal values pass. For example, 2 and 2 give S_TRUE, while 3 and 2 give S_FALSE. The
		// answer comes entirely from XObject.lessThanOrEqual.
		XBoolean result = left.lessThanOrEqual(right) ? XBoolean.S_TRUE : XBoolean.S_FALSE;
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			// Called only on the success path, with the value about to be returned.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
		}
		return result;
	 } catch (Throwable e) {
		// Covers errors from the comparison and from the before hook alike. Each is reported and
		// then rethrown unchanged.
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_0, this, this, left, right);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
		}
		// Rethrows e as is, so the exception seen by the caller is the one raised inside.
		throw e;
	 }
	}

	/**
	 * Because super() sits outside the try, only hook failures can reach the catch below.
	 */
	public Lte() { super();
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
		// Reports a hook failure against the constructor's join point, then passes it on.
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
	 * Must finish before any instance exists, because each hook builds its join point from these
	 * static parts.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("Lte.java", Lte.class);
		// operate method-execution join point
 ajc$tjp_0 = factory.
			 makeSJP("method-execution",	factory.makeMethodSig("1","operate","com.seldevia.xml.xpath.operations.Lte","com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject","left:right","javax.xml.transform.TransformerException","com.seldevia.xml.xpath.objects.XObject"),83);
		// constructor initialization join point
 ajc$tjp_1 = factory.
			 makeSJP("initialization",	factory.makeConstructorSig("1","com.seldevia.xml.xpath.operations.Lte","","",""),66);
	}

    static {
		// Runs once when the class is initialized.
		initJoinPoints();
    }
	
    /**
     * An initializer here would run after the static block and erase the part set by
     * initJoinPoints, so none is given.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
	
    private static JoinPoint.StaticPart ajc$tjp_1;
}
