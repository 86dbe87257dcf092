/*
 * Starts two repository servers on free ports under a temporary folder and runs AspectHelper's
 * main through ToolRun, with docbroker settings that point at them. The first run names both
 * docbrokers and must exit with 0. The second names only the first docbroker, so the second
 * docbase can't be reached. Both servers are stopped in the finally block, whatever the runs give.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import repositoryserver.RepositoryServer;
import repositoryserver.Settings;
import repositoryserver.ToolRun;

/**
 * The replica's main against two stand-ins serving the two docbases it names, with the login it
 * names.
 */
class AspectHelperTest
{
    @TempDir
    Path dir;

    /**
     * Each server gets its own docbase name, id and content folder under the temporary folder, and
     * port 0 lets the system give each one free ports so they don't clash.
     */
    private RepositoryServer start(String docbase, int id) throws Exception
    {
        Properties properties = new Properties();
        properties.setProperty("docbase.name", docbase);
        properties.setProperty("docbase.id", Integer.toString(id));
        properties.setProperty("docbroker.port", "0");
        properties.setProperty("server.port", "0");
        properties.setProperty("content.dir", Files.createDirectories(dir.resolve(docbase)).toString());
        properties.setProperty("user.dmadmin", "<password>");
        RepositoryServer server = new RepositoryServer(new Settings(properties));
        server.start();
        return server;
    }

    private static String docbroker(int index, RepositoryServer server)
    {
        return "dfc.docbroker.host[" + index + "]=127.0.0.1\ndfc.docbroker.port[" + index + "]=" + server.getDocbrokerPort() + "\n";
    }

    @Test
    void confirmsTheAspectsBetweenTheTwoRepositories() throws Exception
    {
        RepositoryServer first = start("sample_repo_1", 4301);
        RepositoryServer second = start("sample_repo_2", 4302);
        try
        {
            ToolRun run = ToolRun.run(dir, docbroker(1, first) + docbroker(2, second), AspectHelper.class);
            // The run's output is the failure message, so a non-zero exit shows what the main
            // printed; log4j lines are removed before the output is compared.
            assertEquals(0, run.exitCode, run.output);
            // the main's aspect is looked up in both docbases, and neither of them holds it
            assertEquals("DFC_REFRESH_REPLICA_ASPECT_DOES_NOT_EXIST", run.output.replaceAll("log4j.*\n", "").trim());
            // With only the first docbroker given, the second docbase has no server to reach, and
            // the output must name the docbroker error.
            run = ToolRun.run(dir, docbroker(1, first), AspectHelper.class);
            assertTrue(run.output.contains("DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE"), run.output);
        }
        finally
        {
            first.stop();
            second.stop();
        }
    }
}
