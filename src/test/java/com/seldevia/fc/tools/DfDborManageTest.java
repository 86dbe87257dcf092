/*
 * Runs the DBOR management tool's register, list and remove commands against an empty properties
 * file in a temporary directory and checks both the printed messages and the stored entries. The
 * local client's DBOR is pointed at that file for the test and reset to its default afterwards.
 */
package com.seldevia.fc.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfSimpleDbor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfDborManageTest
{
    @TempDir
    Path dir;

    /** Runs the tool as main does, without its System.exit. */
    private static String run(String... args) throws Exception
    {
        // begin is private, so it is reached by reflection and made accessible first.
        Method begin = DfDborManage.class.getDeclaredMethod("begin", String[].class);
        begin.setAccessible(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        // The tool reports only through System.out, which is captured and always restored in
        // finally.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            begin.invoke(new DfDborManage(), (Object) args);
        }
        finally
        {
            System.setOut(saved);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void registersListsAndRemovesEntriesOfTheDborFile() throws Exception
    {
        Path file = Files.createFile(dir.resolve("dbor.properties"));
        // The cast assumes the local client's DBOR is a DfSimpleDbor, since setFile is needed to
        // redirect it.
        DfSimpleDbor dbor = (DfSimpleDbor) DfClient.getLocalClient().getDbor();
        dbor.setFile(file.toFile());
        try
        {
            assertTrue(run("register", "my_type", "type", "com.x.MyType", "1.0").contains("This item has been registered in DBOR."));
            run("register", "my_service", "service", "com.x.MyService", "2.0");
            // A second register of a name already present is refused and keeps the first mapping,
            // com.x.MyType.
            assertTrue(run("register", "my_type", "type", "com.x.Other", "1.1").contains("my_type already mapped to com.x.MyType"));
            assertTrue(run("list", "my_service").contains("SERVICE interface  : my_service"));
            assertTrue(run("remove", "my_type").contains("This item has been removed from DBOR."));

            Properties stored = new Properties();
            stored.load(Files.newBufferedReader(file));
            // After removing my_type only my_service is left, stored as its kind, class and
            // version joined by commas.
            assertEquals(1, stored.size());
            assertEquals("service,com.x.MyService,2.0", stored.getProperty("my_service"));

            assertTrue(run("list", "my_type").contains("DBOR entry my_type not found."));
            assertTrue(run("remove", "my_type").contains("DBOR entry my_type not found."));
            // Three words are too few for register, so the tool prints the usage instead of
            // registering.
            String usage = run("register", "too", "few");
            assertTrue(usage.contains("Not enough parameters.") && usage.contains("Usage:"));
        }
        finally
        {
            // Points the DBOR back to its default so later tests do not keep using the temporary
            // file.
            dbor.setURL(dbor.getDefaultDbor());
        }
    }
}
