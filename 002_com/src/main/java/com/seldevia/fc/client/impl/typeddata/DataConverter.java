/*
 * Static, stateless conversions used by typed data: each convertToString overload turns a Java
 * value into the stored text, and each convertToX method reads text back. Date text in both
 * directions goes through the shared LenientDmclDateFormat instance, so formatting and parsing
 * follow the same configured format. The numeric, id and date readers trim blanks before parsing.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.client.impl.util.LenientDmclDateFormat;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.Date;

/**
 * Converts between the text form in which typed data keeps every value and the Java types of the
 * attribute data types. Booleans are kept as "T" and "F", ids as their 16-character text, times in
 * the configured date format or as "nulldate" and "invaliddate". A null or empty text reads as
 * false, 0, the null id or the null date.
 */
public final class DataConverter
{
    /**
     * Only static methods; the private constructor blocks instances.
     */
    private DataConverter()
    {
    }

    public static String convertToString(String value)
    {
        // Null is stored as the empty text, so a null string reads back as empty, not null.
        return (value == null) ? "" : value;
    }

    public static String convertToString(boolean value)
    {
        return value ? "T" : "F";
    }

    public static String convertToString(int value)
    {
        return Integer.toString(value);
    }

    public static String convertToString(long value)
    {
        return Long.toString(value);
    }

    public static String convertToString(double value)
    {
        return DfUtil.formatDouble(value);
    }

    public static String convertToString(IDfId value)
    {
        // A null id is written as the null id's text, so convertToId reads it back as DF_NULLID
        // rather than null.
        return (value == null) ? DfId.DF_NULLID.getId() : value.getId();
    }

    public static String convertToString(IDfTime value)
    {
        // An invalid time counts as a null date too, so validity is asked first.
        if (value != null && !value.isValid())
            return DfTime.DF_INVALIDDATE_STR;
        if (value == null || value.isNullDate())
            return DfTime.DF_NULLDATE_STR;
        // Only a valid, non-null time reaches the date format.
        return convertToString(value.getDate());
    }

    private static String convertToString(Date value)
    {
        return LenientDmclDateFormat.getInstance().format(value);
    }

    /**
     * Formats a time read from the server. The restriction is the attribute's restriction flags,
     * which say nothing about the time itself, so every time is written in the one format that
     * convertToTime and convertToDate read back.
     */
    public static String convertToString(Date value, int restriction)
    {
        return (value == null) ? DfTime.DF_NULLDATE_STR : convertToString(value);
    }

    /**
     * "T", "TRUE", "Y", "YES" and "1", in any case and with surrounding blanks, are true; any other
     * text, null included, is false.
     */
    public static boolean convertToBoolean(String value)
    {
        if (value == null)
            return false;
        String v = value.trim();
        // Only the digit 1 counts among numbers: "0", "2" and "-1" are false, as are "F", "N" and
        // "NO".
        return v.equalsIgnoreCase("T") || v.equalsIgnoreCase("TRUE") || v.equalsIgnoreCase("Y")
            || v.equalsIgnoreCase("YES") || v.equals("1");
    }

    /**
     * @throws NumberFormatException when the text is not an integer
     */
    public static int convertToInt(String value)
    {
        // Surrounding blanks are trimmed before parsing, so " 42 " gives 42; an out-of-range value
        // such as "2147483648" throws.
        return StringUtil.isEmptyOrNull(value) ? 0 : Integer.parseInt(value.trim());
    }

    /**
     * @throws NumberFormatException when the text is not an integer
     */
    public static long convertToLong(String value)
    {
        return StringUtil.isEmptyOrNull(value) ? 0L : Long.parseLong(value.trim());
    }

    /**
     * @throws NumberFormatException when the text is not a number
     */
    public static double convertToDouble(String value)
    {
        // Double.parseDouble also accepts forms such as "1e3" and "NaN".
        return StringUtil.isEmptyOrNull(value) ? 0.0 : Double.parseDouble(value.trim());
    }

    public static IDfId convertToId(String value)
    {
        // The trimmed text is passed to DfId as is; no length or form check happens here.
        return StringUtil.isEmptyOrNull(value) ? DfId.DF_NULLID : new DfId(value.trim());
    }

    /**
     * Null, empty and "nulldate" give the null date and "invaliddate" the invalid one; any other
     * text is parsed by convertToDate.
     *
     * @throws IllegalArgumentException when no known date format reads the text
     */
    public static IDfTime convertToTime(String value)
    {
        // Keyword checks ignore case, so "NULLDATE" gives the null date. They compare the
        // untrimmed text, so " nulldate" goes on to the date parser instead.
        if (StringUtil.isEmptyOrNull(value) || value.equalsIgnoreCase(DfTime.DF_NULLDATE_STR))
            return DfTime.DF_NULLDATE;
        if (value.equalsIgnoreCase(DfTime.DF_INVALIDDATE_STR))
            return DfTime.DF_INVALIDDATE;
        return new DfTime(convertToDate(value));
    }

    /**
     * Reads the configured date format, the keywords now, today, tomorrow and yesterday, and the
     * other formats LenientDmclDateFormat accepts.
     *
     * @throws IllegalArgumentException when no known date format reads the text
     */
    public static Date convertToDate(String value)
    {
        if (value == null)
            throw new IllegalArgumentException("date string is null");
        // Trimming happens here, so date text with surrounding blanks still parses.
        return LenientDmclDateFormat.getInstance().parse(value.trim());
    }
}
