package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.util.Calendar;

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG1;

    public static DfDbVariant RTRIM(DfDbVariant vText)
    {
        String str;
        int i;
        DfDbVariant result;
        // A non-null result from override 142 replaces the built-in entirely, so the null and
        // trimming rules below apply only when no override answers.
        if((result = DfDbRuntimeUtil.callOverride(142, vText)) != null)
            return result;
        if(vText.isNull())
            return DfDbVariant.NULL;
        str = vText.toString();
        // An empty string is returned unchanged.
        if((i = str.length()) != 0)
        {
            // strip trailing space separators (Unicode category Zs)
            for(i--; i >= 0; i--)
                if(Character.getType(str.charAt(i)) != 12)
                    break;

            // If every character is a space separator, i ends at -1 and the result is empty. "ab
            // " stops at i=1 and gives "ab". Tabs are control characters, not Zs, so they stay.
            str = str.substring(0, i + 1);
        }
        return DfDbVariant.createVariant(str);
    }

    public static DfDbVariant RTRIM$(DfDbVariant vText)
    {
        // Unlike RTRIM, which returns NULL for a null argument, RTrim$ runs the null check before
        // delegating.
        DfDbRuntimeUtil.checkInvalidUseOfNull("RTrim$", vText, ARG1);
        return RTRIM(vText);
    }

    public static DfDbVariant SAVEFILENAME$(DfDbVariant v1, DfDbVariant v2)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        // There is no built-in fallback. Without an override result, this always throws.
        if((result = DfDbRuntimeUtil.callOverride(144, v1, v2)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("SaveFilename$");
    }

    public static DfDbVariant SECOND(DfDbVariant vDate)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(145, vDate)) != null)
            return result;
        if(vDate.isNull())
        {
            return DfDbVariant.NULL;
        } else
        {
            Calendar cal = DfDbRuntimeUtil.getCalendarFromDate(vDate);
            // Field 13 is Calendar.SECOND, 0 to 59.
            return DfDbVariant.createVariant(cal.get(13));
        }
    }

    public static DfDbVariant SEEK(DfDbVariant vFileNum)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(146, vFileNum)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Seek");
    }

    public static DfDbVariant SETAPPINFO(DfDbVariant vSection, DfDbVariant vEntry, DfDbVariant vString, DfDbVariant vFileName)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(147, vSection, vEntry, vString, vFileName)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("SetAppInfo");
    }

    public static DfDbVariant SGN(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(148, v)) != null)
            return result;
        // The override runs before this check, so it still receives null arguments.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Sgn", v, ARG1);
        short sgn = 0;
        double d = v.toDbDouble();
        // NaN fails both comparisons and yields 0.
        if(d < 0.0D)
            sgn = -1;
        else
        if(d > 0.0D)
            sgn = 1;
        return DfDbVariant.createVariant(sgn);
    }

    public static DfDbVariant SHELL(DfDbVariant vCmd, DfDbVariant vWindowStyle)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(149, vCmd, vWindowStyle)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Shell");
    }

    public static DfDbVariant SHELLSYNC(DfDbVariant vCmd)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(150, vCmd)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("ShellSync");
    }

    public static DfDbVariant SIN(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(151, v)) != null)
            return result;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Sin", v, ARG1);
        // Math.sin takes radians.
        double sine = Math.sin(v.toDbDouble());
        return DfDbVariant.createVariant(sine);
    }
}
