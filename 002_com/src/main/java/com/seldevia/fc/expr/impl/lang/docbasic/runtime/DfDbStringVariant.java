/*
 * Holds a text value for the expression runtime's variant hierarchy and defines how that text
 * turns into booleans, numbers and dates, and how it behaves in arithmetic and comparison with
 * another variant. Each numeric conversion goes through DfDbRuntimeUtil.parseNumber: toDbInteger,
 * toDbLong, toDbSingle and toDbDouble first build a typed variant and then read the primitive back
 * from it, and text that cannot be read becomes a DfDbRuntimeException carrying TYPE_MISMATCH.
 * Arithmetic and comparison choose their path from the other operand's type code or its isNull,
 * isEmpty and isDate tests, and comparisons fall back to text order when a numeric conversion
 * fails. Every member except toString and the static setup runs inside the same tracing pattern. A
 * JoinPoint is made lazily from a static part prepared at class load, and the tracing aspect is
 * called before the body, after it returns with the result, and after it throws, after which the
 * throwable is rethrown unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final variant whose only state is one text value. It passes type code 8 to its superclass, and
 * plus uses that same code to spot another operand of this kind and concatenate instead of adding.
 */
final class DfDbStringVariant
extends DfDbVariant {
    /**
     * The wrapped text. Within this class it is set in the constructor and replaced again only by
     * equal, which swaps a null for the empty string; toString returns the field as is, so it can
     * be null until equal has run.
     */
    protected String m_value;
    /**
     * Literal texts that toBoolean checks first, before the resource words and before any numeric
     * parse.
     */
    private static final String ZERO_STR = "0";
    private static final String ONE_STR = "1";
    private static final String MINUS_ONE_STR = "-1";
    /**
     * Static join point descriptions, one per traced member, all filled in by ajc$preClinit from
     * the static initializer. The two toDate overloads each get their own, so traces can tell them
     * apart.
     */
    private static JoinPoint.StaticPart tjpGetTypeName;
    private static JoinPoint.StaticPart tjpToBoolean;
    private static JoinPoint.StaticPart tjpToDbInteger;
    private static JoinPoint.StaticPart tjpToDbLong;
    private static JoinPoint.StaticPart tjpToDbSingle;
    private static JoinPoint.StaticPart tjpToDbDouble;
    private static JoinPoint.StaticPart tjpToDate;
    private static JoinPoint.StaticPart tjpToDateStrict;
    private static JoinPoint.StaticPart tjpToIntegerVariant;
    private static JoinPoint.StaticPart tjpToLongVariant;
    private static JoinPoint.StaticPart tjpToSingleVariant;
    private static JoinPoint.StaticPart tjpToDoubleVariant;
    private static JoinPoint.StaticPart tjpMultiplyBy;
    private static JoinPoint.StaticPart tjpMinus;
    private static JoinPoint.StaticPart tjpPlus;
    private static JoinPoint.StaticPart tjpEqual;
    private static JoinPoint.StaticPart tjpLessThan;
    private static JoinPoint.StaticPart tjpGreaterThan;
    private static JoinPoint.StaticPart tjpNot;
    private static JoinPoint.StaticPart tjpUnaryMinus;
    /**
     * Used only by the constructor's hooks; unlike the others it describes an initialization
     * rather than a method execution.
     */
    private static JoinPoint.StaticPart tjpConstructor;

    static {
        // Runs when the class initializes, so every static part is set before any constructor or
        // method can pass one to Factory.makeJP.
        DfDbStringVariant.ajc$preClinit();
    }

    /**
     * Stores the given text without checks; a null is accepted here and is only normalised later,
     * by equal.
     */
    DfDbStringVariant(String v) {
        // Java requires the super call to come first, so the tracing before hook below fires only
        // after the superclass has been set up with type code 8.
        super(8);
        String arg = v;
        // The join point is built at most once per call, by whichever hook needs it first, and is
        // then reused, so the before, afterReturning and afterThrowing hooks of one call all see
        // the same object.
        JoinPoint joinPoint = null;
        try {
            // Tracing runs only while this guard returns true. When it is false the body runs
            // without ever creating a join point, because each creation sits behind the guard and
            // a null check.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, arg);
                }
                // The before hook receives a join point that carries the constructor argument
                // captured in arg.
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_value = v;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, arg);
                }
                // For a constructor, afterReturning is given no value; the method versions below
                // pass their result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, arg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports the fixed name "String" for every instance, whatever the text holds.
     */
    @Override
    public String getTypeName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetTypeName, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // result and traced hold the same literal: traced goes to the afterReturning hook and
            // result is returned.
            String result = "String";
            String traced = "String";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetTypeName, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetTypeName, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Turns the text into a boolean by checking in a fixed order: literal digits, then the
     * resource words, then the numeric value. A null text fails at toUpperCase with a
     * NullPointerException.
     */
    @Override
    public boolean toBoolean() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToBoolean, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Upper-casing uses the default locale and makes the comparison with the TRUE_UC and
            // FALSE_UC resource texts ignore the case of the stored text; the digit literals are
            // unaffected by it.
            String strUCase = this.m_value.toUpperCase().intern();
            boolean retval;
            // Digits are checked before the words: "0" gives false, while "1" and "-1" both give
            // true.
            if (strUCase.equals(ZERO_STR)) {
                retval = false;
            } else if (strUCase.equals(MINUS_ONE_STR) || strUCase.equals(ONE_STR)) {
                retval = true;
            } else if (strUCase.equals(DfDbRuntimeUtil.getResourceString("TRUE_UC"))) {
                retval = true;
            } else if (strUCase.equals(DfDbRuntimeUtil.getResourceString("FALSE_UC"))) {
                retval = false;
            } else {
                // Any other text is treated as a number: non-zero means true
                double d = this.toDbDouble();
                // Java's != treats -0.0 as equal to 0.0 and treats NaN as unequal to everything.
                // So text that parseNumber reads as -0.0 or 0.0 gives false, text it reads as 2.5
                // gives true, and empty or unreadable text makes toDbDouble throw TYPE_MISMATCH
                // instead of returning false.
                retval = d != 0.0;
            }
            boolean result = retval;
            boolean traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // Primitive results are boxed through Conversions because the afterReturning hook
                // takes an Object.
                Object tracedObject = Conversions.booleanObject(traced);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToBoolean, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedObject, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToBoolean, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the text as a Java short. toIntegerVariant does the parsing and narrowing, so this
     * method only unwraps the short, and a parse failure has already thrown TYPE_MISMATCH inside
     * that call.
     */
    @Override
    public short toDbInteger() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbInteger, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant v = this.toIntegerVariant();
            if (v != null) {
                // The short comes from the typed variant's own toDbInteger, so narrowing and range
                // behaviour are whatever that variant does.
                short retval = v.toDbInteger();
                short result = retval;
                short traced = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object tracedObject = Conversions.shortObject(traced);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(tjpToDbInteger, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedObject, joinPoint);
                }
                return result;
            }
            // Reached only if the typed variant comes back null. The exception passes through the
            // catch below, which reports it to the tracing aspect before rethrowing it.
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbInteger, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same route as toDbInteger, but through toLongVariant, and it yields a Java int.
     */
    @Override
    public int toDbLong() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbLong, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant v = this.toLongVariant();
            if (v != null) {
                int retval = v.toDbLong();
                int result = retval;
                int traced = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object tracedObject = Conversions.intObject(traced);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(tjpToDbLong, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedObject, joinPoint);
                }
                return result;
            }
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbLong, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same route through toSingleVariant, yielding a float.
     */
    @Override
    public float toDbSingle() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbSingle, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant v = this.toSingleVariant();
            if (v != null) {
                float retval = v.toDbSingle();
                float result = retval;
                float traced = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object tracedObject = Conversions.floatObject(traced);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(tjpToDbSingle, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedObject, joinPoint);
                }
                return result;
            }
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbSingle, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public double toDbDouble() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbDouble, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant v = this.toDoubleVariant();
            if (v != null) {
                double retval = v.toDbDouble();
                double result = retval;
                double traced = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object tracedObject = Conversions.doubleObject(traced);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(tjpToDbDouble, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedObject, joinPoint);
                }
                return result;
            }
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDbDouble, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Date parsing is left entirely to DfDbVariant.createDateVariant with the raw text; this
     * method does no trimming and no null check.
     */
    @Override
    public DfDbVariant toDate() {
        JoinPoint joinPoint = null;
        try {
            DfDbVariant result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDate, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant traced = result = DfDbVariant.createDateVariant(this.m_value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDate, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDate, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same as toDate, but forwards bStrictFormat to createDateVariant. The flag is also boxed into
     * the join point, so traces record which mode the caller asked for.
     */
    @Override
    public DfDbVariant toDate(boolean bStrictFormat) {
        boolean strict = bStrictFormat;
        JoinPoint joinPoint = null;
        try {
            DfDbVariant result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDateStrict, this, this, Conversions.booleanObject(strict));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDbVariant traced = result = DfDbVariant.createDateVariant(this.m_value, bStrictFormat);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDateStrict, this, this, Conversions.booleanObject(strict));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDateStrict, this, this, Conversions.booleanObject(strict));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Not traced. It returns the stored reference itself, so the concatenation in plus and the
     * text comparisons work on exactly the stored text.
     */
    @Override
    public String toString() {
        return this.m_value;
    }

    /**
     * Parses the text and narrows it to a short, wrapped in a new variant; toDbInteger relies on
     * this.
     */
    @Override
    public DfDbVariant toIntegerVariant() {
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToIntegerVariant, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // parseNumber yields a numeric variant or null, and null becomes TYPE_MISMATCH. The
            // parsed variant's own toDbInteger then decides how the value is narrowed to a short.
            if ((retval = DfDbRuntimeUtil.parseNumber(this.m_value)) == null) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            // Wraps the narrowed value through the short overload of createVariant; for example,
            // text that parses to 42 comes back as a variant holding the short 42.
            retval = DfDbVariant.createVariant(retval.toDbInteger());
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToIntegerVariant, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToIntegerVariant, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Works like toIntegerVariant, but narrows through toDbLong to a Java int and wraps it with
     * the int overload of createVariant.
     */
    @Override
    public DfDbVariant toLongVariant() {
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToLongVariant, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if ((retval = DfDbRuntimeUtil.parseNumber(this.m_value)) == null) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            retval = DfDbVariant.createVariant(retval.toDbLong());
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToLongVariant, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToLongVariant, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Works like toIntegerVariant, but narrows through toDbSingle and wraps the float.
     */
    @Override
    public DfDbVariant toSingleVariant() {
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToSingleVariant, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if ((retval = DfDbRuntimeUtil.parseNumber(this.m_value)) == null) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            retval = DfDbVariant.createVariant(retval.toDbSingle());
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToSingleVariant, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToSingleVariant, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public DfDbVariant toDoubleVariant() {
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDoubleVariant, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Unlike the other three conversions, this one tests for empty text first and throws
            // TYPE_MISMATCH without calling parseNumber. A null text fails on length() with a
            // NullPointerException.
            retval = this.m_value.length() > 0 ? DfDbRuntimeUtil.parseNumber(this.m_value) : null;
            if (retval == null) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            // Wraps the value as a double. Every arithmetic result this class produces on its
            // numeric path is built from doubles obtained this way.
            retval = DfDbVariant.createVariant(retval.toDbDouble());
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDoubleVariant, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpToDoubleVariant, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Multiplies numerically. The operand has to be a non-null reference, because its isNull is
     * called before anything else.
     */
    @Override
    public DfDbVariant multiplyBy(DfDbVariant v) {
        DfDbVariant arg = v;
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpMultiplyBy, this, this, arg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null operand makes the product NULL without converting this text, so even
            // unreadable text yields NULL here.
            if (v.isNull()) {
                retval = NULL;
            } else if (v.isEmpty()) {
                retval = DfDbVariant.createVariant(this.toDbDouble());
            } else {
                // Both sides become doubles, so "2.5" times an operand that reads as 4 gives 10.0;
                // a failed conversion on either side throws TYPE_MISMATCH.
                retval = DfDbVariant.createVariant(this.toDbDouble() * v.toDbDouble());
            }
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpMultiplyBy, this, this, arg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpMultiplyBy, this, this, arg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Subtracts the operand from this text's number. A date operand is handed to the date's own
     * arithmetic.
     */
    @Override
    public DfDbVariant minus(DfDbVariant v) {
        DfDbVariant arg = v;
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpMinus, this, this, arg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // NULL wins before any conversion, as in multiplyBy.
            if (v.isNull()) {
                retval = NULL;
            } else {
                // This text is converted before the operand is examined, so unreadable text throws
                // TYPE_MISMATCH even when the operand is empty or a date.
                double vThis = this.toDbDouble();
                if (v.isEmpty()) {
                    // Subtracting an empty operand returns the ZERO constant rather than this
                    // value, so "7" minus an empty operand gives ZERO; multiplyBy instead keeps
                    // this value.
                    retval = ZERO;
                } else if (v.isDate()) {
                    // Text minus a date is rewritten as (-date) + text, so the arithmetic is done
                    // by the date variant's unaryMinus and plus.
                    retval = v.unaryMinus().plus(this);
                } else {
                    // For example, "10" minus an operand that reads as 4 gives a double variant
                    // holding 6.0.
                    retval = DfDbVariant.createVariant(vThis - v.toDbDouble());
                }
            }
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpMinus, this, this, arg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpMinus, this, this, arg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds, or concatenates when the operand has the same type code as this class. The null, empty
     * and date cases match minus.
     */
    @Override
    public DfDbVariant plus(DfDbVariant v) {
        DfDbVariant arg = v;
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpPlus, this, this, arg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null test comes before the concatenation test, so adding a NULL operand to text
            // gives NULL, not text.
            if (v.isNull()) {
                retval = NULL;
            } else if (v.getType() == 8) {
                retval = DfDbVariant.createVariant(this.toString() + v.toString());
            } else {
                // As in minus, this text is converted first, so text that is not a number, plus an
                // operand that is neither null nor of code 8, throws TYPE_MISMATCH.
                double vThis = this.toDbDouble();
                if (v.isEmpty()) {
                    // Adding an empty operand returns ZERO, so "10" plus an empty operand gives
                    // ZERO, not 10.
                    retval = ZERO;
                } else if (v.isDate()) {
                    // Delegates to the date's plus with this variant as the operand, so the rules
                    // for date arithmetic live in the date class.
                    retval = v.plus(this);
                } else {
                    // For example, "10" plus an operand that reads as 5 gives a double variant
                    // holding 15.0.
                    retval = DfDbVariant.createVariant(vThis + v.toDbDouble());
                }
            }
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpPlus, this, this, arg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpPlus, this, this, arg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a TRUE, FALSE or NULL variant rather than a Java boolean, so a NULL operand can
     * carry through an expression.
     */
    @Override
    public DfDbVariant equal(DfDbVariant v) {
        DfDbVariant arg = v;
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpEqual, this, this, arg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Replaces a null text with "" on this object itself, so a later toString returns ""
            // instead of null; the change outlasts the call.
            if (this.m_value == null) {
                this.m_value = "";
            }
            // Dispatches on the operand's type code. Only codes 1, 0 and 11 are handled specially;
            // every other code, including 8, falls through to an exact text match.
            switch (v.getType()) {
                case 1: {
                    // Type code 1 makes the result NULL, not FALSE.
                    retval = NULL;
                    break;
                }
                case 0: {
                    // Type code 0 matches only empty text.
                    retval = this.m_value.length() == 0 ? TRUE : FALSE;
                    break;
                }
                case 11: {
                    // For type code 11, empty text is never equal; non-empty text is compared as
                    // short integers first.
                    if (this.m_value.length() > 0) {
                        try {
                            // Both sides are narrowed through toDbInteger, so when both read as
                            // numbers the comparison uses the narrowed values. A conversion
                            // failure on either side lands in the catch.
                            retval = this.toDbInteger() == v.toDbInteger() ? TRUE : FALSE;
                            break;
                        }
                        catch (DfDbRuntimeException rte) {
                            // When either side cannot be read as an integer, the texts are
                            // compared exactly instead. Only DfDbRuntimeException is caught here;
                            // any other exception propagates.
                            retval = this.m_value.equals(v.toString()) ? TRUE : FALSE;
                            break;
                        }
                    }
                    retval = FALSE;
                    break;
                }
                default: {
                    // Case-sensitive String.equals against the operand's text. Two text variants
                    // holding "5" and "5.0" are not equal, and "abc" against "ABC" gives FALSE.
                    retval = this.m_value.equals(v.toString()) ? TRUE : FALSE;
                }
            }
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpEqual, this, this, arg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpEqual, this, this, arg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Orders this text before the operand by text or by number, depending on the operand's type
     * code.
     */
    @Override
    public DfDbVariant lessThan(DfDbVariant v) {
        DfDbVariant arg = v;
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpLessThan, this, this, arg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Type code 1 gives NULL, code 0 gives FALSE, code 8 compares text, and any other code
            // tries numbers first and text second.
            switch (v.getType()) {
                case 1: {
                    retval = NULL;
                    break;
                }
                case 0: {
                    // With this operand type the result is always FALSE, because no text sorts
                    // before empty text. greaterThan yields TRUE for non-empty text in the same
                    // case.
                    retval = FALSE;
                    break;
                }
                case 8: {
                    // Text against text uses String.compareTo, which orders by UTF-16 code units.
                    // So "10" is less than "9" because '1' sorts before '9', and "Z" is less than
                    // "a".
                    retval = this.m_value.compareTo(v.toString()) < 0 ? TRUE : FALSE;
                    break;
                }
                default: {
                    try {
                        // Numeric comparison for other operand types; "3" against an operand that
                        // reads as 10 gives TRUE. A conversion failure on either side moves to the
                        // catch.
                        retval = this.toDbDouble() < v.toDbDouble() ? TRUE : FALSE;
                        break;
                    }
                    catch (DfDbRuntimeException rte) {
                        // When either side cannot be converted, the two texts are compared with
                        // the same code-unit order as the code 8 branch.
                        retval = this.toString().compareTo(v.toString()) < 0 ? TRUE : FALSE;
                    }
                }
            }
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpLessThan, this, this, arg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpLessThan, this, this, arg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Mirrors lessThan with the comparisons reversed; only the code 0 case differs in shape.
     */
    @Override
    public DfDbVariant greaterThan(DfDbVariant v) {
        DfDbVariant arg = v;
        JoinPoint joinPoint = null;
        try {
            DfDbVariant retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGreaterThan, this, this, arg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            switch (v.getType()) {
                case 1: {
                    retval = NULL;
                    break;
                }
                case 0: {
                    // Non-empty text yields TRUE and empty text yields FALSE. The matching case in
                    // lessThan always yields FALSE.
                    retval = this.m_value.length() == 0 ? FALSE : TRUE;
                    break;
                }
                case 8: {
                    // Code-unit order again, so "9" is greater than "10" and "a" is greater than
                    // "Z".
                    retval = this.m_value.compareTo(v.toString()) > 0 ? TRUE : FALSE;
                    break;
                }
                default: {
                    try {
                        // Numeric comparison; "10" against an operand that reads as 3 gives TRUE.
                        retval = this.toDbDouble() > v.toDbDouble() ? TRUE : FALSE;
                        break;
                    }
                    catch (DfDbRuntimeException rte) {
                        // Text fallback when either side cannot convert, using the same code-unit
                        // order.
                        retval = this.toString().compareTo(v.toString()) > 0 ? TRUE : FALSE;
                    }
                }
            }
            DfDbVariant result = retval;
            DfDbVariant traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGreaterThan, this, this, arg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGreaterThan, this, this, arg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Logical not, done as a bitwise complement of the text's int value rather than as a boolean
     * flip.
     */
    @Override
    public DfDbVariant not() {
        JoinPoint joinPoint = null;
        try {
            DfDbVariant result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpNot, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The complement follows two's complement: text that reads as 0 gives -1, -1 gives 0,
            // and 5 gives -6. Text with no number throws TYPE_MISMATCH from toDbLong.
            DfDbVariant traced = result = DfDbVariant.createVariant(~this.toDbLong());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpNot, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpNot, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Negates the int from toDbLong, not the double, so the result depends on how toDbLong
     * narrows; text that reads as 7 gives -7.
     */
    @Override
    public DfDbVariant unaryMinus() {
        JoinPoint joinPoint = null;
        try {
            DfDbVariant result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpUnaryMinus, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Java int negation wraps, so an int value of Integer.MIN_VALUE negates to itself.
            DfDbVariant traced = result = DfDbVariant.createVariant(- this.toDbLong());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpUnaryMinus, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpUnaryMinus, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Builds the static join point descriptions used by the tracing aspect
    private static void ajc$preClinit() {
        // The Factory is bound to this class and to its source file name, so every static part it
        // makes reports which class and file the join point belongs to.
        Factory factory = new Factory("DfDbStringVariant.java", DfDbStringVariant.class);
        // Each static part pairs a kind with a signature. The kind is "method-execution" here and
        // "initialization" for the constructor. The signature is built from a modifier string,
        // member name, declaring type, parameter types, parameter names, exception types and
        // return type, with the parameter fields left empty for methods that take none.
        tjpGetTypeName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "java.lang.String"), 17);
        tjpToBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBoolean", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "boolean"), 25);
        tjpToSingleVariant = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toSingleVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 165);
        tjpToDoubleVariant = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDoubleVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 180);
        // Each binary operator records one DfDbVariant parameter named v, so the operand shows up
        // in traces as that argument.
        tjpMultiplyBy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "multiplyBy", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 199);
        tjpMinus = factory.makeSJP("method-execution", factory.makeMethodSig("1", "minus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 217);
        tjpPlus = factory.makeSJP("method-execution", factory.makeMethodSig("1", "plus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 238);
        tjpEqual = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 265);
        tjpLessThan = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lessThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 302);
        tjpGreaterThan = factory.makeSJP("method-execution", factory.makeMethodSig("1", "greaterThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 329);
        tjpNot = factory.makeSJP("method-execution", factory.makeMethodSig("1", "not", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 357);
        tjpUnaryMinus = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unaryMinus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 362);
        tjpToDbInteger = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbInteger", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "short"), 58);
        // Built with makeConstructorSig rather than makeMethodSig; it names the single String
        // parameter v and has no return type.
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "java.lang.String", "v", ""), 12);
        tjpToDbLong = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbLong", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "int"), 73);
        tjpToDbSingle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbSingle", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "float"), 88);
        tjpToDbDouble = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbDouble", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "double"), 103);
        tjpToDate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 117);
        // The overloaded toDate gets its own part, told apart from tjpToDate by its boolean
        // bStrictFormat parameter.
        tjpToDateStrict = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "boolean", "bStrictFormat", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 122);
        tjpToIntegerVariant = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toIntegerVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 135);
        tjpToLongVariant = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toLongVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbStringVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 150);
    }
}
