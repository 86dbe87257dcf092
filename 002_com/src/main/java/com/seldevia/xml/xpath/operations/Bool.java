/*
 * Converts the single operand held in the inherited m_right to an XPath boolean, either through
 * operate on an already evaluated XObject or through bool on the context. The constructor, operate
 * and bool raise TracingAspect events behind the BaseTracingAspect.ajc$if$2baad72c() guard, and
 * each call shares one lazily built join point. preClinit runs from the static initializer and
 * builds the three static descriptors those events carry.
 */
package com.seldevia.xml.xpath.operations;

import org.apache.xpath.operations.UnaryOperation;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XBoolean;
import org.apache.xpath.objects.XObject;

import javax.xml.transform.TransformerException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Bool extends UnaryOperation {
	/**
	 * Filled once by preClinit before the class can be used; the constructor and both methods read
	 * them.
	 */
	private static JoinPoint.StaticPart operateJp;
	private static JoinPoint.StaticPart boolJp;
	private static JoinPoint.StaticPart constructorJp;
	static {
		preClinit();
	}
	public Bool() {
		// The constructor does no work of its own, but when tracing is on it still reports before
		// and after-returning events for each new instance.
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
	public XObject operate(XObject right) throws TransformerException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, right);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// An operand whose getType() is 1 comes back as the very same object; any other
			// operand is reduced by its own bool() to S_TRUE or S_FALSE, so an operand whose
			// bool() is false yields S_FALSE.
			XObject result = (1 == right.getType()) ? right : (right.bool() ? XBoolean.S_TRUE : XBoolean.S_FALSE);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, right);
				}
				// The advice receives exactly the object returned, so it sees whether the input
				// was passed through or replaced by a constant.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(operateJp, this, this, right);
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
			// Delegates wholly to the operand's own bool and builds no XObject on this path.
			boolean result = m_right.bool(xctxt);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing happens only inside the guard, so untraced calls stay on the primitive
				// path.
				Object boxed = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(boolJp, this, this, xctxt);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
			}
			return result;
		} catch (Throwable e) {
			// The throwable goes to the aspect first and is then rethrown unchanged to the caller.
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
		// The Factory is tied to Bool.class, so each static part names this class as its source.
		Factory factory = new Factory("Bool.java", Bool.class);
		operateJp = factory
				.makeSJP("method-execution",
						factory.makeMethodSig("1", "operate", "com.seldevia.xml.xpath.operations.Bool",
								"com.seldevia.xml.xpath.objects.XObject", "right",
								"javax.xml.transform.TransformerException",
								"com.seldevia.xml.xpath.objects.XObject"), 83);
		boolJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "bool", "com.seldevia.xml.xpath.operations.Bool",
						"com.seldevia.xml.xpath.XPathContext", "xctxt",
						"javax.xml.transform.TransformerException", "boolean"), 101);
		constructorJp = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.xml.xpath.operations.Bool", "", "", ""), 67);
	}
}
