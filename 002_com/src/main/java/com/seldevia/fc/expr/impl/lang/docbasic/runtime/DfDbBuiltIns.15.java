package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;

/**
 * Each built-in first offers the call to an override under its own numeric id and runs the code
 * here only when that returns null.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{

    private static final Integer ARG1;
    private static final Integer ARG2;
    private static final Integer ARG3;

    /**
     * There is no built-in form, so without an override this always fails as unsupported.
     */
    public static DfDbVariant SLN(DfDbVariant vCost, DfDbVariant vSalvage, DfDbVariant vLife)
            throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(152, vCost, vSalvage, vLife)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Sln");
    }

    public static DfDbVariant SPACE(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(153, v)) != null)
            return result;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Space", v, ARG1);
        int n = v.toDbInteger();
        if(n < 0)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "ARG_MUST_BE_NON_NEGATIVE", null);
        StringBuffer b = new StringBuffer(n);
        for(int i = 0; i < n; i++)
            b.append(' ');

        return DfDbVariant.createVariant(b.toString());
    }

    public static DfDbVariant SPACE$(DfDbVariant v)
    {
        return SPACE(v);
    }

    /**
     * Like SLN, this works only through an override.
     */
    public static DfDbVariant SPC(DfDbVariant vNumSpaces)
            throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(155, vNumSpaces)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Spc");
    }

    public static DfDbVariant SQR(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(156, v)) != null)
            return result;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Sqr", v, ARG1);
        double d = v.toDbDouble();
        // A negative input is raised as an error instead of returning NaN from Math.sqrt.
        if(d < 0.0D)
            throw new DfDbRuntimeException("OVERFLOW_FUNC", "Sqr");
        else
            return DfDbVariant.createVariant(Math.sqrt(d));
    }

    public static DfDbVariant STR(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(157, v)) != null)
            return result;
        String strVal;
        // Non-negative numbers get a leading space in place of the sign
        label0:
        {
            if(v.isNull())
                return DfDbVariant.NULL;
            DfDbVariant doubleVal;
            switch(v.getType())
            {
            // Type 11 is returned as plain text with no leading space.
            case 11:
                strVal = v.toString();
                break label0;

            case 2:
            case 3:
            case 4:
            case 5:
                // Negative values of these types keep their minus sign; others fall through to the
                // leading-space branch of case 7.
                if(v.lessThan(DfDbVariant.ZERO).isTrue())
                {
                    strVal = v.toString();
                    break label0;
                }
                // fall through

            case 7:
                StringBuffer b = new StringBuffer();
                b.append(' ').append(v.toString());
                strVal = b.toString();
                break label0;

            case 1:
            default:
                throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] {
                    "Str", ARG1, v.getTypeName()
                });

            // Type 8 is converted to a double so it follows the same sign rule as the numeric
            // types.
            case 8:
                doubleVal = v.toDoubleVariant();
                break;

            case 0:
                strVal = " 0";
                break label0;
            }
            if(doubleVal.lessThan(DfDbVariant.ZERO).isTrue())
            {
                strVal = doubleVal.toString();
                break label0;
            }
            StringBuffer b = new StringBuffer();
            b.append(' ').append(doubleVal.toString());
            strVal = b.toString();
        }
        return DfDbVariant.createVariant(strVal);
    }

    public static DfDbVariant STR$(DfDbVariant v)
    {
        // Rejecting type 1 here makes the error name Str$ and happens before STR consults its
        // override.
        int t = v.getType();
        if(t == 1)
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] {
                "Str$", ARG1, v.getTypeName()
            });
        else
            return STR(v);
    }

    public static DfDbVariant STRCOMP(DfDbVariant vStr1, DfDbVariant vStr2, DfDbVariant vType)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(159, vStr1, vStr2, vType)) != null)
            return result;
        int type = 0;
        if(vType != null)
        {
            DfDbRuntimeUtil.checkInvalidUseOfNull("StrComp", vType, ARG3);
            type = vType.toDbInteger();
        }
        // Null strings give Null before the type is validated, so a bad type such as 5 is not
        // reported then. A Null type still errors earlier.
        if(vStr1.isNull() || vStr2.isNull())
            return DfDbVariant.NULL;
        if(type != 0 && type != 1)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                "StrComp", ARG3
            });
        String s1 = vStr1.toString();
        String s2 = vStr2.toString();
        int rv;
        if(type == 1)
            rv = s1.compareToIgnoreCase(s2);
        else
            rv = s1.compareTo(s2);
        // compareTo can return any magnitude, e.g. "a" vs "c" gives -2, so the result is collapsed
        // to -1, 0 or 1.
        if(rv < 0)
            rv = -1;
        else
        if(rv > 0)
            rv = 1;
        return DfDbVariant.createVariant(rv);
    }

    public static DfDbVariant STRING(DfDbVariant vNum, DfDbVariant vCharCodeOrStr)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(160, vNum, vCharCodeOrStr)) != null)
            return result;
        // A Null count errors even when the character argument is Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull("String", vNum, ARG1);
        if(vCharCodeOrStr.isNull())
            return DfDbVariant.NULL;
        int n = vNum.toDbLong();
        if(n < 0 || !DfDbRuntimeUtil.fitsInDbInteger(n))
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                "String", ARG1
            });
        char c;
        // Type 8 is read as text, and only its first character is repeated; an empty string is
        // rejected.
        if(vCharCodeOrStr.getType() == 8)
        {
            String s = vCharCodeOrStr.toString();
            if(s.length() < 1)
                throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                    "String", ARG2
                });
            c = s.charAt(0);
        } else
        {
            int charCode = vCharCodeOrStr.toDbLong();
            DfDbRuntimeUtil.verifyDbInteger(charCode);
            // Codes outside 0..255 keep only their low byte, so 321 becomes 65 and -1 becomes 255,
            // which then triggers the warning.
            if(charCode > 255 || charCode < 0)
                charCode &= 0xff;
            if(charCode > 127)
                DfLogger.warn(DfDbBuiltIns.class, "The String function was passed a character code whose value is above 127.  The results may be unexpected", new String[0], null);
            c = (char)charCode;
        }
        StringBuffer b = new StringBuffer(n);
        for(int i = 0; i < n; i++)
            b.append(c);

        return DfDbVariant.createVariant(b.toString());
    }

}
