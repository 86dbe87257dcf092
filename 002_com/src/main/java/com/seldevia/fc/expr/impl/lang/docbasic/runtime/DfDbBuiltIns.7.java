package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each built-in first asks DfDbRuntimeUtil.callOverride with its own id, and a non-null result is
 * returned in place of the built-in logic. The ids 75 to 83 match the tjp fields used to trace the
 * same method.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    /**
     * Argument positions put into error reports, so that a failure names the argument at fault.
     */
    private static final Integer ARG1;
    private static final Integer ARG4;
    /**
     * Static parts for the tracing join points, one per method; each method always uses its own.
     */
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;

    public static DfDbVariant HOUR(final DfDbVariant vDate) {
        // jp is built at most once, only when the tracing guard is on, and the same instance is
        // shared by the before, after-returning and after-throwing hooks.
        JoinPoint jp = null;
        DfDbVariant resultValue;
        DfDbVariant returnValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_75, (Object)null, (Object)null, (Object)vDate)));
            }
            DfDbVariant retval;
            // A non-null override skips the Null check, so an override also decides what a Null
            // date gives.
            if ((retval = DfDbRuntimeUtil.callOverride(75)) != null) {
                resultValue = retval;
                returnValue = resultValue;
            }
            else if (vDate.isNull()) {
                resultValue = DfDbVariant.NULL;
                returnValue = resultValue;
            }
            else {
                final Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                // field 11 is Calendar.HOUR_OF_DAY
                final int hour = c.get(11);
                resultValue = DfDbVariant.createVariantToSize(hour);
                returnValue = resultValue;
            }
            // The result is captured before the hook so tracing sees exactly the value returned.
            final DfDbVariant afterValue = resultValue;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_75, (Object)null, (Object)null, (Object)vDate)));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_75, (Object)null, (Object)null, (Object)vDate)));
            }
            throw throwable;
        }
    }

    /**
     * Both branch values arrive already evaluated, so any side effects of the branch not chosen
     * have already happened. The chosen argument itself is returned.
     */
    public static DfDbVariant IIF(final DfDbVariant vCond, final DfDbVariant vTrueExpr, final DfDbVariant vFalseExpr) {
        JoinPoint jp = null;
        DfDbVariant result;
        DfDbVariant returnValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_76, (Object)null, (Object)null, new Object[] { vCond, vTrueExpr, vFalseExpr })));
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(76)) != null) {
                result = retval;
                returnValue = result;
            }
            else {
                // vCond is checked for Null here, before isTrue is called on it.
                DfDbRuntimeUtil.checkInvalidUseOfNull("IIf", vCond, DfDbBuiltIns.ARG1);
                if (vCond.isTrue()) {
                    retval = vTrueExpr;
                }
                else {
                    retval = vFalseExpr;
                }
                result = retval;
                returnValue = result;
            }
            final DfDbVariant afterValue = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_76, (Object)null, (Object)null, new Object[] { vCond, vTrueExpr, vFalseExpr })));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_76, (Object)null, (Object)null, new Object[] { vCond, vTrueExpr, vFalseExpr })));
            }
            throw throwable;
        }
    }

    /**
     * Without an override this always throws, so the only way to get a value is an override
     * registered for id 77.
     */
    public static DfDbVariant INPUT(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_77, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(77, v1, v2)) != null) {
                final DfDbVariant returnValue = retval;
                final DfDbVariant afterValue = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_77, (Object)null, (Object)null, v1, v2)));
                }
                return returnValue;
            }
            // Reached only when no override answered; the name given is the one the script calls.
            throw new DfDbFuncNotSupportedException("Input");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_77, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * Delegates to INPUT, so two join points are traced for one call and only override id 77 is
     * consulted. There is no callOverride for id 78.
     */
    public static DfDbVariant INPUT$(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_78, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant afterValue;
            final DfDbVariant returnValue = afterValue = INPUT(v1, v2);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_78, (Object)null, (Object)null, v1, v2)));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_78, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * Like INPUT: only an override for id 79 can supply a value, otherwise it throws.
     */
    public static DfDbVariant INPUTB(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_79, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(79, v1, v2)) != null) {
                final DfDbVariant returnValue = retval;
                final DfDbVariant afterValue = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_79, (Object)null, (Object)null, v1, v2)));
                }
                return returnValue;
            }
            throw new DfDbFuncNotSupportedException("InputB");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_79, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * Delegates to INPUTB, so override id 79 decides the result and id 80 is never consulted.
     */
    public static DfDbVariant INPUTB$(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_80, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant afterValue;
            final DfDbVariant returnValue = afterValue = INPUTB(v1, v2);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_80, (Object)null, (Object)null, v1, v2)));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_80, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * Only an override for id 81 can supply a value, otherwise it throws.
     */
    public static DfDbVariant INPUTBOX(final DfDbVariant vPrompt, final DfDbVariant vTitle, final DfDbVariant vDefault, final DfDbVariant vX, final DfDbVariant vY) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_81, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            // The five arguments go to the override as one array, in the order of the parameters.
            final Object[] args = { vPrompt, vTitle, vDefault, vX, vY };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(81, args)) != null) {
                final DfDbVariant returnValue = retval;
                final DfDbVariant afterValue = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_81, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
                }
                return returnValue;
            }
            throw new DfDbFuncNotSupportedException("InputBox");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_81, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            throw throwable;
        }
    }

    /**
     * Delegates to INPUTBOX, so override id 81 decides the result and id 82 is never consulted.
     */
    public static DfDbVariant INPUTBOX$(final DfDbVariant vPrompt, final DfDbVariant vTitle, final DfDbVariant vDefault, final DfDbVariant vX, final DfDbVariant vY) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_82, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            DfDbVariant afterValue;
            final DfDbVariant returnValue = afterValue = INPUTBOX(vPrompt, vTitle, vDefault, vX, vY);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_82, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_82, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            throw throwable;
        }
    }

    /**
     * v1 is the 1-based start position and may be null when omitted. v2 is searched for v3, and v4
     * picks the compare mode (0 exact, 1 case-insensitive) and may also be null. The result is the
     * 1-based position of the match, or 0 when there is none.
     */
    public static DfDbVariant INSTR(final DfDbVariant v1, final DfDbVariant v2, final DfDbVariant v3, final DfDbVariant v4) {
        JoinPoint jp = null;
        DfDbVariant resultVariant;
        DfDbVariant returnValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(83, v1, v2, v3, v4)) != null) {
                resultVariant = retval;
                returnValue = resultVariant;
            }
            else {
                // A Null start is an error, while an omitted start (null reference) means position
                // 1.
                if (v1 != null && v1.isNull()) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Instr", DfDbBuiltIns.ARG1 });
                }
                if (v4 != null) {
                    DfDbRuntimeUtil.checkInvalidUseOfNull("Instr", v4, DfDbBuiltIns.ARG4);
                }
                else if (v2.isNull() || v3.isNull()) {
                    resultVariant = DfDbVariant.NULL;
                    returnValue = resultVariant;
                    // This early return repeats the after-returning hook so tracing still records
                    // the Null result.
                    final DfDbVariant afterValue = resultVariant;
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        final TracingAspect aspect2 = TracingAspect.aspectOf();
                        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
                    }
                    return returnValue;
                }
                int result = 0;
                // Converts to a 0-based index: start 3 becomes index 2, and an omitted start
                // becomes 0.
                final int start = (v1 == null) ? 0 : (v1.toDbInteger() - 1);
                final int srchType = (v4 == null) ? 0 : ((int)v4.toDbInteger());
                final String strSearch = v2.toString();
                final String strFind = v3.toString();
                // A start of 0 or less gives an index below 0, which is reported as an invalid
                // first argument.
                if (start < 0) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Instr", DfDbBuiltIns.ARG1 });
                }
                // An empty search string gives 0 even when the find string is also empty, because
                // this test comes first.
                if (strSearch.length() == 0) {
                    result = 0;
                }
                else if (strFind.length() == 0) {
                    result = 1;
                }
                else {
                    switch (srchType) {
                        case 0: {
                            // indexOf returns -1 when there is no match, so adding 1 gives 0.
                            // Example: "hello" searched for "l" finds index 2 and returns 3. A
                            // start past the end finds nothing and gives 0.
                            result = strSearch.indexOf(strFind, start) + 1;
                            break;
                        }
                        case 1: {
                            // Both strings are lower-cased with the default locale before the
                            // search, so the result is still an index into the original search
                            // string as long as lower-casing keeps the length.
                            result = strSearch.toLowerCase().indexOf(strFind.toLowerCase(), start) + 1;
                            break;
                        }
                        // Any compare mode other than 0 or 1 is reported as an invalid fourth
                        // argument.
                        default: {
                            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Instr", DfDbBuiltIns.ARG4 });
                        }
                    }
                }
                resultVariant = DfDbVariant.createVariant(result);
                returnValue = resultVariant;
            }
            final DfDbVariant afterValue = resultVariant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect2 = TracingAspect.aspectOf();
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
            }
            throw throwable;
        }
    }
}
