/*
 * Models a variant that holds no value and reads as zero, false, an empty string or a date built
 * from 0L wherever a concrete value is asked for. Its arithmetic and comparison methods take the
 * other operand as the right-hand side and decide the result from that operand's null and empty
 * checks or its integer type code, answering with constants inherited from DfDbVariant. Every
 * method except toString and loadClass wraps its body in the same pattern: an entry trace, the
 * body, and an exit trace in finally that reports the return value or the throwable. Both traces
 * run only when DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. The only state is
 * the static emptyVariantClass cache, filled lazily by the traced constructor.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Immutable variant with no instance fields of its own; each result below is fixed or depends only
 * on the operand passed in, so one instance can serve any number of expressions.
 */
final class DfDbEmptyVariant extends DfDbVariant
{
	/**
	 * Cached Class object for this type, used only by the constructor's entry trace; it stays null
	 * until some instance is built while tracing is enabled.
	 */
	static /* synthetic */ Class emptyVariantClass;
    
    /**
     * Passes 0 to the DfDbVariant constructor and otherwise only traces; the try block holds no
     * work besides the entry trace.
     */
    DfDbEmptyVariant() {
        super(0);
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The ternary fills emptyVariantClass on the first traced construction, so later
                // constructions reuse the cached Class and skip the Class.forName lookup in
                // loadClass.
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[0x0], (DfDbEmptyVariant.emptyVariantClass == null) ? (DfDbEmptyVariant.emptyVariantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbEmptyVariant")) : DfDbEmptyVariant.emptyVariantClass, this, null);
            }
        }
        catch (Throwable thrown) {
            // The throwable is kept so the finally block can pass it to the exit trace, then
            // rethrown unchanged so the caller still sees the original failure.
            t = thrown;
            throw thrown;
        }
        finally {
            // The flags are read again here rather than remembered from entry, so toggling tracing
            // mid-call can log an exit without an entry or the reverse.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Unlike the other methods, the exit trace names the method by the runtime class
                // name instead of a literal.
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, t);
            }
        }
    }
    
    /**
     * Returns the fixed type name "Empty"; the traced exit reports that same string as its return
     * value.
     */
    @Override
	public String getTypeName() {
        String retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0x0], this.getClass(), this, "String");
            }
            retval = "Empty";
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTypeName", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Always answers false, so the empty value is falsy in conditions.
     */
    @Override
	public boolean toBoolean() {
        // This initial true only reaches the exit trace if the entry trace itself throws; on the
        // normal path it is replaced by false before returning.
        boolean retval = true;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toBoolean", 1, new Parameter[0x0], this.getClass(), this, "boolean");
            }
            // Setting retval before the return statement lets the finally block report the actual
            // result to traceMethodExit.
            retval = false;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toBoolean", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Numeric conversions all yield zero in their own width; this one returns a short 0.
     */
    @Override
	public short toDbInteger() {
        short retval = 0;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbInteger", 1, new Parameter[0x0], this.getClass(), this, "short");
            }
            retval = 0;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbInteger", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Returns an int 0, the value equal, lessThan and greaterThan compare other integer-coded
     * operands against.
     */
    @Override
	public int toDbLong() {
        int retval = 0;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbLong", 1, new Parameter[0x0], this.getClass(), this, "int");
            }
            retval = 0;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbLong", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Returns 0.0f as the single-precision reading of the empty value.
     */
    @Override
	public float toDbSingle() {
        float retval = 0.0f;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbSingle", 1, new Parameter[0x0], this.getClass(), this, "float");
            }
            retval = 0.0f;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbSingle", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Returns 0.0, matching the double comparisons used for operand type codes 4, 5, 7 and 8
     * below.
     */
    @Override
	public double toDbDouble() {
        double retval = 0.0;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbDouble", 1, new Parameter[0x0], this.getClass(), this, "double");
            }
            retval = 0.0;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbDouble", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Converts to a date through DfDbVariant.createDateVariant with 0L, so the empty value reads
     * as the date that factory builds from zero.
     */
    @Override
	public DfDbVariant toDate() {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDate", 1, new Parameter[0x0], this.getClass(), this, "DfDbVariant");
            }
            retval = DfDbVariant.createDateVariant(0L);
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * With bStrictFormat set the conversion is refused with TYPE_MISMATCH; otherwise it falls back
     * to the lenient toDate().
     */
    @Override
	public DfDbVariant toDate(final boolean bStrictFormat) {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDate", 1, new Parameter[] { new Parameter(bStrictFormat, "bStrictFormat", "boolean") }, this.getClass(), this, "DfDbVariant");
            }
            if (bStrictFormat) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            // The delegated toDate() is traced too, so with tracing on this call logs a nested
            // entry and exit pair inside this method's own pair.
            retval = this.toDate();
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Renders as the empty string and is the one instance method left untraced.
     */
    @Override
	public String toString() {
        return "";
    }
    
    /**
     * Always true; plus and minus call isEmpty on their operand to tell an empty operand from
     * others.
     */
    @Override
	public boolean isEmpty() {
        boolean retval = true;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isEmpty", 1, new Parameter[0x0], this.getClass(), this, "boolean");
            }
            retval = true;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isEmpty", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Empty times v: a null-valued v yields NULL, v of type code 8 that is not numeric throws
     * TYPE_MISMATCH_OP with "*" and v's type name, and any other v yields ZERO. For example Empty
     * * 5 gives ZERO and Empty * NULL gives NULL. A null reference for v fails on the first call
     * with NullPointerException.
     */
    @Override
	public DfDbVariant multiplyBy(final DfDbVariant v) {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("multiplyBy", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, this.getClass(), this, "DfDbVariant");
            }
            // ZERO is the default answer; the two checks below can only replace it with NULL or
            // abort with an exception.
            retval = DfDbEmptyVariant.ZERO;
            if (v.isNull()) {
                retval = DfDbEmptyVariant.NULL;
            }
            else if (v.getType() == 8 && !v.isNumeric()) {
                throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { "*", v.getTypeName() });
            }
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("multiplyBy", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Empty minus v, treating the empty side as zero: a null-valued v gives NULL, an empty v gives
     * ZERO, and anything else gives v.unaryMinus(). For example Empty - 3 returns whatever 3's
     * unaryMinus returns. The isNull check comes first, so an operand that is both null and empty
     * yields NULL.
     */
    @Override
	public DfDbVariant minus(final DfDbVariant v) {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("minus", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, this.getClass(), this, "DfDbVariant");
            }
            retval = null;
            if (v.isNull()) {
                retval = DfDbEmptyVariant.NULL;
            }
            else if (v.isEmpty()) {
                retval = DfDbEmptyVariant.ZERO;
            }
            else {
                // No type check happens here; any error for a non-numeric operand has to come from
                // that operand's own unaryMinus.
                retval = v.unaryMinus();
            }
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("minus", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Empty plus v returns v itself for any operand that is neither null nor empty, so Empty + 7
     * is the same object as 7. A null-valued v gives NULL and an empty v gives ZERO. No type check
     * is done, so any type code other operators reject passes through unchanged.
     */
    @Override
	public DfDbVariant plus(final DfDbVariant v) {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("plus", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, this.getClass(), this, "DfDbVariant");
            }
            retval = v;
            if (v.isNull()) {
                retval = DfDbEmptyVariant.NULL;
            }
            else if (v.isEmpty()) {
                retval = DfDbEmptyVariant.ZERO;
            }
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("plus", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Compares this value, read as zero, with v by v's type code. Code 0 is TRUE, code 1 is NULL,
     * codes 2 and 3 test the integer value against 0, codes 4, 5, 7 and 8 test the double value
     * against 0.0, and code 11 is decided by identity below. Any other code throws TYPE_MISMATCH
     * without the operator detail that lessThan and greaterThan add.
     */
    @Override
	public DfDbVariant equal(final DfDbVariant v) {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("equal", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, this.getClass(), this, "DfDbVariant");
            }
            retval = null;
            switch (v.getType()) {
                case 0: {
                    retval = DfDbEmptyVariant.TRUE;
                    break;
                }
                case 2:
                case 3: {
                    // Example: a code 2 operand whose toDbLong() is 0 gives TRUE, and one holding
                    // 4 gives FALSE.
                    retval = ((v.toDbLong() == 0) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                case 1: {
                    retval = DfDbEmptyVariant.NULL;
                    break;
                }
                case 4:
                case 5:
                case 7:
                case 8: {
                    // Uses Java double equality, so -0.0 also counts as equal and a NaN operand
                    // always gives FALSE.
                    retval = ((v.toDbDouble() == 0.0) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                case 11: {
                    // Tested by reference against the shared FALSE constant, so a separately
                    // created code 11 variant holding false still compares as not equal.
                    retval = ((v == DfDbEmptyVariant.FALSE) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                default: {
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
                }
            }
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("equal", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Returns TRUE for integer- or double-coded operands whose value is below zero; for example an
     * operand holding -2 gives TRUE and one holding 3 gives FALSE. Code 0 and code 11 operands
     * always give FALSE, code 1 gives NULL, and unlisted codes throw TYPE_MISMATCH_OP with "<".
     */
    @Override
	public DfDbVariant lessThan(final DfDbVariant v) {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("lessThan", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, this.getClass(), this, "DfDbVariant");
            }
            retval = null;
            switch (v.getType()) {
                case 0: {
                    retval = DfDbEmptyVariant.FALSE;
                    break;
                }
                case 2:
                case 3: {
                    // The integer branch reads v through toDbLong, so both code 2 and code 3
                    // operands are compared as int values.
                    retval = ((v.toDbLong() < 0) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                case 1: {
                    retval = DfDbEmptyVariant.NULL;
                    break;
                }
                case 4:
                case 5:
                case 7:
                case 8: {
                    retval = ((v.toDbDouble() < 0.0) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                case 11: {
                    retval = DfDbEmptyVariant.FALSE;
                    break;
                }
                default: {
                    throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { "<", v.getTypeName() });
                }
            }
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("lessThan", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Returns TRUE for integer- or double-coded operands whose value is above zero; an operand
     * holding 3 gives TRUE and one holding -2 gives FALSE. Code 0 gives FALSE, code 1 gives NULL,
     * and unlisted codes throw TYPE_MISMATCH_OP with ">".
     */
    @Override
	public DfDbVariant greaterThan(final DfDbVariant v) {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("greaterThan", 1, new Parameter[] { new Parameter(v, "v", "DfDbVariant") }, this.getClass(), this, "DfDbVariant");
            }
            retval = null;
            switch (v.getType()) {
                case 0: {
                    retval = DfDbEmptyVariant.FALSE;
                    break;
                }
                case 2:
                case 3: {
                    retval = ((v.toDbLong() > 0) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                case 1: {
                    retval = DfDbEmptyVariant.NULL;
                    break;
                }
                case 4:
                case 5:
                case 7:
                case 8: {
                    retval = ((v.toDbDouble() > 0.0) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                case 11: {
                    // Only the shared TRUE instance, matched by reference, makes this comparison
                    // TRUE; any other code 11 operand gives FALSE.
                    retval = ((v == DfDbEmptyVariant.TRUE) ? DfDbEmptyVariant.TRUE : DfDbEmptyVariant.FALSE);
                    break;
                }
                default: {
                    throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { ">", v.getTypeName() });
                }
            }
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("greaterThan", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Logical not of the empty value always returns the inherited MINUS_ONE constant, not a fresh
     * value.
     */
    @Override
	public DfDbVariant not() {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("not", 1, new Parameter[0x0], this.getClass(), this, "DfDbVariant");
            }
            retval = DfDbEmptyVariant.MINUS_ONE;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("not", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Negation returns this same instance, so negating the empty value keeps it empty. By
     * contrast, minus with an empty operand yields ZERO, because minus checks isEmpty before it
     * would call unaryMinus.
     */
    @Override
	public DfDbVariant unaryMinus() {
        DfDbVariant retval = null;
        Throwable t = null;
        FieldAccessors[] fas = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unaryMinus", 1, new Parameter[0x0], this.getClass(), this, "DfDbVariant");
            }
            retval = this;
            return retval;
        }
        catch (Throwable thrown) {
            t = thrown;
            throw thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unaryMinus", 1, this.getClass(), this, t, retval);
            }
        }
    }
    
    /**
     * Resolves the class by name for the constructor's cache. A ClassNotFoundException is wrapped
     * as a NoClassDefFoundError with the original as its cause, so callers face only an unchecked
     * error.
     */
    static /* synthetic */ Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e2) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e2);
        }
    }
}
