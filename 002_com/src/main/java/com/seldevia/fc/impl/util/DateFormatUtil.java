/*
 * Rewrites SimpleDateFormat patterns. addSeconds, convertToFourDigitYear and removeTime scan the
 * text character by character, toggling a quoted flag at every single quote and changing only
 * pattern letters outside quotes. All four methods return null for null input. The rewrites are
 * independent and can be chained, for example widening the year and then removing the time.
 */
package com.seldevia.fc.impl.util;

/**
 * Rewrites of java.text.SimpleDateFormat patterns. Text in single quotes is never changed.
 */
public final class DateFormatUtil
{
    /**
     * The hour, minute, second, millisecond and AM/PM letters that removeTime strips.
     */
    private static final String TIME_LETTERS = "HhkKmsSa";

    private DateFormatUtil()
    {
    }

    /**
     * Adds ":ss" after the minutes of a pattern that has minutes and no seconds, so "dd/MM/yyyy
     * HH:mm" becomes "dd/MM/yyyy HH:mm:ss". Any other pattern is returned unchanged.
     */
    public static String addSeconds(String pattern)
    {
        // hasLetter ignores quoted letters, so an 'm' or 's' inside quotes neither triggers nor
        // blocks the change.
        if (pattern == null || hasLetter(pattern, 's') || !hasLetter(pattern, 'm'))
            return pattern;
        int end = -1;
        boolean quoted = false;
        // end finishes just past the last unquoted 'm', so ":ss" lands after the final minutes
        // field even when 'm' appears in several runs.
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            else if (!quoted && c == 'm')
                end = i + 1;
        }
        return pattern.substring(0, end) + ":ss" + pattern.substring(end);
    }

    /**
     * Widens a two-letter year to four letters: "dd/MM/yy" becomes "dd/MM/yyyy".
     */
    public static String convertToFourDigitYear(String pattern)
    {
        if (pattern == null)
            return null;
        StringBuilder result = new StringBuilder();
        boolean quoted = false;
        int i = 0;
        while (i < pattern.length())
        {
            char c = pattern.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            // The quote character itself is always copied, because the toggle happens before this
            // check.
            if (quoted || c != 'y')
            {
                result.append(c);
                i++;
                continue;
            }
            int start = i;
            while (i < pattern.length() && pattern.charAt(i) == 'y')
                i++;
            // Only a run of exactly two 'y' widens; "y" and "yyyy" stay as they are.
            result.append(i - start == 2 ? "yyyy" : pattern.substring(start, i));
        }
        return result.toString();
    }

    /**
     * Removes the time fields, with the ':' or '.' that follows each, so "dd/MM/yyyy hh:mm:ss a"
     * becomes "dd/MM/yyyy". Spaces left at either end are trimmed.
     */
    public static String removeTime(String pattern)
    {
        if (pattern == null)
            return null;
        StringBuilder result = new StringBuilder();
        boolean quoted = false;
        int i = 0;
        while (i < pattern.length())
        {
            char c = pattern.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            if (quoted || TIME_LETTERS.indexOf(c) < 0)
            {
                result.append(c);
                i++;
                continue;
            }
            // A whole run of the same letter is skipped, then one ':' or '.' after it, so
            // "hh:mm:ss" vanishes but the space before "a" stays until the trim.
            while (i < pattern.length() && pattern.charAt(i) == c)
                i++;
            if (i < pattern.length() && (pattern.charAt(i) == ':' || pattern.charAt(i) == '.'))
                i++;
        }
        return result.toString().trim();
    }

    /**
     * Gives the server's form of a Java pattern, the reverse of how DfTime reads a server pattern:
     * minutes "mm" become "mi", month "MMM" becomes "mon" and "MM" becomes "mm", and hours "HH"
     * become "hh". "MM/dd/yyyy HH:mm:ss" gives "mm/dd/yyyy hh:mi:ss".
     */
    public static String convertToConnectionConfigDateFormat(String pattern)
    {
        if (pattern == null)
            return null;
        // Order matters: "mm" is renamed before "MM" becomes "mm", and "MMM" is replaced before
        // the "MM" rule could split it.
        return pattern.replace("mm", "mi").replace("MMM", "mon").replace("MM", "mm").replace("HH", "hh");
    }

    private static boolean hasLetter(String pattern, char letter)
    {
        boolean quoted = false;
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            else if (!quoted && c == letter)
                return true;
        }
        return false;
    }
}
