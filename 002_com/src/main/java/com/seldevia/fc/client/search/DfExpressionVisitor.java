/*
 * Defines an abstract base visitor for search expression trees in which every visit step is
 * wrapped in calls to TracingAspect. The visit overload for IDfExpressionSet walks the set's child
 * expressions in enumeration order and hands this visitor to each child's acceptVisitor. The five
 * leaf overloads all pass their expression to visitDefault, which does nothing beyond tracing, so
 * a subclass changes behaviour by overriding visitDefault, single overloads, or both. Each traced
 * member follows one pattern: a lazily built JoinPoint is shared by the before, after-returning
 * and after-throwing hooks, and every exception is rethrown unchanged.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cannot be instantiated directly; a subclass supplies behaviour by overriding visitDefault or
 * individual visit overloads, and inherits the traversal of expression sets.
 */
public abstract class DfExpressionVisitor {

	/**
	 * One static descriptor per traced member, built once in the static initializer and paired
	 * with the per-call arguments by Factory.makeJP whenever a hook fires.
	 */
	private static final JoinPoint.StaticPart visitSetPoint;
	private static final JoinPoint.StaticPart visitValueListPoint;
	private static final JoinPoint.StaticPart visitFullTextPoint;
	private static final JoinPoint.StaticPart visitSimpleAttrPoint;
	private static final JoinPoint.StaticPart visitRelativeDatePoint;
	private static final JoinPoint.StaticPart visitValueRangePoint;
	private static final JoinPoint.StaticPart visitDefaultPoint;
	private static final JoinPoint.StaticPart constructorPoint;

	// Static join point descriptors used by the tracing aspect
	static {
		// The descriptors are created once, when the class loads. Each method signature records
		// its parameter type, so a trace can tell the visit overloads apart even though they share
		// a name.
		Factory factory = new Factory ("DfExpressionVisitor.java", DfExpressionVisitor.class);
		// The constructor descriptor uses the "initialization" kind, while every method below uses
		// "method-execution".
		constructorPoint = factory.makeSJP ("initialization", factory.makeConstructorSig ("1", "com.seldevia.fc.client.search.DfExpressionVisitor", "", "", ""), 18);
		visitSetPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "visit", "com.seldevia.fc.client.search.DfExpressionVisitor", "com.seldevia.fc.client.search.IDfExpressionSet", "expr", "com.seldevia.fc.common.DfException", "void"), 30);
		visitValueListPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "visit", "com.seldevia.fc.client.search.DfExpressionVisitor", "com.seldevia.fc.client.search.IDfValueListAttrExpression", "expr", "com.seldevia.fc.common.DfException", "void"), 44);
		visitFullTextPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "visit", "com.seldevia.fc.client.search.DfExpressionVisitor", "com.seldevia.fc.client.search.IDfFullTextExpression", "expr", "com.seldevia.fc.common.DfException", "void"), 54);
		visitSimpleAttrPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "visit", "com.seldevia.fc.client.search.DfExpressionVisitor", "com.seldevia.fc.client.search.IDfSimpleAttrExpression", "expr", "com.seldevia.fc.common.DfException", "void"), 64);
		visitRelativeDatePoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "visit", "com.seldevia.fc.client.search.DfExpressionVisitor", "com.seldevia.fc.client.search.IDfRelativeDateExpression", "expr", "com.seldevia.fc.common.DfException", "void"), 74);
		visitValueRangePoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "visit", "com.seldevia.fc.client.search.DfExpressionVisitor", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression", "expr", "com.seldevia.fc.common.DfException", "void"), 84);
		// This descriptor belongs to the protected fallback that all leaf overloads reach.
		visitDefaultPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("4", "visitDefault", "com.seldevia.fc.client.search.DfExpressionVisitor", "com.seldevia.fc.client.search.IDfExpression", "expr", "com.seldevia.fc.common.DfException", "void"), 94);
	}

	/**
	 * Does no setup of its own, only tracing, so a subclass constructor that runs it just produces
	 * a trace entry.
	 */
	public DfExpressionVisitor() {
		// Starts null and is built by the first hook that is enabled, then reused by any later
		// hook in the same call. When tracing is off, no JoinPoint is allocated at all.
		JoinPoint joinPoint = null;

		try {
			// The guard is checked again before every hook. If it changes between hooks, an after
			// hook can run without a before hook, and the null check lets whichever hook runs
			// first create the JoinPoint.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (constructorPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (constructorPoint, this, this);
				}
				// The constructor uses an after-returning method that takes no return value,
				// unlike the methods below, which pass null.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (constructorPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// Java's precise rethrow lets the caught Throwable be rethrown without widening the
			// declared throws clause, because the try body can only throw DfException or unchecked
			// exceptions.
			throw e;
		}
	}

	/**
	 * Walks the set's direct children. Whatever a child does with this visitor in acceptVisitor
	 * decides which overload, and therefore which subclass override, runs next.
	 */
	public void visit (IDfExpressionSet expr) throws DfException {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitSetPoint, this, this, expr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// A null expr raises NullPointerException here; it is reported through the
			// after-throwing hook and then propagated.
			IDfEnumeration exprs = expr.getExpressions();
			while (exprs.hasMoreElements()) {
				// Every element must be an IDfExpression, or a ClassCastException ends the walk.
				// For an empty set the loop body never runs, and only the tracing hooks fire.
				IDfExpression expression = (IDfExpression) exprs.nextElement();
				// Children are visited one at a time. An exception from one child skips the
				// remaining children and leaves the set's after-returning hook unrun.
				expression.acceptVisitor(this);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitSetPoint, this, this, expr);
				}
				// The method returns void, so null is reported as the returned value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitSetPoint, this, this, expr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Like every leaf overload, it forwards to visitDefault. A subclass that overrides only this
	 * overload takes value-list expressions out of the shared fallback path.
	 */
	public void visit (IDfValueListAttrExpression expr) throws DfException{
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitValueListPoint, this, this, expr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// With the base visitDefault this is a no-op apart from tracing, so a trace shows a
			// visitDefault entry nested inside this visit entry.
			visitDefault (expr);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitValueListPoint, this, this, expr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitValueListPoint, this, this, expr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Full-text expressions take the same route to visitDefault and are traced under their own
	 * descriptor.
	 */
	public void visit (IDfFullTextExpression expr) throws DfException{
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitFullTextPoint, this, this, expr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			visitDefault (expr);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitFullTextPoint, this, this, expr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitFullTextPoint, this, this, expr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Simple attribute expressions take the same route to visitDefault.
	 */
	public void visit (IDfSimpleAttrExpression expr) throws DfException{
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitSimpleAttrPoint, this, this, expr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			visitDefault (expr);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitSimpleAttrPoint, this, this, expr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitSimpleAttrPoint, this, this, expr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Relative-date expressions take the same route to visitDefault.
	 */
	public void visit (IDfRelativeDateExpression expr) throws DfException{
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitRelativeDatePoint, this, this, expr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			visitDefault (expr);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitRelativeDatePoint, this, this, expr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitRelativeDatePoint, this, this, expr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Value-range expressions take the same route to visitDefault.
	 */
	public void visit (IDfValueRangeAttrExpression expr) throws DfException{
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitValueRangePoint, this, this, expr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			visitDefault (expr);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitValueRangePoint, this, this, expr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitValueRangePoint, this, this, expr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	/**
	 * Shared fallback for all five leaf overloads. Overriding it changes the handling of every
	 * leaf kind that is not overridden individually. Because it is protected, outside callers
	 * reach it only through the visit overloads.
	 */
	protected void visitDefault (IDfExpression expr) throws DfException{
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitDefaultPoint, this, this, expr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// No work happens between the two hooks; the base fallback intentionally visits
			// nothing.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitDefaultPoint, this, this, expr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP (visitDefaultPoint, this, this, expr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// Only a failure inside a tracing hook can reach this catch; it is rethrown unchanged.
			throw e;
		}
	}
}
