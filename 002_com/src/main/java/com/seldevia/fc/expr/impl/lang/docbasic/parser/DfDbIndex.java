/*
 * Declares a parse-tree node type that reports its construction and its visitor dispatch to
 * TracingAspect. Each of the two constructors and jjtAccept checks the BaseTracingAspect guard
 * before every notice. It sends a before notice, then either an after-returning notice or, on a
 * Throwable, an after-throwing notice followed by a rethrow. A single JoinPoint per call is
 * created on the first notice that needs it and shared by the later ones, using static parts built
 * once when the class initializes. Parent, children and id handling come from SimpleNode.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIndex extends SimpleNode {
	/**
	 * Describes the jjtAccept execution; tjp_1 and tjp_2 describe the int and the parser
	 * constructors, and each is assigned only by the static initializer at the end of the class.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;

	public DfDbIndex(int id) {
		// The call to super happens outside the try, so exceptions from SimpleNode's constructor
		// never reach the after-throwing notice.
		super(id);
		int idArg = id;
		// Kept null until a notice needs it, which avoids building a JoinPoint when tracing is
		// switched off.
		JoinPoint joinPoint = null;
		try {
			// The guard is evaluated separately for each notice rather than once per call, so the
			// before and after notices can differ if it changes in between.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this,
							Conversions.intObject(idArg));
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// With no statements between them, the before and after-returning notices fire one
			// after the other.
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
			// Rethrowing keeps the original exception and type visible to the caller once tracing
			// has recorded it.
			throw throwable;
		}
	}

	public DfDbIndex(DfDocbasicParser p, int id) {
		super(p, id);
		DfDocbasicParser parser = p;
		int idArg = id;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// Uses tjp_2 and records the parser reference and the boxed id, so the two
					// constructors are told apart in the trace.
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
	 * Calls visitor.visit(this, data) so the overload for this node type runs, and returns the
	 * visitor's value as is, for instance null when the visitor yields null.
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
			// The value is kept in two variables: result is returned and returned is passed to the
			// after-returning notice along with the join point.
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
			// An exception thrown by the before notice also lands here, because that notice sits
			// inside the same try as the visit call.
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
		// The Factory receives the source name and class, and each signature lists parameter types
		// and names joined by colons, e.g. "int" with "id" for the single-argument constructor.
		Factory factory = new Factory("DfDbIndex.java", DfDbIndex.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
				"visitor:data", "", "java.lang.Object"), 17);
		ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex", "int", "id", ""), 8);
		ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex",
				"com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
	}

	static {
		// Class initialization runs this first, so the static parts exist before any instance is
		// built or visited.
		DfDbIndex.ajc$preClinit();
	}
}
