/*
 * Holds one float value for the expression runtime and implements the variant operations on it.
 * The conversions (boolean, short-sized integer, int, float, double, date) all read the single
 * field. Arithmetic and comparison methods branch on the other operand's getType() code: they
 * choose float or double arithmetic, return shared NULL/TRUE/FALSE constants, hand the work to the
 * operand, or throw DfDbRuntimeException. Nearly every method wraps its body in DfTracer entrance
 * and exit calls, which run only when both the global flag and isEnabled() are set; toString is
 * the one untraced method.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Final variant whose constructor passes type code 4 to the superclass. The operators below treat
 * an operand with that same code 4 as a peer and keep the arithmetic in float.
 */
final class DfDbSingleVariant extends DfDbVariant {
    /**
     * The only state in this class. Only the constructor writes it in the code shown, so every
     * operator returns a new variant, this instance, or a shared constant rather than changing the
     * field.
     */
    protected float m_value;

    /**
     * Stores the value after the superclass constructor has run with code 4. No range or NaN check
     * is made here, so NaN and infinities are accepted as they are.
     */
    DfDbSingleVariant(float v) {
        super(4);
        // Keeps any throwable from the body so the finally block can pass it to the exit trace; it
        // stays null on a normal return.
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // The static flag is tested before isEnabled(), and the Parameter array is built only
            // when both pass. When tracing is off, no trace objects are allocated for the call.
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "float");
                    DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, DfDbSingleVariant.class, this, null);
                }
            }
            this.m_value = v;
        } catch (Throwable __exception__) {
            // Errors are rethrown as Error and everything else is cast to RuntimeException. In
            // both cases the same exception object propagates, so callers see the original
            // DfDbRuntimeException and its message key.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            // Runs on both normal and exceptional exit, so each traced entrance gets a matching
            // exit record that carries the recorded exception or null.
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
                }
            }
        }
    }

    @Override
    public String getTypeName() {
        // Stays null if the body throws, so the exit trace then reports null together with the
        // exception.
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("getTypeName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
                }
            }
            // A fixed name for this variant; divideBy puts the operand's getTypeName into its
            // TYPE_MISMATCH_OP message.
            __TRACER_RETURN_VALUE__ = "Single";
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public boolean toBoolean() {
        // Starts as true, and only an exact match with zero turns it false. Because -0.0f == 0.0f,
        // negative zero also gives false; NaN never equals zero, so NaN gives true.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("toBoolean", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
                }
            }
            if (this.m_value == 0.0f) {
                __TRACER_RETURN_VALUE__ = false;
            }
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("toBoolean", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public short toDbInteger() {
        // Initial 0 is what the exit trace reports if verification or rounding throws before
        // assignment.
        short __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbInteger", 1, __TRACER_PARAMETERS__, getClass(), this, "short");
                }
            }
            // The range check runs before the cast, so a value DfDbRuntimeUtil rejects fails there
            // instead of being narrowed silently by the short cast below.
            DfDbRuntimeUtil.verifyDbInteger(this.m_value);
            // Math.round(float) returns an int and rounds halves toward positive infinity: 2.5f
            // gives 3, -2.5f gives -2, and 1.4f gives 1. That int is then cast to short.
            __TRACER_RETURN_VALUE__ = (short) Math.round(this.m_value);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("toDbInteger", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public int toDbLong() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbLong", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
                }
            }
            // Same ordering as toDbInteger: the value is checked against the long range before
            // rounding.
            DfDbRuntimeUtil.verifyDbLong(this.m_value);
            // Math.round(float) already returns int, so no cast is needed. For example, 7.5f
            // becomes 8 and -7.5f becomes -7.
            __TRACER_RETURN_VALUE__ = Math.round(this.m_value);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("toDbLong", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public float toDbSingle() {
        float __TRACER_RETURN_VALUE__ = 0.0f;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbSingle", 1, __TRACER_PARAMETERS__, getClass(), this, "float");
                }
            }
            // Returns the stored float unchanged, with no check. The float-path arithmetic in this
            // class reads m_value directly and gets the same number.
            __TRACER_RETURN_VALUE__ = this.m_value;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("toDbSingle", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public double toDbDouble() {
        double __TRACER_RETURN_VALUE__ = 0.0d;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbDouble", 1, __TRACER_PARAMETERS__, getClass(), this, "double");
                }
            }
            // Widening float to double is exact but keeps the float's binary error: 0.1f becomes
            // 0.10000000149011612. The double-path arithmetic and comparisons below start from
            // this widened value.
            __TRACER_RETURN_VALUE__ = this.m_value;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("toDbDouble", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant toDate() {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDate", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            // The date conversion itself is done by the inherited createDateVariant from the float
            // value.
            __TRACER_RETURN_VALUE__ = createDateVariant(this.m_value);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("toDate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant toDate(boolean bStrictFormat) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(bStrictFormat, "bStrictFormat", "boolean");
                    DfTracer.traceMethodEntrance("toDate", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            // Strict mode rejects a numeric source outright with TYPE_MISMATCH before any
            // conversion is tried. Non-strict mode behaves exactly like toDate().
            if (bStrictFormat) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            __TRACER_RETURN_VALUE__ = toDate();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("toDate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    /**
     * Not traced, and used by the lessThan and greaterThan fallbacks. Float.toString gives forms
     * such as "1.0", "0.1" or "1.0E10", so its output is text in Java's float format.
     */
    public String toString() {
        return Float.toString(this.m_value);
    }

    @Override
    public DfDbVariant multiplyBy(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("multiplyBy", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            DfDbVariant retval = null;
            // The operand's type code alone selects the branch; the operand's value is read only
            // inside the chosen case.
            int type = v.getType();
            switch (type) {
                case 0:
                    // Type code 0 returns this same instance, not a new variant, so callers
                    // receive a shared reference.
                    retval = this;
                    break;
                case 1:
                    // Type code 1 returns the shared NULL constant without reading the operand's
                    // value.
                    retval = NULL;
                    break;
                case 2:
                case 11:
                    // Float multiplication: 1.5f times an operand whose toDbSingle is 2.0f gives
                    // 3.0f. The product is a float, so it can overflow to infinity for large
                    // operands.
                    retval = createVariant(this.m_value * v.toDbSingle());
                    break;
                case 3:
                    // Type code 3 multiplies in double, using the widened value of this variant.
                    retval = createVariant(toDbDouble() * v.toDbDouble());
                    break;
                case 4:
                    // With the operand sharing this class's code, both sides are float, so float
                    // precision is kept.
                    retval = createVariant(this.m_value * v.toDbSingle());
                    break;
                case 5:
                case 7:
                case 8:
                    // The double path widens first, so 0.1f times 3.0 gives 0.30000000447034836,
                    // not 0.3.
                    retval = createVariant(toDbDouble() * v.toDbDouble());
                    break;
                default:
                    // Any other code, including ones that plus and minus accept, fails with
                    // TYPE_MISMATCH and no operand detail.
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("multiplyBy", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant plus(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("plus", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            DfDbVariant retval = null;
            // Same dispatch table as multiplyBy except code 7, which hands the work to the
            // operand.
            switch (v.getType()) {
                case 0:
                    retval = this;
                    break;
                case 1:
                    retval = NULL;
                    break;
                case 2:
                case 11:
                    // Float addition: 1.5f + 2.25f gives 3.75f.
                    retval = createVariant(this.m_value + v.toDbSingle());
                    break;
                case 3:
                    // Double addition after widening this value, so 0.1f + 0.2 gives
                    // 0.30000000149011613 rather than 0.3.
                    retval = createVariant(toDbDouble() + v.toDbDouble());
                    break;
                case 4:
                    retval = createVariant(this.m_value + v.toDbSingle());
                    break;
                case 5:
                case 8:
                    retval = createVariant(toDbDouble() + v.toDbDouble());
                    break;
                case 7:
                    // Operands are swapped, so the operand's own plus method decides the result
                    // type and rules. This relies on addition giving the same result in either
                    // order.
                    retval = v.plus(this);
                    break;
                default:
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("plus", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant minus(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("minus", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            DfDbVariant retval = null;
            // Mirrors plus: codes 0 and 1 and the numeric codes are handled the same way, and code
            // 7 is the only case handed to the operand.
            switch (v.getType()) {
                case 0:
                    // Subtracting an operand of code 0 leaves this value, and this same instance
                    // is returned.
                    retval = this;
                    break;
                case 1:
                    retval = NULL;
                    break;
                case 2:
                case 11:
                    // Float subtraction: 5.5f - 2.0f gives 3.5f.
                    retval = createVariant(this.m_value - v.toDbSingle());
                    break;
                case 3:
                    retval = createVariant(toDbDouble() - v.toDbDouble());
                    break;
                case 4:
                    retval = createVariant(this.m_value - v.toDbSingle());
                    break;
                case 5:
                case 8:
                    retval = createVariant(toDbDouble() - v.toDbDouble());
                    break;
                case 7:
                    // The order matters: the operand is negated first, then its plus is applied
                    // with this. The result equals this minus v; for this 5.0f and v 2, it is -2 +
                    // 5, which is 3. The operand's class decides the result type.
                    retval = v.unaryMinus().plus(this);
                    break;
                default:
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("minus", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant divideBy(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("divideBy", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            // Unlike the other operators, the null test comes before the type switch and uses
            // isNull() instead of a type code.
            DfDbVariant variant;
            // Checked before the zero test, so a null operand yields NULL rather than
            // DIVISION_BY_ZERO.
            if (v.isNull()) {
                variant = NULL;
            } else {
                // The zero test runs before the switch and reads the operand as a double; 0.0 and
                // -0.0 both match. An operand of a type the switch would reject still reports
                // DIVISION_BY_ZERO if it converts to zero. Any exception from the operand's
                // toDbDouble also propagates from here.
                if (v.toDbDouble() == 0.0) {
                    throw new DfDbRuntimeException("DIVISION_BY_ZERO");
                }
                // Codes 0 and 1 have no case here, so unless isNull() caught them above, they
                // reach the default.
                switch (v.getType()) {
                    case 2:
                    case 11:
                        // Float division: 1.0f / 3.0f gives 0.33333334f.
                        variant = createVariant(toDbSingle() / v.toDbSingle());
                        break;
                    case 3:
                        variant = createVariant(toDbDouble() / v.toDbDouble());
                        break;
                    case 4:
                        variant = createVariant(toDbSingle() / v.toDbSingle());
                        break;
                    case 5:
                    case 7:
                    case 8:
                        // Double division after widening: 1.0f / 3.0 gives 0.3333333333333333.
                        variant = createVariant(toDbDouble() / v.toDbDouble());
                        break;
                    default:
                        // The message arguments are the operator symbol and the operand's type
                        // name, taken from its getTypeName.
                        throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[]{"/", v.getTypeName()});
                }
            }
            __TRACER_RETURN_VALUE__ = variant;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("divideBy", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant exponent(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("exponent", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            // The superclass computes the power. The result is then narrowed with toSingleVariant
            // only when the operand carries code 4, so a float raised to a float stays single,
            // while other operand types keep the superclass result.
            DfDbVariant retval = super.exponent(v);
            if (v.getType() == 4) {
                retval = retval.toSingleVariant();
            }
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("exponent", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant equal(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("equal", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            DfDbVariant retval = null;
            // Codes 2, 3 and 4 are compared in float without any null test. Only the remaining
            // codes go through isNull() and the precision choice.
            int type = v.getType();
            if (type == 4) {
                // Exact float equality, so NaN is never equal to anything, and 0.0f equals -0.0f.
                retval = this.m_value == v.toDbSingle() ? TRUE : FALSE;
            } else if (type != 2 && type != 3) {
                if (v.isNull()) {
                    retval = NULL;
                } else {
                    // Compare in single precision when the operand fits, otherwise in double precision.
                    double rhs = v.toDbDouble();
                    // When the operand's double fits in float range, both sides are compared as
                    // floats. In the double branch, 0.1f widens to 0.10000000149011612, which is
                    // not equal to a double 0.1.
                    if (DfDbRuntimeUtil.fitsInDbSingle(rhs)) {
                        float f = v.toDbSingle();
                        retval = this.m_value == f ? TRUE : FALSE;
                    } else {
                        retval = toDbDouble() == v.toDbDouble() ? TRUE : FALSE;
                    }
                }
            } else {
                // Codes 2 and 3 always narrow the operand with toDbSingle and compare in float,
                // with no fitsInDbSingle check.
                retval = this.m_value == v.toDbSingle() ? TRUE : FALSE;
            }
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("equal", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant lessThan(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("lessThan", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            DfDbVariant retval = null;
            // The same-code case is handled first, with a plain float comparison, before any null
            // test.
            if (v.getType() == 4) {
                retval = this.m_value < v.toDbSingle() ? TRUE : FALSE;
            } else if (v.isNull()) {
                retval = NULL;
            } else {
                try {
                    // If either double conversion raises DfDbRuntimeException, the comparison
                    // falls back to text instead of failing.
                    retval = toDbDouble() < v.toDbDouble() ? TRUE : FALSE;
                } catch (DfDbRuntimeException rte) {
                    // The exception is only recorded in the trace, and only when tracing is
                    // enabled; it is not rethrown.
                    if (DfTracer.s_globalTraceEnabled) {
                        if (DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(1, getClass(), this, rte, "lessThan");
                        }
                    }
                    // String.compareTo orders by character, so "10.0" sorts before "9.5" and the
                    // result is TRUE even though 10 is numerically larger. The fallback gives
                    // textual order, not numeric order.
                    retval = toString().compareTo(v.toString()) < 0 ? TRUE : FALSE;
                }
            }
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("lessThan", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant greaterThan(DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                    DfTracer.traceMethodEntrance("greaterThan", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            DfDbVariant retval = null;
            // Mirrors lessThan: float comparison for code 4, NULL for null operands, then double
            // comparison with the same fallback.
            if (v.getType() == 4) {
                retval = this.m_value > v.toDbSingle() ? TRUE : FALSE;
            } else if (v.isNull()) {
                retval = NULL;
            } else {
                try {
                    retval = toDbDouble() > v.toDbDouble() ? TRUE : FALSE;
                } catch (DfDbRuntimeException rte) {
                    if (DfTracer.s_globalTraceEnabled) {
                        if (DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(1, getClass(), this, rte, "greaterThan");
                        }
                    }
                    // Textual fallback: "9.5" compared with "10.0" is positive, so the result is
                    // TRUE.
                    retval = toString().compareTo(v.toString()) > 0 ? TRUE : FALSE;
                }
            }
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("greaterThan", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant not() {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("not", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            // Rounds through toDbLong, including its range check, then takes the bitwise
            // complement, which equals -n-1. For example, 2.6f rounds to 3 and gives -4, and -0.4f
            // rounds to 0 and gives -1.
            __TRACER_RETURN_VALUE__ = createVariant(~toDbLong());
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("not", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }

    @Override
    public DfDbVariant unaryMinus() {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                    DfTracer.traceMethodEntrance("unaryMinus", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbVariant");
                }
            }
            // Negates the widened double rather than the float, so the result is built from a
            // double: 0.1f gives -0.10000000149011612. The minus operator calls this method on an
            // operand of code 7, not on itself.
            __TRACER_RETURN_VALUE__ = createVariant(-toDbDouble());
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("unaryMinus", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                }
            }
        }
    }
}
