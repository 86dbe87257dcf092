/*
 * Strips one pair of surrounding double quotes from a file name read from configuration, and
 * leaves every other value as it came.
 */
package com.seldevia.fc.impl.util;

/**
 * Helpers for file names as they are written in configuration files.
 */
public final class FilenameUtil
{
    private FilenameUtil()
    {
    }

    /**
     * Removes one pair of double quotes around the name, so "\"C:\\dfc\\x.properties\"" becomes
     * "C:\\dfc\\x.properties". A name that is not quoted on both ends is returned unchanged.
     */
    public static String unquote(String name)
    {
        // The length check stops a lone quote character from counting as both the opening and the
        // closing quote, so "\"" is returned unchanged; null is also returned unchanged.
        if (name != null && name.length() >= 2 && name.startsWith("\"") && name.endsWith("\""))
            return name.substring(1, name.length() - 1);
        return name;
    }
}
