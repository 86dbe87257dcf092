/*
 * Exposes a list as a one-dimensional script array whose subscripts run from a lower bound of zero
 * up to the item count minus one, both fixed when the object is built. Reads go through getItemAt,
 * which checks the subscript with verifyIndex, picks a typed getter on the list from the element
 * type code and wraps the value in a DfDbVariant. first, last and the variant-index overload all
 * delegate to it. Every method except initJoinPoints, including the constructor, repeats one
 * tracing pattern: when BaseTracingAspect.ajc$if$2baad72c() is true, TracingAspect gets a before
 * call, then either an afterReturning call with the result or an afterThrowing call with the
 * exception, which is then rethrown.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.IDfDbArray;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances hold only the list reference, its type code and the two bounds, and nothing after the
 * constructor assigns any of them.
 */
public final class DfDbArray implements IDfDbArray {

	/**
	 * Reads the list's count and element type once, so the bounds stay as they were if the list
	 * later grows or shrinks, while items are still read from the list on each access. A list of 3
	 * items gives bounds 0 and 2; an empty list gives 0 and -1, so every subscript is out of
	 * range.
	 */
	public DfDbArray(IDfList list) {
		// Second reference to the argument, handed to the join point as the constructor's traced
		// parameter.
		IDfList tracedList = list;
		// Built at most once per call, by whichever tracing step first needs it, so the before and
		// after notifications of one call share the same join point object; it stays null when
		// tracing is off.
		JoinPoint jp = null;
		try {
			// The tracing flag is re-read before each notification rather than once per call.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(constructorJp, this, this, tracedList);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_nLowerBound = 0;
			// getCount runs before any field is set, so if it fails (a null list, for instance)
			// the failure goes to afterThrowing and is rethrown with every field still at its
			// default value.
			m_nUpperBound = list.getCount() - 1;
			m_array = list;
			// This type code decides, in getItemAt, which typed getter is used for every item.
			m_type = list.getElementType();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(constructorJp, this, this, tracedList);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(constructorJp, this, this, tracedList);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Alias for getLowerBound; one call yields two nested traced calls, one for each method.
	 */
	@Override
	public int lbound() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(lboundJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int result = getLowerBound();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed only for the afterReturning notification; the method
				// still returns the primitive.
				Object traced = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(lboundJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(lboundJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Alias for getUpperBound, traced the same way as lbound.
	 */
	@Override
	public int ubound() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(uboundJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int result = getUpperBound();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(uboundJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(uboundJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	// Converts a script index into a zero-based list position.
	private int verifyIndex(int i) throws DfDbRuntimeException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(verifyIndexJp, this, this, Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Both ends are inclusive: with bounds 0 and 2, subscripts 0, 1 and 2 pass, while 3 or
			// -1 throw SUBSCRIPT_OUT_OF_RANGE with the subscript and both bounds as message
			// arguments.
			if ((i < m_nLowerBound) || (i > m_nUpperBound)) {
				throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE", new Object[] { new Integer(i),
						new Integer(m_nLowerBound), new Integer(m_nUpperBound) });
			}
			// Subtracting the lower bound maps a script subscript onto a list position; since the
			// lower bound is set to zero, the position equals the subscript, so subscript 2 maps
			// to position 2.
			int result = i - m_nLowerBound;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(verifyIndexJp, this, this, Conversions.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(verifyIndexJp, this, this, Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Returns the bound stored by the constructor, which only ever assigns 0.
	 */
	@Override
	public int getLowerBound() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(lowerBoundJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int result = m_nLowerBound;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(lowerBoundJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(lowerBoundJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Returns the item count minus one as read by the constructor, so -1 for an empty list.
	 */
	@Override
	public int getUpperBound() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(upperBoundJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int result = m_nUpperBound;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(upperBoundJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(upperBoundJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Each call reads the list again, so it sees the list's current contents, but only at
	 * positions inside the bounds fixed at construction.
	 */
	@Override
	public DfDbVariant getItemAt(int i) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getItemAtIntJp, this, this, Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The range check comes before the switch, so an out-of-range subscript never reaches
			// the list getters and is reported as SUBSCRIPT_OUT_OF_RANGE rather than
			// SUBSCRIPT_OUT_OF_RANGE2.
			int n = verifyIndex(i);
			// Stays null when the type code matches no case, and that null is then traced and
			// returned as the result.
			DfDbVariant dfdbvariant = null;
			try {
				// Codes 0 to 5 select getBoolean, getInt, getString, getId, getTime and getDouble
				// in that order.
				switch (m_type) {
				case 0:
					dfdbvariant = DfDbVariant.createVariant(m_array.getBoolean(n));
					break;

				case 1:
					dfdbvariant = DfDbVariant.createVariant(m_array.getInt(n));
					break;

				case 2:
					dfdbvariant = DfDbVariant.createVariant(m_array.getString(n));
					break;

				case 3:
					// The id is turned into its string form, so scripts receive it as a string
					// variant.
					dfdbvariant = DfDbVariant.createVariant(m_array.getId(n).toString());
					break;

				case 4:
					// Time values go through createDateVariant rather than one of the
					// createVariant overloads.
					dfdbvariant = DfDbVariant.createDateVariant(m_array.getTime(n));
					break;

				case 5:
					dfdbvariant = DfDbVariant.createVariant(m_array.getDouble(n));
					break;

				case 1024:
				case 1025:
				case 4096:
					// The nested conditional names the type for the message: 1024 gives DF_OBJECT,
					// 1025 gives DF_VALUE, and 4096 fails both tests and gives DF_LIST.
					String s = m_type != 1024 ? m_type != 1025 ? "DF_LIST" : "DF_VALUE" : "DF_OBJECT";
					throw new DfDbRuntimeException("UNSUPPORTED_LIST_TYPE", s);
				}
			} catch (DfException dfexception) {
				throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE2", dfexception);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getItemAtIntJp, this, this, Conversions.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfdbvariant, jp);
			}
			return dfdbvariant;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getItemAtIntJp, this, this, Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Converts the variant subscript with toDbInteger and delegates, so the range check and type
	 * dispatch are those of the int overload; a variant holding 1 reads the second item.
	 */
	@Override
	public DfDbVariant getItemAt(DfDbVariant dfdbvariant) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getItemAtVariantJp, this, this, dfdbvariant);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			DfDbVariant result = getItemAt(dfdbvariant.toDbInteger());
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getItemAtVariantJp, this, this, dfdbvariant);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getItemAtVariantJp, this, this, dfdbvariant);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Reads the item at the lower bound; on an empty list this throws SUBSCRIPT_OUT_OF_RANGE
	 * because 0 exceeds the upper bound of -1.
	 */
	@Override
	public DfDbVariant first() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(firstJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			DfDbVariant result = getItemAt(m_nLowerBound);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(firstJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(firstJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Reads the item at the upper bound, subscript 2 for a 3-item list; on an empty list the
	 * subscript is -1, which fails the lower-bound check.
	 */
	@Override
	public DfDbVariant last() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(lastJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			DfDbVariant result = getItemAt(m_nUpperBound);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(lastJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(lastJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * The array is always one-dimensional, so this returns the constant 1.
	 */
	@Override
	public int getDimensions() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(dimensionsJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int result = 1;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(dimensionsJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(dimensionsJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Items are read from this list on every access, not from a copy.
	 */
	private IDfList m_array;
	/**
	 * Element type code taken from the list, used by getItemAt to choose a getter.
	 */
	private int m_type;
	/**
	 * Together with m_nUpperBound, the inclusive bounds used by verifyIndex, first and last.
	 */
	private int m_nLowerBound;
	private int m_nUpperBound;
	/**
	 * Static join point parts, one per traced member, passed to Factory.makeJP whenever a traced
	 * call builds its join point.
	 */
	private static JoinPoint.StaticPart constructorJp;
	private static JoinPoint.StaticPart lboundJp;
	private static JoinPoint.StaticPart uboundJp;
	private static JoinPoint.StaticPart lowerBoundJp;
	private static JoinPoint.StaticPart upperBoundJp;
	private static JoinPoint.StaticPart getItemAtIntJp;
	private static JoinPoint.StaticPart getItemAtVariantJp;
	private static JoinPoint.StaticPart firstJp;
	private static JoinPoint.StaticPart lastJp;
	private static JoinPoint.StaticPart dimensionsJp;
	private static JoinPoint.StaticPart verifyIndexJp;
	static {
		initJoinPoints();
	}

	/**
	 * Member names, parameter names and types are written here as plain strings, so they do not
	 * follow a rename or a signature change by themselves and have to be edited to match.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("DfDbArray.java", com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray.class);
		lboundJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "lbound",
				"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
				"", "", "", "int"), 37);
		uboundJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "ubound",
				"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
				"", "", "", "int"), 45);
		// The constructor part uses the initialization kind with makeConstructorSig, while the
		// other parts are method-execution parts built with makeMethodSig.
		constructorJp = factory.makeSJP("initialization", factory
				.makeConstructorSig(
						"1",
						"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
						"com.seldevia.fc.common.IDfList", "list", ""), 26);
		lowerBoundJp = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"getLowerBound",
						"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
						"", "", "", "int"), 54);
		upperBoundJp = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"getUpperBound",
						"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
						"", "", "", "int"), 63);
		getItemAtIntJp = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"getItemAt",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
										"int", "i", "",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 75);
		getItemAtVariantJp = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"getItemAt",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant",
										"v", "",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 127);
		firstJp = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"first",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
										"", "", "",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 137);
		lastJp = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"last",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
										"", "", "",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 147);
		dimensionsJp = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getDimensions",
								"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
								"", "", "", "int"), 157);
		// This signature also names DfDbRuntimeException, matching the throws clause of
		// verifyIndex.
		verifyIndexJp = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"2",
										"verifyIndex",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray",
										"int", "n",
										"com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException",
										"int"), 173);
	}
}
