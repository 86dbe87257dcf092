/*
 * Checks a time zone ID against the JVM's list, and otherwise by whether TimeZone could parse it.
 */
package com.seldevia.fc.impl.util;

import java.util.Arrays;
import java.util.TimeZone;

/**
 * Time zone checks.
 */
public final class TimeZoneUtil
{
    private TimeZoneUtil()
    {
    }

    /**
     * True for an ID the JVM knows, such as "Europe/Paris" or "GMT", and for a custom offset ID
     * such as "GMT+05:30". TimeZone.getTimeZone answers GMT for any ID it can not read, so that
     * answer marks the ID as invalid unless GMT was asked for.
     */
    public static boolean isValidTimeZone(String id)
    {
        if (id == null)
            return false;
        // The list check accepts listed IDs, including "GMT" itself, before the fallback that
        // rejects GMT answers.
        if (Arrays.asList(TimeZone.getAvailableIDs()).contains(id))
            return true;
        // "GMT+05:30" parses to a custom zone with that ID, so the result is true; "Mars/Base"
        // falls back to "GMT", so the result is false.
        return !"GMT".equals(TimeZone.getTimeZone(id).getID());
    }
}
