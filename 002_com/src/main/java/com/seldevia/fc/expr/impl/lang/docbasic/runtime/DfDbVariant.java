/*
 * Models a dynamically typed script value: an integer type code kept in m_type, a set of shared
 * constant values, conversions to Java primitives, strings and dates, the operators of the
 * expression language, and static factories that wrap Java values in concrete subclasses.
 * Subclasses supply the primitive conversions and the type-specific operators. The operators
 * implemented here convert both operands through toDbLong, toDbDouble or toString, compute in
 * plain Java and wrap the result with a createVariant overload. Several operators short-circuit to
 * the shared NULL when the right operand is null-typed, while or, and and imp compute a result
 * from the left operand instead. Every method and the constructor run their body between before,
 * afterReturning and afterThrowing calls on TracingAspect, made only while BaseTracingAspect's
 * guard returns true, using static join point descriptors that the static initializer builds
 * before it creates the shared constants.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.IDfDbVariant;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Concrete subclasses must implement every abstract conversion and operator. The base class
 * derives what it can from those: notEqual from equal, lessEqual from greaterThan, greaterEqual
 * from lessThan and isNot from is and not. A subclass that changes equal, lessThan, greaterThan or
 * not therefore also changes the derived operators without touching them.
 */
public abstract class DfDbVariant implements IDfDbVariant {
    /**
     * Type codes stored in m_type and returned by getType. Several methods compare against the
     * numeric literals rather than these names: 1 in xor, imp, eqv, or and and, 7 in isDate, 8 in
     * like, and the case labels of eqv. Renumbering a constant would leave those literal checks
     * pointing at a different type, so the codes must stay fixed.
     */
    public static final int T_EMPTY = 0;
    /**
     * Code 1: a right operand carrying this code makes xor and eqv return NULL at once, and makes
     * or, and and imp take their special single-operand paths.
     */
    public static final int T_NULL = 1;
    public static final int T_INTEGER = 2;
    public static final int T_LONG = 3;
    public static final int T_SINGLE = 4;
    public static final int T_DOUBLE = 5;
    public static final int T_CURRENCY = 6;
    /**
     * Code 7: isDate compares m_type with this value directly, so only variants constructed with
     * this code count as dates.
     */
    public static final int T_DATE = 7;
    /**
     * Code 8: like treats a right operand with this code as a pattern; any other non-null right
     * operand is compared as plain text.
     */
    public static final int T_STRING = 8;
    public static final int T_OBJECT = 9;
    public static final int T_ERROR = 10;
    public static final int T_BOOLEAN = 11;
    public static final int T_VARIANT = 12;
    public static final int T_DATAOBJ = 13;

    /**
     * Shared instances built once in the static block. Factories and operators hand out these same
     * references, for example createVariant(boolean) never allocates and xor returns NULL itself,
     * so a change to the state of one would be seen by every holder.
     */
    public static final DfDbVariant NULL;
    public static final DfDbVariant EMPTY;
    /**
     * A DfDbLongVariant holding 0. createVariant(short) returns it for a zero argument, so a zero
     * short comes back long-typed rather than as a new integer variant.
     */
    public static final DfDbVariant ZERO;
    /**
     * A DfDbLongVariant holding -1, built in the static block right after ZERO.
     */
    public static final DfDbVariant MINUS_ONE;
    /**
     * FALSE and TRUE are the only values createVariant(boolean) returns, and notEqual, lessEqual
     * and greaterEqual return them for every non-null outcome, so those boolean results can be
     * compared by reference.
     */
    public static final DfDbVariant FALSE;
    public static final DfDbVariant TRUE;
    /**
     * Built from DfDbNothingVariant in the static block, last of the shared constants.
     */
    public static final DfDbVariant NOTHING;

    /**
     * Type code from the T_ constants, written once by the constructor and read by getType and
     * isDate; no method in this class writes it afterwards.
     */
    protected int m_type;

    /**
     * Descriptor for createVariant(boolean). Each ajc$tjp_ field is set once by initJoinPoints and
     * read whenever its method builds a JoinPoint for tracing, so the static block must fill them
     * before any traced code can run.
     */
    private static StaticPart ajc$tjp_0;

    /**
     * Descriptor for createVariant(short). The fields sort by name as text, so ajc$tjp_10 follows
     * ajc$tjp_1 here; the numeric suffix, not the position, links a field to its method.
     */
    private static StaticPart ajc$tjp_1;

    /**
     * Descriptor for createLongVariant(double).
     */
    private static StaticPart ajc$tjp_10;

    /**
     * Descriptor for createDateVariant(String).
     */
    private static StaticPart ajc$tjp_11;

    /**
     * Descriptor for createDateVariant(String, boolean).
     */
    private static StaticPart ajc$tjp_12;

    /**
     * Descriptor for createDateVariant(long).
     */
    private static StaticPart ajc$tjp_13;

    /**
     * Descriptor for createDateVariant(double).
     */
    private static StaticPart ajc$tjp_14;

    /**
     * Descriptor for createDateVariant(Date).
     */
    private static StaticPart ajc$tjp_15;

    /**
     * Descriptor for createDateVariant(IDfTime).
     */
    private static StaticPart ajc$tjp_16;

    /**
     * Descriptor for now().
     */
    private static StaticPart ajc$tjp_17;

    /**
     * Descriptor for dateNow().
     */
    private static StaticPart ajc$tjp_18;

    /**
     * Descriptor for timeNow().
     */
    private static StaticPart ajc$tjp_19;

    /**
     * Descriptor for createVariant(int).
     */
    private static StaticPart ajc$tjp_2;

    /**
     * Descriptor for createVariantToSize(long).
     */
    private static StaticPart ajc$tjp_20;

    /**
     * Descriptor for createVariantToSize(double), the last of the static factories; suffixes 0 to
     * 21 cover those factories.
     */
    private static StaticPart ajc$tjp_21;

    /**
     * Descriptor for toJavaDate(), the first of the instance methods; suffixes 22 to 53 cover
     * those.
     */
    private static StaticPart ajc$tjp_22;

    /**
     * Descriptor for toObject().
     */
    private static StaticPart ajc$tjp_23;

    /**
     * Descriptor for toBooleanVariant().
     */
    private static StaticPart ajc$tjp_24;

    /**
     * Descriptor for toIntegerVariant().
     */
    private static StaticPart ajc$tjp_25;

    /**
     * Descriptor for toLongVariant().
     */
    private static StaticPart ajc$tjp_26;

    /**
     * Descriptor for toSingleVariant().
     */
    private static StaticPart ajc$tjp_27;

    private static StaticPart ajc$tjp_28;

    /**
     * Descriptor for toStringVariant().
     */
    private static StaticPart ajc$tjp_29;

    /**
     * Descriptor for createVariant(float).
     */
    private static StaticPart ajc$tjp_3;

    /**
     * Descriptor for getType().
     */
    private static StaticPart ajc$tjp_30;

    /**
     * Descriptor for isTrue().
     */
    private static StaticPart ajc$tjp_31;

    /**
     * Descriptor for isFalse().
     */
    private static StaticPart ajc$tjp_32;

    /**
     * Descriptor for isNull().
     */
    private static StaticPart ajc$tjp_33;

    /**
     * Descriptor for isEmpty().
     */
    private static StaticPart ajc$tjp_34;

    /**
     * Descriptor for isNumeric().
     */
    private static StaticPart ajc$tjp_35;

    /**
     * Descriptor for isDate().
     */
    private static StaticPart ajc$tjp_36;

    /**
     * Descriptor for isObject().
     */
    private static StaticPart ajc$tjp_37;

    /**
     * Descriptor for xor(DfDbVariant).
     */
    private static StaticPart ajc$tjp_38;

    /**
     * Descriptor for imp(DfDbVariant).
     */
    private static StaticPart ajc$tjp_39;

    /**
     * Descriptor for createVariant(double).
     */
    private static StaticPart ajc$tjp_4;

    /**
     * Descriptor for eqv(DfDbVariant).
     */
    private static StaticPart ajc$tjp_40;

    /**
     * Descriptor for or(DfDbVariant).
     */
    private static StaticPart ajc$tjp_41;

    /**
     * Descriptor for and(DfDbVariant).
     */
    private static StaticPart ajc$tjp_42;

    /**
     * Descriptor for ampersand(DfDbVariant).
     */
    private static StaticPart ajc$tjp_43;

    /**
     * Descriptor for exponent(DfDbVariant).
     */
    private static StaticPart ajc$tjp_44;

    /**
     * Descriptor for mod(DfDbVariant).
     */
    private static StaticPart ajc$tjp_45;

    /**
     * Descriptor for divideBy(DfDbVariant).
     */
    private static StaticPart ajc$tjp_46;

    /**
     * Descriptor for intDivide(DfDbVariant).
     */
    private static StaticPart ajc$tjp_47;

    /**
     * Descriptor for notEqual(DfDbVariant).
     */
    private static StaticPart ajc$tjp_48;

    /**
     * Descriptor for lessEqual(DfDbVariant).
     */
    private static StaticPart ajc$tjp_49;

    /**
     * Descriptor for createVariant(String).
     */
    private static StaticPart ajc$tjp_5;

    /**
     * Descriptor for greaterEqual(DfDbVariant).
     */
    private static StaticPart ajc$tjp_50;

    /**
     * Descriptor for like(DfDbVariant).
     */
    private static StaticPart ajc$tjp_51;

    /**
     * Descriptor for is(DfDbVariant).
     */
    private static StaticPart ajc$tjp_52;

    /**
     * Descriptor for isNot(DfDbVariant).
     */
    private static StaticPart ajc$tjp_53;

    /**
     * Descriptor for the protected constructor. It is the one built with the initialization kind
     * rather than method execution, and the static block needs it before creating the shared
     * constants.
     */
    private static StaticPart ajc$tjp_54;

    /**
     * Descriptor for createVariant(IDfValue).
     */
    private static StaticPart ajc$tjp_6;

    /**
     * Descriptor for createIntegerVariant(int).
     */
    private static StaticPart ajc$tjp_7;

    /**
     * Descriptor for createIntegerVariant(long).
     */
    private static StaticPart ajc$tjp_8;

    /**
     * Descriptor for createLongVariant(long).
     */
    private static StaticPart ajc$tjp_9;

    /**
     * Truth value of this variant. isTrue, isFalse and toBooleanVariant return it directly, and
     * notEqual, lessEqual and greaterEqual read it from the result of equal, greaterThan and
     * lessThan, so each subclass's rule here decides every boolean outcome of this class.
     */
    @Override
    public abstract boolean toBoolean();

    /**
     * Returns a Java short: the Db integer kind is 16-bit in this runtime, and toIntegerVariant
     * wraps it with createVariant(short).
     */
    @Override
    public abstract short toDbInteger();

    /**
     * Returns a Java int: the Db long kind is 32-bit. xor, imp, eqv, or, and, mod and intDivide
     * call this on both operands and do their work on these int values.
     */
    @Override
    public abstract int toDbLong();

    /**
     * Float form of the value, wrapped by toSingleVariant.
     */
    @Override
    public abstract float toDbSingle();

    /**
     * Double form of the value. isNumeric treats a DfDbRuntimeException from this call as not
     * numeric, and exponent and divideBy compute with the results for both operands.
     */
    @Override
    public abstract double toDbDouble();

    /**
     * Date conversion. toJavaDate casts the returned variant to DfDbDateVariant, so an
     * implementation must return that subtype for toJavaDate to succeed.
     */
    public abstract DfDbVariant toDate();

    /**
     * Converts through toDate() and then asks the resulting date variant for a java.util.Date. If
     * toDate returns any other subtype the cast fails with ClassCastException, which the catch
     * below reports to afterThrowing before rethrowing it.
     */
    @Override
    public Date toJavaDate() {
        // Built lazily: the JoinPoint is created only inside a guarded block, and at most once per
        // call, since each later block reuses it once it is non-null.
        JoinPoint joinPoint = null;
        try {
            // Each traced block repeats the guard, so tracing can switch on or off between the
            // before and after calls of one invocation; a later block that finds the join point
            // still null builds it itself.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }
                // The before call receives the join point ahead of the body; because it sits
                // inside the try, an exception it throws also reaches the afterThrowing call
                // below.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            java.util.Date date = ((DfDbDateVariant) toDate()).toJavaDate();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }
                // The afterReturning call receives the result object together with the same join
                // point used by the before call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(date, joinPoint);
            }
            return date;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * toDate with a strict-format flag; createDateVariant(String, boolean) hands the same kind of
     * flag to DfDbDateVariant.
     */
    public abstract DfDbVariant toDate(boolean bStrictFormat);

    /**
     * Declared abstract so every subclass must supply its own text form; ampersand, like and
     * toStringVariant all build their results from it.
     */
    @Override
    public abstract java.lang.String toString();

    /**
     * In this class there is no object value, so the call always ends in TYPE_MISMATCH.
     */
    public java.lang.Object toObject() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The exception passes through the catch below, so even this deliberate failure is
            // reported to afterThrowing before it leaves the method.
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Re-wraps toBoolean() through createVariant(boolean), so the result is always the shared TRUE
     * or FALSE instance and never a new object.
     */
    public DfDbVariant toBooleanVariant() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = createVariant(toBoolean());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps toDbInteger() with createVariant(short). For 0 that returns ZERO, which is long-typed,
     * and for any other value a new DfDbIntegerVariant, so a value of 5 yields an integer variant
     * holding 5 while 0 yields the shared long zero.
     */
    public DfDbVariant toIntegerVariant() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = createVariant(toDbInteger());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps toDbLong() with createVariant(int), which allocates a new DfDbLongVariant for every
     * value, 0 included.
     */
    public DfDbVariant toLongVariant() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = createVariant(toDbLong());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps toDbSingle() in a new DfDbSingleVariant through createVariant(float).
     */
    public DfDbVariant toSingleVariant() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = createVariant(toDbSingle());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps toDbDouble() in a new DfDbDoubleVariant through createVariant(double).
     */
    public DfDbVariant toDoubleVariant() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = createVariant(toDbDouble());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps this variant's own toString() in a new DfDbStringVariant, so the text is whatever the
     * subclass's toString produces.
     */
    public DfDbVariant toStringVariant() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = createVariant(toString());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns m_type unchanged; the int is boxed with Conversions.intObject only so the
     * afterReturning call can receive it as an object.
     */
    public int getType() {
        int i;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            i = this.m_type;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinPoint);
            }
            return i;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Readable type name; is() puts the right operand's name into its TYPE_MISMATCH_OP error
     * arguments.
     */
    public abstract java.lang.String getTypeName();

    /**
     * Returns toBoolean() directly, boxed only for the afterReturning call.
     */
    public boolean isTrue() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean booleanValue = toBoolean();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(booleanValue), joinPoint);
            }
            return booleanValue;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Negation of toBoolean(); a variant whose toBoolean throws makes both isTrue and isFalse
     * throw the same exception.
     */
    public boolean isFalse() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = !toBoolean();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Fixed at false in this class. exponent, mod, divideBy, intDivide, notEqual, lessEqual,
     * greaterEqual and like call rhs.isNull() on the right operand, so the value a subtype returns
     * here decides where those operators short-circuit to NULL.
     */
    @Override
    public boolean isNull() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Fixed at false in this class.
     */
    public boolean isEmpty() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Probes toDbDouble() and discards the value: if the conversion returns, the variant counts as
     * numeric.
     */
    public boolean isNumeric() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = true;
            // Only DfDbRuntimeException counts as not numeric; any other exception escapes to the
            // outer catch, is reported to afterThrowing and rethrown instead of producing false.
            try {
                toDbDouble();
            } catch (DfDbRuntimeException e) {
                result = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * True only when m_type is 7 (T_DATE). It tests the stored code, not whether toDate could
     * convert, so a variant of another type whose text would parse as a date still reads false.
     */
    public boolean isDate() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = this.m_type == 7;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Fixed at false in this class.
     */
    public boolean isObject() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Bitwise exclusive or of both operands' toDbLong values, returned as a new long variant; for
     * example 5 xor 3 is 0101 ^ 0011 = 0110, which is 6. Boolean operands take part through their
     * own toDbLong.
     */
    public DfDbVariant xor(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            // A right operand with type code 1 yields NULL before the left operand is converted.
            // The check reads getType rather than isNull, and a null-typed left operand is handled
            // only by its own toDbLong, since this method runs on it.
            if (rhs.getType() == 1) {
                variant = NULL;
            } else {
                variant = createVariant(toDbLong() ^ rhs.toDbLong());
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Bitwise implication, computed as ~left | right on toDbLong values; for 5 imp 3, ~5 is -6 and
     * -6 | 3 is -5.
     */
    public DfDbVariant imp(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            // With a right operand of type code 1 the result is just ~left and never NULL itself;
            // for example 0 imp that value gives -1 and 5 imp it gives -6.
            if (rhs.getType() == 1) {
                variant = createVariant(~toDbLong());
            } else {
                variant = createVariant(~toDbLong() | rhs.toDbLong());
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Bitwise equivalence, computed as ~(left ^ right); for 5 eqv 3, 5 ^ 3 is 6 and ~6 is -7,
     * while any two equal operands give -1.
     */
    public DfDbVariant eqv(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            // The switch decides by the right operand's type code: 0, 2, 3, 4, 5, 7, 8, 9 and 11
            // go through toDbLong, 1 yields NULL, and 6, 10, 12, 13 or any other code fall to
            // TYPE_MISMATCH, raised before the left operand is converted.
            switch (rhs.getType()) {
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 11:
                    variant = createVariant(~(toDbLong() ^ rhs.toDbLong()));
                    break;
                case 1:
                    variant = NULL;
                    break;
                default:
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Bitwise or of both toDbLong values, returned as a new long variant; for example 5 or 3 is 7.
     */
    public DfDbVariant or(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            // With a right operand of type code 1, a zero left value gives NULL and any nonzero
            // left value comes back as a new long variant, so 4 or that value gives 4 while 0 or
            // it gives NULL.
            if (rhs.getType() == 1) {
                int dbLong = toDbLong();
                if (dbLong == 0) {
                    variant = NULL;
                } else {
                    variant = createVariant(dbLong);
                }
            } else {
                variant = createVariant(toDbLong() | rhs.toDbLong());
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Bitwise and of both toDbLong values, returned as a new long variant; for example 5 and 3 is
     * 1.
     */
    public DfDbVariant and(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            // Mirror of or: with a right operand of type code 1, a zero left value gives a long 0
            // because the result would be false either way, and any nonzero left value gives NULL,
            // so 0 and that value gives 0 while 4 and it gives NULL.
            if (rhs.getType() == 1) {
                int dbLong = toDbLong();
                if (dbLong == 0) {
                    variant = createVariant(dbLong);
                } else {
                    variant = NULL;
                }
            } else {
                variant = createVariant(toDbLong() & rhs.toDbLong());
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Concatenates the two toString forms into a new string variant; operands whose texts are "12"
     * and "ab" give "12ab". There is no null check here, so the right operand's own toString
     * decides what a null-typed value contributes.
     */
    public DfDbVariant ampersand(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = createVariant(toString() + rhs.toString());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Raises the left value to the right one in double arithmetic with Math.pow and returns a
     * double variant; for example 2 ^ 3 gives 8.0.
     */
    public DfDbVariant exponent(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            // A right operand that reports isNull yields NULL before either side is converted to
            // double.
            if (rhs.isNull()) {
                variant = NULL;
            } else {
                double dbDouble = toDbDouble();
                double dbDouble2 = rhs.toDbDouble();
                // Zero raised to a negative power is reported as DIVISION_BY_ZERO before pow runs,
                // as in 0 ^ -1; 0 ^ 0 passes this check and pow returns 1.0.
                if (dbDouble2 < 0.0d && dbDouble == 0.0d) {
                    throw new DfDbRuntimeException("DIVISION_BY_ZERO");
                }
                double pow = java.lang.Math.pow(dbDouble, dbDouble2);
                // Infinite or NaN results become OVERFLOW, so this method never hands such a value
                // to createVariant; for example 10 ^ 400 is infinite and -8 ^ 0.5 is NaN.
                if (java.lang.Double.isInfinite(pow) || java.lang.Double.isNaN(pow)) {
                    throw new DfDbRuntimeException("OVERFLOW");
                }
                variant = createVariant(pow);
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Integer remainder on toDbLong values using Java's % rule, where the result takes the sign of
     * the left operand: 7 mod 3 is 1, -7 mod 3 is -1 and 7 mod -3 is 1. A null-typed right operand
     * yields NULL first.
     */
    public DfDbVariant mod(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            if (rhs.isNull()) {
                variant = NULL;
            } else {
                // The divisor is converted and tested before the left operand, so a zero divisor
                // raises DIVISION_BY_ZERO even when the left value would itself fail to convert.
                int dbLong = rhs.toDbLong();
                if (dbLong == 0) {
                    throw new DfDbRuntimeException("DIVISION_BY_ZERO");
                }
                variant = createVariant(toDbLong() % dbLong);
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Floating division: both sides go through toDbDouble and the result is always a new double
     * variant, even for exact quotients; 7 / 2 gives 3.5 and 6 / 2 gives 3.0.
     */
    public DfDbVariant divideBy(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            if (rhs.isNull()) {
                variant = NULL;
            } else {
                double dbDouble = rhs.toDbDouble();
                // Only an exact 0.0 divisor is rejected here; the quotient is passed to
                // createVariant(double) exactly as Java computes it.
                if (dbDouble == 0.0d) {
                    throw new DfDbRuntimeException("DIVISION_BY_ZERO");
                }
                variant = createVariant(toDbDouble() / dbDouble);
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Truncating integer division on toDbLong values, rounding toward zero: 7 \ 2 is 3 and -7 \ 2
     * is -3. A null-typed right operand yields NULL, and a zero divisor raises DIVISION_BY_ZERO
     * before the left operand is converted.
     */
    public DfDbVariant intDivide(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            if (rhs.isNull()) {
                variant = NULL;
            } else {
                int dbLong = rhs.toDbLong();
                if (dbLong == 0) {
                    throw new DfDbRuntimeException("DIVISION_BY_ZERO");
                }
                variant = createVariant(toDbLong() / dbLong);
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Multiplication has no base behaviour; each subclass implements it for its own type.
     */
    public abstract DfDbVariant multiplyBy(DfDbVariant rhs);

    /**
     * Subtraction, implemented by each subclass.
     */
    public abstract DfDbVariant minus(DfDbVariant rhs);

    /**
     * Addition, implemented by each subclass.
     */
    public abstract DfDbVariant plus(DfDbVariant rhs);

    /**
     * Equality test; notEqual negates this through toBoolean, so the truth value returned here
     * decides both operators.
     */
    public abstract DfDbVariant equal(DfDbVariant rhs);

    /**
     * Negates equal: a true result from equal gives FALSE and anything else gives TRUE, always
     * through the shared constants rather than new objects.
     */
    public DfDbVariant notEqual(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result;
            // A right operand that reports isNull yields NULL before equal is called, so equal
            // never sees such an operand through this path.
            if (rhs.isNull()) {
                result = NULL;
            } else {
                result = equal(rhs).toBoolean() ? FALSE : TRUE;
            }
            DfDbVariant tracedResult = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            return tracedResult;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Less-than test; greaterEqual is derived from it by negation.
     */
    public abstract DfDbVariant lessThan(DfDbVariant rhs);

    /**
     * Greater-than test; lessEqual is derived from it by negation.
     */
    public abstract DfDbVariant greaterThan(DfDbVariant rhs);

    /**
     * Computed as the negation of greaterThan; for 3 <= 5, greaterThan gives false, so TRUE is
     * returned, and for 5 <= 5 it also gives false, so TRUE again.
     */
    public DfDbVariant lessEqual(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result;
            try {
                if (rhs.isNull()) {
                    result = NULL;
                } else {
                    result = greaterThan(rhs).toBoolean() ? FALSE : TRUE;
                }
            } catch (DfDbRuntimeException e) {
                if (e.getErrorNumber() == 13) {
                    e.setArg(0, "<=");
                }
                throw e;
            }
            DfDbVariant tracedResult = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            return tracedResult;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Computed as the negation of lessThan; for 5 >= 3, lessThan gives false, so TRUE is returned.
     */
    public DfDbVariant greaterEqual(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result;
            try {
                if (rhs.isNull()) {
                    result = NULL;
                } else {
                    result = lessThan(rhs).toBoolean() ? FALSE : TRUE;
                }
            } catch (DfDbRuntimeException e) {
                if (e.getErrorNumber() == 13) {
                    e.setArg(0, ">=");
                }
                throw e;
            }
            DfDbVariant tracedResult = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            return tracedResult;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Logical negation, left to subclasses; isNot applies it to the result of is.
     */
    public abstract DfDbVariant not();

    /**
     * Arithmetic negation, left to subclasses.
     */
    public abstract DfDbVariant unaryMinus();

    /**
     * Pattern match of this value's text against the right operand. A right operand reporting
     * isNull gives NULL, and every other outcome is the shared TRUE or FALSE through
     * createVariant(boolean).
     */
    public DfDbVariant like(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            if (rhs.isNull()) {
                variant = NULL;
            } else if (rhs.getType() == 8) {
                variant = createVariant(DfDbLikeOpHelper.matches(toString(), rhs.toString()));
            } else {
                variant = createVariant(toString().equals(rhs.toString()));
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * In this class the operation is always rejected with TYPE_MISMATCH_OP, whose two arguments
     * are "Is" and the right operand's type name.
     */
    public DfDbVariant is(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            java.lang.Object[] objArr = new java.lang.Object[2];
            objArr[0] = "Is";
            objArr[1] = rhs.getTypeName();
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", objArr);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Calls is and negates its result with not(). With the base implementation of is this throws
     * the same TYPE_MISMATCH_OP, which is reported to afterThrowing twice, once in is and once
     * here, as it passes out.
     */
    public DfDbVariant isNot(DfDbVariant rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant not = is(rhs).not();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(not, joinPoint);
            }
            return not;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Maps the boolean to the shared TRUE or FALSE and never allocates. Static factories have no
     * this or target object, so their makeJP calls pass null for both and the boxed argument last.
     */
    public static DfDbVariant createVariant(boolean v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.booleanObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant result = v ? TRUE : FALSE;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.booleanObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.booleanObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * A zero argument returns the shared ZERO, which is a DfDbLongVariant, so the result is
     * long-typed for 0 and a new DfDbIntegerVariant for every other value, such as 5.
     */
    public static DfDbVariant createVariant(short v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.shortObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            if (v == 0) {
                variant = ZERO;
            } else {
                variant = new DfDbIntegerVariant(v);
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.shortObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.shortObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Always allocates a new DfDbLongVariant, with no reuse of ZERO for 0 and no range check,
     * since the long variant takes a Java int.
     */
    public static DfDbVariant createVariant(int v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, Conversions.intObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbLongVariant result = new DfDbLongVariant(v);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, Conversions.intObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, null, null, Conversions.intObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps the float in a new DfDbSingleVariant without any range or NaN check; callers such as
     * createVariantToSize decide when single precision applies.
     */
    public static DfDbVariant createVariant(float v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, Conversions.floatObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbSingleVariant result = new DfDbSingleVariant(v);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, Conversions.floatObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, Conversions.floatObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps the double in a new DfDbDoubleVariant without checking its value; exponent filters
     * infinite and NaN results before it calls here.
     */
    public static DfDbVariant createVariant(double v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDoubleVariant result = new DfDbDoubleVariant(v);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps the given string in a new DfDbStringVariant; the argument goes straight to that
     * constructor, whatever it holds.
     */
    public static DfDbVariant createVariant(java.lang.String v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbStringVariant result = new DfDbStringVariant(v);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Chooses a factory by v.getDataType(): code 0 goes through asBoolean, 1 through asInteger, 2
     * and 3 both through asString, 4 through asTime into a date variant, and 5 through asDouble.
     * Any other code raises UNRECOGNIZED_VALUE_TYPE with the code as decimal text, so a code of 7
     * is reported as "7".
     */
    public static DfDbVariant createVariant(IDfValue v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            switch (v.getDataType()) {
                case 0:
                    variant = createVariant(v.asBoolean());
                    break;
                case 1:
                    variant = createVariant(v.asInteger());
                    break;
                case 2:
                case 3:
                    variant = createVariant(v.asString());
                    break;
                case 4:
                    variant = createDateVariant(v.asTime());
                    break;
                case 5:
                    variant = createVariant(v.asDouble());
                    break;
                default:
                    // getDataType is called a second time here only to build the error message
                    // text.
                    throw new DfDbRuntimeException("UNRECOGNIZED_VALUE_TYPE", java.lang.Integer.toString(v.getDataType()));
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Range-checked narrowing to a 16-bit integer variant: values that
     * DfDbRuntimeUtil.fitsInDbInteger accepts are cast to short, and all others raise OVERFLOW
     * instead of wrapping. A plain (short) cast of 40000 would silently give -25536, which this
     * check prevents.
     */
    public static DfDbVariant createIntegerVariant(int n) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(n));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (DfDbRuntimeUtil.fitsInDbInteger(n)) {
                DfDbIntegerVariant result = new DfDbIntegerVariant((short) n);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(n));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
            // Reached only when the range check fails; the exception passes through the catch
            // below and is reported to afterThrowing.
            throw new DfDbRuntimeException("OVERFLOW");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(n));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same range check for a long argument. After the check succeeds, the cast through int and
     * then short cannot change the value.
     */
    public static DfDbVariant createIntegerVariant(long n) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.longObject(n));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (DfDbRuntimeUtil.fitsInDbInteger(n)) {
                DfDbIntegerVariant result = new DfDbIntegerVariant((short) ((int) n));
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.longObject(n));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
            throw new DfDbRuntimeException("OVERFLOW");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.longObject(n));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Narrows to a 32-bit long variant when fitsInDbLong accepts the value and raises OVERFLOW
     * otherwise. A plain (int) cast of 3000000000L would wrap to -1294967296, which this check
     * prevents.
     */
    public static DfDbVariant createLongVariant(long n) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, null, null, Conversions.longObject(n));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (DfDbRuntimeUtil.fitsInDbLong(n)) {
                DfDbLongVariant result = new DfDbLongVariant((int) n);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_9, null, null, Conversions.longObject(n));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
            throw new DfDbRuntimeException("OVERFLOW");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, null, null, Conversions.longObject(n));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Converts a double by truncating toward zero, so 3.9 gives 3 and -3.9 gives -3, after
     * rejecting NaN and any value whose long form fitsInDbLong refuses.
     */
    public static DfDbVariant createLongVariant(double d) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.doubleObject(d));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            try {
                // NaN is tested first because Java casts NaN to 0L, which would otherwise pass the
                // range check and produce a zero variant.
                if (java.lang.Double.isNaN(d) || !DfDbRuntimeUtil.fitsInDbLong((long) d)) {
                    throw new DfDbRuntimeException("OVERFLOW");
                }
                variant = createVariant((int) d);
            } catch (Exception e) {
                throw new DfDbRuntimeException("OVERFLOW");
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.doubleObject(d));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.doubleObject(d));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Lenient parse: forwards the text to createDateVariant(String, boolean) with bStrictFormat
     * set to false.
     */
    public static DfDbVariant createDateVariant(java.lang.String strDate) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, strDate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant createDateVariant = createDateVariant(strDate, false);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, strDate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(createDateVariant, joinPoint);
            }
            return createDateVariant;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, strDate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The DfDbDateVariant constructor does the parsing, using the flag; any exception it raises
     * passes through this method's trace unchanged.
     */
    public static DfDbVariant createDateVariant(java.lang.String strDate, boolean bStrictFormat) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, strDate, Conversions.booleanObject(bStrictFormat));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(strDate, bStrictFormat);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, strDate, Conversions.booleanObject(bStrictFormat));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, strDate, Conversions.booleanObject(bStrictFormat));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps a long in a new DfDbDateVariant; how the number maps to a date is decided by that
     * constructor.
     */
    public static DfDbVariant createDateVariant(long v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, Conversions.longObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(v);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, Conversions.longObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, Conversions.longObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps a double in a new DfDbDateVariant through its double constructor, which decides how
     * the number maps to a date.
     */
    public static DfDbVariant createDateVariant(double v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(v);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps a java.util.Date in a new DfDbDateVariant through the matching constructor.
     */
    public static DfDbVariant createDateVariant(java.util.Date v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(v);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Wraps an IDfTime in a new DfDbDateVariant; createVariant(IDfValue) uses this for its date
     * branch.
     */
    public static DfDbVariant createDateVariant(IDfTime t) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, null, null, t);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(t);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, null, null, t);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, null, null, t);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds a date variant from DfDbDateVariant.getNormalizedNow(0). Every call reads the value
     * afresh and allocates a new variant, so results are never cached.
     */
    public static DfDbDateVariant now() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(DfDbDateVariant.getNormalizedNow(0));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same as now(), but passes 1 to getNormalizedNow.
     */
    public static DfDbDateVariant dateNow() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(DfDbDateVariant.getNormalizedNow(1));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same as now(), but passes 2 to getNormalizedNow.
     */
    public static DfDbDateVariant timeNow() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbDateVariant result = new DfDbDateVariant(DfDbDateVariant.getNormalizedNow(2));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Picks the narrowest kind that holds the value: integer if fitsInDbInteger accepts it, else
     * long if fitsInDbLong does, else double, so it never raises OVERFLOW. The integer branch uses
     * createVariant(short), so 0 comes back as the shared long-typed ZERO, and a value that both
     * checks refuse becomes a double.
     */
    public static DfDbVariant createVariantToSize(long v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, null, null, Conversions.longObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            if (DfDbRuntimeUtil.fitsInDbInteger(v)) {
                variant = createVariant((short) ((int) v));
            } else if (DfDbRuntimeUtil.fitsInDbLong(v)) {
                variant = createVariant((int) v);
            } else {
                variant = createVariant((double) v);
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, null, null, Conversions.longObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, null, null, Conversions.longObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Chooses single precision when fitsInDbSingle accepts the value and double precision
     * otherwise, so the result is always a floating variant and never an overflow error.
     */
    public static DfDbVariant createVariantToSize(double v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant variant;
            if (DfDbRuntimeUtil.fitsInDbSingle(v)) {
                variant = createVariant((float) v);
            } else {
                variant = createVariant(v);
            }
            DfDbVariant result = variant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, null, null, Conversions.doubleObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Called by subclass constructors, each passing its type code, which is stored unchanged.
     * Because a constructor returns nothing, its afterReturning call takes only the join point and
     * no result.
     */
    protected DfDbVariant(int type) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this, Conversions.intObject(type));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_type = type;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this, Conversions.intObject(type));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this, Conversions.intObject(type));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    static {
        // Must run before the constants below: building each of them runs this class's traced
        // constructor, which reads ajc$tjp_54 whenever tracing is on.
        initJoinPoints();
        // Each constant is a subclass instance, so creating them runs inside this class's own
        // static initialization, in the order written here.
        NULL = new DfDbNullVariant();
        EMPTY = new DfDbEmptyVariant();
        // ZERO and MINUS_ONE are both long variants, which is why createVariant(short) returns a
        // long-typed value for 0.
        ZERO = new DfDbLongVariant(0);
        MINUS_ONE = new DfDbLongVariant(-1);
        FALSE = new DfDbBooleanVariant(false);
        TRUE = new DfDbBooleanVariant(true);
        NOTHING = new DfDbNothingVariant();
    }

    /**
     * Creates one static descriptor per traced member through a single Factory bound to this
     * class. Each records the join point kind, the member name, the declaring class, the parameter
     * types and names, and the return type. The leading modifier string differs between the static
     * factories, the instance methods and the constructor, following their declarations.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfDbVariant.java", DfDbVariant.class);
        // Static factories use the method-execution kind; their descriptors carry no receiver,
        // which matches the null this and target that their makeJP calls pass.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "boolean", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "short", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 79);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createLongVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "double", "d", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 207);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "java.lang.String", "strDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 218);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "java.lang.String:boolean", "strDate:bStrictFormat", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 223);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "long", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 229);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "double", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 234);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "java.util.Date", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 239);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.common.IDfTime", "t", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 244);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "now", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant"), 249);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "dateNow", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant"), 255);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "timeNow", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant"), 261);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "int", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 91);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariantToSize", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "long", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 272);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariantToSize", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "double", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 288);
        // Instance methods from here on use the same kind but are matched with this as both this
        // and target in their makeJP calls.
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toJavaDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "java.util.Date"), 346);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toObject", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "java.lang.Object"), 371);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toBooleanVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 378);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toIntegerVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 383);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toLongVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 388);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toSingleVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 393);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDoubleVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 398);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toStringVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 403);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "float", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 101);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getType", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "int"), 414);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isTrue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "boolean"), 430);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFalse", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "boolean"), 441);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNull", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "boolean"), 450);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEmpty", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "boolean"), 460);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNumeric", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "boolean"), 469);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "boolean"), 483);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isObject", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "", "", "", "boolean"), 491);
        // Binary operators record one DfDbVariant parameter each, matching the extra rhs argument
        // their makeJP calls pass.
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "xor", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 506);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "imp", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 524);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "double", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 111);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "eqv", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 542);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "or", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 571);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "and", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 598);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "ampersand", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 628);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "exponent", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 638);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mod", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 668);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "divideBy", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 699);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "intDivide", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 726);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notEqual", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 806);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "lessEqual", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 834);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "java.lang.String", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 121);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "greaterEqual", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 862);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "like", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 902);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "is", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 921);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNot", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 928);
        // The constructor alone uses the initialization kind with a constructor signature,
        // recording its int parameter.
        ajc$tjp_54 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "int", "type", ""), 297);
        // Fields are assigned in the text order of their names, not method order; the order does
        // not matter, since none is read until initJoinPoints has returned.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "com.seldevia.fc.common.IDfValue", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 134);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createIntegerVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "int", "n", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 163);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createIntegerVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "long", "n", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 177);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createLongVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "long", "n", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 191);
    }
}
