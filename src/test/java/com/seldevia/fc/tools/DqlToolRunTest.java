/*
 * Runs DqlTool through ToolRun and checks how often its progress and error lines appear in the
 * output. One test runs a file of statements on several threads and passes; the other looks at
 * connection failures.
 */
package com.seldevia.fc.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import repositoryserver.StandIn;
import repositoryserver.ToolRun;

/**
 * DqlTool run as its user runs it, in a JVM of its own, against the stand-in of this test JVM.
 */
class DqlToolRunTest
{
    @TempDir
    Path dir;

    private String run(String... args) throws Exception
    {
        // Every run must exit with 0, even when statements or connections fail, so errors are read
        // from the output.
        ToolRun run = ToolRun.run(dir, "", DqlTool.class, args);
        assertEquals(0, run.exitCode, run.output);
        return run.output;
    }

    private static int count(String printed, String text)
    {
        // Counts occurrences by splitting on the quoted text. The -1 keeps trailing empty pieces,
        // so "x a x" split on "x" gives three pieces, which means two matches.
        return printed.split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    void runsEachStatementOfTheFileOnEachThreadAndPass() throws Exception
    {
        Path statements = dir.resolve("statements.dql");
        Files.writeString(statements, "select object_name from dm_cabinet\nselect count(*) from dm_user\nselect x from no_such_type\n");
        String printed = run("-dfc", "-docbase", StandIn.DOCBASE, "-username", StandIn.USER, "-password", StandIn.PASSWORD,
                             "-repetitions", "2", "-threads", "2", "@" + statements);
        // Two repetitions on two threads give four passes, and each pass begins once, fails once
        // on no_such_type and disconnects once.
        assertEquals(4, count(printed, "begin execution"), printed);
        assertEquals(4, count(printed, "execute error: [DM_QUERY_E_NOT_TYPE]"), printed);
        assertEquals(4, count(printed, ": disconnected"), printed);
    }

    @Test
    void aBadPasswordOrAnUnknownDocbaseIsAConnectError() throws Exception
    {
        // The short options -d, -u and -p are the same as -docbase, -username and -password.
        String printed = run("-dfc", "-d", StandIn.DOCBASE, "-u", StandIn.USER, "-p", "wrong", "select 1 from dm_user");
        assertTrue(printed.contains("connect error: [DM_SESSION_E_AUTH_FAIL]"), printed);
        printed = run("-dfc", "-d", "nodocbase", "-u", StandIn.USER, "-p", StandIn.PASSWORD, "select 1 from dm_user");
        assertTrue(printed.contains("connect error: DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE"), printed);
    }
}
