/*
 * Builds AcsSortParameter values for ACS and BOCS server entries: getAcsParameter and
 * getBocsParameter each wrap an info object, its server name and a TypeComparable. ACS entries get
 * a TypeComparable tagged 1, holding an AcsInfoComparable made from the preferred protocol index
 * and the entry's own protocol index. BOCS entries get tag 0 and a BocsInfoComparableImpl, which
 * compares a three-int array. Each method body runs between calls into TracingAspect that happen
 * only while BaseTracingAspect.ajc$if$2baad72c() is true. Each traced member uses a static join
 * point part that ajc$preClinit fills, and the static initializer runs it before any member can be
 * used.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.util.BaseComparator;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every member reports before, after-returning and after-throwing events to the tracing aspect.
public final class AcsInfoSortUtils
{
	/**
	 * There is one static join point part per traced member: tjp_0 is getAcsInfoComparable, tjp_1
	 * is getAcsParameter, tjp_2 is getBocsParameter and tjp_3 is the constructor; they stay null
	 * until ajc$preClinit runs.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;

	static {
		// This must run first in class initialization, because every traced member passes these
		// parts to Factory.makeJP and would otherwise pass null.
		ajc$preClinit();
	}

	/**
	 * Pairs the caller's preferred protocol index with the entry's own protocol index in a new
	 * AcsInfoComparable. A null acsInfo fails with NullPointerException at getProtocolIndex; that
	 * exception is reported to the aspect and rethrown.
	 */
	public static AcsInfoComparable getAcsInfoComparable(AcsInfo acsInfo, int preferenceProtocolIndex) {
		// The join point is built lazily and at most once per call: whichever tracing step runs
		// first creates it and later steps reuse it, so no JoinPoint is made while tracing is off.
		JoinPoint point = null;
		try {
			// The tracing flag is checked again before each event rather than once, so a change of
			// the flag during the call only affects the events that follow.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, null, null, acsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The preferred index comes first and the entry's own protocol index second.
			AcsInfoComparable acsInfoComparable = new AcsInfoComparable(preferenceProtocolIndex, acsInfo.getProtocolIndex());
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, null, null, acsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsInfoComparable, point);
			}
			return acsInfoComparable;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, null, null, acsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Wraps acsInfo and its server name in an AcsSortParameter whose TypeComparable carries tag 1
	 * and the AcsInfoComparable from getAcsInfoComparable.
	 */
	public static AcsSortParameter<IAcsServerBaseInfo, TypeComparable> getAcsParameter(
			AcsInfo acsInfo, int preferenceProtocolIndex) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, null, null, acsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// This goes through the public traced method, so with tracing on, that method's before
			// and after events are nested inside this method's own events.
			AcsInfoComparable acsInfoComparable = getAcsInfoComparable(acsInfo, preferenceProtocolIndex);
			AcsSortParameter<IAcsServerBaseInfo, TypeComparable> acsParam = new AcsSortParameter(
					acsInfo, acsInfo.getServerName(), new TypeComparable(1, acsInfoComparable));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, null, null, acsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsParam, point);
			}
			return acsParam;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, null, null, acsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Has the same shape as getAcsParameter but works on BocsInfo: the TypeComparable carries tag
	 * 0, and its comparable also takes the entry's network location index. For example, network
	 * location 2, preferred protocol 1 and entry protocol 3 give the array {2, 1, 3}.
	 */
	public static AcsSortParameter<IAcsServerBaseInfo, TypeComparable> getBocsParameter(
			BocsInfo bocsInfo, int preferenceProtocolIndex) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, null, null, bocsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The argument order fixes the array order seen by compareTo: network location index
			// first, then the preferred index, then the entry's protocol index.
			BocsInfoComparableImpl bocsInfoComparableImpl = new BocsInfoComparableImpl(bocsInfo.getNetworkLocationIndex(),
					preferenceProtocolIndex, bocsInfo.getProtocolIndex());
			AcsSortParameter<IAcsServerBaseInfo, TypeComparable> acsParam = new AcsSortParameter(
					bocsInfo, bocsInfo.getServerName(), new TypeComparable(0, bocsInfoComparableImpl));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, null, null, bocsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsParam, point);
			}
			return acsParam;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, null, null, bocsInfo, Conversions.intObject(preferenceProtocolIndex));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * The constructor is private, so the class is only used through its static methods; its body
	 * holds nothing but tracing.
	 */
	private AcsInfoSortUtils() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				// Constructors report after-returning through the variant that takes no return
				// value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Fills the four static parts from method and constructor signatures given as strings; the
	 * aspect receives whatever class, name, parameter and return types these strings state.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("AcsInfoSortUtils.java", AcsInfoSortUtils.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getAcsInfoComparable",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo:int", "acsInfo:preferenceProtocolIndex",
				"", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable"), 14);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getAcsParameter",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo:int", "acsInfo:preferenceProtocolIndex",
				"", "com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter"), 19);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getBocsParameter",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils",
				"com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo:int",
				"bocsInfo:preferenceProtocolIndex", "",
				"com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter"), 26);
		// The constructor is described as an initialization join point rather than a method
		// execution.
		ajc$tjp_3 = factory.makeSJP("initialization",
				factory.makeConstructorSig("2",
				"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils", "", "", ""), 46);
	}

	private static class BocsInfoComparableImpl implements Comparable<BocsInfoComparableImpl>
	{
		/**
		 * This array always has length three and is set only in the constructor, so both arrays
		 * passed to compareIntArraysSameLength have the same length.
		 */
		private final int m_array[];
		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;

		static {
			// Runs the nested class's own ajc$preClinit, separate from the outer one, because this
			// class keeps its own join point parts.
			ajc$preClinit();
		}

		private BocsInfoComparableImpl(int networkLocationIndex, int preferenceProtocolIndex, int protocolIndex) {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						// The three int arguments are boxed into an Object array for the join
						// point.
						point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
							Conversions.intObject(networkLocationIndex), Conversions.intObject(preferenceProtocolIndex), Conversions.intObject(protocolIndex)
						});
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				m_array = (new int[] {
					networkLocationIndex, preferenceProtocolIndex, protocolIndex
				});
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
							Conversions.intObject(networkLocationIndex), Conversions.intObject(preferenceProtocolIndex), Conversions.intObject(protocolIndex)
						});
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
							Conversions.intObject(networkLocationIndex), Conversions.intObject(preferenceProtocolIndex), Conversions.intObject(protocolIndex)
						});
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		/**
		 * Hands the whole comparison to BaseComparator.compareIntArraysSameLength on the two
		 * arrays. A null other fails at other.m_array with NullPointerException, which is reported
		 * and rethrown.
		 */
		@Override
		public int compareTo(BocsInfoComparableImpl other) {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this, other);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				int result = BaseComparator.compareIntArraysSameLength(m_array, other.m_array);
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					// The int result is boxed only when tracing is on, since the after-returning
					// call takes an Object.
					Object boxedResult = Conversions.intObject(result);
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this, other);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
				}
				return result;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this, other);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		/**
		 * Here tjp_0 is compareTo and tjp_1 is the constructor, the reverse of the order in which
		 * they appear in the class body.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("AcsInfoSortUtils.java", BocsInfoComparableImpl.class);
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "compareTo",
					"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils$BocsInfoComparableImpl",
					"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils$BocsInfoComparableImpl",
					"other", "", "int"), 40);
			ajc$tjp_1 = factory.makeSJP("initialization",
					factory.makeConstructorSig("2",
					"com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils$BocsInfoComparableImpl",
					"int:int:int", "networkLocationIndex:preferenceProtocolIndex:protocolIndex", ""), 35);
		}
	}
}
