/*
 * Holds an expression string together with a positive-or-negative flag, set once at construction
 * and read back through two getters. Every constructor and getter wraps its one real step in
 * TracingAspect advice: a before call, an afterReturning call that gets the result where there is
 * one, and an afterThrowing call followed by a rethrow. Each advice call runs only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true. All calls within one invocation share a single
 * JoinPoint, built from the matching static part prepared in the static initializer.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DfExtExprStatus
{
	/**
	 * Creates a positive status, giving the same state as the two-argument constructor with
	 * positive set to true, but it is traced under its own static part ajc$tjp_2.
	 */
	DfExtExprStatus(String expression)
	{
		// The join point is built at most once per call, the first time an enabled guard needs it,
		// and is then reused so that before, afterReturning and afterThrowing all receive the same
		// object.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, expression);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// The assert runs only when assertions are enabled for this class; with them off, a
			// null expression is stored without complaint.
			assert expression != null;
			m_expression = expression;
			m_positive = true;

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, expression);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable ajc$threaded_afterThrowing) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, expression);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
					ajc$threaded_afterThrowing, point
				);
			}
			// Rethrowing the caught Throwable compiles because the try block throws only unchecked
			// exceptions, so the exception leaves the constructor unchanged after afterThrowing
			// has seen it.
			throw ajc$threaded_afterThrowing;
		}
	}

	/**
	 * Creates a status with the given sign; ajc$tjp_3 identifies this constructor to the tracing
	 * aspect.
	 */
	DfExtExprStatus(String expression, boolean positive)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// The boolean argument is passed as a Boolean object from
					// Conversions.booleanObject because join point arguments are objects.
					point = Factory.makeJP(ajc$tjp_3, this, this, expression, Conversions.booleanObject(positive));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			assert expression != null;
			m_expression = expression;
			m_positive = positive;

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, expression, Conversions.booleanObject(positive));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable ajc$threaded_afterThrowing) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, expression, Conversions.booleanObject(positive));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
					ajc$threaded_afterThrowing, point
				);
			}
			throw ajc$threaded_afterThrowing;
		}
	}

	/**
	 * Returns the stored expression, held first in ajc$result so the afterReturning advice can
	 * receive it before the method returns.
	 */
	public String getExpression() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			String ajc$result = m_expression;

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
					ajc$result, point
				);
			}
			return ajc$result;
		} catch (Throwable ajc$threaded_afterThrowing) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
					ajc$threaded_afterThrowing, point
				);
			}
			throw ajc$threaded_afterThrowing;
		}
	}

	/**
	 * Returns the sign flag, which is always true for statuses built with the one-argument
	 * constructor.
	 */
	public boolean isPositive() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			boolean ajc$result = m_positive;

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing happens inside the guard, so it is skipped when tracing is off.
				Object boxedResult = Conversions.booleanObject(ajc$result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
					boxedResult, point
				);
			}
			return ajc$result;
		} catch (Throwable ajc$threaded_afterThrowing) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
					ajc$threaded_afterThrowing, point
				);
			}
			throw ajc$threaded_afterThrowing;
		}
	}

	/**
	 * Non-null whenever assertions were enabled during construction.
	 */
	private String m_expression;
	private boolean m_positive;

	// Static join points used by the tracing aspect
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;

	static {
		// Runs once during class initialization, so all four static parts exist before any
		// constructor or getter can read them.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("DfExtExprStatus.java", DfExtExprStatus.class);
		// ajc$tjp_0 and ajc$tjp_1 describe execution of the two getters, while ajc$tjp_2 and
		// ajc$tjp_3 describe initialization of the one- and two-argument constructors, which are
		// told apart by their parameter type lists.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpression", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus", "", "", "", "java.lang.String"), 53);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPositive", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus", "", "", "", "boolean"), 63);
		ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus", "java.lang.String", "expression", ""), 41);
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus", "java.lang.String:boolean", "expression:positive", ""), 41);
	}
}
