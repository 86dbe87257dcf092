/*
 * Holds one double-precision number as a runtime variant and gives it conversions, arithmetic,
 * comparisons and negation. Operations read m_value, convert the other operand through its own
 * toDbDouble where a number is needed, and return new variants from the inherited createVariant
 * factories or the shared NULL, ZERO, TRUE and FALSE values. Every method except toString and
 * classForName runs inside the same tracing frame: when DfTracer reports tracing enabled, it logs
 * entry with the parameters, and a finally block logs exit with the result or the throwable.
 * Conversion and type problems surface as DfDbRuntimeException with codes such as OVERFLOW and
 * TYPE_MISMATCH, and this class writes m_value only in its constructor.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The type code goes to the DfDbVariant constructor: the one-argument form fixes it at 5 and the
 * two-argument form lets callers choose it, but getTypeName and every conversion here ignore the
 * chosen code and read only m_value.
 */
class DfDbDoubleVariant extends DfDbVariant {
    /**
     * The number this variant carries; after a successful construction it is never infinite,
     * though NaN can be stored.
     */
    protected double m_value;
    /**
     * Lazily filled cache of this class's Class object, resolved through classForName the first
     * time a traced constructor needs it and reused afterwards.
     */
    static Class class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbDoubleVariant;

    DfDbDoubleVariant(double v) {
        // Delegating first means the whole two-argument constructor, with its own entry trace,
        // exit trace and infinity check, finishes before this constructor's entrance is traced, so
        // a tracer sees the inner exit before the outer entry.
        this(5, v);
        Throwable exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(v, "v", "double")};
                    DfTracer.traceMethodEntrance("<init>", 192, parameters, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbDoubleVariant == null ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbDoubleVariant = classForName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDoubleVariant")) : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbDoubleVariant, this, (String)null);
                }
            }
        } catch (Throwable e) {
            // The throwable is kept so the finally block can pass it to traceMethodExit, then
            // rethrown unchanged as either an Error or a RuntimeException; the same pattern
            // repeats in every traced method below.
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            // Runs on success and failure alike, so each traced entrance gets a matching exit
            // record while tracing stays on; because the flags are read again here, switching
            // tracing on mid-call can produce an exit with no entry.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, exception);
            }

        }

    }

    DfDbDoubleVariant(int type, double v) {
        // The base class receives the type code before any tracing or value handling happens.
        super(type);
        Throwable exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(type, "type", "int"), new Parameter(v, "v", "double")};
                    DfTracer.traceMethodEntrance("<init>", 192, parameters, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbDoubleVariant == null ? (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbDoubleVariant = classForName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDoubleVariant")) : class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbDoubleVariant, this, (String)null);
                }
            }

            // The value is stored before the check, but an infinite argument ends construction
            // with OVERFLOW, so no caller gets a variant holding positive or negative infinity.
            // NaN is not infinite and is accepted, for example the result of 0.0 / 0.0.
            this.m_value = v;
            if (Double.isInfinite(v)) {
                throw new DfDbRuntimeException("OVERFLOW");
            }
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, exception);
            }

        }

    }

    public String getTypeName() {
        FieldAccessors[] fieldAccessors = null;
        String returnValue = null;
        Throwable exception = null;

        String result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("getTypeName", 1, parameters, this.getClass(), this, "String");
                }
            }

            // The name is fixed, whatever type code was passed to the constructor.
            returnValue = "Double";
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTypeName", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public boolean toBoolean() {
        FieldAccessors[] fieldAccessors = null;
        boolean returnValue = true;
        Throwable exception = null;

        boolean result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("toBoolean", 1, parameters, this.getClass(), this, "boolean");
                }
            }

            // Only an exact zero is false: 0.0 and -0.0 both give false, while 1e-300 and NaN give
            // true because NaN compares unequal to everything.
            returnValue = this.m_value != 0.0D;
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toBoolean", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public short toDbInteger() {
        FieldAccessors[] fieldAccessors = null;
        short returnValue = 0;
        Throwable exception = null;

        short result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbInteger", 1, parameters, this.getClass(), this, "short");
                }
            }

            // Range checking is left to verifyDbInteger before rounding; the (short) cast keeps
            // only the low 16 bits of the rounded int, so it depends on that check to keep the
            // value in range.
            DfDbRuntimeUtil.verifyDbInteger(this.m_value);
            returnValue = (short)DfDbRuntimeUtil.round(this.m_value);
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbInteger", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public int toDbLong() {
        FieldAccessors[] fieldAccessors = null;
        int returnValue = 0;
        Throwable exception = null;

        int result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbLong", 1, parameters, this.getClass(), this, "int");
                }
            }

            // Same order as toDbInteger: verifyDbLong validates the double first, then round
            // yields the int with no further narrowing.
            DfDbRuntimeUtil.verifyDbLong(this.m_value);
            returnValue = DfDbRuntimeUtil.round(this.m_value);
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbLong", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public float toDbSingle() {
        FieldAccessors[] fieldAccessors = null;
        float returnValue = 0.0F;
        Throwable exception = null;

        float result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbSingle", 1, parameters, this.getClass(), this, "float");
                }
            }

            DfDbRuntimeUtil.verifyDbSingle(this.m_value);
            // The cast picks the nearest float, so 0.1 becomes about 0.10000000149; values past
            // float range are left to verifyDbSingle, since the cast alone would turn them into
            // infinity.
            returnValue = (float)this.m_value;
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbSingle", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public double toDbDouble() {
        FieldAccessors[] fieldAccessors = null;
        double returnValue = 0.0D;
        Throwable exception = null;

        double result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDbDouble", 1, parameters, this.getClass(), this, "double");
                }
            }

            // Returns the stored number without any check, so NaN comes back as is; arithmetic and
            // comparisons below use this to read their own side.
            returnValue = this.m_value;
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbDouble", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant toDate() {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("toDate", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            // The raw number goes to createDateVariant unchanged; how a number is read as a date
            // is decided there.
            returnValue = DfDbVariant.createDateVariant(this.m_value);
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant toDate(boolean bStrictFormat) {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(bStrictFormat, "bStrictFormat", "boolean")};
                    DfTracer.traceMethodEntrance("toDate", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            // Strict mode refuses a numeric-to-date conversion outright; lenient mode goes through
            // toDate(), which is traced separately, so its entry and exit nest inside this call's
            // records.
            if (bStrictFormat) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }

            returnValue = this.toDate();
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public String toString() {
        // Untraced, and uses Java's own formatting, for example 1.0E10 for ten billion, 10.0 for
        // ten and NaN; lessThan and greaterThan fall back on this text.
        return Double.toString(this.m_value);
    }

    public DfDbVariant multiplyBy(DfDbVariant v) {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(v, "v", "DfDbVariant")};
                    DfTracer.traceMethodEntrance("multiplyBy", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            returnValue = null;
            // The null check comes before the empty check, so a null operand always yields NULL;
            // an empty operand yields ZERO without reading this value, so even NaN times empty
            // gives ZERO.
            if (v.isNull()) {
                returnValue = NULL;
            } else if (v.isEmpty()) {
                returnValue = ZERO;
            } else {
                // Any other operand is converted by its own toDbDouble, which may throw and end
                // the call; for example 2.5 times an operand converting to 4 gives
                // createVariant(10.0).
                returnValue = createVariant(this.toDbDouble() * v.toDbDouble());
            }

            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("multiplyBy", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant plus(DfDbVariant v) {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(v, "v", "DfDbVariant")};
                    DfTracer.traceMethodEntrance("plus", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            returnValue = null;
            // Dispatch is on the operand's type code only; for code 0 the result is this same
            // instance, not a new variant.
            switch (v.getType()) {
                case 0:
                    returnValue = this;
                    break;
                case 1:
                    // Code 1 gives the shared NULL whatever this value is.
                    returnValue = NULL;
                    break;
                case 2:
                case 3:
                case 11:
                    // Both case groups compute the same double sum, for example 1.5 plus an
                    // operand converting to 2 gives createVariant(3.5).
                    returnValue = createVariant(this.toDbDouble() + v.toDbDouble());
                    break;
                case 4:
                case 5:
                case 8:
                    returnValue = createVariant(this.toDbDouble() + v.toDbDouble());
                    break;
                case 7:
                    // Code 7 hands the sum to the operand's own plus with the operands swapped, so
                    // that variant's rules decide the result type.
                    returnValue = v.plus(this);
                    break;
                case 6:
                case 9:
                case 10:
                default:
                    // Codes 6, 9 and 10, and any code not listed, end in TYPE_MISMATCH.
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
            }

            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("plus", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant minus(DfDbVariant v) {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(v, "v", "DfDbVariant")};
                    DfTracer.traceMethodEntrance("minus", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            returnValue = null;
            switch (v.getType()) {
                case 0:
                    // As in plus, code 0 returns this same instance unchanged.
                    returnValue = this;
                    break;
                case 1:
                    returnValue = NULL;
                    break;
                case 2:
                case 3:
                case 11:
                    // Plain difference of the two doubles, for example 5.0 minus an operand
                    // converting to 1.5 gives createVariant(3.5).
                    returnValue = createVariant(this.toDbDouble() - v.toDbDouble());
                    break;
                case 4:
                case 5:
                case 8:
                    returnValue = createVariant(this.toDbDouble() - v.toDbDouble());
                    break;
                case 7:
                    // The subtraction is rewritten as the negated operand plus this value, so only
                    // the negated variant's plus has to handle a double; for this = 10 and an
                    // operand negating to -3, the result is -3 + 10 = 7 under that variant's
                    // rules.
                    returnValue = v.unaryMinus().plus(this);
                    break;
                case 6:
                case 9:
                case 10:
                default:
                    // Unlisted codes and 6, 9 and 10 are rejected the same way as in plus.
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
            }

            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("minus", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant equal(DfDbVariant v) {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(v, "v", "DfDbVariant")};
                    DfTracer.traceMethodEntrance("equal", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            returnValue = null;
            if (v.isNull()) {
                // A null operand makes the comparison NULL rather than TRUE or FALSE.
                returnValue = NULL;
            } else {
                try {
                    // The operand is converted before this value is read, and the == test is
                    // exact: 0.1 + 0.2 against 0.3 gives FALSE, NaN equals nothing, and 0.0 equals
                    // -0.0.
                    double rhs = v.toDbDouble();
                    returnValue = this.toDbDouble() == rhs ? TRUE : FALSE;
                } catch (DfDbRuntimeException re) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(1, this.getClass(), this, re, "equal");
                    }

                    // An operand that cannot convert makes the values unequal rather than raising
                    // an error; only DfDbRuntimeException is absorbed, other exceptions propagate.
                    returnValue = FALSE;
                }
            }

            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("equal", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant lessThan(DfDbVariant v) {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(v, "v", "DfDbVariant")};
                    DfTracer.traceMethodEntrance("lessThan", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            returnValue = null;
            if (v.isNull()) {
                // As in equal, a null operand gives NULL.
                returnValue = NULL;
            } else {
                try {
                    // Numeric comparison when the operand converts; any comparison with NaN gives
                    // FALSE.
                    returnValue = this.toDbDouble() < v.toDbDouble() ? TRUE : FALSE;
                } catch (DfDbRuntimeException rte) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(1, this.getClass(), this, rte, "lessThan");
                    }

                    // On a conversion failure the comparison falls back to lexicographic order of
                    // the two toString texts, so 10.0 against an operand whose text is 9 compares
                    // "10.0" with "9", and since '1' sorts before '9' the result is TRUE.
                    returnValue = this.toString().compareTo(v.toString()) < 0 ? TRUE : FALSE;
                }
            }

            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("lessThan", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant greaterThan(DfDbVariant v) {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[]{new Parameter(v, "v", "DfDbVariant")};
                    DfTracer.traceMethodEntrance("greaterThan", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            returnValue = null;
            if (v.isNull()) {
                // As in lessThan, a null operand gives NULL.
                returnValue = NULL;
            } else {
                try {
                    // Numeric comparison when the operand converts; NaN on either side gives
                    // FALSE.
                    returnValue = this.toDbDouble() > v.toDbDouble() ? TRUE : FALSE;
                } catch (DfDbRuntimeException rte) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(1, this.getClass(), this, rte, "greaterThan");
                    }

                    // Mirror of the lessThan fallback: the text comparison must be greater than
                    // zero, so "9.0" against "10" gives TRUE.
                    returnValue = this.toString().compareTo(v.toString()) > 0 ? TRUE : FALSE;
                }
            }

            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("greaterThan", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant not() {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("not", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            // Bitwise complement of the rounded int form, with range errors from toDbLong
            // propagating; a value rounding to 5 gives ~5 = -6, and 0.0 gives -1.
            returnValue = createVariant(~this.toDbLong());
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("not", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    public DfDbVariant unaryMinus() {
        FieldAccessors[] fieldAccessors = null;
        DfDbVariant returnValue = null;
        Throwable exception = null;

        DfDbVariant result;
        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("unaryMinus", 1, parameters, this.getClass(), this, "DfDbVariant");
                }
            }

            // Negation flips the sign of the stored double, so 0.0 becomes -0.0 and NaN stays NaN.
            returnValue = createVariant(-this.toDbDouble());
            result = returnValue;
        } catch (Throwable e) {
            exception = e;
            if (e instanceof Error) {
                throw (Error)e;
            }

            throw (RuntimeException)e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unaryMinus", 1, this.getClass(), this, exception, returnValue);
            }

        }

        return result;
    }

    // Resolves the class handed to the tracer, wrapping a lookup failure as the cause.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is an unchecked Error, so the lazy lookups in the constructors
            // need no checked-exception handling, and initCause keeps the ClassNotFoundException
            // visible.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }
}
