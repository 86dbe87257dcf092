/*
 * Collects byte pieces in one growing array and returns a trimmed copy of them. Each append makes
 * room if needed, copies the piece in and moves the length forward.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import java.util.Arrays;

/**
 * Joins byte arrays, such as the pieces of a result that the server sends in several replies.
 */
public final class ByteArrayBuilder
{
    private byte[] m_bytes = new byte[256];

    private int m_length;

    public void append(byte[] bytes)
    {
        append(bytes, 0, bytes.length);
    }

    public void append(byte[] bytes, int offset, int length)
    {
        if (m_length + length > m_bytes.length)
        {
            // Grows to double the size or to exactly what is needed, whichever is larger: 200
            // bytes used plus 100 more in a 256-byte array gives 512, and 1000 bytes into an empty
            // one gives 1000.
            m_bytes = Arrays.copyOf(m_bytes, Math.max(m_bytes.length * 2, m_length + length));
        }
        System.arraycopy(bytes, offset, m_bytes, m_length, length);
        m_length += length;
    }

    public byte[] toByteArray()
    {
        // Returns a copy cut to m_length, so later appends never change an array already handed
        // out.
        return Arrays.copyOf(m_bytes, m_length);
    }
}
