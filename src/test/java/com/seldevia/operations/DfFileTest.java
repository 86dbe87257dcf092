/*
 * Creates a local file through DfClientX and checks its name, extension, directory and existence,
 * and that converting it to a URI and back gives the same full path.
 */
package com.seldevia.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfFileTest
{
    @Test
    void fileAndItsUrlNameTheSameLocalFile(@TempDir Path dir) throws Exception
    {
        // With the double extension, getExtension is expected to return only the part after the
        // last dot, gz.
        Path path = Files.writeString(dir.resolve("report.tar.gz"), "x");
        IDfFile file = new DfClientX().getFile(path.toString());
        assertEquals("report.tar.gz", file.getName());
        assertEquals("gz", file.getExtension());
        assertEquals(dir.toString(), file.getDirectory());
        assertTrue(file.exists());
        // The URI is turned back into a path in two ways, through the DfFile constructor and
        // through convertFromURI, and both must give the original full path.
        assertEquals(file.getFullPath(), new DfFile(file.getURI()).getFullPath());
        assertEquals(file.getFullPath(), DfFile.convertFromURI(file.getURI()));
        assertFalse(new DfFile(dir.resolve("missing.txt").toString()).exists());
    }
}
