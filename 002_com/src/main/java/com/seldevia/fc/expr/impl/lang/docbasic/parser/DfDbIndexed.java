/*
 * Provides a parse-tree node type whose construction and visitor dispatch are reported to
 * TracingAspect. For each constructor and for jjtAccept, a before notice is sent when the
 * BaseTracingAspect guard allows it. Normal completion then yields an after-returning notice; a
 * Throwable yields an after-throwing notice and is rethrown unchanged. The JoinPoint for a call is
 * created by whichever notice comes first and reused by the rest, from static parts filled in by
 * the static initializer. All other node behaviour is inherited from SimpleNode.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIndexed extends SimpleNode {
	/**
	 * Static part for jjtAccept execution; tjp_1 and tjp_2 cover the int and the parser
	 * constructors, and none of them is set until the static initializer has run.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;

	public DfDbIndexed(int id) {
		// Because super runs before the try starts, a failure in SimpleNode's constructor bypasses
		// the tracing notices entirely.
		super(id);
		int idArg = id;
		// Stays null unless a notice is sent, so a disabled guard costs no JoinPoint allocation.
		JoinPoint joinPoint = null;
		try {
			// Every notice re-checks the guard, so each notice is sent or skipped according to the
			// guard's answer at that moment.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
							Conversions.intObject(idArg));
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// No constructor work sits between the two notices, so after-returning follows before
			// at once.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
							Conversions.intObject(idArg));
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
							Conversions.intObject(idArg));
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			// The caught Throwable is thrown again as is, so tracing does not alter what the
			// caller receives.
			throw throwable;
		}
	}

	public DfDbIndexed(DfDocbasicParser p, int id) {
		super(p, id);
		DfDocbasicParser parser = p;
		int idArg = id;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// tjp_2 with the parser reference and the boxed id as arguments, which
					// separates this constructor from the int-only one in traces.
					joinPoint = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this,
							(Object) parser, Conversions.intObject(idArg));
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this,
							(Object) parser, Conversions.intObject(idArg));
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this,
							(Object) parser, Conversions.intObject(idArg));
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * The visitor picks its overload from this node's type via visitor.visit(this, data), and its
	 * return value, null included, is passed straight back.
	 */
	@Override
	public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
		DfDocbasicParserVisitor visitorArg = visitor;
		Object dataArg = data;
		JoinPoint joinPoint = null;
		try {
			Object result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this,
							(Object) visitorArg, dataArg);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// result is what the method returns; returned carries the same object into the
			// after-returning notice so the trace includes the result.
			Object returned = result = visitor.visit(this, data);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this,
							(Object) visitorArg, dataArg);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						returned, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			// Catches failures from the visitor and from the before notice alike, since both run
			// inside the try.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this,
							(Object) visitorArg, dataArg);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}

	// Builds the static join points used by the tracing aspect.
	private static void ajc$preClinit() {
		// Signatures pass parameter types and names as colon-joined strings, e.g.
		// "DfDocbasicParserVisitor:java.lang.Object" with "visitor:data" for jjtAccept.
		Factory factory = new Factory("DfDbIndexed.java", DfDbIndexed.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
				"visitor:data", "", "java.lang.Object"), 17);
		ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed", "int", "id", ""), 8);
		ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
	}

	static {
		// Executed when the class is initialized, ahead of any constructor or jjtAccept call that
		// reads the static parts.
		DfDbIndexed.ajc$preClinit();
	}
}
