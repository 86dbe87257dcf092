/*
 * Compares two evaluated XPath values for equality and returns S_TRUE or S_FALSE. The comparison
 * is handed to the equals method of whichever operand has the higher getOrder(), and ties go to
 * the right operand. Constructor and operate calls are reported to TracingAspect behind the
 * BaseTracingAspect.ajc$if$2baad72c() guard, using static descriptors that preClinit builds during
 * class initialisation.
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

public class Equals extends Operation {
	/**
	 * Static descriptors for the operate and constructor events, assigned only in preClinit.
	 */
	private static JoinPoint.StaticPart operateJp;
	private static JoinPoint.StaticPart constructorJp;
	static {
		preClinit();
	}
	public Equals() {
		// Shared by the before and after events of one construction and created only when tracing
		// is on.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(constructorJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(constructorJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(constructorJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public XObject operate(XObject left, XObject right)
			throws TransformerException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, left, right);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			XBoolean result;
			// The operand of higher order decides how equality is computed.
			if (right.getOrder() < left.getOrder()) {
				// Here left has the higher order, so left.equals is the one called.
				result = left.equals(right) ? XBoolean.S_TRUE : XBoolean.S_FALSE;
			} else {
				// Reached when right's order is greater than or equal to left's; with equal
				// orders, for example 2 and 2, right.equals(left) decides, so ties are not treated
				// symmetrically.
				result = right.equals(left) ? XBoolean.S_TRUE : XBoolean.S_FALSE;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, left, right);
				}
				// One of the shared constants is reported as the result, never a new object.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, left, right);
				}
				// The aspect sees the failure before the same throwable propagates to the caller.
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Builds the static join points reported to the tracing aspect.
	private static void preClinit() {
		// Only operate and the constructor get static parts, matching the only two events this
		// class raises.
		Factory factory = new Factory("Equals.java", Equals.class);
		operateJp = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1", "operate", "com.seldevia.xml.xpath.operations.Equals",
								"com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject",
								"left:right", "javax.xml.transform.TransformerException",
								"com.seldevia.xml.xpath.objects.XObject"), 83);
		constructorJp = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.xml.xpath.operations.Equals", "", "", ""), 66);
	}
}
