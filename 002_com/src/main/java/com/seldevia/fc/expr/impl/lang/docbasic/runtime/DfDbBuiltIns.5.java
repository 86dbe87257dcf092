package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every builtin here asks DfDbRuntimeUtil.callOverride first, passing an id equal to the number of
 * its own static part (EXP uses 54 and ajc$tjp_54). A non-null override result always wins. A null
 * result falls back to the built-in behaviour, or to DfDbFuncNotSupportedException for functions
 * with no built-in. Keep each id and static part paired when adding a function.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    /**
     * ARG1 and ARG2 are the argument positions named in runtime error messages: ARG1 for the first
     * argument, ARG2 for the second.
     */
    private static final Integer ARG1;
    private static final Integer ARG2;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;

    // Traced entry point that delegates to ERROR
    public static DfDbVariant ERROR$(DfDbVariant vErrNum)
        throws DfDbFuncNotSupportedException
    {
        // The join point is built lazily, at most once per call, and only when tracing is enabled.
        // The before, afterReturning and afterThrowing hooks reuse it. If tracing becomes enabled
        // partway through a call, the later hook builds it then.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_53, null, null, vErrNum);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every tracing hook wraps this call, so it is reported on success and on failure
            // alike.
            DfDbVariant result = ERROR(vErrNum);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_53, null, null, vErrNum);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_53, null, null, vErrNum);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant EXP(DfDbVariant v)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_54, null, null, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            // EXP checks for a null argument only when no override answers. An override therefore
            // receives null values unchecked.
            if ((retval = DfDbRuntimeUtil.callOverride(54, v)) != null)
            {
                result = retval;
            }
            else
            {
                // The null check must come before toDbDouble so that a null argument raises the
                // invalid-use-of-null error naming argument 1, not a conversion failure.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Exp", v, ARG1);
                // Math.exp overflows to Infinity for large inputs and underflows to 0.0 for very
                // negative ones. For example, exp(1000) is Infinity, exp(-1000) is 0.0, and exp(1)
                // is about 2.718.
                result = DfDbVariant.createVariant(Math.exp(v.toDbDouble()));
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_54, null, null, v);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_54, null, null, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant EXTERNAL(DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_55, null, null, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // Without an override this function always fails.
            if ((retval = DfDbRuntimeUtil.callOverride(55, v)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_55, null, null, v);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            // This exception is raised inside the try, so afterThrowing traces it before it
            // reaches the caller.
            throw new DfDbFuncNotSupportedException("External");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_55, null, null, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILEATTR(DfDbVariant vFileNum, DfDbVariant vAttr)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_56, null, null, vFileNum, vAttr);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(56, vFileNum, vAttr)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_56, null, null, vFileNum, vAttr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("FileAttr");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_56, null, null, vFileNum, vAttr);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILEDATETIME(DfDbVariant vFileName)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_57, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(57, vFileName)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_57, null, null, vFileName);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("FileDateTime");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_57, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant FILEEXISTS(DfDbVariant vFileName)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_58, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            if ((retval = DfDbRuntimeUtil.callOverride(58, vFileName)) != null)
            {
                result = retval;
            }
            else
            {
                // The argument's string form is used as a path with no null check. A relative name
                // resolves against the JVM working directory.
                File f = new File(vFileName.toString());
                // True for an existing directory as well as a file. A missing path gives false
                // rather than an error.
                result = DfDbVariant.createVariant(f.exists());
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_58, null, null, vFileName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_58, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant FILELEN(DfDbVariant vFileName)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_59, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            if ((retval = DfDbRuntimeUtil.callOverride(59, vFileName)) != null)
            {
                result = retval;
            }
            else
            {
                // The argument's string form is used as a path, and a relative name resolves
                // against the JVM working directory.
                File f = new File(vFileName.toString());
                // File.length returns 0 for a missing path. A zero result therefore does not
                // distinguish an empty file from an absent one.
                result = DfDbVariant.createVariantToSize(f.length());
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_59, null, null, vFileName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_59, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILEPARSE$(DfDbVariant vFileName, DfDbVariant vOp)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_60, null, null, vFileName, vOp);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(60, vFileName, vOp)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_60, null, null, vFileName, vOp);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("FileParse$");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_60, null, null, vFileName, vOp);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILETYPE(DfDbVariant vFileName)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_61, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(61, vFileName)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_61, null, null, vFileName);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("FileType");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_61, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant FIX(DfDbVariant v)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_62, null, null, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            if ((retval = DfDbRuntimeUtil.callOverride(62, v)) != null)
            {
                result = retval;
            }
            else
            {
                // FIX dispatches on the variant type code. Types 6 and anything above 8 reach the
                // default branch and raise a type mismatch naming argument 1.
                switch (v.getType())
                {
                case 0:
                    // Type 0 always yields ZERO, and type 1 always yields NULL, whatever else the
                    // variant holds.
                    retval = DfDbVariant.ZERO;
                    break;

                case 1:
                    retval = DfDbVariant.NULL;
                    break;

                case 2:
                case 3:
                    // Types 2 and 3 are returned as the same instance, with no copy made.
                    retval = v;
                    break;

                case 4:
                {
                    // Truncate toward zero
                    float fvalue = v.toDbSingle();
                    // Math.floor and Math.ceil take a double, so the float is widened and a double
                    // variant is returned, not a single. For example, 2.7F gives 2.0 and -2.7F
                    // gives -2.0. A NaN input fails the test and passes through ceil unchanged.
                    if (fvalue >= 0.0F)
                        retval = DfDbVariant.createVariant(Math.floor(fvalue));
                    else
                        retval = DfDbVariant.createVariant(Math.ceil(fvalue));
                    break;
                }

                case 5:
                case 7:
                case 8:
                {
                    // Truncate toward zero
                    double dvalue = v.toDbDouble();
                    // Truncation keeps the sign of small negatives: -0.5 becomes -0.0 through
                    // Math.ceil, while 0.5 becomes 0.0. Any conversion failure for type 8 comes
                    // from toDbDouble.
                    if (dvalue >= 0.0)
                        retval = DfDbVariant.createVariant(Math.floor(dvalue));
                    else
                        retval = DfDbVariant.createVariant(Math.ceil(dvalue));
                    break;
                }

                default:
                    throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] {
                        "Fix", ARG1, v.getTypeName()
                    });
                }
                result = retval;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_62, null, null, v);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_62, null, null, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant FORMAT(DfDbVariant v, DfDbVariant vFormat)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_63, null, null, v, vFormat);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            if ((retval = DfDbRuntimeUtil.callOverride(63, v, vFormat)) != null)
            {
                result = retval;
            }
            else
            {
                String outstr;
                // A null vFormat object means no format argument was supplied, so the value's
                // plain string form is used.
                if (vFormat == null)
                {
                    // A null value formats to an empty string, never to an error.
                    if (v.isNull())
                        outstr = "";
                    else
                        outstr = v.toString();
                }
                else
                {
                    // The format argument is checked before the value. A bad format is therefore
                    // reported even when the value itself is null.
                    if (vFormat.isNull())
                        throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] {
                            "Format", ARG2
                        });
                    // Only type 8 is accepted as a format. Any other type, including numbers,
                    // raises the mismatch naming argument 2 and "String".
                    if (vFormat.getType() != 8)
                        throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] {
                            "Format", ARG2, "String"
                        });
                    if (v.isNull())
                        outstr = "";
                    else
                        outstr = DfDbFormatImpl.format(v, vFormat.toString());
                }
                // Every path through this branch yields a string variant, including the empty
                // result for a null value.
                result = DfDbVariant.createVariant(outstr);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_63, null, null, v, vFormat);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_63, null, null, v, vFormat);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
