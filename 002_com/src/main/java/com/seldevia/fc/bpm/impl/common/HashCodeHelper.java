/*
 * Computes int hash codes for booleans, every numeric primitive, char, Object, and arrays of each
 * of these, using a seed of 17 and a multiplier of 37 so callers can fold many fields into one
 * value. A caller starts from INITIAL_VALUE and passes the running value through combine for each
 * field in turn. Each combine multiplies by MULTIPLIER and adds the field's hash from the matching
 * hashCode overload, and each array overload runs the same loop over its elements. Every method
 * body is wrapped in calls to TracingAspect: while BaseTracingAspect.ajc$if$2baad72c() is true, a
 * join point built from one of the static ajc$tjp fields goes to a before hook, then to an
 * after-returning hook with the boxed result, or to an after-throwing hook before the exception is
 * rethrown. Those static fields are filled once by ajc$preClinit from the static initializer, and
 * the class keeps no other state; all arithmetic wraps silently on int overflow.
 */
package com.seldevia.fc.bpm.impl.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * static utility methods for hash code calculation.
 */

public final class HashCodeHelper {
    /**
     * Seed that every array overload of hashCode starts from when the array is non-null, so an
     * empty array hashes to 17 while a null array hashes to 0; callers folding fields by hand can
     * start from it in the same way.
     */
    public static final int INITIAL_VALUE = 17;
    /**
     * Factor applied to the running value in every combine overload before the next field's hash
     * is added; for example combine(17, 5) gives 17 * 37 + 5 = 634. Field order matters:
     * combine(combine(17, 1), 2) = 23312, while swapping the fields gives combine(combine(17, 2),
     * 1) = 23348.
     */
    public static final int MULTIPLIER = 37;
	/**
	 * Static join-point descriptions read by the tracing hooks, one per traced member: indices 0
	 * to 17 describe the combine overloads, 18 to 35 the hashCode overloads in the same type
	 * order, and 36 the private constructor. They stay null until ajc$preClinit assigns them.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	/**
	 * Unlike the other descriptions, this one describes object initialization rather than a method
	 * execution, and it is the only one built with makeConstructorSig.
	 */
	private static JoinPoint.StaticPart ajc$tjp_36;

    /**
     * Runs during class initialization, after the static fields above hold their default null, so
     * every ajc$tjp field is assigned before any static method of the class can execute and pass
     * it to Factory.makeJP.
     */
    static
	{
	 // Builds all thirty-seven join-point descriptions in one pass; if this threw, class
	 // initialization would fail and every later use of the class would raise an error.
	 ajc$preClinit();
	}    

    /**
     * Hidden constructor, this class is non-instantiable.
     */
    private HashCodeHelper() {
        // Created lazily and shared by all three hook calls below, so at most one join point
        // object is built per constructor run, and none at all while tracing is off.
        JoinPoint joinPoint = null;
        try {
            // The tracing guard is checked again before each hook rather than once, so each hook
            // fires only if the guard holds at that moment. When it is false, no TracingAspect
            // instance is looked up and no join point is built.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // For the initialization join point, the object under construction is passed
                    // as both the executing object and the target, and no arguments are attached
                    // because the constructor takes none.
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                // The before hook receives the join point ahead of the constructor's own work, and
                // the constructor does nothing beyond these tracing calls.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reached only when the before hook returned normally; for the constructor, the
            // after-returning hook takes no result value, unlike the method overloads, which pass
            // their boxed return value.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                // A different hook method from the one the value-returning overloads use, because
                // there is no result to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Any Throwable from the hooks themselves also lands in this handler, so a failing
            // before or after-returning hook is reported to the after-throwing hook before it
            // propagates.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                // The exception is handed to the hook first and then rethrown as the same object,
                // unless the hook throws its own exception, which would propagate instead.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a boolean into the running value: true adds 1 and false adds 0, so combine(17, true) =
     * 17 * 37 + 1 = 630 and combine(17, false) = 629.
     */
    public static int combine(int result, boolean field) {
        // Shared by the before, after-returning and after-throwing hooks of this call; it is built
        // at most once, and only when the tracing guard holds.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Both arguments are boxed through Conversions so the join point can expose
                    // them as objects; the static part ajc$tjp_0 identifies this overload to the
                    // aspect.
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(result),
                            Conversions.booleanObject(field));
                }
                // Runs before the hash is computed, so the hook sees the arguments but not the
                // result.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Delegates the field's hash to hashCode(boolean); with tracing on, that inner call
            // fires its own hooks nested between this call's before and after-returning hooks.
            // Overflow wraps: combine(Integer.MAX_VALUE, false) multiplies out to a value that
            // wraps to 2147483611.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only for the hook; the method returns the primitive combined
                // value.
                Object returned = Conversions.intObject(combined);
                // The join point is normally already built by the before hook; this branch covers
                // the case where the guard was false before the computation and true after it.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(result),
                            Conversions.booleanObject(field));
                }
                // The after-returning hook receives the boxed result along with the join point,
                // and it runs only if computing the hash did not throw.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            // Also entered when one of the hooks above throws, not only when the computation
            // fails, so the after-throwing hook can see exceptions raised by tracing itself.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(result),
                            Conversions.booleanObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // After the hook returns, the caught Throwable is rethrown as is, so callers see the
            // same exception they would see with tracing off.
            throw e;
        }
    }

    /**
     * Folds an int by adding it unchanged after the multiply; combine(630, 2) = 630 * 37 + 2 =
     * 23312, which is the second step when hashing new int[] {1, 2}.
     */
    public static int combine(int result, int field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_1 marks this as the int overload, and both values are boxed with
                    // Conversions.intObject.
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(result),
                            Conversions.intObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // hashCode(int) returns its argument, so the field contributes exactly its value; a
            // negative field lowers the sum, so combine(17, -1) = 628.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(result),
                            Conversions.intObject(field));
                }
                // Same hook as in the other value-returning overloads; the boxed combined value is
                // the only place the aspect can read the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(result),
                            Conversions.intObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a char by its unsigned UTF-16 code unit value; combine(17, 'A') = 629 + 65 = 694.
     */
    public static int combine(int result, char field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_2 identifies the char overload, and the char argument is boxed with
                    // Conversions.charObject so the hook sees a character rather than a number.
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, Conversions.intObject(result),
                            Conversions.charObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The char widens to int without sign extension, so the char value 0xFFFF contributes
            // 65535 rather than -1.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, Conversions.intObject(result),
                            Conversions.charObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, Conversions.intObject(result),
                            Conversions.charObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a byte by its signed value, so the byte 0xFF counts as -1: combine(17, (byte) -1) =
     * 629 - 1 = 628, the same as combine(17, -1) for an int.
     */
    public static int combine(int result, byte field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_3 identifies the byte overload, and the byte argument is boxed with
                    // Conversions.byteObject.
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, Conversions.intObject(result),
                            Conversions.byteObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Because hashCode(byte) sign-extends, a byte field and an int field with equal
            // numeric values contribute the same amount.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, Conversions.intObject(result),
                            Conversions.byteObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, Conversions.intObject(result),
                            Conversions.byteObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a short by its signed value widened to int; combine(17, (short) 300) = 629 + 300 =
     * 929.
     */
    public static int combine(int result, short field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_4 identifies the short overload, and the short argument is boxed
                    // with Conversions.shortObject.
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, Conversions.intObject(result),
                            Conversions.shortObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // As in the byte overload, the sign is kept, so (short) -2 lowers the result by 2.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, Conversions.intObject(result),
                            Conversions.shortObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, Conversions.intObject(result),
                            Conversions.shortObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a long after reducing it to 32 bits with hashCode(long), which XORs the high and low
     * halves.
     */
    public static int combine(int result, long field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_5 identifies the long overload; the full 64-bit argument is boxed
                    // for the hook even though only its 32-bit fold enters the hash.
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, Conversions.intObject(result),
                            Conversions.longObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Example: 1L << 32 reduces to 1, so combine(17, 1L << 32) = 630, equal to combine(17,
            // 1); distinct longs can therefore contribute the same amount.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, Conversions.intObject(result),
                            Conversions.longObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, Conversions.intObject(result),
                            Conversions.longObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a float through its IEEE 754 bit pattern rather than its numeric value.
     */
    public static int combine(int result, float field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_6 identifies the float overload, and the float argument is boxed
                    // with Conversions.floatObject.
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, Conversions.intObject(result),
                            Conversions.floatObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Because bits are used, 0.0f adds 0 while -0.0f adds Integer.MIN_VALUE, so
            // combine(17, -0.0f) wraps to -2147483019. Every NaN contributes the same canonical
            // NaN bits, matching Float.equals rather than ==.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, Conversions.intObject(result),
                            Conversions.floatObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, Conversions.intObject(result),
                            Conversions.floatObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a double through Double.doubleToLongBits and then the long XOR fold, so with tracing
     * on two hashCode executions nest inside this one.
     */
    public static int combine(int result, double field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_7 identifies the double overload, and the double argument is boxed
                    // with Conversions.doubleObject.
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(result),
                            Conversions.doubleObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // For 1.0 the bits are 0x3FF0000000000000, which fold to 1072693248, so combine(17,
            // 1.0) = 629 + 1072693248 = 1072693877.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(result),
                            Conversions.doubleObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(result),
                            Conversions.doubleObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds any object by its own hashCode(), with null contributing 0. Overload selection is
     * static, so an Integer-typed argument or an array whose static type is Object lands here
     * rather than in a primitive or array overload.
     */
    public static int combine(int result, Object field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The field is passed to the join point as is, without Conversions boxing,
                    // since it is already a reference.
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // combine(17, null) = 629, and combine(17, "a") = 629 + 97 = 726 because a
            // one-character String hashes to its char value. An array passed here contributes its
            // identity hash, not its contents.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a whole boolean array as one value: the array is first hashed by content with
     * hashCode(boolean[]), and that single int is then combined like any other field.
     */
    public static int combine(int result, boolean[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The array reference itself is the second join-point argument, so the hook
                    // sees the live array object and not a copy taken by this code.
                    joinPoint = Factory.makeJP(ajc$tjp_9, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null array contributes 0 and an empty one 17, so combine(17, (boolean[]) null) =
            // 629 but combine(17, new boolean[0]) = 646.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds an int array by content; combine(17, new int[] {1, 2}) = 629 + 23312 = 23941.
     */
    public static int combine(int result, int[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_10 identifies this overload, and its description lists the parameter
                    // type as [I.
                    joinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // With tracing on, this one call triggers nested hooks for hashCode(int[]) and, for
            // each element, for combine(int, int) and hashCode(int), which is 1 + 2n inner
            // executions for n elements.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a char array by the unsigned code units of its elements; new char[] {'A'} hashes to 17
     * * 37 + 65 = 694 before being added.
     */
    public static int combine(int result, char[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Two arrays with the same elements in the same order contribute equally, whatever
            // their identity.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a byte array by the signed values of its elements, so new byte[] {-1} hashes to 628
     * and combine(17, it) = 629 + 628 = 1257.
     */
    public static int combine(int result, byte[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Length matters: new byte[] {0} hashes to 629 while new byte[0] hashes to 17, so
            // trailing zeros still change the result.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a short array the same way, with one combine step per element through the short
     * overload.
     */
    public static int combine(int result, short[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Cost is linear in the array length, since hashCode(short[]) visits every element on
            // each call and nothing is cached between calls.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a long array after folding each element to 32 bits, so new long[] {1L << 32} and new
     * int[] {1} both hash to 630.
     */
    public static int combine(int result, long[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The element folds happen inside hashCode(long[]); this overload sees only the
            // finished array hash.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a float array by the bit patterns of its elements, so arrays that differ only in the
     * sign of a zero contribute differently.
     */
    public static int combine(int result, float[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each element passes through three traced calls, combine(int, float), hashCode(float)
            // and hashCode(int), so with tracing on n elements add 3n inner executions plus one
            // for the array itself.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds a double array, with each element taken through Double.doubleToLongBits and then
     * folded to 32 bits.
     */
    public static int combine(int result, double[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // new double[] {1.0} hashes to 629 + 1072693248 = 1072693877 before this call
            // multiplies the running value and adds it.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Folds an Object array by element hashes; elements that are themselves arrays contribute
     * their identity hash, since hashCode(Object[]) routes every element through the Object
     * overload.
     */
    public static int combine(int result, Object[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Here the array is the second of two arguments, so it goes to makeJP directly
                    // without the cast that hashCode(Object[]) needs.
                    joinPoint = Factory.makeJP(ajc$tjp_17, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // new Object[] {null, "a"} hashes to (17 * 37 + 0) * 37 + 97 = 23370, so combine(17,
            // it) = 629 + 23370 = 23999.
            int combined = result * MULTIPLIER + hashCode(field);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(combined);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return combined;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, null, null, Conversions.intObject(result), field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Maps true to 1 and false to 0, so a boolean field shifts a combined hash by at most one.
     */
    public static int hashCode(boolean field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // ajc$tjp_18 is the first of the hashCode descriptions; this join point
                    // carries a single boxed argument and null for both the executing object and
                    // the target, as suits a static method.
                    joinPoint = Factory.makeJP(ajc$tjp_18, (Object) null, (Object) null,
                            Conversions.booleanObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = field ? 1 : 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, (Object) null, (Object) null,
                            Conversions.booleanObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            // The value returned here is the value the after-returning hook was given, since no
            // step between them changes it.
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, (Object) null, (Object) null,
                            Conversions.booleanObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Identity mapping: the int is its own hash, and hashCode(float) delegates here after
     * converting the float to its bits.
     */
    public static int hashCode(int field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, (Object) null, (Object) null,
                            Conversions.intObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Every int value maps to itself, so this overload adds no collisions of its own.
            int hashCode = field;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, (Object) null, (Object) null,
                            Conversions.intObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, (Object) null, (Object) null,
                            Conversions.intObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the char's code unit as a non-negative int from 0 to 65535.
     */
    public static int hashCode(char field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, (Object) null, (Object) null,
                            Conversions.charObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Widening a char never produces a negative int, which is why this result can differ
            // from the byte and short overloads for the same bit pattern.
            int hashCode = field;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, (Object) null, (Object) null,
                            Conversions.charObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, (Object) null, (Object) null,
                            Conversions.charObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the byte sign-extended, in the range -128 to 127.
     */
    public static int hashCode(byte field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, (Object) null, (Object) null,
                            Conversions.byteObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Sign extension keeps the numeric value, so (byte) 0x80 yields -128.
            int hashCode = field;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, (Object) null, (Object) null,
                            Conversions.byteObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, (Object) null, (Object) null,
                            Conversions.byteObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the short sign-extended, in the range -32768 to 32767.
     */
    public static int hashCode(short field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, (Object) null, (Object) null,
                            Conversions.shortObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The widening conversion keeps the numeric value, so (short) -1 yields -1 and not
            // 65535.
            int hashCode = field;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, (Object) null, (Object) null,
                            Conversions.shortObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, (Object) null, (Object) null,
                            Conversions.shortObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reduces a long to an int by XOR-ing its upper 32 bits into its lower 32 bits and keeping the
     * low half, the same result Long.hashCode gives.
     */
    public static int hashCode(long field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, (Object) null, (Object) null,
                            Conversions.longObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The unsigned shift keeps the sign bit from spreading: for -1L the shifted value is
            // 0x00000000FFFFFFFF, the XOR is 0xFFFFFFFF00000000, and the cast keeps 0. Any long
            // whose two halves are equal also hashes to 0.
            int hashCode = (int) (field ^ (field >>> 32));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, (Object) null, (Object) null,
                            Conversions.longObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, (Object) null, (Object) null,
                            Conversions.longObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a float by its raw bits from Float.floatToIntBits, passed on to hashCode(int).
     */
    public static int hashCode(float field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, (Object) null, (Object) null,
                            Conversions.floatObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // floatToIntBits turns 1.0f into 1065353216 and -0.0f into Integer.MIN_VALUE, and
            // collapses every NaN to one bit pattern, so floats with the same bits hash alike.
            int hashCode = hashCode(Float.floatToIntBits(field));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, (Object) null, (Object) null,
                            Conversions.floatObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, (Object) null, (Object) null,
                            Conversions.floatObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a double through Double.doubleToLongBits and then the long fold, matching
     * Double.hashCode.
     */
    public static int hashCode(double field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, (Object) null, (Object) null,
                            Conversions.doubleObject(field));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Example: 1.0 becomes 0x3FF0000000000000, whose halves 0x3FF00000 and 0 are XORed to
            // give 1072693248; 0.0 gives 0, but -0.0 gives Integer.MIN_VALUE.
            int hashCode = hashCode(Double.doubleToLongBits(field));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, (Object) null, (Object) null,
                            Conversions.doubleObject(field));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, (Object) null, (Object) null,
                            Conversions.doubleObject(field));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Null-tolerant object hash: null maps to 0 and anything else to its own hashCode(), so the
     * result is only as stable as that object's implementation.
     */
    public static int hashCode(Object field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The object itself becomes the single join-point argument, and null is passed
                    // through as null.
                    joinPoint = Factory.makeJP(ajc$tjp_26, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // An exception thrown by field.hashCode() is caught below, reported to the
            // after-throwing hook when tracing is on, and rethrown.
            int hashCode = (field == null ? 0 : field.hashCode());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a boolean array by content in element order: null gives 0, an empty array 17, and new
     * boolean[] {true, false} gives (17 * 37 + 1) * 37 + 0 = 23310.
     */
    public static int hashCode(boolean[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            // A null array hashes to 0, like a null object in hashCode(Object), so null and an
            // empty array stay distinct (0 versus 17).
            if (field == null) {
                hashCode = 0;
            }
            else {
                // Seeding with INITIAL_VALUE rather than 0 makes leading false elements count:
                // with a 0 seed, {false, true} and {true} would both hash to 1, but here they give
                // 23274 and 630.
                hashCode = INITIAL_VALUE;
                // Elements are visited from index 0 upward, and each earlier element is multiplied
                // by 37 once more than the next, so reversing the array generally changes the
                // result.
                for (int i = 0; i < field.length; i++) {
                    // Each step goes through the traced combine(int, boolean), so the running
                    // value is the same as a caller would get by folding the elements by hand.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes an int array by content; new int[] {1, 2} runs 17, then 17 * 37 + 1 = 630, then 630 *
     * 37 + 2 = 23312.
     */
    public static int hashCode(int[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            // The null check comes before reading length, so a null array yields 0 instead of a
            // NullPointerException.
            if (field == null) {
                hashCode = 0;
            }
            else {
                // Every array overload uses the same seed, so a one-element int array {v} and a
                // one-element long array {v} hash equally when v fits in an int and is
                // non-negative.
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // There is no overflow check: with many elements the value wraps modulo 2 to
                    // the 32 and can turn negative.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a char array by its code units; the characters of "ab" give (629 + 97) * 37 + 98 =
     * 26960, which differs from String.hashCode for the same text because the seed and multiplier
     * differ.
     */
    public static int hashCode(char[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            if (field == null) {
                hashCode = 0;
            }
            else {
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // The char overload of combine is chosen statically from the element type, so
                    // no sign extension occurs at any step.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a byte array by signed element values; new byte[] {1, -1} gives 630 * 37 - 1 = 23309.
     */
    public static int hashCode(byte[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            if (field == null) {
                hashCode = 0;
            }
            else {
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // Each byte is sign-extended, so an element 0x80 contributes -128 at its step,
                    // not 128.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a short array by signed element values, with the same seed and multiplier as the
     * other array overloads.
     */
    public static int hashCode(short[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            if (field == null) {
                hashCode = 0;
            }
            else {
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // A short array and an int array holding the same numbers hash equally, since
                    // both combine overloads add the value unchanged.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a long array after folding each element to 32 bits; new long[] {-1L} gives 17 * 37 +
     * 0 = 629, the same as new long[] {0L}.
     */
    public static int hashCode(long[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            if (field == null) {
                hashCode = 0;
            }
            else {
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // Per element this runs combine(int, long) and hashCode(long), each traced on
                    // its own when tracing is on.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a float array by element bit patterns; new float[] {1.0f} gives 629 + 1065353216 =
     * 1065353845.
     */
    public static int hashCode(float[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            if (field == null) {
                hashCode = 0;
            }
            else {
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // Elements are not compared numerically: two arrays whose elements are == can
                    // still hash differently when one holds 0.0f and the other -0.0f.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes a double array through Double.doubleToLongBits and the long fold for each element;
     * new double[] {0.0} gives 629.
     */
    public static int hashCode(double[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, null, null, field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            if (field == null) {
                hashCode = 0;
            }
            else {
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // Each element costs three traced calls here, combine(int, double),
                    // hashCode(double) and hashCode(long), so with tracing on n elements add 3n
                    // inner executions.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, null, null, field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, null, null, field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes an Object array one level deep: each element goes through combine(int, Object) and so
     * through its own hashCode(), with null elements contributing 0.
     */
    public static int hashCode(Object[] field) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // the array is passed as a single argument, not as the argument list
                    joinPoint = Factory.makeJP(ajc$tjp_35, (Object) null, (Object) null, (Object) field);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int hashCode = 0;
            if (field == null) {
                hashCode = 0;
            }
            else {
                hashCode = INITIAL_VALUE;
                for (int i = 0; i < field.length; i++) {
                    // Because field[i] has static type Object, an element that is itself an int[]
                    // or Object[] adds its identity hash rather than a content hash, so two outer
                    // arrays with equal nested contents can hash differently.
                    hashCode = combine(hashCode, field[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(hashCode);
                if (joinPoint == null) {
                    // The same cast form appears in all three join-point builds, so every hook
                    // receives the array as one argument.
                    joinPoint = Factory.makeJP(ajc$tjp_35, (Object) null, (Object) null, (Object) field);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return hashCode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, (Object) null, (Object) null, (Object) field);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

	/**
	 * Builds every static join-point description from one Factory bound to this class and its
	 * source file name; the static initializer calls it once, before any method can read these
	 * fields.
	 */
	private static void ajc$preClinit() {		
		// The file name and class given here are recorded with each description built from this
		// factory.
		Factory factory = new Factory("HashCodeHelper.java", HashCodeHelper.class); //$NON-NLS-1$
		// Each description pairs the join-point kind with a method signature: the modifiers "9"
		// mean public and static (1 plus 8 in java.lang.reflect.Modifier), followed by the name,
		// the declaring type, and the colon-separated parameter types and names, with the return
		// type last.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:boolean", "result:field", "", "int"), 52);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:int", "result:field", "", "int"), 57);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:char", "result:field", "", "int"), 62);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:byte", "result:field", "", "int"), 67);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:short", "result:field", "", "int"), 72);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:long", "result:field", "", "int"), 77);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:float", "result:field", "", "int"), 82);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:double", "result:field", "", "int"), 87);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:java.lang.Object", "result:field", "", "int"), 92);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[Z", "result:field", "", "int"), 97);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[I", "result:field", "", "int"), 102);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[C", "result:field", "", "int"), 107);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[B", "result:field", "", "int"), 112);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[S", "result:field", "", "int"), 117);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[J", "result:field", "", "int"), 122);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[F", "result:field", "", "int"), 127);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[D", "result:field", "", "int"), 132);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// This is the last combine description; the assignment order here must stay aligned with
		// the ajc$tjp index that each method passes to Factory.makeJP, or the hooks would report
		// the wrong overload.
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "combine", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int:[Ljava.lang.Object;", "result:field", "", "int"), 137);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// The hashCode descriptions start here; each takes a single parameter named field, so each
		// type list holds one entry.
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "boolean", "field", "", "int"), 143);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "int", "field", "", "int"), 148);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "char", "field", "", "int"), 153);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "byte", "field", "", "int"), 158);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "short", "field", "", "int"), 163);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "long", "field", "", "int"), 168);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "float", "field", "", "int"), 173);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "double", "field", "", "int"), 178);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "java.lang.Object", "field", "", "int"), 183);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[Z", "field", "", "int"), 188);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[I", "field", "", "int"), 200);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[C", "field", "", "int"), 212);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[B", "field", "", "int"), 224);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[S", "field", "", "int"), 236);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[J", "field", "", "int"), 248);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[F", "field", "", "int"), 260);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[D", "field", "", "int"), 272);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// Index 35 is read only by hashCode(Object[]).
		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hashCode", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "[Ljava.lang.Object;", "field", "", "int"), 284);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// The constructor's description uses the kind "initialization" and makeConstructorSig with
		// modifiers "2", which means private in java.lang.reflect.Modifier.
		ajc$tjp_36 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.bpm.impl.common.HashCodeHelper", "", "", ""), 44);		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
