/*
 * Evaluates an XPath logical "and" over the inherited m_left and m_right operands, either as an
 * XObject through execute or as a plain boolean through bool, and stops after the left operand
 * when it is false. When BaseTracingAspect.ajc$if$2baad72c() returns true, each constructor and
 * method call reports before, after-returning and after-throwing events to TracingAspect. The
 * static join point descriptors those events carry are built once by preClinit from the static
 * initializer, so they exist before any instance or call.
 */
package com.seldevia.xml.xpath.operations;

import org.apache.xpath.operations.Operation;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XBoolean;
import org.apache.xpath.objects.XObject;

import javax.xml.transform.TransformerException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class And extends Operation {
	/**
	 * Static descriptors for execute, bool and the constructor; only preClinit sets them, and
	 * every Factory.makeJP call below reads them.
	 */
	private static JoinPoint.StaticPart executeJp;
	private static JoinPoint.StaticPart boolJp;
	private static JoinPoint.StaticPart constructorJp;
	static {
		preClinit();
	}
	public And() {
		// Created lazily and at most once per call, so the before and after events of one call
		// share one join point object; the repeated null checks also cover the guard turning true
		// only after the before event was skipped.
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
			// The failure is reported first and then the same throwable is rethrown, so callers
			// see the original exception unchanged.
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
	public XObject execute(XPathContext xctxt) throws TransformerException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(executeJp, this, this, xctxt);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The right operand is executed only when the left one converts to true; for example a
			// false left yields S_FALSE, and any error the right operand would raise never
			// happens.
			XObject left = m_left.execute(xctxt);
			XBoolean result;
			if (left.bool()) {
				XObject right = m_right.execute(xctxt);
				// The result is always one of the shared XBoolean constants and never a new
				// object.
				result = right.bool() ? XBoolean.S_TRUE : XBoolean.S_FALSE;
			} else {
				result = XBoolean.S_FALSE;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(executeJp, this, this, xctxt);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(executeJp, this, this, xctxt);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public boolean bool(XPathContext xctxt) throws TransformerException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(boolJp, this, this, xctxt);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Java's && gives the same short-circuit as execute: m_right.bool is not called when
			// m_left.bool returns false.
			boolean result = m_left.bool(xctxt) && m_right.bool(xctxt);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The advice takes an Object, so the primitive result is boxed, and only when
				// tracing is on.
				Object boxed = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(boolJp, this, this, xctxt);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(boolJp, this, this, xctxt);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Builds the static join points reported to the tracing aspect.
	private static void preClinit() {
		// Each static part pairs a join point kind with a signature for the tracing aspect, and
		// the Factory ties every part to this class.
		Factory factory = new Factory("And.java", And.class);
		executeJp = factory
				.makeSJP("method-execution",
						factory.makeMethodSig("1", "execute", "com.seldevia.xml.xpath.operations.And",
								"com.seldevia.xml.xpath.XPathContext", "xctxt",
								"javax.xml.transform.TransformerException",
								"com.seldevia.xml.xpath.objects.XObject"), 88);
		boolJp = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("1", "bool", "com.seldevia.xml.xpath.operations.And",
								"com.seldevia.xml.xpath.XPathContext", "xctxt",
								"javax.xml.transform.TransformerException", "boolean"), 112);
		constructorJp = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.xml.xpath.operations.And", "", "", ""), 71);
	}
}
