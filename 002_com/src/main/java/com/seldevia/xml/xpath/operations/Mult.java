/*
 * Implements the XPath multiply operator as an Operation. operate multiplies two operands that are
 * already evaluated, and num evaluates m_left and m_right against an XPathContext, then multiplies
 * them. Each body is wrapped in the same guarded tracing sequence: a before call to TracingAspect,
 * then an after-returning call with the result or an after-throwing call followed by a rethrow.
 * The StaticPart fields it uses are filled by initJoinPoints when the class is initialized.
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

public class Mult extends Operation
{
	static {
		// This runs during class initialization, so constructorJoinPoint is set before the first
		// constructor call reads it. The fields are declared further down without initializers,
		// and that is what keeps these assignments from being overwritten.
		initJoinPoints();
	}

	public Mult() {
		// One JoinPoint per call, created only the first time a guarded branch needs it. It is
		// then reused, so every advice call for this construction gets the same object.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	@Override
	public XObject operate(XObject left, XObject right)
			throws TransformerException {
		// The locals are what get passed into makeJP, so tracing sees the operands exactly as
		// passed to operate.
		XObject leftObject = left;
		XObject rightObject = right;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(operateJoinPoint, this, this, leftObject, rightObject);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// This is plain double multiplication with no range checks. For example, 1e200 * 1e200
			// overflows to Infinity, 0 * Infinity gives NaN, -2 * 0 gives -0.0, and a NaN on
			// either side gives NaN.
			XNumber result = new XNumber(left.num() * right.num());

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(operateJoinPoint, this, this, leftObject, rightObject);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(operateJoinPoint, this, this, leftObject, rightObject);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// The exception is rethrown as caught after the aspect has seen it, so callers get the
			// same TransformerException or unchecked exception.
			throw e;
		}
	}

	@Override
	public double num(XPathContext xctxt) throws TransformerException {
		XPathContext context = xctxt;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(numJoinPoint, this, this, context);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// The left operand is evaluated before the right, so if m_left throws, m_right is not
			// evaluated. With no tracing active, this line is the whole method.
			double result = m_left.num(xctxt) * m_right.num(xctxt);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The result is boxed for the aspect only when the guard allows tracing.
				Object boxedResult = Conversions.doubleObject(result);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(numJoinPoint, this, this, context);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(numJoinPoint, this, this, context);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	private static JoinPoint.StaticPart operateJoinPoint;
	private static JoinPoint.StaticPart numJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;
	
	// Static join point descriptions used by the tracing aspect
	private static void initJoinPoints() {
		// Builds the three StaticPart descriptions, for method execution of operate and num and
		// for initialization of the constructor. Each records the member's name, declaring type,
		// parameter types and names, declared exception and return type.
		Factory factory = new Factory("Mult.java", Mult.class);
		operateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "operate", "com.seldevia.xml.xpath.operations.Mult", "com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject", "left:right", "javax.xml.transform.TransformerException", "com.seldevia.xml.xpath.objects.XObject"), 84);
		numJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "num", "com.seldevia.xml.xpath.operations.Mult", "com.seldevia.xml.xpath.XPathContext", "xctxt", "javax.xml.transform.TransformerException", "double"), 99);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xpath.operations.Mult", "", "", ""), 67);
	}
}
