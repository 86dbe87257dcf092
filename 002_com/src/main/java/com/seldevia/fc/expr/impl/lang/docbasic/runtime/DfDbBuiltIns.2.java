package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Calendar;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static built-in functions for the DocBasic runtime. Each one first asks
 * DfDbRuntimeUtil.callOverride with its own id and returns any non-null result unchanged; the
 * built-in logic runs only when the override yields null. Every call is wrapped in tracing hooks
 * that run before it, after it returns, and after it throws.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    /**
     * Argument positions passed with null checks and null errors, so the message can name which
     * argument was Null.
     */
    private static final Integer ARG1;
    private static final Integer ARG2;
    /**
     * One static join point part per traced method, from ajc$tjp_22 for CSNG through ajc$tjp_31
     * for DATEDIFF. Each method must use its own part, or its trace records are filed under
     * another function.
     */
    private static StaticPart ajc$tjp_22;
    private static StaticPart ajc$tjp_23;
    private static StaticPart ajc$tjp_24;
    private static StaticPart ajc$tjp_25;
    private static StaticPart ajc$tjp_26;
    private static StaticPart ajc$tjp_27;
    private static StaticPart ajc$tjp_28;
    private static StaticPart ajc$tjp_29;
    private static StaticPart ajc$tjp_30;
    private static StaticPart ajc$tjp_31;

    public static DfDbVariant CSNG(DfDbVariant v) {
        DfDbVariant ret;
        DfDbVariant tmp;
        DfDbVariant arg = v;
        JoinPoint point = null;
        try {
            // The join point is built only when tracing is on, so an untraced call allocates
            // nothing. It is then reused by the return or throw hook, so the before and after
            // records share one object.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, null, null, arg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Id 21 belongs to CSng. A non-null override result skips the null check and
            // conversion below.
            if ((ret = DfDbRuntimeUtil.callOverride(21, v)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                // A Null argument is rejected here, so the conversion below never sees Null.
                DfDbRuntimeUtil.checkInvalidUseOfNull("CSng", v, ARG1);
                // A variant already of type 4 is returned as the same object; any other type is
                // converted.
                tmp = v.getType() == 4 ? v : v.toSingleVariant();
                ret = tmp;
            }
            // The value handed to the return hook is the one returned, whether it came from the
            // override or the built-in.
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, null, null, arg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant CSTR(DfDbVariant v) {
        DfDbVariant ret;
        DfDbVariant tmp;
        DfDbVariant arg = v;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, null, null, arg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(22, v)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                DfDbRuntimeUtil.checkInvalidUseOfNull("CStr", v, ARG1);
                if (v.isNull()) throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[]{"CStr", ARG1});
                // A variant already of type 8 is returned as is, not copied.
                tmp = v.getType() == 8 ? v : v.toStringVariant();
                ret = tmp;
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, null, null, arg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant CURDIR() throws DfDbFuncNotSupportedException {
        DfDbVariant tmp;
        DfDbVariant ret;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(23)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                // No built-in CurDir exists. The function works only when override 23 returns a
                // value.
                throw new DfDbFuncNotSupportedException("CurDir");
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant CURDIR$() throws DfDbFuncNotSupportedException {
        DfDbVariant ret;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // CURDIR$ has no override id of its own. It defers to CURDIR, so override 23 decides
            // both forms, and one call produces trace records for both methods.
            ret = CURDIR();
            DfDbVariant result = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant CVAR(DfDbVariant v) {
        DfDbVariant ret;
        DfDbVariant tmp;
        DfDbVariant arg = v;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, null, null, arg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(25, v)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                // CVar returns its argument itself, Null included, with no check or conversion.
                tmp = v;
                ret = tmp;
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, null, null, arg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant CVERR(DfDbVariant v) throws DfDbFuncNotSupportedException {
        DfDbVariant ret;
        DfDbVariant tmp;
        DfDbVariant arg = v;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, null, null, arg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(27, v)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                // Like CurDir, CVErr throws unless override 27 supplies a result.
                throw new DfDbFuncNotSupportedException("CVErr");
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, null, null, arg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant DATE() {
        DfDbVariant ret;
        DfDbVariant tmp;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(28)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                // The default value is built fresh on every call, so two calls can differ.
                tmp = ret = DfDbVariant.dateNow();
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant DATE$() {
        DfDbVariant ret;
        DfDbVariant tmp;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(29)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                // Without override 29, the text comes from DATE(), so an override on id 28 also
                // changes what DATE$ returns.
                tmp = ret = DfDbVariant.createVariant((DATE()).toString());
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant DATEADD(DfDbVariant vIntervalStr, DfDbVariant vInc, DfDbVariant vDate) {
        DfDbVariant ret;
        DfDbVariant tmp;
        DfDbVariant arg1 = vIntervalStr;
        DfDbVariant arg2 = vInc;
        DfDbVariant arg3 = vDate;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, null, null, new Object[]{arg1, arg2, arg3});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(30, vIntervalStr, vInc, vDate)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                int fieldNum;
                Calendar calendar;
                // The interval and the increment must not be Null, but a Null date is allowed and
                // gives Null.
                DfDbRuntimeUtil.checkInvalidUseOfNull("DateAdd", vIntervalStr, ARG1, vInc, ARG2);
                if (vDate.isNull()) {
                    tmp = DfDbVariant.NULL;
                    ret = tmp;
                } else {
                    // The cast truncates toward zero, so an increment of 2.9 adds 2 units and -2.9
                    // subtracts 2.
                    int inc = (int)vInc.toDbDouble();
                    // The interval text is mapped to a Calendar field number. Invalid text is
                    // reported against argument 1 of DateAdd.
                    int field = fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateAdd", ARG1);
                    // The calendar is changed in place below, so it must be a working copy taken
                    // from vDate.
                    calendar = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                    // -1234 marks a quarter: added as three months
                    if (field == -1234) {
                        // Field 2 is Calendar.MONTH. An increment of 2 quarters adds 6 months, and
                        // Calendar.add carries any overflow into the year.
                        calendar.add(2, 3 * inc);
                    }
                    else {
                        // Calendar.add normalizes the result, so adding 1 month to a month end can
                        // land on an earlier day of the next month.
                        calendar.add(field, inc);
                    }
                    tmp = DfDbVariant.createDateVariant(calendar.getTime());
                    ret = tmp;
                }
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, null, null, new Object[]{arg1, arg2, arg3});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, null, null, new Object[]{arg1, arg2, arg3});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant DATEDIFF(DfDbVariant vIntervalStr, DfDbVariant vDate1, DfDbVariant vDate2) {
        DfDbVariant ret;
        DfDbVariant tmp;
        DfDbVariant arg1 = vIntervalStr;
        DfDbVariant arg2 = vDate1;
        DfDbVariant arg3 = vDate2;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, null, null, new Object[]{arg1, arg2, arg3});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(31, vIntervalStr, vDate1, vDate2)) != null) {
                tmp = ret;
                ret = tmp;
            } else {
                // Only the interval is checked for Null here. A Null date gives a Null result
                // instead of an error.
                DfDbRuntimeUtil.checkInvalidUseOfNull("DateDiff", vIntervalStr, ARG1);
                if (vDate1.isNull() || vDate2.isNull()) {
                    tmp = DfDbVariant.NULL;
                    ret = tmp;
                } else {
                    tmp = null;
                    int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateDiff", ARG1);
                    // Both dates pass through toDate first, so any variant that converts to a date
                    // is accepted. The cast requires that toDate return a DfDbDateVariant.
                    Date date1 = ((DfDbDateVariant)vDate1.toDate()).getJavaDate();
                    Date date2 = ((DfDbDateVariant)vDate2.toDate()).getJavaDate();
                    // The field number from the interval decides the unit of the difference, and
                    // the difference comes back as a double.
                    double diff = DfDbRuntimeUtil.getDateDiff(date1, date2, fieldNum);
                    tmp = DfDbVariant.createVariant(diff);
                    // The double result is rewrapped through toDbLong, so DateDiff always returns
                    // a whole-number variant, never a fraction.
                    tmp = DfDbVariant.createVariant(tmp.toDbLong());
                    ret = tmp;
                }
            }
            tmp = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, null, null, new Object[]{arg1, arg2, arg3});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, null, null, new Object[]{arg1, arg2, arg3});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
