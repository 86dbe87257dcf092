/*
 * Provides a Format$ date pattern as a DateFormat subclass that picks AM or PM from the hour in
 * GMT and shapes it by the two flags fixed at construction.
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
 * Format$ "AM/PM", "am/pm", "A/P", "a/p" and "AMPM": the half of the day, as two letters or one,
 * in upper or lower case. Dates are read in GMT, like every date pattern of Format$. This format
 * only formats; parse always fails.
 */
final class DbAmPmFormat extends DateFormat
{
    private final boolean m_bSingleLetter;
    private final boolean m_bLower;

    DbAmPmFormat(boolean bSingleLetter, boolean bLower)
    {
        m_bSingleLetter = bSingleLetter;
        m_bLower = bLower;
    }

    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition)
    {
        // A new calendar per call keeps the format free of shared mutable state, and GMT matches
        // the UTC wall-clock dates that DfDbDateVariant holds.
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        c.setTime(date);
        String s = c.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
        if (m_bSingleLetter)
            s = s.substring(0, 1);
        return toAppendTo.append(m_bLower ? s.toLowerCase() : s);
    }

    public Date parse(String source, ParsePosition pos)
    {
        return null;
    }
}
