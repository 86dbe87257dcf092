/*
 * Gives one kind of syntax-tree node a visitor entry point: jjtAccept passes itself and the
 * caller's data to the matching visitor overload and hands back whatever comes out. Around both
 * constructors and the visit, the code calls the TracingAspect singleton only while the guard
 * method returns true. The before, after-returning and after-throwing events of one call share a
 * single lazily created JoinPoint. A static initializer fills the three shared descriptors at
 * class load.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Carries no fields of its own beyond the shared descriptors, so all node state lives in
 * SimpleNode.
 */
public class DfDbAnd extends SimpleNode {

	private static JoinPoint.StaticPart acceptJp;
	private static JoinPoint.StaticPart idConstructorJp;
	/**
	 * Used only by the two-argument constructor, whose join point carries both the parser and the
	 * id as arguments.
	 */
	private static JoinPoint.StaticPart parserConstructorJp;

	public DfDbAnd(int id) {

		// Called before the try block, so the tracing events fire only after SimpleNode has
		// finished initialising the node.
		super(id);
		// the join point is built lazily, only when tracing is enabled
		JoinPoint point = null;
		try {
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
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(idConstructorJp, this, this, Conversions.intObject(id));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Rethrowing keeps the constructor's failure visible to the caller; the aspect only
			// observes it.
			throw e;
		}
	}

	public DfDbAnd(DfDocbasicParser parser, int id) {

		// As in the other constructor, the superclass call runs first and is outside the traced
		// region.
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
			// The only real work: the visitor's overload for DfDbAnd runs, and this class does not
			// touch data.
			Object result = visitor.visit(this, data);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(acceptJp, this, this, visitor, data);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result,
						point);
			}
			// The result is returned as is; the after-returning advice receives it, but nothing
			// the advice returns replaces it.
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
		Factory factory = new Factory("DfDbAnd.java", DfDbAnd.class);
		// Built once here so each traced call only pays for combining a descriptor with runtime
		// values, not for building signatures.
		acceptJp = factory.makeSJP(
				"method-execution",
				factory
						.makeMethodSig(
								"1",
								"jjtAccept",
								"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAnd",
								"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
								"visitor:data", "", "java.lang.Object"), 17);
		idConstructorJp = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAnd",
										"int", "id", ""), 8);
		parserConstructorJp = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAnd",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int",
										"p:id", ""), 12);
	}

}
