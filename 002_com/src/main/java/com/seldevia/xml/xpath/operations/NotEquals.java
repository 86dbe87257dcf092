/*
 * Implements the XPath != operator as an Operation that overrides only operate; it defines no num,
 * so it builds no num join point. The comparison is delegated to the left operand, and the outcome
 * is mapped to a shared XBoolean constant. The constructor and operate use the same guarded
 * tracing steps as the other operations: a before call, an after-returning call with the result,
 * or an after-throwing call and a rethrow. The two StaticPart fields are set by the static
 * initializer.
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

public class NotEquals extends Operation
{
	static {
		// This sets operateJoinPoint and constructorJoinPoint before any instance exists. Because
		// the fields have no initializers, this assignment is final for the life of the class.
		initJoinPoints();
	}

	public NotEquals() {
		// The JoinPoint is created at most once per construction and shared across the guarded
		// advice calls. It stays null when tracing is not active.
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

			// The result is one of the two shared XBoolean constants, so nothing is allocated and
			// each outcome always returns the same instance. Any conversion between operand types
			// is left to left.notEquals.
			XBoolean result = left.notEquals(right) ? XBoolean.S_TRUE : XBoolean.S_FALSE;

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
			// The rethrow passes on whatever notEquals or the tracing calls threw, after the
			// aspect has been told about it.
			throw e;
		}
	}

	private static JoinPoint.StaticPart operateJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;
    
	// Static join point descriptions used by the tracing aspect
	private static void initJoinPoints() {
		// Only two descriptions are built, for operate and for construction.
		Factory factory = new Factory("NotEquals.java", NotEquals.class);
		operateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "operate", "com.seldevia.xml.xpath.operations.NotEquals", "com.seldevia.xml.xpath.objects.XObject:com.seldevia.xml.xpath.objects.XObject", "left:right", "javax.xml.transform.TransformerException", "com.seldevia.xml.xpath.objects.XObject"), 83);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xpath.operations.NotEquals", "", "", ""), 66);
	}
}
