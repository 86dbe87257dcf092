/*
 * Starts a repository server on its own docbroker, optionally serving ACS, and runs the AcsHaUtils
 * tool against it through ToolRun, which gives the exit code and console output. After the tool
 * runs, the test connects in the same JVM through useDocbroker to read or delete the ACS config,
 * and calls unInstall directly. Every test that starts a server stops it in finally and then calls
 * StandIn.start(), so this happens even when an assertion fails.
 */
package com.seldevia.fc.client.acs.ha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;

import repositoryserver.RepositoryServer;
import repositoryserver.StandIn;
import repositoryserver.Settings;
import repositoryserver.ToolRun;

/**
 * The ACS install run from its main, and its unInstall, against a stand-in serving the docbase and
 * login its main names: on a docbase that serves ACS they create, upgrade and delete its
 * dm_acs_config; on a new docbase without ACS they find no ACS configuration types.
 */
class AcsHaUtilsMainTest
{
    @TempDir
    Path dir;

    /**
     * Builds the server settings from properties: the Administrator user gets the given password,
     * and acs.port is set only when the server should serve ACS.
     */
    private RepositoryServer testenv(String password, boolean acs) throws Exception
    {
        Properties properties = new Properties();
        properties.setProperty("docbase.name", "testenv");
        properties.setProperty("docbase.id", "4401");
        properties.setProperty("docbroker.port", "0");
        properties.setProperty("server.port", "0");
        properties.setProperty("content.dir", Files.createDirectories(dir.resolve("content")).toString());
        properties.setProperty("user.Administrator", password);
        if (acs)
            properties.setProperty("acs.port", "0");
        RepositoryServer server = new RepositoryServer(new Settings(properties));
        server.start();
        return server;
    }

    private ToolRun runAgainst(RepositoryServer server) throws Exception
    {
        // Passes the tool docbroker host and port settings pointing at this server, so the tool
        // reaches this server through its docbroker.
        return ToolRun.run(dir, "dfc.docbroker.host[1]=127.0.0.1\ndfc.docbroker.port[1]=" + server.getDocbrokerPort() + "\n",
                           AcsHaUtils.class);
    }

    private ToolRun runAgainst(String password) throws Exception
    {
        // The server never serves ACS here, and it is stopped in finally even when the run throws.
        RepositoryServer server = testenv(password, false);
        try
        {
            return runAgainst(server);
        }
        finally
        {
            server.stop();
        }
    }

    /** Points this JVM's client at the server's docbroker alone. */
    private static void useDocbroker(RepositoryServer server) throws DfException
    {
        DfPreferences preferences = DfPreferences.getInstance();
        // Removing the existing host and port entries before appending leaves this server's
        // docbroker as the only entry.
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, server.getDocbrokerPort());
    }

    @Test
    void installCreatesThenUpgradesTheAcsConfigAndUnInstallDeletesIt() throws Exception
    {
        RepositoryServer server = testenv("<password>", true);
        try
        {
            ToolRun run = runAgainst(server);
            assertEquals(0, run.exitCode, run.output);
            assertTrue(run.output.contains("Successfully created a dm_acs_config object for docbase testenv with server name of Win10x64ACS1")
                       && run.output.contains("Cleanup of Cache ACS Objects Succeeded.."), run.output);
            // A second install against the same docbase finds the config made by the first run and
            // upgrades it instead of creating another.
            run = runAgainst(server);
            assertEquals(0, run.exitCode, run.output);
            assertTrue(run.output.contains("Successfully upgraded dm_acs_config object for docbase testenv"), run.output);

            // The in-JVM client has to use the same docbroker as the tool before a session to
            // testenv can be opened.
            useDocbroker(server);
            IDfSessionManager manager = new DfClientX().getLocalClient().newSessionManager();
            manager.setIdentity("testenv", new DfLoginInfo("Administrator", "<password>"));
            IDfSession session = manager.getSession("testenv");
            String query = "select r_object_id from dm_acs_config where object_name='Win10x64ACS1'";
            // Utils.execute returns the queried r_object_id here, and null once unInstall has
            // deleted the object.
            String id = new Utils(session).execute(query);
            assertEquals("http://127.0.0.1:9760/ACS/servlet/ACS", session.getObject(new DfId(id)).getString("acs_base_url"));
            AcsHaUtils.unInstall("testenv", "Administrator", "<password>", "Win10x64ACS1", "089817f4032bcbd6");
            assertNull(new Utils(session).execute(query));
            manager.release(session);
        }
        finally
        {
            server.stop();
            StandIn.start();
        }
    }

    @Test
    void unInstallFindsNoAcsConfigurationToDelete() throws Exception
    {
        RepositoryServer server = testenv("<password>", false);
        try
        {
            useDocbroker(server);
            // Without ACS the docbase has no dm_acs_config type, so unInstall fails on its query
            // with DM_QUERY_E_NOT_TYPE and does not simply find no rows.
            DfException e = assertThrows(DfException.class,
                () -> AcsHaUtils.unInstall("testenv", "Administrator", "<password>", "Win10x64ACS1", "089817f4032bcbd6"));
            assertTrue(e.getMessage().contains("DM_QUERY_E_NOT_TYPE") && e.getMessage().contains("dm_acs_config"), e.getMessage());
        }
        finally
        {
            server.stop();
            StandIn.start();
        }
    }

    @Test
    void installLogsInAndChecksTheAcsTypes() throws Exception
    {
        ToolRun run = runAgainst("<password>");
        // Both runs end with exit code 1: the first logs in and then fails the type check, and the
        // second fails to create a session because the password is different.
        assertEquals(1, run.exitCode, run.output);
        assertTrue(run.output.contains("Connected to docbase testenv as user Administrator.")
                   && run.output.contains("ERROR::: Verify dm_acs_config type failed."), run.output);
        run = runAgainst("other");
        assertEquals(1, run.exitCode, run.output);
        assertTrue(run.output.contains("could not create a session"), run.output);
    }
}
