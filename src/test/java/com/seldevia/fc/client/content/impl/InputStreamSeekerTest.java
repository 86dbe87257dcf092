/*
 * Checks that InputStreamSeeker moves its stream only forward from the current position and stops
 * at the end.
 */
package com.seldevia.fc.client.content.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

class InputStreamSeekerTest
{
    @Test
    void aSeekOnTheReadStreamSkipsForwardOnlyAndStopsAtTheEnd() throws Exception
    {
        InputStream stream = new ByteArrayInputStream(new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 });
        InputStreamSeeker seeker = new InputStreamSeeker(stream);
        // seek returns the count of bytes skipped; after skipping 4, the next read gives byte 4.
        assertEquals(4, seeker.seek(4, 1));
        assertEquals(4, stream.read());
        // At position 5 only 5 bytes remain, so a skip of 100 stops at the end and returns 5.
        assertEquals(5, seeker.seek(100, 1));
        assertEquals(-1, stream.read());
        // Origin 0 and a negative offset both throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> seeker.seek(0, 0));
        assertThrows(UnsupportedOperationException.class, () -> seeker.seek(-1, 1));
    }
}
