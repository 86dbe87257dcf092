/*
 * Formats a date as a weekday number by reading its GMT calendar fields; it keeps no state, so one
 * instance can serve any number of calls.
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
 * Format$ "w": the day of the week as a number, 1 for Sunday to 7 for Saturday. Dates are read in
 * GMT, like every date pattern of Format$. This format only formats; parse always fails.
 */
final class DbDayOfWeekFormat extends DateFormat
{

    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition)
    {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        c.setTime(date);
        // Calendar numbers SUNDAY as 1 and SATURDAY as 7, so the field is appended unchanged.
        return toAppendTo.append(c.get(Calendar.DAY_OF_WEEK));
    }

    public Date parse(String source, ParsePosition pos)
    {
        return null;
    }
}
