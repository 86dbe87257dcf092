/*
 * Measures UTF-8 byte lengths without encoding, one character at a time through encodedWidth, so a
 * length check or a cut before storage never builds a byte array. Both public methods count a
 * surrogate pair once as 4 bytes and step over both of its chars.
 */
package com.seldevia.fc.impl.util;

/**
 * Lengths of strings once they are encoded as UTF-8, as the server stores them.
 */
public final class UTF8Util
{
    private UTF8Util()
    {
    }

    /**
     * Number of bytes the value takes in UTF-8: "abc" gives 3 and "\u00e9" gives 2.
     */
    public static int calculateEncodedLength(String value)
    {
        int length = 0;
        for (int i = 0; i < value.length(); i++)
        {
            // A width of 4 means a surrogate pair, so i++ skips its low half; otherwise that half
            // would be counted again as 3 bytes.
            int width = encodedWidth(value, i);
            length += width;
            if (width == 4)
                i++;
        }
        return length;
    }

    /**
     * Number of leading characters of the value that fit in maxBytes bytes of UTF-8. A surrogate
     * pair is kept or left out as a whole. When the whole value fits, its length is returned.
     */
    public static int calculateMaximumAllowedChars(String value, int maxBytes)
    {
        int bytes = 0;
        int chars = 0;
        while (chars < value.length())
        {
            int width = encodedWidth(value, chars);
            if (bytes + width > maxBytes)
                break;
            bytes += width;
            // Advancing 2 for a pair makes sure the cut never falls between its halves.
            chars += (width == 4) ? 2 : 1;
        }
        return chars;
    }

    // Bytes of the character at index; 4 for a surrogate pair that starts there.
    private static int encodedWidth(String value, int index)
    {
        char c = value.charAt(index);
        if (c < 0x80)
            return 1;
        if (c < 0x800)
            return 2;
        // A high surrogate with no low surrogate after it, or a lone low surrogate, falls through
        // to 3 bytes.
        if (Character.isHighSurrogate(c) && index + 1 < value.length()
                && Character.isLowSurrogate(value.charAt(index + 1)))
            return 4;
        return 3;
    }
}
