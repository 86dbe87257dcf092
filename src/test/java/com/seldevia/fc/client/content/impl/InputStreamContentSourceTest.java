/*
 * Checks that streams handed out by InputStreamContentSource can't be rewound by their readers,
 * and that a markless source stream can be handed out only once.
 */
package com.seldevia.fc.client.content.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.content.DfContentIOException;

class InputStreamContentSourceTest
{
    @Test
    void readersCannotMoveTheMarkAndAStreamWithoutMarksIsReadOnce() throws Exception
    {
        byte[] content = "content of the file".getBytes("US-ASCII");
        InputStreamContentSource source = new InputStreamContentSource(new ByteArrayInputStream(content), content.length);
        InputStream first = source.getInputStream();
        // The returned stream reports no mark support: mark is accepted but reset throws, so a
        // reader can't rewind the shared source.
        assertFalse(first.markSupported());
        first.mark(1);
        assertEquals('c', first.read());
        assertThrows(IOException.class, first::reset);
        // A second getInputStream still starts from the first byte, although one byte was read
        // from the first stream.
        assertArrayEquals(content, source.getInputStream().readAllBytes());

        // This stream refuses marks, so the source can't rewind it: the first stream reads it all,
        // and a second request fails with DfContentIOException.
        InputStreamContentSource once = new InputStreamContentSource(
            new FilterInputStream(new ByteArrayInputStream(content)) {
                public boolean markSupported() { return false; }
            }, content.length);
        assertArrayEquals(content, once.getInputStream().readAllBytes());
        assertThrows(DfContentIOException.class, once::getInputStream);
    }
}
