/*
 * Keeps the state of one operator during code generation: an int operator kind and up to two
 * double operands. addArg fills the left operand first, then the right one, and rejects a third
 * with DfDbCodeGenException. isRHSZero lets callers test whether the right operand exists and
 * equals zero. Each constructor and method body sits between TracingAspect calls that run only
 * while BaseTracingAspect's guard returns true: one before the body, one after a normal return
 * with its result, and one after a throw, which is then rethrown unchanged. The static join-point
 * parts these calls read are built once, in the static initializer.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfDbOpState extends DfDbSubState {

	DfDbOpState()
	{
		// The join point is made lazily, at most once per call, and the same object serves the
		// before, after-returning and after-throwing calls; when the guard is false none is built.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both operands start empty so the first addArg fills m_lhs; m_opKind keeps its
			// default of 0 until setOpKind is called.
			m_lhs = null;
			m_rhs = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable th) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
			}
			// The throwable is rethrown after tracing, so callers see the same failure they would
			// see with tracing off.
			throw th;
		}
	}

	/**
	 * Any int is stored as given; nothing here checks it against a set of operator kinds.
	 */
	public void setOpKind(int opKind) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setOpKindPoint, this, this, Conversions.intObject(opKind));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_opKind = opKind;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setOpKindPoint, this, this, Conversions.intObject(opKind));
				// A void method passes null as its result to the after-returning call.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable th) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setOpKindPoint, this, this, Conversions.intObject(opKind));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
			}
			throw th;
		}
	}

	public int getOpKind() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getOpKindPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int opKind;
			opKind = m_opKind;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getOpKindPoint, this, this);
				// The result is boxed only for tracing; the primitive value is what the method
				// returns.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(opKind), point);
			}
			return opKind;
		} catch (Throwable th) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getOpKindPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
			}
			throw th;
		}
	}

	public void addArg(double value) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addArgPoint, this, this, Conversions.doubleObject(value));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Operands fill in order: addArg(4.0) sets m_lhs, then addArg(0.0) sets m_rhs, and a
			// third call throws without changing either one.
			if (m_lhs == null)
				m_lhs = new Double(value);
			else
			if (m_rhs != null) {
				// This exception goes through the catch below, so afterThrowing is traced before
				// the exception reaches the caller.
				throw new DfDbCodeGenException("TOO_MANY_OP_VALUES");
			} else {
				m_rhs = new Double(value);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addArgPoint, this, this, Conversions.doubleObject(value));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable th) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addArgPoint, this, this, Conversions.doubleObject(value));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
			}
			throw th;
		}
	}

	public boolean isRHSZero() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isRHSZeroPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Gives false when no right operand has been added. The primitive comparison counts
			// -0.0 as zero and NaN as nonzero. After addArg(5.0) and addArg(0.0) this is true;
			// after only addArg(5.0) it is false.
			boolean rhsZero = m_rhs != null && m_rhs.doubleValue() == 0.0D;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isRHSZeroPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(rhsZero), point);
			}
			return rhsZero;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isRHSZeroPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	protected int m_opKind;

	/**
	 * Left operand, null until the first addArg call.
	 */
	protected Double m_lhs;

	/**
	 * Right operand, null until the second addArg call; once it is set, any further addArg call
	 * throws.
	 */
	protected Double m_rhs;

	static {
        // Runs before any constructor or method, since each makeJP call reads these static parts.
        // The field declarations below have no initializers, so they keep the values set here.
        DfDbOpState.initStaticParts();
    }
    private static JoinPoint.StaticPart setOpKindPoint;
    private static JoinPoint.StaticPart getOpKindPoint;
    private static JoinPoint.StaticPart addArgPoint;
    private static JoinPoint.StaticPart isRHSZeroPoint;
    private static JoinPoint.StaticPart constructorPoint;

 private static void initStaticParts()
    {
        // The factory ties each static part to this class and its source file name; each part
        // records a method or constructor signature, which the tracing calls receive through their
        // join point.
        Factory factory = new Factory("DfDbOpState.java", com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState.class);
        setOpKindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOpKind", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "int", "opKind", "", "void"), 11);
        getOpKindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpKind", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "", "", "", "int"), 16);
        addArgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addArg", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "double", "v", "", "void"), 21);
        isRHSZeroPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRHSZero", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "", "", "", "boolean"), 37);
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "", "", ""), 41);
    }
}
