/*
 * Formats a date as its quarter number, computed from the month field of a fresh GMT calendar on
 * each call.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Format$ "q": the quarter of the year, 1 to 4. Dates are read in GMT, like every
 * date pattern of Format$. This format only formats; parse always fails.
 */
final class DbQuarterOfYearFormat extends DateFormat
{

    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition)
    {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        c.setTime(date);
        // MONTH counts from 0, so May is 4 and 4 / 3 + 1 gives quarter 2; December, 11, gives 4.
        return toAppendTo.append(c.get(Calendar.MONTH) / 3 + 1);
    }

    public Date parse(String source, ParsePosition pos)
    {
        return null;
    }
}
