/*
 * Provides a base IDfValue that holds only an integer data type. Every as* conversion fails, and
 * comparison and equality look at the type alone. A subclass supplies getTypeString, which
 * convertArgsArray pairs with the requested target type to build the arguments of the
 * ILLEGAL_DATA_CONVERSION exception that each as* method throws. Every member is wrapped in
 * AspectJ tracing: the static join point parts built once in initJoinPoints become per-call join
 * points, which go to the TracingAspect before the body, after a normal return and after a throw.
 * The type is fixed at construction and read by getDataType, compareTo and equals.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

abstract class DfValueAdapter implements IDfValue {
	/**
	 * Data type code set once by the constructor and never changed; it is the only state
	 * getDataType, compareTo and equals use.
	 */
	private int m_type;

	static {
		// Runs at class load, so the static parts below exist before any constructor or method
		// builds a join point from them; the fields have no initializers, so declaring them after
		// this block does not reset them.
		initJoinPoints();
	}

	/**
	 * One static join point part per traced member, pairing the kind of join point with that
	 * member's signature so that every call can share it.
	 */
	private static JoinPoint.StaticPart asStringJp;

	private static JoinPoint.StaticPart asIntegerJp;

	private static JoinPoint.StaticPart asBooleanJp;

	private static JoinPoint.StaticPart asDoubleJp;

	private static JoinPoint.StaticPart asTimeJp;

	private static JoinPoint.StaticPart asIdJp;

	private static JoinPoint.StaticPart getDataTypeJp;

	private static JoinPoint.StaticPart equalsJp;

	private static JoinPoint.StaticPart compareToJp;

	private static JoinPoint.StaticPart convertArgsArrayJp;

	private static JoinPoint.StaticPart constructorJp;

	private static void initJoinPoints() {
		// The factory records this class as the declaring type of every signature it makes below.
		Factory factory = new Factory(
			"DfValueAdapter.java",
			DfValueAdapter.class);
		asStringJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"asString",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"",
				"",
				"",
				"java.lang.String"),
			19);
		asIntegerJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"asInteger",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"",
				"",
				"",
				"int"),
			25);
		// Unlike the others, this is an initialization join point with a constructor signature
		// taking the int type.
		constructorJp = factory.makeSJP(
			"initialization",
			factory.makeConstructorSig(
				"1",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"int",
				"type",
				""),
			14);
		asBooleanJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"asBoolean",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"",
				"",
				"",
				"boolean"),
			31);
		asDoubleJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"asDouble",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"",
				"",
				"",
				"double"),
			37);
		asTimeJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"asTime",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"",
				"",
				"",
				"com.seldevia.fc.common.IDfTime"),
			43);
		asIdJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"asId",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"",
				"",
				"",
				"com.seldevia.fc.common.IDfId"),
			49);
		getDataTypeJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"getDataType",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"",
				"",
				"",
				"int"),
			55);
		equalsJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"equals",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"java.lang.Object",
				"o",
				"",
				"boolean"),
			62);
		compareToJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"compareTo",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"com.seldevia.fc.common.IDfValue",
				"v",
				"",
				"int"),
			72);
		// Signature of convertArgsArray, which takes the target type name as a String and returns
		// an Object array.
		convertArgsArrayJp = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"4",
				"convertArgsArray",
				"com.seldevia.fc.expr.impl.invoke.DfValueAdapter",
				"java.lang.String",
				"strToType",
				"",
				"[Ljava.lang.Object;"),
			82);
	}

	// Each member runs the tracing advice only while tracing is enabled; the join point is built lazily.
	protected Object[] convertArgsArray(String strToType) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(convertArgsArrayJp, this, this, strToType);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Builds the two message arguments in fixed order: this value's type string from the
			// subclass, then the requested target type. For example, a subclass returning X,
			// called through asInteger, gives {X, "int"}.
			Object[] result = new Object[] {
				getTypeString(),
				strToType };
			// The join point built for the before advice is reused here, so both advice calls on
			// one execution see the same object.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(convertArgsArrayJp, this, this, strToType);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(convertArgsArrayJp, this, this, strToType);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			// Rethrowing the caught Throwable compiles because the try block can only throw
			// unchecked exceptions.
			throw throwable;
		}
	}

	public DfValueAdapter(int type) {
		JoinPoint jp = null;
		try {
			// The before advice receives the type boxed as the join point argument while m_type is
			// still unset.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(constructorJp, this, this, Conversions.intObject(type));
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			m_type = type;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(constructorJp, this, this, Conversions.intObject(type));
				// Constructors use a separate afterReturning advice that takes no return value.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(constructorJp, this, this, Conversions.intObject(type));
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public String asString() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asStringJp, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Always fails. The nested convertArgsArray call is traced on its own, so with tracing
			// enabled its before and afterReturning advice run before this method's afterThrowing
			// advice reports the exception.
			throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("String"));
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asStringJp, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public int asInteger() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asIntegerJp, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Same failure as asString, with int named as the target type.
			throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("int"));
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asIntegerJp, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public boolean asBoolean() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asBooleanJp, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Same failure, with boolean as the target type.
			throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("boolean"));
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asBooleanJp, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public double asDouble() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asDoubleJp, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Same failure, with double as the target type.
			throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("double"));
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asDoubleJp, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public IDfTime asTime() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asTimeJp, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Same failure, with IDfTime as the target type.
			throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("IDfTime"));
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asTimeJp, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public IDfId asId() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asIdJp, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Same failure, with IDfId as the target type.
			throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("IDfId"));
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(asIdJp, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public int getDataType() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(getDataTypeJp, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Returns the type fixed at construction; the afterReturning advice receives it boxed.
			int result = m_type;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(getDataTypeJp, this, this);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), jp);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(getDataTypeJp, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public boolean equals(Object o) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(equalsJp, this, this, o);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			boolean result;
			try {
				// Equality rests on compareTo returning 0, which depends only on the two data
				// types, so any two values of the same type are equal. A null argument gives false
				// without calling compareTo, and an object that is not an IDfValue fails the cast
				// and gives false through the catch below.
				result = o != null && compareTo((IDfValue)o) == 0;
			} catch (ClassCastException cce) {
				result = false;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(equalsJp, this, this, o);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(equalsJp, this, this, o);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Override
	public int compareTo(IDfValue v) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(compareToJp, this, this, v);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// The sign comes from the other value's type minus this one's and is then clamped to
			// -1, 0 or 1. For example, with v of type 2 and this of type 5, 2 - 5 = -3 gives -1. A
			// null v throws NullPointerException, which the afterThrowing advice sees before it is
			// rethrown.
			int retval = v.getDataType() - m_type;
			if (retval < 0)
				retval = -1;
			else if (retval > 0)
				retval = 1;

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(compareToJp, this, this, v);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), jp);
			}
			return retval;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null)
					jp = Factory.makeJP(compareToJp, this, this, v);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Supplies this value's type name, which convertArgsArray puts first in the conversion error
	 * arguments.
	 */
	protected abstract String getTypeString();

}
