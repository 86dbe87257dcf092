/*
 * Parses method-server command lines into named arguments and reads them back as typed values,
 * directly and through DfStandardJobArguments. Good lines are read fully and then pass the
 * unsupported-arguments check. Bad ones are refused either while parsing or on the first typed
 * read, and an argument that nothing reads fails the final check.
 */
package com.seldevia.fc.methodserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class DfMethodArgumentManagerTest
{
    private static DfMethodArgumentManager manager(String... commandLine) throws Exception
    {
        // Parses the dash-prefixed command line into a map first, then wraps it for typed access.
        return new DfMethodArgumentManager(DfMethodArgumentManager.getArgumentsFromCommandLine(commandLine));
    }

    @Test
    void commandLineArgumentsAreReadAsTypedValues() throws Exception
    {
        // "a\\,b,c" reaches the parser as a\,b,c, and the escaped comma stays in the value, giving
        // "a,b" and "c". -verbose has no value because the next word starts with a dash.
        DfMethodArgumentManager arguments = manager("-docbase_name", "repo", "-user_name", "dmadmin", "-method_trace_level", "3",
            "-window", "10", "-ids", "0900000c80000001,0900000c80000002", "-names", "a\\,b,c", "-verbose", "-purge", "T");
        DfStandardJobArguments job = new DfStandardJobArguments(arguments);
        assertEquals("repo", job.getDocbaseName());
        assertEquals("dmadmin", job.getUserName());
        assertEquals(3, job.getMethodTraceLevel());
        // No -job_id was given, so the job id is a null id rather than an error.
        assertTrue(job.getJobId().isNull());

        assertEquals(Integer.valueOf(10), arguments.getInt("window"));
        assertEquals(2, arguments.getIdList("ids").length);
        assertArrayEquals(new String[] { "a,b", "c" }, arguments.getStringList("names"));
        assertTrue(arguments.isArgumentProvided("verbose"));
        assertNull(arguments.getString("verbose"));
        assertEquals(Boolean.TRUE, arguments.getBoolean("purge"));
        // Passes because every argument given has been read above.
        arguments.checkForUnsupportedArguments();
    }

    @Test
    void badArgumentsAreRefused() throws Exception
    {
        // A word without a leading dash is not an argument name, and a lone dash names nothing.
        assertThrows(DfMethodArgumentException.class, () -> DfMethodArgumentManager.getArgumentsFromCommandLine(new String[] { "window" }));
        assertThrows(DfMethodArgumentException.class, () -> DfMethodArgumentManager.getArgumentsFromCommandLine(new String[] { "-" }));
        assertThrows(DfMethodArgumentException.class, () -> manager("-job_id", "0800000c80000001", "-docbase_name", "repo"));
        assertThrows(DfMethodArgumentException.class, () -> manager("-method_trace_level", "11"));
        // A name given twice is accepted while parsing but refused once it is read as one int.
        assertThrows(DfMethodArgumentException.class, () -> manager("-window", "1", "-window", "2").getInt("window"));
        assertThrows(DfMethodArgumentException.class, () -> manager("-window", "ten").getInt("window"));
        assertThrows(DfMethodArgumentException.class, () -> manager("-purge", "maybe").getBoolean("purge"));
        // A backslash not followed by a comma is refused when the list is split.
        assertThrows(DfMethodArgumentException.class, () -> manager("-names", "a\\b").getStringList("names"));
        DfMethodArgumentManager unread = manager("-docbase_name", "repo", "-extra", "1");
        new DfStandardJobArguments(unread);
        // Reading the standard job arguments never touches -extra, so the check refuses it.
        assertThrows(DfMethodArgumentException.class, unread::checkForUnsupportedArguments);
    }
}
