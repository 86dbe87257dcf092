/*
 * Implements the XPath mod operator as an Operation with two entry points: operate works on
 * operands that are already evaluated, and num evaluates the m_left and m_right subexpressions
 * against a context. Both compute Java's floating-point remainder. The constructor and both
 * methods share one tracing pattern: while BaseTracingAspect's guard returns true, TracingAspect
 * gets a before call, then either an after-returning call with the result or an after-throwing
 * call before the exception is rethrown. The static initializer fills the JoinPoint.StaticPart
 * fields that every call uses.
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

public class Mod extends Operation
{
	static {
		// This must run before any constructor or method builds a join point. The static fields
		// below have no initializers, so they keep what initJoinPoints assigns even though they
		// are declared later; giving them initializers would overwrite these values once this
		// block finishes.
		initJoinPoints();
	}

	public Mod() {
		// The join point is created at most once per call, on first need, and shared by the
		// before, after-returning and after-throwing calls. It stays null if the guard is false at
		// every check.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The guard is evaluated again here, so the after-returning call depends on its value
			// now, not on whether the before call ran.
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
		// The join point is built from these locals, so it records the two operands as they were
		// received.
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

			// Java's % on doubles truncates toward zero and keeps the dividend's sign: 5 % 3 is 2,
			// -5 % 3 is -2, 5 % -3 is 2, and a divisor of 0 gives NaN instead of throwing.
			XNumber result = new XNumber(left.num() % right.num());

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
			// The same Throwable is rethrown unchanged; the try body declares only
			// TransformerException, so the method's throws clause still holds.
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

			// The left side is evaluated first, so an exception from m_left means m_right is never
			// evaluated. For example, 7.5 % 2 gives 1.5.
			double result = m_left.num(xctxt) % m_right.num(xctxt);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive result is boxed only inside the guard, so a call that is not
				// traced allocates nothing for it.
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
		// Each StaticPart describes one member: its kind, name, declaring type, parameter types
		// and names, declared exception and return type. It is built once here and shared by all
		// instances.
		Factory factory = new Factory("Mod.java", Mod.class);
		operateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "operate", "com.seldevia.xml.xpath.operations.Mod", "com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject", "left:right", "javax.xml.transform.TransformerException", "com.seldevia.xml.xpath.objects.XObject"), 84);
		numJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "num", "com.seldevia.xml.xpath.operations.Mod", "com.seldevia.xml.xpath.XPathContext", "xctxt", "javax.xml.transform.TransformerException", "double"), 100);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xpath.operations.Mod", "", "", ""), 67);
	}
}
