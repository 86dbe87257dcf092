/*
 * Makes a syntax-tree node visitable: jjtAccept sends the node and a caller-supplied data object
 * to the visitor overload for this class and returns the visitor's result. Construction goes
 * through SimpleNode first. Afterwards, and again around every visit, TracingAspect receives
 * before and after-returning events whenever the shared guard method returns true, or an
 * after-throwing event followed by the rethrow. Those events use join point descriptors that the
 * static initializer prepares once per class.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Behaviour is inherited from SimpleNode apart from visitor dispatch and tracing; there is no
 * per-instance state here.
 */
public class DfDbArgList extends SimpleNode {

	/**
	 * Null until the static initializer runs, which the JVM completes before any constructor or
	 * method of the class executes.
	 */
	private static JoinPoint.StaticPart acceptJp;
	private static JoinPoint.StaticPart idConstructorJp;
	private static JoinPoint.StaticPart parserConstructorJp;

	public DfDbArgList(int id) {

		super(id);
		// the join point is built lazily, only when tracing is enabled
		JoinPoint point = null;
		try {
			// When the guard is false the whole block is skipped, and no JoinPoint is built and no
			// aspect lookup happens.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(idConstructorJp, this, this, Conversions.intObject(id));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(idConstructorJp, this, this, Conversions.intObject(id));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			// Everything inside this try is tracing work, since the superclass call precedes it;
			// any exception from it is still reported here before rethrowing.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(idConstructorJp, this, this, Conversions.intObject(id));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public DfDbArgList(DfDocbasicParser parser, int id) {

		super(parser, id);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(parserConstructorJp, this, this, parser, Conversions.intObject(id));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(parserConstructorJp, this, this, parser, Conversions.intObject(id));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(parserConstructorJp, this, this, parser, Conversions.intObject(id));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Tracing wraps the visit in the same before, after-returning and after-throwing pattern as
	 * the constructors, but with this method's descriptor and the visitor and data as arguments.
	 */
	@Override
	public Object jjtAccept(DfDocbasicParserVisitor visitor,
			Object data) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(acceptJp, this, this, visitor, data);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Exceptions from the visitor land in the catch below, are reported when the guard
			// holds, and then propagate to the caller unchanged.
			Object result = visitor.visit(this, data);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(acceptJp, this, this, visitor, data);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result,
						point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(acceptJp, this, this, visitor, data);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	static {
		// The Factory is tied to this class and its source file name, which the join point
		// descriptors created from it carry.
		Factory factory = new Factory("DfDbArgList.java", DfDbArgList.class);
		acceptJp = factory.makeSJP(
				"method-execution",
				factory
						.makeMethodSig(
								"1",
								"jjtAccept",
								"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbArgList",
								"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
								"visitor:data", "", "java.lang.Object"), 17);
		idConstructorJp = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbArgList",
										"int", "id", ""), 8);
		// The "initialization" kind ties this descriptor to constructor execution, while
		// jjtAccept's descriptor uses "method-execution".
		parserConstructorJp = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbArgList",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int",
										"p:id", ""), 12);
	}

}
