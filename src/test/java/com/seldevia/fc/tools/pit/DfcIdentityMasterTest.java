/*
 * Walks one DfcIdentityMaster through the life of a keystore at a temp path set in DfPreferences:
 * absent, created, present, its identity read, then deleted. run captures what exec prints and
 * asserts its return code. The preference values are reset to null in finally.
 */
package com.seldevia.fc.tools.pit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfPreferences;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfcIdentityMasterTest
{
    @TempDir
    Path dir;


    /**
     * The return code is asserted inside this helper, so a mismatch fails the test before any
     * output is returned. System.out is restored either way.
     */
    private static String run(DfcIdentityMaster master, int expected, String... args) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            assertEquals(expected, master.exec(args));
        }
        finally
        {
            System.setOut(saved);
        }
        return out.toString(StandardCharsets.UTF_8).trim();
    }

    @Test
    void createsReadsAndDeletesTheDfcKeystoreWithTheDefaultPasswords() throws Exception
    {
        DfPreferences preferences = DfPreferences.access();
        Path keystore = dir.resolve("dfc.keystore");
        preferences.loadProperty("dfc.security.keystore.file", keystore.toString());
        try
        {
            // -v each time: verbose is static, and a lone option without it may find it set
            DfcIdentityMaster master = new DfcIdentityMaster("pit");
            assertTrue(run(master, 0, "-v", "-e").endsWith("false"));
            assertTrue(run(master, 0, "-v", "-c").endsWith("new keystore file just created"));
            assertTrue(Files.isRegularFile(keystore));
            // Once the keystore exists, -e prints true and returns 0x10 instead of 0; -D on the
            // existing keystore also returns 0x10.
            assertTrue(run(master, 0x10, "-v", "-e").endsWith("true"));
            // The identity printed by -i starts with dfc_.
            assertTrue(run(master, 0, "-v", "-i").startsWith("dfc_"));
            assertTrue(run(master, 0x10, "-v", "-D").endsWith("old keystore file just deleted"));
            assertFalse(Files.exists(keystore));
        }
        finally
        {
            preferences.loadProperty("dfc.security.keystore.file", null);
            preferences.loadProperty("dfc.verify_registration", null);
        }
    }
}
