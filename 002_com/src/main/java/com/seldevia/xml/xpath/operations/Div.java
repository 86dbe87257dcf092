/*
 * Divides the left operand by the right in double arithmetic, either as a new XNumber from two
 * evaluated XObjects through operate or as a primitive through num on the context. The
 * constructor, operate and num each report before, after-returning and after-throwing events to
 * TracingAspect when BaseTracingAspect.ajc$if$2baad72c() returns true, and one join point is
 * reused per call. preClinit builds the static descriptors for these events when the class is
 * initialised.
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

public class Div extends Operation {
	private static JoinPoint.StaticPart operateJp;
	/**
	 * Static descriptor for the num events, set only by preClinit alongside operateJp and
	 * constructorJp.
	 */
	private static JoinPoint.StaticPart numJp;
	private static JoinPoint.StaticPart constructorJp;
	static {
		preClinit();
	}
	public Div() {
		// Built at most once, so that the before and after-returning events of one construction
		// share the same join point.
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
			// Division by zero raises no exception, because Java double division gives 1/0 =
			// Infinity, -1/0 = -Infinity and 0/0 = NaN, and that value is wrapped as it is; each
			// call builds a new XNumber.
			XNumber result = new XNumber(left.num() / right.num());
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, left, right);
				}
				// The advice receives the same XNumber that is returned.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, left, right);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public double num(XPathContext xctxt) throws TransformerException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(numJp, this, this, xctxt);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both operands are always evaluated, left before right, with no short-circuit, and
			// the quotient is not truncated, so 7 / 2 gives 3.5.
			double result = m_left.num(xctxt) / m_right.num(xctxt);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The double is boxed for the Object-typed advice only when tracing is on.
				Object boxed = Conversions.doubleObject(result);
				if (point == null) {
					point = Factory.makeJP(numJp, this, this, xctxt);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(numJp, this, this, xctxt);
				}
				// The exception is reported and then rethrown as it is, so no result reaches the
				// caller on failure.
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Builds the static join points reported to the tracing aspect.
	private static void preClinit() {
		Factory factory = new Factory("Div.java", Div.class);
		// The parameter types and names are joined by ':' in the same order as operate's
		// parameters, left then right.
		operateJp = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1", "operate", "com.seldevia.xml.xpath.operations.Div",
								"com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject",
								"left:right", "javax.xml.transform.TransformerException",
								"com.seldevia.xml.xpath.objects.XObject"), 83);
		numJp = factory
				.makeSJP("method-execution",
						factory.makeMethodSig("1", "num", "com.seldevia.xml.xpath.operations.Div",
								"com.seldevia.xml.xpath.XPathContext", "xctxt",
								"javax.xml.transform.TransformerException", "double"), 99);
		constructorJp = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.xml.xpath.operations.Div", "", "", ""), 66);
	}
}
