/*
 * Holds a 32-bit int as an integral variant of type code 3 and converts it to boolean, short, int,
 * float, double, a date variant or text. The arithmetic methods dispatch on the other operand's
 * getType() code. Integral operands are combined in long arithmetic and passed to
 * DfDbVariant.createLongVariant, floating ones in double arithmetic through createVariant, and one
 * code is handed back to the other operand. Every traced method has the same shape: when
 * DfTracer's global flag and per-call check are both on, it reports entry with its parameters,
 * runs the body, and in a finally block reports exit with the result or the throwable caught on
 * the way out. createIntegralVariant keeps a long result in this class only when
 * DfDbRuntimeUtil.fitsInDbLong accepts it.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Within this class, m_value is written only by the constructor, so each instance keeps one value
 * for its lifetime.
 */
final class DfDbLongVariant extends DfDbIntegralVariant
{
    /**
     * Backing value for every conversion and arithmetic method; toDbLong returns it unchanged and
     * the other conversions derive from it.
     */
    protected int m_value;
    
    /**
     * Class object passed to the constructor's entry trace; loaded through loadClass the first
     * time a traced construction runs and reused afterwards, so untraced runs never load it.
     */
    static Class cachedDfDbLongVariantClass;
    
    DfDbLongVariant(final int v) {
        // Passes type code 3 to the superclass; plus, minus and multiplyBy group operands
        // reporting code 3 with codes 2 and 11 as integral.
        super(3);
        // Holds any throwable from the body so the finally block can pass it to the exit trace; it
        // stays null on normal completion.
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Both the global flag and the per-call check must be true, otherwise no Parameter
            // array is built and construction skips all tracing work.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = { null };
                __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "int");
                // Uses the cached class object rather than getClass(), filling the cache on first
                // use.
                DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, (DfDbLongVariant.cachedDfDbLongVariantClass != null) ? DfDbLongVariant.cachedDfDbLongVariantClass : (DfDbLongVariant.cachedDfDbLongVariantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant")), this, null);
            }
            this.m_value = v;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // The catch only records the throwable and rethrows it with its original type; nothing
            // is swallowed.
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Runs on both normal and exceptional exit; a null __TRACER_EXCEPTION__ marks
                // normal completion.
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
    
    public String getTypeName() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // The value is assigned to __TRACER_RETURN_VALUE__ before returning so the finally
            // block can include it in the exit trace.
            return __TRACER_RETURN_VALUE__ = "Long";
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTypeName", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public boolean toBoolean() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toBoolean", 1, new Parameter[0], this.getClass(), this, "boolean");
            }
            // Any nonzero value, negatives included, is true; only 0 gives false, e.g. -5 yields
            // true.
            return __TRACER_RETURN_VALUE__ = (this.m_value != 0);
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toBoolean", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public short toDbInteger() {
        short __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbInteger", 1, new Parameter[0], this.getClass(), this, "short");
            }
            // The value goes through DfDbRuntimeUtil.verifyDbInteger before narrowing, because a
            // bare (short) cast silently wraps, e.g. 40000 would become -25536.
            DfDbRuntimeUtil.verifyDbInteger(this.m_value);
            return __TRACER_RETURN_VALUE__ = (short)this.m_value;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbInteger", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public int toDbLong() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbLong", 1, new Parameter[0], this.getClass(), this, "int");
            }
            // Returns the stored int unchanged; the arithmetic methods call this on both operands.
            return __TRACER_RETURN_VALUE__ = this.m_value;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbLong", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public float toDbSingle() {
        float __TRACER_RETURN_VALUE__ = 0.0f;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbSingle", 1, new Parameter[0], this.getClass(), this, "float");
            }
            // An int to float conversion can round once the magnitude exceeds 2^24, e.g. 16777217
            // becomes 16777216.0f.
            return __TRACER_RETURN_VALUE__ = (float)this.m_value;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbSingle", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public double toDbDouble() {
        double __TRACER_RETURN_VALUE__ = 0.0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDbDouble", 1, new Parameter[0], this.getClass(), this, "double");
            }
            // Every int is exactly representable as a double, so this conversion never rounds.
            return __TRACER_RETURN_VALUE__ = (double)this.m_value;
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDbDouble", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public DfDbVariant toDate() {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("toDate", 1, new Parameter[0], this.getClass(), this, "DfDbVariant");
            }
            // The conversion of the integer to a date is done entirely by
            // DfDbVariant.createDateVariant.
            return __TRACER_RETURN_VALUE__ = DfDbVariant.createDateVariant(this.m_value);
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public DfDbVariant toDate(final boolean bStrictFormat) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = { null };
                __TRACER_PARAMETERS__[0] = new Parameter(bStrictFormat, "bStrictFormat", "boolean");
                DfTracer.traceMethodEntrance("toDate", 1, __TRACER_PARAMETERS__, this.getClass(), this, "DfDbVariant");
            }
            // In strict mode a number is refused as a date with TYPE_MISMATCH; otherwise it falls
            // through to the non-strict toDate().
            if (bStrictFormat) {
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            return __TRACER_RETURN_VALUE__ = this.toDate();
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toDate", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public String toString() {
        // Not traced. The int is widened to long first, which does not change its decimal text,
        // e.g. -42 prints as -42.
        return Long.toString(this.m_value);
    }
    
    public DfDbVariant plus(final DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = { null };
                __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                DfTracer.traceMethodEntrance("plus", 1, __TRACER_PARAMETERS__, this.getClass(), this, "DfDbVariant");
            }
            // The right operand's type code alone selects the branch and so the kind of result.
            switch (v.getType()) {
                case 0: {
                    // Code 0 returns this operand itself, with no new object created.
                    DfDbVariant retval = this;
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 1: {
                    // Code 1 makes the whole sum the shared DfDbVariant.NULL.
                    DfDbVariant retval = DfDbVariant.NULL;
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 2:
                case 3:
                case 11: {
                    // Widening to long before adding keeps int overflow out: 2147483647 + 1 gives
                    // 2147483648 rather than wrapping to -2147483648, and createLongVariant then
                    // decides the resulting variant.
                    DfDbVariant retval = DfDbVariant.createLongVariant((long)this.toDbLong() + v.toDbLong());
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 4:
                case 5:
                case 8: {
                    // Codes 4, 5 and 8 produce a double sum built by createVariant.
                    DfDbVariant retval = DfDbVariant.createVariant(this.toDbDouble() + v.toDbDouble());
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 7: {
                    // Code 7 swaps the operands, so addition with that type is defined by the
                    // other variant's plus.
                    DfDbVariant retval = v.plus(this);
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                default: {
                    // Any other code, unknown ones included, raises TYPE_MISMATCH.
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
                }
            }
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("plus", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public DfDbVariant minus(final DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = { null };
                __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                DfTracer.traceMethodEntrance("minus", 1, __TRACER_PARAMETERS__, this.getClass(), this, "DfDbVariant");
            }
            // Same dispatch as plus, but subtraction is not symmetric, so the code 7 branch has to
            // keep operand order.
            switch (v.getType()) {
                case 0: {
                    // Code 0 leaves this value unchanged, e.g. 5 minus such an operand returns
                    // this same 5.
                    DfDbVariant retval = this;
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 1: {
                    DfDbVariant retval = DfDbVariant.NULL;
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 2:
                case 3:
                case 11: {
                    // Long subtraction avoids wrap: -2147483648 - 1 gives -2147483649 instead of
                    // 2147483647.
                    DfDbVariant retval = DfDbVariant.createLongVariant((long)this.toDbLong() - v.toDbLong());
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 4:
                case 5:
                case 8: {
                    DfDbVariant retval = DfDbVariant.createVariant(this.toDbDouble() - v.toDbDouble());
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 7: {
                    // Rewrites this - v as (-v) + this, so operand order survives delegation to
                    // the other variant's plus; a plain v.minus(this) would give the negated
                    // result.
                    DfDbVariant retval = v.unaryMinus().plus(this);
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                default: {
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
                }
            }
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("minus", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    public DfDbVariant multiplyBy(final DfDbVariant v) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = { null };
                __TRACER_PARAMETERS__[0] = new Parameter(v, "v", "DfDbVariant");
                DfTracer.traceMethodEntrance("multiplyBy", 1, __TRACER_PARAMETERS__, this.getClass(), this, "DfDbVariant");
            }
            switch (v.getType()) {
                case 0: {
                    // Unlike plus and minus, code 0 yields DfDbVariant.ZERO instead of this.
                    DfDbVariant retval = DfDbVariant.ZERO;
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 1: {
                    DfDbVariant retval = DfDbVariant.NULL;
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 2:
                case 3:
                case 11: {
                    // The product is taken in long: 65536 * 65536 gives 4294967296, which an int
                    // multiply would wrap to 0.
                    DfDbVariant retval = DfDbVariant.createLongVariant((long)this.toDbLong() * v.toDbLong());
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                case 4:
                case 5:
                case 7:
                case 8: {
                    // Here code 7 is multiplied as a double instead of being delegated as in plus
                    // and minus.
                    DfDbVariant retval = DfDbVariant.createVariant(this.toDbDouble() * v.toDbDouble());
                    return __TRACER_RETURN_VALUE__ = retval;
                }
                default: {
                    throw new DfDbRuntimeException("TYPE_MISMATCH");
                }
            }
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("multiplyBy", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    /**
     * Wraps a long result, keeping it as a new instance of this class when
     * DfDbRuntimeUtil.fitsInDbLong accepts it and otherwise letting
     * DfDbVariant.createVariantToSize choose the variant.
     */
    protected DfDbVariant createIntegralVariant(final long l) {
        DfDbVariant __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = { null };
                __TRACER_PARAMETERS__[0] = new Parameter(l, "l", "long");
                DfTracer.traceMethodEntrance("createIntegralVariant", 4, __TRACER_PARAMETERS__, this.getClass(), this, "DfDbVariant");
            }
            if (DfDbRuntimeUtil.fitsInDbLong(l)) {
                // The int cast runs only after the fitsInDbLong check has accepted the value.
                return __TRACER_RETURN_VALUE__ = new DfDbLongVariant((int)l);
            }
            return __TRACER_RETURN_VALUE__ = DfDbVariant.createVariantToSize(l);
        }
        catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createIntegralVariant", 4, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    
    /**
     * Resolves the class by name for the constructor's trace; a missing class becomes a
     * NoClassDefFoundError with the ClassNotFoundException as its cause.
     */
    static Class loadClass(final String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable t) {
            // rethrow never returns; the throw keyword only marks this path as ending for Java's
            // reachability rules.
            throw rethrow(t);
        }
    }
    
    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause naming it; the RuntimeException return type exists only so callers can write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
