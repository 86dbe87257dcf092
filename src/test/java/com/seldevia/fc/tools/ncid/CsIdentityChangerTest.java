/*
 * Calls CsIdentityChanger.main in this JVM with the keystore location pointed into the temp
 * directory through DfPreferences. It checks that the keystore is replaced before the tool fails
 * because no docbroker is available. Both output streams are captured and restored, and the
 * preference values are reset to null afterwards so that later tests in the same JVM do not see
 * them.
 */
package com.seldevia.fc.tools.ncid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfPreferences;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CsIdentityChangerTest
{
    @TempDir
    Path dir;


    @Test
    void replacesTheKeystoreThenFailsWithoutADocbroker() throws Exception
    {
        DfPreferences preferences = DfPreferences.access();
        Path keystore = dir.resolve("dfc.keystore");
        // The keystore property must be set before main runs so the tool works on this path.
        preferences.loadProperty("dfc.security.keystore.file", keystore.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream savedOut = System.out;
        PrintStream savedErr = System.err;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(err, true, StandardCharsets.UTF_8));
        try
        {
            // The three-byte file is the old keystore the tool has to delete. The new keystore
            // written in its place is far larger, hence the size check against 100 bytes.
            Files.writeString(keystore, "old");
            CsIdentityChanger.main(new String[] {"ncid", "docbase", "admin", "password"});
        }
        finally
        {
            System.setOut(savedOut);
            System.setErr(savedErr);
            preferences.loadProperty("dfc.security.keystore.file", null);
            // dfc.verify_registration is cleared as well, so no value of it outlasts the test.
            preferences.loadProperty("dfc.verify_registration", null);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        assertTrue(printed.contains("old keystore file just deleted") && printed.contains("new keystore file just created"), printed);
        assertTrue(Files.size(keystore) > 100);
        // The connection step reports DM_DOCBROKER_E_NO_DOCBROKERS on the error stream, after the
        // keystore lines have already been printed.
        assertTrue(err.toString(StandardCharsets.UTF_8).contains("DM_DOCBROKER_E_NO_DOCBROKERS"));
    }

    @Test
    void withoutArgumentsPrintsItsUsage() throws Exception
    {
        // Runs the tool in a child JVM so the exit status 1 of the usage path can be read.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
            System.getProperty("java.class.path"), CsIdentityChanger.class.getName()).redirectErrorStream(true).start();
        String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, process.waitFor());
        assertTrue(printed.contains("Usage A:"), printed);
    }
}
