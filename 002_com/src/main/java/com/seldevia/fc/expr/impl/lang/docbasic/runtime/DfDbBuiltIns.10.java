package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

public final class DfDbBuiltIns implements IDfDbOverrideIds
{

    private static final Integer ARG1;
    private static final Integer ARG2;
    private static final Integer ARG3;

    public static DfDbVariant LEFTB$(DfDbVariant vText, DfDbVariant vNumChars)
    {
        // Counts characters, not bytes, because it delegates to Left$.
        return LEFT$(vText, vNumChars);
    }

    public static DfDbVariant LEN(DfDbVariant v)
    {
        DfDbVariant retval;

        // A non-null override result replaces the built-in behaviour completely.
        if((retval = DfDbRuntimeUtil.callOverride(104, v)) != null)
            return retval;
        if(v.isNull())
        {
            retval = DfDbVariant.NULL;
        } else
        {
            String str = v.toString();
            retval = DfDbVariant.createVariant(str.length());
        }
        return retval;
    }

    public static DfDbVariant LENB(DfDbVariant v)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(105, v)) != null)
            return retval;
        if(v.isNull())
        {
            retval = DfDbVariant.NULL;
        } else
        {
            String str = v.toString();
            byte bytes[] = DfDbRuntimeUtil.getBytes(str);
            retval = DfDbVariant.createVariant(bytes.length);
        }
        return retval;
    }

    public static DfDbVariant LINE$(DfDbVariant vText, DfDbVariant vFirst, DfDbVariant vLast)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(106, vText, vFirst, vLast)) != null)
            return retval;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Line$", vText, ARG1, vFirst, ARG2);
        // The last line number is optional, so it is checked for null only when given.
        if(vLast != null)
            DfDbRuntimeUtil.checkInvalidUseOfNull("Line$", vLast, ARG3);
        String strText = vText.toString();
        int nLineNoFirst = (int)vFirst.toDbInteger();
        int nLineNoLast = vLast != null ? (int)vLast.toDbInteger() : nLineNoFirst;
        // Makes the end bound exclusive for getLines, so Line$(t, 2, 3) passes 2 and 4 and yields
        // lines 2 and 3. With no last argument it yields just the first line.
        nLineNoLast++;
        // A first line below 1, or a last line before the first, gives an empty string, not an
        // error.
        if(nLineNoFirst < 1 || nLineNoLast <= nLineNoFirst)
        {
            retval = DfDbVariant.createVariant("");
        } else
        {
            String retString = DfDbRuntimeUtil.getLines(strText, nLineNoFirst, nLineNoLast);
            retval = DfDbVariant.createVariant(retString);
        }
        return retval;
    }

    public static DfDbVariant LINECOUNT(DfDbVariant vText)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(107, vText)) != null)
            return retval;
        DfDbRuntimeUtil.checkInvalidUseOfNull("LineCount", vText, ARG1);
        String strText = vText.toString();
        int nCount = DfDbRuntimeUtil.getLineCount(strText);
        retval = DfDbVariant.createVariant(nCount);
        return retval;
    }

    public static DfDbVariant LOC(DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;

        // Only an override can supply a result; otherwise the call always fails as unsupported.
        if((retval = DfDbRuntimeUtil.callOverride(108, v)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Loc");
    }

    public static DfDbVariant LOF(DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(109, v)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Lof");
    }

    public static DfDbVariant LOG(DfDbVariant v)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(110, v)) != null)
            return retval;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Log", v, ARG1);
        // Math.log yields NaN for negative input and negative infinity for zero; neither raises an
        // error.
        retval = DfDbVariant.createVariant(Math.log(v.toDbDouble()));
        return retval;
    }

    public static DfDbVariant LTRIM(DfDbVariant vText)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(111, vText)) != null)
            return retval;
        if(vText.isNull())
        {
            retval = DfDbVariant.NULL;
        } else
        {
            String str = vText.toString();
            String sRet = "";
            if(str != null)
            {
                int len;
                if((len = str.length()) != 0)
                {
                    // skip leading space separators
                    int i;
                    // Type 12 is Character.SPACE_SEPARATOR, so tabs and line breaks are control
                    // characters and stay in the result.
                    for(i = 0; i < len && Character.getType(str.charAt(i)) == 12; i++);
                    sRet = str.substring(i);
                }
            }
            retval = DfDbVariant.createVariant(sRet);
        }
        return retval;
    }

    public static DfDbVariant LTRIM$(DfDbVariant v)
    {
        // Unlike LTrim, which returns NULL for a NULL argument, LTrim$ rejects NULL before
        // delegating.
        DfDbRuntimeUtil.checkInvalidUseOfNull("LTrim$", v, ARG1);
        return LTRIM(v);
    }

    public static DfDbVariant MACID(DfDbVariant vText)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(113, vText)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("MacID");
    }
}
