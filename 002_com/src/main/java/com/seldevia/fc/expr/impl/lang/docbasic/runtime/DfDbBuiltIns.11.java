package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.util.Calendar;

/**
 * Class holds Docbasic functions.
 *
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG3;

    private static final Integer ARG2;

    public static DfDbVariant MCI(DfDbVariant vCmd, DfDbVariant vResult, DfDbVariant vErr)
	throws DfDbFuncNotSupportedException
    {
	DfDbVariant v;
	// A non-null override result wins; with no override this function always throws.
	if ((v = DfDbRuntimeUtil.callOverride(114, vCmd, vResult, vErr)) != null)
	    return v;
	throw new DfDbFuncNotSupportedException("Mci");
    }

    public static DfDbVariant MID(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(115, vText, vStart, vLen)) != null)
	    return v;

	// Start and length are checked for Null before the text is, so a Null start raises an error
	// even when the text is Null.
	DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vStart, ARG2);
	if (vLen != null)
	    DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vLen, ARG3);

	if (vText.isNull())
	    return DfDbVariant.NULL;

	String s = vText.toString();
	// Docbasic positions are 1-based: a start of 1 maps to index 0, so any start below 1 is
	// rejected.
	int beg = vStart.toDbLong()-1;
	int length = s.length();
	if (beg < 0)
	    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
				new Object[]{"Mid",ARG2});

	String retval;

	// A start past the end returns "" rather than failing; a start just past the last character
	// also gives "" through substring.
	if (beg > length)
	{
	    retval = "";
	}
	else
	{
	    if (vLen == null)
	    {
		retval = s.substring(beg);
	    }
	    else
	    {
		// Clamps the end to the string length: "abcdef", start 3, length 10 gives end min(6, 12) =
		// 6 and returns "cdef".
		int end = Math.min(length, beg + vLen.toDbLong());
		retval = s.substring(beg, end);
	    }
	}

	return DfDbVariant.createVariant(retval);
    }
    
    public static DfDbVariant MID$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) 
    {
    	return MID(vText, vStart, vLen);
	}

    public static DfDbVariant MIDB(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(117, vText, vStart, vLen)) != null)
	    return v;
	return MID(vText, vStart, vLen);
    }

    public static DfDbVariant MIDB$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen)
    {
    	return MID$(vText, vStart, vLen);
    }

    public static DfDbVariant MINUTE(DfDbVariant vDate)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(119, vDate)) != null)
	    return v;

	if (vDate.isNull())
	    return DfDbVariant.NULL;

	Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
	int minute = c.get(Calendar.MINUTE);
	return DfDbVariant.createVariant(minute);
    }

    public static DfDbVariant MIRR(DfDbVariant array, DfDbVariant vFinRate, DfDbVariant vReinvestRate)
	throws DfDbFuncNotSupportedException
    {
	Object[] args = {array, vFinRate, vReinvestRate};
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(120, args)) != null)
	    return v;
	throw new DfDbFuncNotSupportedException("MIRR");
    }

    public static DfDbVariant MONTH(DfDbVariant vDate)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(121, vDate)) != null)
	    return v;

	if (vDate.isNull())
	    return DfDbVariant.NULL;

	Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
	// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
	return DfDbVariant.createVariant(1 + c.get(Calendar.MONTH));
    }

    public static DfDbVariant MSGBOX(DfDbVariant vMsg)
	throws DfDbFuncNotSupportedException
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(122, vMsg)) != null)
	    return v;
	throw new DfDbFuncNotSupportedException("MsgBox");
    }

}
