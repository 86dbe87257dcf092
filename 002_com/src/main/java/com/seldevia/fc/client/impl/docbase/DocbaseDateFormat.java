/*
 * Reads a SimpleDateFormat pattern once, run by run of repeated letters, and records the date
 * field order, the fields present, the separators, leading-zero flags and hour style. The
 * constructor does all the work: readField and addDateField update the shared fields as runs
 * arrive in pattern order. The getters only read the result, and the object is never changed
 * afterwards.
 */
package com.seldevia.fc.client.impl.docbase;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A client date pattern described the way a docbase server takes date formats at session start.
 * <ul>
 * <li>date order: 0 month-day-year, 1 day-month-year, 2 year-month-day, 3 any other order;</li>
 * <li>custom date order: the fields in pattern order as digits, 1 day, 2 month, 3 year (dd/MM/yyyy
 * gives 123);</li>
 * <li>custom scan fields: the fields present as bits, 1 day, 2 month, 4 year.</li>
 * </ul>
 * An empty pattern stands for the locale's short date and medium time pattern.
 */
public final class DocbaseDateFormat
{
    /**
     * @throws IllegalArgumentException when the pattern is not a valid date pattern
     */
    public DocbaseDateFormat(String pattern, Locale locale)
    {
        if (locale == null)
        {
            locale = Locale.getDefault();
        }
        if (pattern == null || pattern.length() == 0)
        {
            pattern = ((SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale))
                    .toPattern();
        }
        // The pattern is built only so that an invalid one throws IllegalArgumentException before
        // any field is read.
        new SimpleDateFormat(pattern, locale);
        String[] amPm = new DateFormatSymbols(locale).getAmPmStrings();
        m_am = amPm[0];
        m_pm = amPm[1];

        StringBuilder order = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < pattern.length();)
        {
            char c = pattern.charAt(i);
            // Text between quotes is skipped. A doubled quote toggles twice and leaves the state
            // as it was.
            if (c == '\'')
            {
                quoted = !quoted;
                i++;
                continue;
            }
            // A run is a letter repeated in a row, so "yyyy" is one run of 4 and the loop jumps
            // past it.
            int run = 1;
            while (i + run < pattern.length() && pattern.charAt(i + run) == c)
            {
                run++;
            }
            if (!quoted)
            {
                // The character after the run, or 0 at the end of the pattern, is the candidate
                // separator.
                readField(c, run, order, (i + run < pattern.length()) ? pattern.charAt(i + run) : 0);
            }
            i += run;
        }
        // For "dd/MM/yyyy", order is "123", so this gives 123 and date order 1. For "MM/dd/yy", it
        // gives 213 and date order 0. A pattern with no date fields gives 0 and date order 3.
        m_customDateOrder = order.length() == 0 ? 0 : Integer.parseInt(order.toString());
        String fields = order.toString();
        if (fields.equals("213"))
            m_dateOrder = 0;
        else if (fields.equals("123"))
            m_dateOrder = 1;
        else if (fields.equals("321"))
            m_dateOrder = 2;
        else
            m_dateOrder = 3;
    }

    private void readField(char c, int run, StringBuilder order, char next)
    {
        switch (c)
        {
            case 'd':
                addDateField('1', 1, order, next);
                m_dayLeadingZero = run >= 2;
                break;
            case 'M':
            case 'L':
                addDateField('2', 2, order, next);
                // Only exactly "MM" counts. "M" and the text months "MMM" or longer give false.
                m_monthLeadingZero = run == 2;
                break;
            case 'y':
            case 'u':
                addDateField('3', 4, order, next);
                // Only "yy" means a two-digit year. "y" and "yyyy" both give true.
                m_fourDigitYear = run != 2;
                break;
            case 'H':
            case 'k':
            case 'K':
            case 'h':
                // In SimpleDateFormat, H runs 0-23, k runs 1-24, K runs 0-11 and h runs 1-12,
                // which gives these two flags.
                m_hours24 = (c == 'H' || c == 'k');
                m_noonIsZero = (c == 'H' || c == 'K');
                m_hourLeadingZero = run >= 2;
                // For "HH.mm", the separator becomes "."; a letter or a quote after the hour
                // leaves ":". A later hour field overwrites what an earlier one set.
                if (next != 0 && !Character.isLetter(next) && next != '\'')
                    m_timeSeparator = String.valueOf(next);
                break;
            default:
                break;
        }
    }

    private void addDateField(char digit, int bit, StringBuilder order, char next)
    {
        // Only the first occurrence of a field is put in the order and the bit mask. For
        // "dd/MM/yyyy", the mask becomes 1|2|4 = 7.
        if ((m_customScanFields & bit) == 0)
        {
            order.append(digit);
            m_customScanFields |= bit;
        }
        // The first qualifying character after any date field wins; for example, "yyyy-MM-dd"
        // gives "-". Spaces are excluded, so "dd MMM yyyy" leaves the separator empty.
        if (m_dateSeparator.length() == 0 && next != 0 && !Character.isLetter(next) && next != '\'' && next != ' ')
            m_dateSeparator = String.valueOf(next);
    }

    public int getCustomDateOrder()
    {
        return m_customDateOrder;
    }

    public int getCustomScanFields()
    {
        return m_customScanFields;
    }

    public String getDateSeparator()
    {
        return m_dateSeparator;
    }

    public int getDateOrder()
    {
        return m_dateOrder;
    }

    public boolean getDayLeadingZero()
    {
        return m_dayLeadingZero;
    }

    public boolean getMonthLeadingZero()
    {
        return m_monthLeadingZero;
    }

    public boolean getFourDigitYear()
    {
        return m_fourDigitYear;
    }

    public String getTimeSeparator()
    {
        return m_timeSeparator;
    }

    public boolean getHours24()
    {
        return m_hours24;
    }

    public boolean getHourLeadingZero()
    {
        return m_hourLeadingZero;
    }

    public boolean getNoonIsZero()
    {
        return m_noonIsZero;
    }

    public String getAm()
    {
        return m_am;
    }

    public String getPm()
    {
        return m_pm;
    }

    private int m_customDateOrder;
    private int m_customScanFields;
    private String m_dateSeparator = "";
    private int m_dateOrder;
    private boolean m_dayLeadingZero;
    private boolean m_monthLeadingZero;
    private boolean m_fourDigitYear;
    /**
     * Stays ":" unless an hour field is followed by another non-letter character.
     */
    private String m_timeSeparator = ":";
    private boolean m_hours24;
    private boolean m_hourLeadingZero;
    private boolean m_noonIsZero;
    private final String m_am;
    private final String m_pm;
}
