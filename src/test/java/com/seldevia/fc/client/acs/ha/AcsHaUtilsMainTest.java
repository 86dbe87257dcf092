package com.seldevia.fc.client.acs.ha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import repositoryserver.RepositoryServer;
import repositoryserver.StandIn;
import repositoryserver.Settings;
import repositoryserver.ToolRun;

/**
 * The ACS install run from its main, and its unInstall, against a stand-in serving the docbase and
 * login its main names: they log in, then find that the docbase has no ACS configuration types (a
 * new docbase holds none).
 */
class AcsHaUtilsMainTest
{
    @TempDir
    Path dir;

    private RepositoryServer testenv(String password) throws Exception
    {
        Properties properties = new Properties();
        properties.setProperty("docbase.name", "testenv");
        properties.setProperty("docbase.id", "4401");
        properties.setProperty("docbroker.port", "0");
        properties.setProperty("server.port", "0");
        properties.setProperty("content.dir", Files.createDirectories(dir.resolve("content")).toString());
        properties.setProperty("user.Administrator", password);
        RepositoryServer server = new RepositoryServer(new Settings(properties));
        server.start();
        return server;
    }

    private ToolRun runAgainst(String password) throws Exception
    {
        RepositoryServer server = testenv(password);
        try
        {
            return ToolRun.run(dir, "dfc.docbroker.host[1]=127.0.0.1\ndfc.docbroker.port[1]=" + server.getDocbrokerPort() + "\n",
                               AcsHaUtils.class);
        }
        finally
        {
            server.stop();
        }
    }

    @Test
    void unInstallFindsNoAcsConfigurationToDelete() throws Exception
    {
        RepositoryServer server = testenv("<password>");
        DfPreferences preferences = DfPreferences.getInstance();
        try
        {
            preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
            preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
            preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
            preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, server.getDocbrokerPort());
            DfException e = assertThrows(DfException.class,
                () -> AcsHaUtils.unInstall("testenv", "Administrator", "<password>", "Win10x64ACS1", "08f439919979d7c4"));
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
        assertEquals(1, run.exitCode, run.output);
        assertTrue(run.output.contains("Connected to docbase testenv as user Administrator.")
                   && run.output.contains("ERROR::: Verify dm_acs_config type failed."), run.output);
        run = runAgainst("other");
        assertEquals(1, run.exitCode, run.output);
        assertTrue(run.output.contains("could not create a session"), run.output);
    }
}
