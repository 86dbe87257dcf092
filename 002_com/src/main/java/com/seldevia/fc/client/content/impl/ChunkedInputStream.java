/*
 * Decodes a chunked byte stream in which each chunk is a length line ending in CR LF, that many
 * data bytes, then CR LF, and a zero length ends the data. The constructor reads the first header,
 * so the underlying stream must already be positioned at a length line. Both read methods share
 * m_chunkLenLeft, which counts the bytes left in the current chunk and holds -1 once the final
 * chunk is seen; from then on, reads return -1. When a chunk is used up, its trailing CR LF is
 * skipped and the next header is parsed before more data is delivered.
 */
package com.seldevia.fc.client.content.impl;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ChunkedInputStream extends InputStream {

    /**
     * The radix sets the base of the length lines; with 16, a header "1a" announces 26 data bytes.
     */
    public ChunkedInputStream(InputStream in, int radix) throws IOException {
        super();
        m_underlyingStream = in;
        m_radix = radix;
        m_buff = new byte[BUFFER_SIZE];
        m_chunkLenLeft = 0;
        processChunkHeader();
    }

    @Override
    public int read() throws IOException {
        int result;
        if (m_chunkLenLeft > 0)
            result = readFromChunk();
        else
        if (m_chunkLenLeft == -1)
            result = m_chunkLenLeft;
        else
        {
            // Reached when the current chunk is used up but was not the final one.
            processChunkFooter();
            processChunkHeader();
            if (m_chunkLenLeft == -1)
                result = m_chunkLenLeft;
            else
                result = readFromChunk();
        }
        return result;
    }

    @Override
    public int read(byte bytes[], int offset, int length) throws IOException {
        int bytesRead;
        if (m_chunkLenLeft == 0)
        {
            processChunkFooter();
            processChunkHeader();
        }
        if (m_chunkLenLeft == -1)
        {
            bytesRead = m_chunkLenLeft;
        } else
        {
            // Caps the request at the bytes left in the chunk, so one call never reads into the
            // footer or the next header and may return fewer than length bytes.
            if (m_chunkLenLeft >= length)
            {
                bytesRead = m_underlyingStream.read(bytes, offset, length);
                if (bytesRead > -1)
                    m_chunkLenLeft -= bytesRead;
            } else
            {
                bytesRead = m_underlyingStream.read(bytes, offset, m_chunkLenLeft);
                if (bytesRead > -1)
                    m_chunkLenLeft -= bytesRead;
            }
            // Parses the next header right away, so the following call sees -1 at once if the
            // stream has ended.
            if (m_chunkLenLeft == 0)
            {
                processChunkFooter();
                processChunkHeader();
            }
        }
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        m_underlyingStream.close();
    }

    // Reads the chunk length line; a zero length marks the last chunk, recorded as -1.
    private void processChunkHeader() throws IOException {
        String line = readLine();
        line = line.trim();
        m_chunkLenLeft = Integer.parseInt(line, m_radix);
        if (m_chunkLenLeft == 0) {
            processChunkFooter();
            m_chunkLenLeft = -1;
        }
    }

    // Skips the CR LF that follows a chunk.
    private void processChunkFooter() throws IOException {
        m_underlyingStream.read();
        m_underlyingStream.read();
    }

    private int readFromChunk() throws IOException {
        m_chunkLenLeft--;
        return m_underlyingStream.read();
    }

    // Reads up to CR LF and returns the line without the terminator.
    private String readLine() throws IOException {
        int chr = 0;
        int i = 0;
        // The loop stops at BUFFER_SIZE (32768) bytes or at end of stream, and both cases end in
        // the EOFException.
        for (; chr != -1 && i < m_buff.length; i++) {
            chr = m_underlyingStream.read();
            m_buff[i] = (byte) chr;
            // For the line "1a" CR LF, at i=3 the buffer holds 1, a, CR, LF, so the String covers
            // indices 0 and 1.
            if (i > 0 && m_buff[i - 1] == 13 && m_buff[i] == 10) {
                return new String(m_buff, 0, i - 1);
            }
        }

        throw new EOFException("Unexpected end of stream");
    }

    private static final int BUFFER_SIZE = 0x8000;
    private InputStream m_underlyingStream;
    private byte m_buff[];
    private int m_chunkLenLeft;
    private final int m_radix;

}
