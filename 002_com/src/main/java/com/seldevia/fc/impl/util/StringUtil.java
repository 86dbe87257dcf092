/*
 * Null-tolerant string helpers: converting between null and empty, checking for digits, parsing an
 * optional int and splitting comma lists. Most of them treat null and "" alike through
 * isEmptyOrNull.
 */
package com.seldevia.fc.impl.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Small string helpers shared by the client library.
 */
public final class StringUtil
{
    public static final String EMPTY_STRING = "";

    private StringUtil()
    {
    }

    /**
     * Whitespace is not empty: " " gives false.
     */
    public static boolean isEmptyOrNull(String value)
    {
        return value == null || value.length() == 0;
    }

    /**
     * Lets callers treat a blank field as absent, so "" gives null and "x" gives "x".
     */
    public static String emptyToNull(String value)
    {
        return isEmptyOrNull(value) ? null : value;
    }

    /**
     * Returns the shared EMPTY_STRING constant for null, so callers can use the result without a
     * null check.
     */
    public static String nullToEmpty(String value)
    {
        return value == null ? EMPTY_STRING : value;
    }

    /**
     * True when the value is one or more decimal digits and nothing else, so "0" and "12" are
     * accepted, and "-2", "+3", "" and null are not.
     */
    public static boolean isPositiveInteger(String value)
    {
        if (isEmptyOrNull(value))
            return false;
        // Length is not bounded, so a digit string too large for an int still passes.
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c < '0' || c > '9')
                return false;
        }
        return true;
    }

    /**
     * Parses a decimal int; an empty or null text, an optional token left out, is 0. Throws
     * NumberFormatException when the text is not one.
     */
    public static int getInt(String value)
    {
        // No trimming is done, so " 5" makes Integer.parseInt throw NumberFormatException.
        return isEmptyOrNull(value) ? 0 : Integer.parseInt(value);
    }

    /**
     * Splits a comma-separated list into its trimmed, non-empty values. A null or empty string
     * gives an empty list.
     */
    public static List<String> extractCommaSeparatedValues(String value)
    {
        List<String> values = new ArrayList<String>();
        if (isEmptyOrNull(value))
            return values;
        // Empty pieces between commas are trimmed and dropped, so " a, ,b," gives [a, b].
        for (String part : value.split(","))
        {
            String trimmed = part.trim();
            if (trimmed.length() > 0)
                values.add(trimmed);
        }
        return values;
    }
}
