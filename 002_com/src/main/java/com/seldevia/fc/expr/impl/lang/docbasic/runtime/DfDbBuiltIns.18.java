package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
// Built-in date and word functions of the docbasic runtime.
public final class DfDbBuiltIns
	implements IDfDbOverrideIds
{

	public static DfDbVariant WEEKDAY(DfDbVariant vDate)
	{
		DfDbVariant retval;
		// A non-null result from the override replaces the built-in entirely.
		if((retval = DfDbRuntimeUtil.callOverride(180, vDate)) != null)
			return retval;
		if(vDate.isNull())
			return DfDbVariant.NULL;
		// 7 is Calendar.DAY_OF_WEEK
		int wd = (DfDbRuntimeUtil.getCalendarFromDate(vDate)).get(7);
		return DfDbVariant.createVariant(wd);
	}

	public static DfDbVariant WORD$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLast)
	{
		DfDbVariant retval;
		if((retval = DfDbRuntimeUtil.callOverride(181, vText, vStart, vLast)) != null)
			return retval;
		DfDbRuntimeUtil.checkInvalidUseOfNull("Word$", vText, ARG1, vStart, ARG2);
		if(vLast != null)
			DfDbRuntimeUtil.checkInvalidUseOfNull("Word$", vLast, ARG3);
		int first = (int)vStart.toDbInteger();
		// Without vLast only the single word at first is returned.
		int last = vLast == null ? first : (int)vLast.toDbInteger();
		String strText = vText.toString();
		int len = strText.length();
		if(first < 1)
			throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
				"Word$", ARG2
			});
		// The first < 1 check runs before this, so Word$("", 0) still throws; an empty text or a
		// reversed range (e.g. 3 to 2) gives "".
		if(len == 0 || last < first)
			return DfDbVariant.createVariant("");
		StringBuffer buf = new StringBuffer(len);
		DfDbWordIterator iter = new DfDbWordIterator(strText);
		int idx = 0;
		// Skip to the first requested word; separators are kept once a range is requested
		while(iter.hasNext() && idx < first) 
			if(++idx < first)
			{
				iter.next();
			} else
			{
				// For a range, separators are switched on before the first word is read, so the
				// text between the requested words is kept.
				if(first < last)
					iter.setIncludeSeps(true);
				buf.append(iter.nextString());
			}
		if(first < last)
		{
			iter.setIncludeSeps(true);
			do
			{
				// Stops at word number last or at the end of the text, so a last beyond the word
				// count returns the rest.
				if(idx >= last || !iter.hasNext())
					break;
				idx++;
				buf.append(iter.nextString());
			} while(true);
		}
		return DfDbVariant.createVariant(buf.toString());
	}

	public static DfDbVariant WORDCOUNT(DfDbVariant vText)
	{
		DfDbVariant retval;
		if((retval = DfDbRuntimeUtil.callOverride(182, vText)) != null)
			return retval;
		DfDbRuntimeUtil.checkInvalidUseOfNull("WordCount", vText, ARG1);
		DfDbWordIterator iter = new DfDbWordIterator(vText.toString());
		int cnt = 0;
		while(iter.hasNext()) 
		{
			cnt++;
			iter.next();
		}
		return DfDbVariant.createVariant(cnt);
	}

	public static DfDbVariant YEAR(DfDbVariant vDate)
	{
		DfDbVariant retval;
		if((retval = DfDbRuntimeUtil.callOverride(183, vDate)) != null)
			return retval;
		if(vDate.isNull())
			return DfDbVariant.NULL;
		// 1 is Calendar.YEAR
		int wd = (DfDbRuntimeUtil.getCalendarFromDate(vDate)).get(1);
		return DfDbVariant.createVariantToSize(wd);
	}

	private static MetaData s_instance;
	private static final Integer ARG1;
	private static final Integer ARG2;
	private static final Integer ARG3;

}
