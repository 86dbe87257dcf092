/*
 * Writes a network location list to NetworkLocations.xml in a temporary folder with one IOHandler,
 * then reads it with another and checks that the version stamp and entries survive. It then
 * overwrites the file with XML that load rejects, and expects null and the file deleted.
 */
package com.seldevia.fc.client.impl.acs.location;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IOHandlerTest {

    @Test
    void cacheFileWrittenByOneHandlerIsReadBackByAnother(@TempDir File dir) throws Exception {
        DfNetworkLocationEntry office = DfNetworkLocationEntry.getNetworkLocationEntry("0b0001", "office", true,
                Arrays.asList(IPRange.getIPRange("192.0.2.1", "192.0.2.99")));
        // serialize takes the version stamp 42 and the full set of locations.
        new IOHandler(dir).serialize("42", DfAllNetworkLocations.getInstance(new DfNetworkLocationEntry[] { office }));

        // a new handler reads the file as the next process would: validated against NetworkLocations.xsd
        Converter read = new IOHandler(dir).load();
        assertEquals("42", read.getVersionStamp());
        DfNetworkLocationEntry[] entries = read.getEntries();
        assertEquals(1, entries.length);
        assertEquals("office", entries[0].getName());
        assertTrue(entries[0].isDefault());
        // The end IP matches the original range's, so the range survived the write and the read.
        assertEquals(office.getIPRangeArray()[0].getEndIP(), entries[0].getIPRangeArray()[0].getEndIP());

        // a cache that doesn't meet the schema is thrown away
        File cache = new File(dir, "NetworkLocations.xml");
        Files.writeString(cache.toPath(), "<NetworkLocations VersionStamp=\"1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xsi:noNamespaceSchemaLocation=\"NetworkLocations.xsd\"><Entries><Location/></Entries></NetworkLocations>");
        // A rejected file makes load return null rather than throw, and the file is deleted.
        assertNull(new IOHandler(dir).load());
        assertFalse(cache.exists());
    }
}
