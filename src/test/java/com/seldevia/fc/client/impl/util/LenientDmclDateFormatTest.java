/*
 * Checks LenientDmclDateFormat. Formatting and parsing round-trip, and the keywords TODAY and
 * tomorrow parse in either case to midnights one day apart. Year-first and month-first patterns
 * give the same date, an out-of-range month is refused, and a two-digit year is either refused or
 * read as a full year.
 */
package com.seldevia.fc.client.impl.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

class LenientDmclDateFormatTest
{
    @Test
    void keywordsFixedPatternsAndStrictParsing()
    {
        LenientDmclDateFormat format = LenientDmclDateFormat.getInstance();
        Date now = new Date(1700000000000L);
        assertEquals(now, format.parse(format.format(now)));

        Calendar today = Calendar.getInstance();
        today.setTime(format.parse("TODAY"));
        // None of the three fields can be negative, so a sum of zero means the keyword parses to
        // local midnight.
        assertEquals(0, today.get(Calendar.HOUR_OF_DAY) + today.get(Calendar.MINUTE) + today.get(Calendar.SECOND));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(format.parse("tomorrow"));
        today.add(Calendar.DAY_OF_MONTH, 1);
        // Adding one day to today's midnight must give the same instant as parsing tomorrow.
        assertEquals(today.getTime(), tomorrow.getTime());

        // 2021/03/04 and 03/04/2021 must give the same date.
        assertEquals(format.parse("2021/03/04"), format.parse("03/04/2021"));
        // Month 13 is refused rather than rolled into the next year.
        assertThrows(IllegalDateValueException.class, () -> format.parse("2021/13/04"));
        // Either result is accepted for 21/03/04, but if it parses, the year must be at least 100
        // and so cannot be read as year 21.
        Date twoDigitYear;
        try
        {
            twoDigitYear = format.parse("21/03/04");
        }
        catch (IllegalDateValueException e)
        {
            twoDigitYear = null;
        }
        Calendar cal = Calendar.getInstance();
        if (twoDigitYear != null)
            cal.setTime(twoDigitYear);
        assertTrue(twoDigitYear == null || cal.get(Calendar.YEAR) >= 100, String.valueOf(twoDigitYear));
    }
}
