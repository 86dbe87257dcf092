/*
 * Walks one string with a single cursor shared by three ways of reading: tokens ended by
 * separators, text ended by a given delimiter, and a run of characters measured in UTF-8 bytes.
 * Callers mix them in the order the wire form needs, using skipChar to step over the one separator
 * before a length-counted value. Running out of text raises the unexpected-end error, with the
 * place shown by toString.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.common.DfException;

/**
 * Reads the text wire form of types and objects. Tokens are separated by blanks and line ends;
 * a string value is read by its length instead, so it may hold separators itself.
 */
public class Tokenizer
{
    public Tokenizer(String text)
    {
        m_text = text;
        m_position = 0;
    }

    /**
     * The next run of characters up to a blank or a line end; leading separators are skipped.
     *
     * @throws DfException when the text is used up
     */
    public String nextToken() throws DfException
    {
        while (m_position < m_text.length() && isSeparator(m_text.charAt(m_position)))
            m_position++;
        // Text that holds only separators after the cursor counts as used up.
        if (m_position >= m_text.length())
            throw ObjectProtocolException.newUnexpectedEndException(this);
        int start = m_position;
        while (m_position < m_text.length() && !isSeparator(m_text.charAt(m_position)))
            m_position++;
        // For example, "  OBJ foo" gives "OBJ" and leaves the cursor at 5, on the blank before
        // "foo".
        return m_text.substring(start, m_position);
    }

    /**
     * The characters up to the delimiter, which is consumed and not returned. Leading separators
     * are skipped, as the line end after the previous token; at the end of the text the rest is
     * returned.
     */
    public String nextToken(char delimiter) throws DfException
    {
        while (m_position < m_text.length() && isSeparator(m_text.charAt(m_position)))
            m_position++;
        if (m_position >= m_text.length())
            throw ObjectProtocolException.newUnexpectedEndException(this);
        // For example, "ab;cd" with ';' gives "ab" and leaves the cursor at 3; with no ';' the
        // rest of the text is returned.
        int end = m_text.indexOf(delimiter, m_position);
        if (end < 0)
            end = m_text.length();
        String token = m_text.substring(m_position, end);
        // Clamped, so a delimiter in the last position leaves the cursor at the end rather than
        // past it.
        m_position = Math.min(end + 1, m_text.length());
        return token;
    }

    /**
     * The characters whose UTF-8 form is the given number of bytes long, since lengths on the wire
     * count UTF-8 bytes.
     */
    public char[] nextToken(int utf8Length) throws DfException
    {
        // No separators are skipped here, since they may be part of the value; callers call
        // skipChar first.
        int start = m_position;
        int bytes = 0;
        while (bytes < utf8Length)
        {
            if (m_position >= m_text.length())
                throw ObjectProtocolException.newUnexpectedEndException(this);
            char c = m_text.charAt(m_position);
            // A high surrogate followed by another character counts as a four-byte pair and moves
            // the cursor by two; a lone high surrogate at the very end falls through to the
            // three-byte case.
            if (Character.isHighSurrogate(c) && m_position + 1 < m_text.length())
            {
                bytes += 4;
                m_position += 2;
            }
            else
            {
                // For example, "aé€" with a length of 6 counts 1+2+3 bytes and returns all three
                // characters. If the length ends inside a character, that whole character is still
                // taken, so the result can run past the length. A length of 0 returns an empty
                // array.
                bytes += (c < 0x80) ? 1 : (c < 0x800) ? 2 : 3;
                m_position++;
            }
        }
        return m_text.substring(start, m_position).toCharArray();
    }

    /**
     * Skips the one separator character in front of a length-counted value.
     */
    public void skipChar()
    {
        // Does nothing at the end of the text, so it never fails.
        if (m_position < m_text.length())
            m_position++;
    }

    public int getPosition()
    {
        return m_position;
    }

    /**
     * The text around the current position, for error messages.
     */
    public String toString()
    {
        // Shows up to 40 characters on each side of the cursor, fewer near either end of the text.
        int start = Math.max(0, m_position - 40);
        int end = Math.min(m_text.length(), m_position + 40);
        return "position " + m_position + ": ..." + m_text.substring(start, end) + "...";
    }

    private static boolean isSeparator(char c)
    {
        // Only these four characters separate tokens; other whitespace is part of a token.
        return c == ' ' || c == '\n' || c == '\r' || c == '\t';
    }

    private final String m_text;
    private int m_position;
}
