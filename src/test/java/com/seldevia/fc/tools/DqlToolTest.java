/*
 * Feeds DqlTool.main bad argument lists and checks that the error printed to System.err starts
 * with the matching message. A missing docbase is also followed by the usage.
 */
package com.seldevia.fc.tools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DqlToolTest
{
    private static String errorOf(String... args) throws Exception
    {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        // Errors go to System.err, so it is swapped for a buffer and restored in finally.
        System.setErr(new PrintStream(err, true, StandardCharsets.UTF_8));
        try
        {
            DqlTool.main(args);
        }
        finally
        {
            System.setErr(saved);
        }
        return err.toString(StandardCharsets.UTF_8);
    }

    @Test
    void refusesBadArgumentsWithTheUsage() throws Exception
    {
        String missing = errorOf("select", "*", "from", "dm_document");
        assertTrue(missing.startsWith("no docbase was specified") && missing.contains("Usage:"), missing);
        assertTrue(errorOf("-docbase").startsWith("-docbase requires a string value"));
        assertTrue(errorOf("-d", "db", "-t", "many").startsWith("bad integer value for -threads"));
        // A negative repetition count is refused with the same text as a missing value.
        assertTrue(errorOf("-d", "db", "-r", "-2").startsWith("-repetitions requires an integer value"));
        assertTrue(errorOf("-d", "db", "-x").startsWith("x is not a recognized option"));
    }
}
