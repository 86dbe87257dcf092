/*
 * Classifies a server version string into one of three ordered constants, BELOW5, BELOW52 and
 * MODERN, by comparing it as a SoftwareVersion against the thresholds "5" and "5.2". The static
 * initializer creates the constants in that order, and the private constructor gives each the next
 * value of the shared nextOrdinal counter, so their ordinals are 0, 1 and 2. compareTo, equals and
 * hashCode all work from that ordinal alone. valueOf maps null to BELOW5, and the traced methods
 * report entry, return and exceptions to TracingAspect while tracing is enabled.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Enumerate/remember the different versions of FT server that DFC currently cares about.
 */
public class DfFtServerVersion {
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private final String versionString;
	/**
	 * Position in creation order; the only state used for ordering, equality and hashing.
	 */
	private final int ordinal;
	/**
	 * Shared counter advanced by the constructor; it is only touched during static initialization,
	 * which the JVM runs once under the class-initialization lock.
	 */
	private static int nextOrdinal;
	public static final DfFtServerVersion BELOW5;
	public static final DfFtServerVersion BELOW52;
	public static final DfFtServerVersion MODERN;

	private DfFtServerVersion(String versionString) {
		String versionStringArg = versionString;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, versionStringArg);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Post-increment hands out the current value first, so the first constant gets 0 and
			// the counter ends at 3.
			this.ordinal = nextOrdinal++;
			this.versionString = versionString;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, versionStringArg);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, versionStringArg);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the label given at construction, for example "ServerBelow52", not the numeric
	 * version that was classified.
	 */
	public String toString() {
		return this.versionString;
	}

	/**
	 * Takes Object and casts it, so a non-DfFtServerVersion argument throws ClassCastException and
	 * null throws NullPointerException. Subtraction cannot overflow because ordinals are 0 to 2;
	 * for example MODERN.compareTo(BELOW5) = 2 - 0 = 2, a positive value meaning "newer".
	 */
	public int compareTo(Object object) {
		Object objectArg = object;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectArg);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			int result = this.ordinal - ((DfFtServerVersion) object).ordinal;
			int oneRes = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectArg);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(oneRes), joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectArg);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * The instanceof test returns false for null and foreign types before compareTo can throw.
	 * Since only three instances exist, equal ordinals mean the same constant.
	 */
	public boolean equals(Object other) {
		Object otherArg = other;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, otherArg);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			boolean oneRes = false;
			boolean result;
			if (other instanceof DfFtServerVersion) {
				result = compareTo(other) == 0;
				oneRes = result;
			} else {
				result = false;
				oneRes = result;
			}
			boolean tracedResult = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, otherArg);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(tracedResult), joinPoint);
			}
			return oneRes;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, otherArg);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Consistent with equals because both depend only on the ordinal.
	 */
	public int hashCode() {
		return this.ordinal;
	}

	/**
	 * Buckets by strict "below" comparisons: anything comparing lower than "5" is BELOW5, anything
	 * else lower than "5.2" is BELOW52, and the rest is MODERN. So a string comparing equal to "5"
	 * yields BELOW52, and one equal to "5.2" yields MODERN.
	 */
	public static DfFtServerVersion valueOf(String versionStringFromDFC) {
		String versionArg = versionStringFromDFC;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null, versionArg);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			DfFtServerVersion result;
			// Null is classed as the oldest bucket without being parsed.
			if (versionStringFromDFC == null) {
				result = BELOW5;
			} else {
				// Any exception from parsing the string propagates to the caller after the tracing
				// hook reports it.
				SoftwareVersion actualVersion = new SoftwareVersion(versionStringFromDFC);
				// Both thresholds are rebuilt on each call; the comparisons below depend on their
				// order, "5" first, then "5.2".
				SoftwareVersion FOUR_FIVE = new SoftwareVersion("5");
				SoftwareVersion FIVE_TWO = new SoftwareVersion("5.2");
				if (actualVersion.compareTo(FOUR_FIVE) < 0) {
					result = BELOW5;
				} else {
					if (actualVersion.compareTo(FIVE_TWO) < 0) {
						result = BELOW52;
					} else {
						result = MODERN;
					}
				}
			}
			DfFtServerVersion secondRes = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null, versionArg);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(secondRes, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null, versionArg);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	static {
		try {
			Factory factory = new Factory("DfFtServerVersion.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtServerVersion"));
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "valueOf", "com.seldevia.fc.client.fulltext.internal.DfFtServerVersion",
							"java.lang.String:", "versionStringFromDFC:", "",
							"com.seldevia.fc.client.fulltext.internal.DfFtServerVersion"),
					51);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.fulltext.internal.DfFtServerVersion",
							"java.lang.Object:", "other:", "", "boolean"),
					33);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.client.fulltext.internal.DfFtServerVersion",
							"java.lang.Object:", "o:", "", "int"),
					27);
			// The join point descriptors are assigned before the constants are built, because the
			// constructor reads ajc$tjp_0 when tracing is active.
			ajc$tjp_0 = factory.makeSJP("initialization",
					factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtServerVersion",
							"java.lang.String:", "versionString:", ""),
					13);

			// The creation order of the next three lines fixes the ordinals, so reordering them
			// changes compareTo results and which constant counts as newer.
			nextOrdinal = 0;
			BELOW5 = new DfFtServerVersion("ServerBelow5");
			BELOW52 = new DfFtServerVersion("ServerBelow52");
			MODERN = new DfFtServerVersion("ServerModern");
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
