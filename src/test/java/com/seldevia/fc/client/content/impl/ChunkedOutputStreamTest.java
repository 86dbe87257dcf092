/*
 * Writes 70000 bytes through ChunkedOutputStream as a block write, a single byte and a block
 * write, then checks the chunk framing on the wire. It then reads the wire back through
 * ChunkedInputStream and expects the same bytes.
 */
package com.seldevia.fc.client.content.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ChunkedOutputStreamTest
{
    @Test
    void contentWrittenInChunksReadsBackWhole() throws Exception
    {
        byte[] content = new byte[70000];
        for (int i = 0; i < content.length; i++)
            content[i] = (byte) (i * 7);
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        // The first chunk header checked below is hex 3e8, which is 1000, so the 70000 bytes go
        // out as 1000-byte chunks, whatever the three write sizes.
        ChunkedOutputStream out = new ChunkedOutputStream(wire, 16, 1000);
        out.write(content, 0, 5000);
        out.write(content[5000]);
        out.write(content, 5001, content.length - 5001);
        out.close();
        // ISO-8859-1 maps each byte to one char, so the binary wire can be searched as text. It
        // must end with the zero-length last chunk and its blank line.
        String text = wire.toString(StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("3e8\r\n"), text.substring(0, 8));
        assertTrue(text.endsWith("\r\n0\r\n\r\n"));

        ChunkedInputStream in = new ChunkedInputStream(new ByteArrayInputStream(wire.toByteArray()), 16);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        // One single-byte read is followed by 777-byte reads that don't line up with the 1000-byte
        // chunks, so reads across chunk boundaries are covered. After the last chunk, read returns
        // -1.
        read.write(in.read());
        byte[] buffer = new byte[777];
        int count;
        while ((count = in.read(buffer, 0, buffer.length)) > 0)
            read.write(buffer, 0, count);
        assertEquals(-1, in.read());
        assertArrayEquals(content, read.toByteArray());
    }
}
