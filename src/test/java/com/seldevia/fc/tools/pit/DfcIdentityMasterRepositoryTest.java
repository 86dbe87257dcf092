/*
 * Runs DfcIdentityMaster through ToolRun, passing a properties text that names StandIn's docbase,
 * user and password as the global registry. Each run is a separate invocation in the same temp
 * directory, so whatever one run leaves behind, such as the keystore or what was published,
 * carries over into the next run. Exit codes combine flag bits, so several results can show up in
 * a single status.
 */
package com.seldevia.fc.tools.pit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import repositoryserver.StandIn;
import repositoryserver.ToolRun;

/**
 * The tool's main run as its user runs it, with the stand-in docbase as the global registry.
 */
class DfcIdentityMasterRepositoryTest
{
    @TempDir
    Path dir;

    /**
     * The three global registry keys are joined as name=value lines ending in newlines.
     */
    private static final String REGISTRY = "dfc.globalregistry.repository=" + StandIn.DOCBASE + "\ndfc.globalregistry.username="
        + StandIn.USER + "\ndfc.globalregistry.password=" + StandIn.PASSWORD + "\n";

    private ToolRun run(String... args) throws Exception
    {
        return ToolRun.run(dir, REGISTRY, DfcIdentityMaster.class, args);
    }

    @Test
    void publishesGivesRightsRevokesAndRecallsTheIdentity() throws Exception
    {
        String[] login = {"-d", StandIn.DOCBASE, "-u", StandIn.USER, "-W", StandIn.PASSWORD};
        // The login options are spread after -c -p -P -R and before -g -A. The expected status is
        // 0x02 | 0x04 | 0x08, that is 14.
        ToolRun run = run("-c", "-p", "-P", "-R", login[0], login[1], login[2], login[3], login[4], login[5], "-g", "-A");
        assertEquals(0x02 | 0x04 | 0x08, run.exitCode, run.output);
        run = run(login[0], login[1], login[2], login[3], login[4], login[5], "-K", "-x");
        assertEquals(0, run.exitCode, run.output);
        run = run("-C", "-r");
        assertEquals(0, run.exitCode, run.output);
        run = run("-P", "-R", login[0], login[1], login[2], login[3], login[4], login[5], "-A");
        assertEquals(0, run.exitCode, run.output);
        // After the run with -C and -r, the three queries print false three times, separated by
        // whitespace, and the status is 0.
        assertTrue(run.output.replaceAll("log4j.*\n", "").trim().matches("false\\s+false\\s+false"), run.output);
    }

    @Test
    void aConfirmFlagBeforePublishAbortsWithoutPublishing() throws Exception
    {
        // With -K placed before -p the run ends with 1, and the following -P run prints false,
        // showing nothing was published.
        ToolRun run = run("-c", "-K", "-p");
        assertEquals(1, run.exitCode, run.output);
        run = run("-P");
        assertEquals(0, run.exitCode, run.output);
        assertTrue(run.output.replaceAll("log4j.*\n", "").trim().equals("false"), run.output);
    }

    @Test
    void aBadPasswordOrAnUnknownOptionEndsWithTheAbortCode() throws Exception
    {
        ToolRun run = run("-d", StandIn.DOCBASE, "-u", StandIn.USER, "-W", "wrong", "-A");
        assertEquals(1, run.exitCode, run.output);
        assertTrue(run.output.contains("DM_SESSION_E_AUTH_FAIL"), run.output);
        // -Q is not an option the tool knows, and it also ends with 1.
        run = run("-Q");
        assertEquals(1, run.exitCode, run.output);
    }
}
