/*
 * Holds a short-valued variant for the docbasic runtime and implements its conversions and its
 * arithmetic, bitwise and modulo operators against another DfDbVariant. Each operator switches on
 * the other operand's getType() code. Depending on the code, it computes the result with Java
 * primitives after widening this value through toDbLong, toDbSingle or toDbDouble, hands the work
 * to the other operand or to the superclass, or throws DfDbRuntimeException. Results are built
 * through variant factory methods, and no method here assigns m_value after the constructor.
 * Almost every method wraps its body in the same DfTracer pattern: an entrance record when both
 * tracing flags are on, any exception captured and rethrown, and an exit record from finally
 * carrying that exception or the return value.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Integral variant whose payload is a single short; operators not handled here, and the default
 * branches of the bitwise and mod operators, fall through to the superclass.
 */
class DfDbIntegerVariant extends DfDbIntegralVariant {
    /**
     * The wrapped value that every conversion and operator reads, widened to int, float or double
     * by Java's numeric promotion; only the two-argument constructor assigns it.
     */
    protected short m_value;
    // Lazily resolved class object handed to the tracer by the constructors
    static Class dfDbIntegerVariantClass;

    /**
     * Stores v under the given type code, which is passed on to the superclass constructor; the
     * one-argument constructor reaches this with code 2.
     */
    DfDbIntegerVariant(int type, short v) {
        super(type);
        // Records any RuntimeException or Error so the finally block can report it to the tracer
        // before it propagates.
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Both the global flag and DfTracer.isEnabled() must be true; the same pair is read
            // again in finally, so entrance and exit records pair up only if tracing stays on for
            // the whole call.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The class object is resolved through loadClass on first use and kept in the
                // static field, so later constructions reuse it.
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(type, "type", "int"),
                		new Parameter(v, "v", "short") },
                        dfDbIntegerVariantClass == null
                        ? (dfDbIntegerVariantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbIntegerVariant"))
                        : dfDbIntegerVariantClass, this, null);
            }
            m_value = v;
        } catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            // Rethrowing the same object keeps its original type and stack trace; the catch only
            // records it.
            throw e;
        } catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The exit record takes its name from the runtime class via getClass() and passes
                // no return value.
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Delegates to the two-argument constructor with type code 2. Because this(...) must run
     * first, that constructor writes its entrance and exit records before this one writes its
     * entrance, so a trace shows the two calls one after the other rather than nested.
     */
    DfDbIntegerVariant(short v) {
        this(2, v);
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(v, "v", "short") },
                        dfDbIntegerVariantClass == null
                        ? (dfDbIntegerVariantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbIntegerVariant"))
                        : dfDbIntegerVariantClass, this, null);
            }
        } catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        } catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Gives the fixed type name of this variant; the operators below put the other operand's
     * getTypeName() into TYPE_MISMATCH_OP messages.
     */
    public String getTypeName() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0], getClass(), this, "String");
            }
            // Assigning to the return-value local before returning lets the finally block log
            // exactly the value handed back.
            return __TRACER_RETURN_VALUE__ = "Integer";
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }


    public boolean toBoolean() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toBoolean", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Any nonzero value is true and only zero is false, so -1 and 5 both give true.
            return __TRACER_RETURN_VALUE__ = m_value != 0;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toBoolean", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the stored short as is, with no conversion or range check.
     */
    public short toDbInteger() {
        short __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbInteger", 1, new Parameter[0], getClass(), this, "short");
            }
            return __TRACER_RETURN_VALUE__ = m_value;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbInteger", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Widens to int by sign extension, so -1 stays -1; the integer branches of plus, minus,
     * multiplyBy and intDivide do their arithmetic on this int.
     */
    public int toDbLong() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbLong", 1, new Parameter[0], getClass(), this, "int");
            }
            return __TRACER_RETURN_VALUE__ = (int) m_value;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbLong", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Exact for every short value, since a float carries 24 bits of precision and a short needs
     * only 16.
     */
    public float toDbSingle() {
        float __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbSingle", 1, new Parameter[0], getClass(), this, "float");
            }
            return __TRACER_RETURN_VALUE__ = (float) m_value;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbSingle", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Exact for every short value; divideBy and the double branches of the other operators read
     * this side through here.
     */
    public double toDbDouble() {
        double __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbDouble", 1, new Parameter[0], getClass(), this, "double");
            }
            return __TRACER_RETURN_VALUE__ = (double) m_value;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbDouble", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant toDate() {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDate", 1, new Parameter[0], getClass(), this, "DfDbVariant");
            }
            // How the number maps to a date is decided inside DfDbVariant.createDateVariant.
            return __TRACER_RETURN_VALUE__ = DfDbVariant.createDateVariant(m_value);
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant toDate(boolean bStrictFormat) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDate", 1, new Parameter[] { new Parameter(bStrictFormat, "bStrictFormat", "boolean") },
						getClass(), this, "DfDbVariant");
            }
            // In strict mode a number is not accepted as a date and TYPE_MISMATCH is thrown;
            // otherwise the lenient conversion of toDate() is used.
            if (bStrictFormat) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            } else {
				return __TRACER_RETURN_VALUE__ = toDate();
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Unlike the other methods this one is not traced; the short is widened and printed in
     * decimal, e.g. -42 gives "-42".
     */
    public String toString() {
        return Integer.toString(m_value);
    }

    public DfDbVariant plus(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("plus", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            DfDbVariant retval = null;
            // Codes 0 and 1 return this unchanged and the shared NULL respectively, without
            // reading v's value.
            switch (v.getType()) {
            case 0:
                retval = this;
                break;
            case 1:
                retval = NULL;
                break;
            case 2:
            case 11:
                // Both values are summed as int, so 32767 + 1 yields the int 32768 with no short
                // wraparound at this step; the int then goes to createIntegerVariant.
                retval = createIntegerVariant(toDbLong() + v.toDbLong());
                break;
            case 3:
                // Casting this side to long first makes this a 64-bit addition, so 30000 plus
                // 2147480000 gives 2147510000 instead of overflowing int.
                retval = createLongVariant((long)toDbLong() + v.toDbLong());
                break;
            case 4:
                // Code 4 adds in float precision; codes 5 and 8 below add in double.
                retval = createVariant(toDbSingle() + v.toDbSingle());
                break;
            case 5:
            case 8:
                retval = createVariant(toDbDouble() + v.toDbDouble());
                break;
            case 7:
                // Swaps the operands and lets v's own plus build the result, relying on addition
                // being commutative.
                retval = v.plus(this);
                break;
            default:
                // Any code not listed above raises TYPE_MISMATCH without naming the operator.
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            return __TRACER_RETURN_VALUE__ = retval;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("plus", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant minus(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("minus", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            DfDbVariant retval = null;
            // Same dispatch as plus, including this returned unchanged for code 0 and NULL for
            // code 1.
            switch (v.getType()) {
            case 0:
                retval = this;
                break;
            case 1:
                retval = NULL;
                break;
            case 2:
            case 11:
                retval = createIntegerVariant(toDbLong() - v.toDbLong());
                break;
            case 3:
                // Widening to long keeps the difference exact, e.g. -30000 minus 2147480000 gives
                // -2147510000 rather than wrapping around in int.
                retval = createLongVariant((long)toDbLong() - v.toDbLong());
                break;
            case 4:
                retval = createVariant(toDbSingle() - v.toDbSingle());
                break;
            case 5:
            case 8:
                retval = createVariant(toDbDouble() - v.toDbDouble());
                break;
            case 7:
                // Computes this minus v as (-v) + this so that v's type handles the addition, e.g.
                // 10 - 3 becomes (-3).plus(10) = 7.
                retval = v.unaryMinus().plus(this);
                break;
            default:
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            return __TRACER_RETURN_VALUE__ = retval;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("minus", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant multiplyBy(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("multiplyBy", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            DfDbVariant retval = null;
            // Unlike plus and minus, code 0 yields the shared ZERO, and code 7 is multiplied here
            // in double instead of being handed to v.
            switch (v.getType()) {
            case 0:
                retval = ZERO;
                break;
            case 1:
                retval = NULL;
                break;
            case 2:
            case 11:
                // The int product goes to createVariantToSize rather than createIntegerVariant, so
                // e.g. 300 * 300 = 90000 reaches that factory as an int.
                retval = createVariantToSize(toDbLong() * v.toDbLong());
                break;
            case 3:
                retval = createLongVariant((long)toDbLong() * v.toDbLong());
                break;
            case 4:
                retval = createVariant(toDbSingle() * v.toDbSingle());
                break;
            case 5:
            case 7:
            case 8:
                retval = createVariant(toDbDouble() * v.toDbDouble());
                break;
            default:
                // The error message carries the operator "*" and the type name of v.
                throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { "*", v.getTypeName() });
            }
            return __TRACER_RETURN_VALUE__ = retval;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("multiplyBy", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant divideBy(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("divideBy", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            // The null test comes first, so a null divisor yields NULL rather than a division
            // error.
            if (v.isNull()) {
				return __TRACER_RETURN_VALUE__ = NULL;
            }
            // The test goes through toDbDouble, so any divisor whose double value is 0, including
            // -0.0, raises DIVISION_BY_ZERO before the switch.
            if (v.toDbDouble() == (double) 0) {
				throw new DfDbRuntimeException("DIVISION_BY_ZERO");
            }

            DfDbVariant retval = null;
            // Every branch gives a floating result, e.g. 7 / 2 is computed as 7.0f / 2.0f = 3.5;
            // codes 2, 11 and 4 use float, and codes 3, 5, 7 and 8 use double.
            switch (v.getType()) {
            case 2:
            case 11:
                retval = createVariant(toDbSingle() / v.toDbSingle());
                break;
            case 3:
                retval = createVariant(toDbDouble() / v.toDbDouble());
                break;
            case 4:
                retval = createVariant(toDbSingle() / v.toDbSingle());
                break;
            case 5:
            case 7:
            case 8:
                retval = createVariant(toDbDouble() / v.toDbDouble());
                break;
            default:
                throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { "/", v.getTypeName() });
            }
            return __TRACER_RETURN_VALUE__ = retval;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("divideBy", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Whole-number division that truncates toward zero as Java int division does, e.g. 7 \ 2 = 3
     * and -7 \ 2 = -3.
     */
    public DfDbVariant intDivide(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("intDivide", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            if (v.isNull()) {
				return __TRACER_RETURN_VALUE__ = NULL;
            }
            if (v.toDbDouble() == (double) 0) {
				throw new DfDbRuntimeException("DIVISION_BY_ZERO");
            }

            try {
                // Codes 2 and 11 produce an integer variant; every other code that passed the null
                // and zero checks reaches createLongVariant, and this switch has no TYPE_MISMATCH
                // branch.
                switch (v.getType()) {
                case 2:
                case 11:
                    return __TRACER_RETURN_VALUE__ = createIntegerVariant(toDbLong() / v.toDbLong());
                default:
                    return __TRACER_RETURN_VALUE__ = createLongVariant(toDbLong() / v.toDbLong());
                }
            }
            catch (ArithmeticException ae) {
                // An ArithmeticException from the int division is traced through exceptionInfo and
                // rethrown as DIVISION_BY_ZERO, the same exception the explicit zero test raises.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, ae, "intDivide");
                }
				throw new DfDbRuntimeException("DIVISION_BY_ZERO");
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("intDivide", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant exponent(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("exponent", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            // The power itself comes from the superclass; this override only adjusts the type of
            // its result.
            DfDbVariant retval = super.exponent(v);

            switch (v.getType()) {
            case 4:
            case 2:
            case 11:
                // When v's code is 4, 2 or 11 the result is converted with toSingleVariant; for
                // any other code the superclass result is returned unchanged.
                retval = retval.toSingleVariant();
                break;
            }
            return __TRACER_RETURN_VALUE__ = retval;
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("exponent", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }


    public DfDbVariant xor(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("xor", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            switch (v.getType()) {
            case 11:
            case 2:
                // The operands are combined as int and cast back to short, e.g. 5 ^ 3 = 6; codes
                // other than 11 and 2 use the superclass xor.
                return __TRACER_RETURN_VALUE__ = createVariant((short)(m_value ^ v.toDbInteger()));
            default:
                return __TRACER_RETURN_VALUE__ = super.xor(v);
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("xor", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant imp(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("imp", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            switch (v.getType()) {
            case 11:
            case 2:
                // Bitwise implication, not a AND b, computed as int with no cast to short, so the
                // int overload of createVariant receives it; e.g. with 5 and 3, ~5 = -6 and -6 | 3
                // = -5.
                return __TRACER_RETURN_VALUE__ = createVariant(~toDbInteger() | v.toDbInteger());
            default:
                return __TRACER_RETURN_VALUE__ = super.imp(v);
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("imp", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant eqv(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("eqv", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            switch (v.getType()) {
            case 11:
            case 2:
                // Bitwise equivalence is the complement of xor, cast to short, e.g. 5 and 3 give
                // ~(6) = -7.
                return __TRACER_RETURN_VALUE__ = createVariant((short)~(m_value ^ v.toDbInteger()));
            default:
                return __TRACER_RETURN_VALUE__ = super.eqv(v);
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("eqv", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }


    public DfDbVariant or(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("or", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            switch (v.getType()) {
            case 11:
            case 2:
                // Bitwise OR combined as int and cast back to short, e.g. 5 | 3 = 7; other codes
                // go to the superclass.
                return __TRACER_RETURN_VALUE__ = createVariant((short)(m_value | v.toDbInteger()));
            default:
                return __TRACER_RETURN_VALUE__ = super.or(v);
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("or", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }


    public DfDbVariant and(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("and", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            switch (v.getType()) {
            case 11:
            case 2:
                // Bitwise AND combined as int and cast back to short, e.g. 5 & 3 = 1; other codes
                // go to the superclass.
                return __TRACER_RETURN_VALUE__ = createVariant((short)(m_value & v.toDbInteger()));
            default:
                return __TRACER_RETURN_VALUE__ = super.and(v);
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("and", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public DfDbVariant mod(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("mod", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, getClass(), this, "DfDbVariant");
            }
            switch (v.getType()) {
            case 11:
            case 2:
                // Java's % takes the sign of the dividend, e.g. -7 mod 2 gives -1. A zero divisor
                // raises DIVISION_BY_ZERO. The result is an int expression, so the int
                // overload of createVariant is chosen.
                if (v.toDbInteger() == 0) {
                    throw new DfDbRuntimeException("DIVISION_BY_ZERO");
                }
                return __TRACER_RETURN_VALUE__ = createVariant(m_value % v.toDbInteger());
            default:
                // Any divisor code other than 11 and 2 is handled by the superclass mod.
                return __TRACER_RETURN_VALUE__ = super.mod(v);
            }
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("mod", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Builds a variant for an integral result: values that DfDbRuntimeUtil.fitsInDbInteger accepts
     * become a new DfDbIntegerVariant through the one-argument constructor, with the long narrowed
     * to short by a cast.
     */
    protected DfDbVariant createIntegralVariant(long l) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createIntegralVariant", 4, new Parameter[] { new Parameter(l, "l", "long") }, getClass(), this, "DfDbVariant");
            }
            if (DfDbRuntimeUtil.fitsInDbInteger(l))
				return __TRACER_RETURN_VALUE__ = new DfDbIntegerVariant((short) l);
            // Values rejected by fitsInDbInteger go to DfDbVariant.createVariantToSize, which
            // picks the variant type there.
            return __TRACER_RETURN_VALUE__ = DfDbVariant.createVariantToSize(l);
        }
        catch (RuntimeException e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        catch (Error e) {
            __TRACER_EXCEPTION__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createIntegralVariant", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Resolves the named class through Class.forName, and turns a ClassNotFoundException into an
     * unchecked NoClassDefFoundError so the constructors' tracing expressions can call it without
     * declaring a checked exception.
     */
    static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause keeps the ClassNotFoundException as the cause; it returns Throwable, so
			// the cast restores the NoClassDefFoundError type for the throw.
			NoClassDefFoundError ex = (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
			throw ex;
		}
	}
}
