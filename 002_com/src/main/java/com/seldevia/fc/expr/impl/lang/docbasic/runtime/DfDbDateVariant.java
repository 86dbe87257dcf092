/*
 * Converts between Docbasic day-count dates and Java dates, text and IDfTime values, and does date
 * arithmetic on the stored double. Every conversion goes through a cleared UTC calendar, so a
 * value and its Java date differ only by the offset EPOCH_DAYS and the scale MILLIS_PER_DAY. Local
 * values are first copied field by field into that calendar by normalize. Text is tried against a
 * fixed list of layouts before any number fallback.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.IDfTime;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A Docbasic Date. The value is a double: the whole part counts days from the zero date
 * 1899-12-30, the fraction is the time of day. Dates are kept as wall-clock values in a UTC
 * calendar, so no time zone or daylight saving shift ever changes a day or an hour.
 */
public class DfDbDateVariant extends DfDbDoubleVariant {

    /** Days from the zero date 1899-12-30 to 1970-01-01. */
    private static final double EPOCH_DAYS = 25569.0;
    private static final double MILLIS_PER_DAY = 86400000.0;

    /** Date and time layouts a text date may take, tried in this order. */
    private static final String[] DATE_FORMATS = {
        "M/d/yyyy h:mm:ss a", "M/d/yyyy h:mm a", "M/d/yyyy H:mm:ss", "M/d/yyyy H:mm", "M/d/yyyy",
        "yyyy-M-d H:mm:ss", "yyyy-M-d H:mm", "yyyy-M-d", "yyyy/M/d H:mm:ss", "yyyy/M/d H:mm", "yyyy/M/d",
        "MMMM d, yyyy", "MMM d, yyyy", "d MMMM yyyy", "d MMM yyyy",
        "h:mm:ss a", "h:mm a", "H:mm:ss", "H:mm"
    };

    DfDbDateVariant(double days) {
        super(T_DATE, days);
    }

    DfDbDateVariant(long days) {
        this((double) days);
    }

    /**
     * @param date a wall-clock date of the UTC calendar, as getNewUTCCalendar gives it
     */
    DfDbDateVariant(Date date) {
        // Example: 1970-01-02 00:00 UTC is 86400000 ms, which gives 1 + 25569 = 25570.
        this(date.getTime() / MILLIS_PER_DAY + EPOCH_DAYS);
    }

    /**
     * The time's local wall-clock date and time become this date.
     */
    DfDbDateVariant(IDfTime time) {
        this(normalize(time.getDate()));
    }

    /**
     * Parses a text date. With bStrictFormat only date and time layouts are accepted; otherwise a
     * number is read as a count of days too. Text that is neither is a type mismatch.
     */
    DfDbDateVariant(String strDate, boolean bStrictFormat) {
        this(parse(strDate, bStrictFormat));
    }

    private static double parse(String strDate, boolean bStrictFormat) {
        String strText = strDate.trim();
        for (int i = 0; i < DATE_FORMATS.length; i++) {
            // A new non-lenient format per layout rejects impossible dates such as 2/30/2020, and
            // the UTC calendar keeps the parsed fields as wall-clock values; the first layout that
            // consumes the whole trimmed text wins.
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMATS[i]);
            format.setCalendar(getNewUTCCalendar());
            format.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date date = format.parse(strText, pos);
            if (date != null && pos.getIndex() == strText.length()) {
                // A layout without 'y' holds only a time; subtracting its whole days keeps the
                // fraction, so "6:00 AM" gives 0.25.
                if (DATE_FORMATS[i].indexOf('y') < 0)
                    // a time alone lies on the zero date
                    return date.getTime() / MILLIS_PER_DAY - dayOf(date.getTime());
                return date.getTime() / MILLIS_PER_DAY + EPOCH_DAYS;
            }
        }
        // Blank text, and any text in strict mode, skips the number fallback; otherwise "45000"
        // gives 45000 days.
        if (!bStrictFormat && strText.length() > 0) {
            DfDbVariant number = DfDbRuntimeUtil.parseNumber(strText);
            if (number != null)
                return number.toDbDouble();
        }
        throw new DfDbRuntimeException("TYPE_MISMATCH");
    }

    /** Days from 1970-01-01 to the day of the given UTC time. */
    private static double dayOf(long millis) {
        // Flooring rather than truncating puts a time before 1970 on the day that contains it.
        return Math.floor(millis / MILLIS_PER_DAY);
    }

    /**
     * Returns a new Gregorian calendar in UTC, cleared, for building and reading dates.
     */
    static Calendar getNewUTCCalendar() {
        Calendar retval = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Clearing drops the current time a new calendar starts with, so fields left unset default
        // to the epoch instead of now.
        retval.clear();
        return retval;
    }

    /**
     * Copies the local wall-clock fields of a date into the UTC calendar.
     */
    private static Date normalize(Date date) {
        // Calendar.getInstance uses the default time zone, so 10:00 local in any zone becomes
        // 10:00 in UTC and daylight saving never moves it.
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        Calendar utc = getNewUTCCalendar();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH),
            local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), local.get(Calendar.SECOND));
        utc.set(Calendar.MILLISECOND, local.get(Calendar.MILLISECOND));
        return utc.getTime();
    }

    /**
     * The current local date and time as a UTC wall-clock date: 0 gives date and time, 1 the date
     * alone (midnight), 2 the time alone on the zero date.
     */
    static Date getNormalizedNow(int part) {
        Calendar c = getNewUTCCalendar();
        c.setTime(normalize(new Date()));
        if (part == 1) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        } else if (part == 2) {
            // Keeping the time on 1899-12-30 makes the Date constructor give only the fraction,
            // since that day lies EPOCH_DAYS before 1970.
            c.set(1899, Calendar.DECEMBER, 30);
        }
        return c.getTime();
    }

    /**
     * The date as a UTC wall-clock Java date.
     */
    public Date getJavaDate() {
        // Rounding to the nearest millisecond absorbs the error of the double product, so 0.5 of a
        // day maps to 12:00 rather than a millisecond short.
        return new Date(Math.round((m_value - EPOCH_DAYS) * MILLIS_PER_DAY));
    }

    public Date toJavaDate() {
        return getJavaDate();
    }

    public String getTypeName() {
        return "Date";
    }

    public DfDbVariant toDate() {
        return this;
    }

    public DfDbVariant toDate(boolean bStrictFormat) {
        return this;
    }

    /**
     * A date plus a number of days is a date.
     */
    public DfDbVariant plus(DfDbVariant v) {
        if (v.isNull())
            return NULL;
        // A Null operand gives Null; adding 1.5 moves the date one day and twelve hours later.
        return createDateVariant(m_value + v.toDbDouble());
    }

    /**
     * A date minus a date is the number of days between them; minus a number it is a date.
     */
    public DfDbVariant minus(DfDbVariant v) {
        if (v.isNull())
            return NULL;
        // Example: 45000 minus 44990 as dates gives the number 10, but 45000 minus the number 10
        // gives the date 44990.
        if (v.getType() == T_DATE)
            return createVariant(m_value - v.toDbDouble());
        return createDateVariant(m_value - v.toDbDouble());
    }

    /**
     * The time of day, e.g. "1:05:09 PM".
     */
    String toTimeString() {
        return format("h:mm:ss a");
    }

    /**
     * The date as "M/d/yyyy h:mm:ss a"; the time is left out at midnight and the date on the zero
     * date.
     */
    public String toString() {
        double whole = Math.floor(m_value);
        // Whole values are midnights: 25570 prints "1/2/1970", 0.5 prints "12:00:00 PM", and
        // 25570.5 prints both parts.
        if (m_value == whole)
            return format("M/d/yyyy");
        if (whole == 0.0)
            return toTimeString();
        return format("M/d/yyyy h:mm:ss a");
    }

    private String format(String strPattern) {
        // A new SimpleDateFormat per call avoids sharing its mutable state; the AM/PM text follows
        // the default locale.
        SimpleDateFormat format = new SimpleDateFormat(strPattern);
        format.setCalendar(getNewUTCCalendar());
        return format.format(getJavaDate());
    }
}
