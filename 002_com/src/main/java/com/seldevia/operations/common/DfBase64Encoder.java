/*
 * process pushes the input through a JDK basic encoder that wraps the caller's stream, in 8 KB
 * chunks, so memory use stays bounded whatever the input size. NonClosingOutputStream keeps the
 * wrapper's close from closing the caller's stream. Neither stream is closed by this class.
 */
package com.seldevia.operations.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Reads a stream to its end and writes it to another stream as Base64 text, on one line.
 */
public class DfBase64Encoder
{
    private final InputStream m_in;
    private final OutputStream m_out;

    public DfBase64Encoder(InputStream in, OutputStream out)
    {
        m_in = in;
        m_out = out;
    }

    public void process() throws IOException
    {
        OutputStream encoder = Base64.getEncoder().wrap(new NonClosingOutputStream(m_out));
        byte[] buffer = new byte[8192];
        int count;
        // The wrapper carries leftover bytes between writes, so 8192-byte chunks, which are not a
        // multiple of 3, get no padding in mid-stream. For example, 4 input bytes give 8
        // characters ending in ==.
        while ((count = m_in.read(buffer)) != -1)
            encoder.write(buffer, 0, count);
        // Closing the wrapper writes the last, padded group; the target stream stays open.
        encoder.close();
        m_out.flush();
    }

    private static class NonClosingOutputStream extends OutputStream
    {
        private final OutputStream m_target;

        NonClosingOutputStream(OutputStream target)
        {
            m_target = target;
        }

        @Override
        public void write(int b) throws IOException
        {
            m_target.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException
        {
            m_target.write(b, off, len);
        }

        @Override
        public void close()
        {
        }
    }
}
