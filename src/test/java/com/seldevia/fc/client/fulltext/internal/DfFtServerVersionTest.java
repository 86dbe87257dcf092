/*
 * Checks how DfFtServerVersion.valueOf puts a server version string into one of three ordered
 * buckets, and how the constants compare and print.
 */
package com.seldevia.fc.client.fulltext.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DfFtServerVersionTest
{
    @Test
    void serverVersionsFallIntoTheirBucketsByNumberNotByText()
    {
        // A null version falls into BELOW5, as does 4.2.8 with its platform suffix.
        assertEquals(DfFtServerVersion.BELOW5, DfFtServerVersion.valueOf(null));
        assertEquals(DfFtServerVersion.BELOW5, DfFtServerVersion.valueOf("4.2.8 Win32.SQLServer"));
        // A bare major 5, and 5.1 with build and platform text after it, both land in BELOW52.
        assertEquals(DfFtServerVersion.BELOW52, DfFtServerVersion.valueOf("5"));
        assertEquals(DfFtServerVersion.BELOW52, DfFtServerVersion.valueOf("5.1.0.64 Linux.Oracle"));
        // 5.2 is MODERN, and 5.10 and 10.0 compare by number, so they are MODERN too.
        assertEquals(DfFtServerVersion.MODERN, DfFtServerVersion.valueOf("5.2"));
        // "5.10" sorts before "5.2" as text, but is the later server.
        assertEquals(DfFtServerVersion.MODERN, DfFtServerVersion.valueOf("5.10.0.1"));
        assertEquals(DfFtServerVersion.MODERN, DfFtServerVersion.valueOf("10.0"));

        // The constants are ordered BELOW5 < BELOW52 < MODERN.
        assertTrue(DfFtServerVersion.BELOW5.compareTo(DfFtServerVersion.BELOW52) < 0);
        assertTrue(DfFtServerVersion.MODERN.compareTo(DfFtServerVersion.BELOW52) > 0);
        // toString gives ServerModern, but the constant is not equal to that String.
        assertNotEquals(DfFtServerVersion.MODERN, "ServerModern");
        assertEquals("ServerModern", DfFtServerVersion.MODERN.toString());
    }
}
