/*
 * process reads all input into memory, drops white space, and decodes with the JDK basic decoder.
 * The result goes out in one write, so malformed text leaves the output untouched. The String
 * constructor pairs the input with an in-memory output, which processStream hands back.
 */
package com.seldevia.operations.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reads Base64 text, from a stream or a string, and writes the bytes it stands for. Line breaks
 * and other white space in the text are skipped; any other character outside the Base64 alphabet,
 * or a wrong length, is a DfBase64FormatException.
 */
public class DfBase64Decoder
{
    private final InputStream m_in;
    private final OutputStream m_out;

    public DfBase64Decoder(InputStream in, OutputStream out)
    {
        m_in = in;
        m_out = out;
    }

    public DfBase64Decoder(String encodedData)
    {
        this(new ByteArrayInputStream(encodedData.getBytes(StandardCharsets.US_ASCII)), new ByteArrayOutputStream());
    }

    public void process() throws IOException, DfBase64FormatException
    {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = m_in.read(buffer)) != -1)
        {
            for (int i = 0; i < count; i++)
            {
                // The mask maps bytes 0x80 and above to chars 0x80 to 0xFF, which are not white
                // space; they are kept and the decoder then rejects them.
                if (!Character.isWhitespace((char)(buffer[i] & 0xff)))
                    text.write(buffer[i]);
            }
        }
        byte[] decoded;
        try
        {
            // For example, "QUJD\nRA==" becomes "QUJDRA==" after filtering and decodes to the four
            // bytes of "ABCD"; empty input gives zero bytes.
            decoded = Base64.getDecoder().decode(text.toByteArray());
        }
        catch (IllegalArgumentException e)
        {
            throw new DfBase64FormatException(e.getMessage());
        }
        m_out.write(decoded);
        m_out.flush();
    }

    /**
     * Decodes the string given to the constructor and returns its bytes.
     */
    public ByteArrayOutputStream processStream() throws IOException, DfBase64FormatException
    {
        process();
        // The cast holds only when the String constructor was used; a caller-supplied output
        // stream of another type throws ClassCastException here.
        return (ByteArrayOutputStream)m_out;
    }
}
