/*
 * Serves the characters of a fixed string to the token manager and remembers where the current
 * token starts, so its text and position can be read back. The constructor works out the line and
 * column of every character once. BeginToken marks a token start, readChar advances, and backup
 * steps back over characters read ahead. GetImage and the position getters all read from the same
 * cursor.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

import java.io.IOException;

/**
 * The characters of a search expression, read one by one by the token manager, with the line and
 * column (from 1) of each. readChar throws IOException at the end of the text.
 */
public class SimpleCharStream
{
    private final String m_text;
    private final int[] m_lines;
    private final int[] m_columns;
    /** Index of the last character read, -1 before the first. */
    private int m_pos = -1;
    /**
     * Index of the first character of the current token, set by BeginToken.
     */
    private int m_tokenBegin;

    public SimpleCharStream(String text)
    {
        m_text = text;
        m_lines = new int[text.length()];
        m_columns = new int[text.length()];
        int line = 1;
        int column = 0;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            column++;
            m_lines[i] = line;
            m_columns[i] = column;
            if (c == '\n' || (c == '\r' && (i + 1 == text.length() || text.charAt(i + 1) != '\n')))
            {
                line++;
                column = 0;
            }
        }
    }

    public char readChar() throws IOException
    {
        if (m_pos + 1 >= m_text.length())
            throw new IOException("End of the expression");
        return m_text.charAt(++m_pos);
    }

    /**
     * Starts a new token at the next character and returns that character.
     */
    public char BeginToken() throws IOException
    {
        m_tokenBegin = m_pos + 1;
        return readChar();
    }

    /**
     * Gives back the last amount characters read.
     */
    public void backup(int amount)
    {
        // Only moves the cursor back; the next readChar returns the given-back characters again.
        m_pos -= amount;
    }

    /**
     * The text of the current token.
     */
    public String GetImage()
    {
        return m_text.substring(m_tokenBegin, m_pos + 1);
    }

    public int getBeginLine()
    {
        return lineAt(m_tokenBegin);
    }

    public int getBeginColumn()
    {
        return columnAt(m_tokenBegin);
    }

    public int getEndLine()
    {
        return lineAt(m_pos);
    }

    public int getEndColumn()
    {
        return columnAt(m_pos);
    }

    private int lineAt(int index)
    {
        if (m_lines.length == 0)
            return 1;
        return m_lines[Math.max(0, Math.min(index, m_lines.length - 1))];
    }

    private int columnAt(int index)
    {
        if (m_columns.length == 0)
            return 0;
        return m_columns[Math.max(0, Math.min(index, m_columns.length - 1))];
    }
}
