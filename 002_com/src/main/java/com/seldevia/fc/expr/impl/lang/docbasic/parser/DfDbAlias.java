/*
 * Defines one kind of syntax-tree node whose visit is pure double dispatch: jjtAccept calls the
 * visitor's overload for this class and returns its result unchanged. Each constructor first
 * defers to SimpleNode. Then, when the tracing guard holds, it reports before and after-returning
 * events to the TracingAspect singleton, or an after-throwing event before rethrowing. The static
 * initializer builds the join point descriptors once at class load, so they are set before any
 * constructor or method reads them.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbAlias extends SimpleNode {

	/**
	 * Static descriptors shared by all instances; each is combined with this node and the call's
	 * arguments into a JoinPoint only when an advice call needs one.
	 */
	private static JoinPoint.StaticPart acceptJp;
	private static JoinPoint.StaticPart idConstructorJp;
	private static JoinPoint.StaticPart parserConstructorJp;

	public DfDbAlias(int id) {

		// super(id) sits outside the try, so an exception from SimpleNode's constructor reaches
		// the caller without any after-throwing report.
		super(id);
		// the join point is built lazily, only when tracing is enabled
		JoinPoint point = null;
		try {
			// The guard is checked again before each advice call, and point is reused once built,
			// so at most one JoinPoint is created per construction.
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
			// The exception propagates unchanged after the aspect sees it; because the advice
			// calls sit inside the try, a failure in the before or after-returning advice is
			// reported here too.
			throw e;
		}
	}

	public DfDbAlias(DfDocbasicParser parser, int id) {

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
			// Overload resolution on the static type DfDbAlias picks the visitor's method for this
			// node, so the result depends entirely on the visitor.
			Object result = visitor.visit(this, data);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(acceptJp, this, this, visitor, data);
				// Unlike the constructors, this uses the after-returning advice that also receives
				// the visit result.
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
		// The descriptors record kind, modifiers, declaring type, parameter types and names; "1"
		// is the public modifier flag, matching the public constructors and method.
		Factory factory = new Factory("DfDbAlias.java", DfDbAlias.class);
		acceptJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1",
				"jjtAccept",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAlias",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
				"visitor:data", "", "java.lang.Object"), 17);
		idConstructorJp = factory.makeSJP("initialization", factory
				.makeConstructorSig("1",
						"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAlias",
						"int", "id", ""), 8);
		parserConstructorJp = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAlias",
										"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int",
										"p:id", ""), 12);
	}

}
