/*
 * Streams one builder's text into a series of request buffers. initialize points at the text, and
 * each serialize call writes one length-prefixed UTF-8 field holding as much as fits, then moves
 * past it. isMore tells the caller whether another request is needed, and release hands this
 * object back to its owning client. The encoder and the read position belong to this instance, so
 * one serializer carries one text at a time.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Writes the text of a string builder into request buffers as Netwise strings, as much as fits in
 * each: a text too long for one request goes out in several (see isMore).
 */
public final class StringBuilderSerializer
{
    private final AbstractNetwiseRpcClient m_owner;

    private final CharsetEncoder m_encoder = StandardCharsets.UTF_8.newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE);

    private CharBuffer m_remaining;

    StringBuilderSerializer(AbstractNetwiseRpcClient owner)
    {
        m_owner = owner;
    }

    /**
     * Starts over at the beginning of the builder's text.
     */
    public void initialize(StringBuilder builder)
    {
        // Wraps the builder without copying it; the position starts at 0.
        m_remaining = CharBuffer.wrap(builder);
    }

    /**
     * True while part of the text has not been written yet.
     */
    public boolean isMore()
    {
        return m_remaining != null && m_remaining.hasRemaining();
    }

    /**
     * Writes the next part of the text as one string field (length, then UTF-8 bytes): all that is
     * left, or as much as fits in the buffer. No character is split between two parts.
     */
    public void serialize(ByteBuffer buffer)
    {
        int lengthPosition = buffer.position();
        // Reserves 4 bytes for the length, which is filled in below with an absolute put once the
        // byte count is known. For example, if 10 bytes are encoded, the int 10 is written at
        // lengthPosition and the position stays after the text.
        buffer.putInt(0);
        int start = buffer.position();
        // Reset on every call because each call writes a separate field with its own end of input.
        m_encoder.reset();
        if (m_remaining != null)
        {
            // When the buffer fills, the encoder stops with overflow and leaves m_remaining at the
            // first character it did not write, ready for the next call. flush runs only on
            // underflow, which means the whole text went in.
            CoderResult result = m_encoder.encode(m_remaining, buffer, true);
            if (result.isUnderflow())
            {
                // When m_remaining is null, nothing is encoded and the field is written with a
                // length of 0.
                m_encoder.flush(buffer);
            }
        }
        buffer.putInt(lengthPosition, buffer.position() - start);
    }

    /**
     * Gives this serializer back to the client that lent it.
     */
    public void release()
    {
        // Clears the text before returning the serializer, so a reused serializer reports no text
        // until initialize is called again.
        m_remaining = null;
        m_owner.releaseStringBuilderSerializer(this);
    }
}
