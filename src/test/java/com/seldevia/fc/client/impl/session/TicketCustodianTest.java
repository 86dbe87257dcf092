/*
 * Runs TicketCustodian against a RepositoryServer started in-process for its own docbase. It
 * refreshes once through a live session, once while the server is stopped, and once after the
 * server is restarted on the same ports. The start helper points the client's docbroker
 * preferences at each new server. StandIn.start() therefore runs first and again in the finally
 * block, so the shared StandIn setup comes after those preferences.
 */
package com.seldevia.fc.client.impl.session;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import repositoryserver.RepositoryServer;
import repositoryserver.Settings;
import repositoryserver.StandIn;

/**
 * A session's ticket, refreshed through a temporary session as the watchdog does.
 */
class TicketCustodianTest
{
    private static final String DOCBASE = "ticketdocbase";

    @Test
    void aRefreshAfterAFailedOneGetsANewTicketOnceTheServerIsBack() throws Exception
    {
        StandIn.start();
        // Both ports are passed as 0. The ports actually used are read back from the server before
        // it stops, so the restart can reuse them.
        RepositoryServer server = start(0, 0);
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        manager.setIdentity(DOCBASE, new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        IDfSession session = manager.newSession(DOCBASE);
        // The custodian gets its own docbase spec and login info, separate from the session
        // manager's identity.
        TicketCustodian custodian = new TicketCustodian(new DocbaseSpec(DOCBASE), new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        custodian.refreshTicketIfNecessary((ISession) session);
        // A ticket refreshed through a live session is expected not to be single-use.
        assertFalse(custodian.isSingleUseTicket());
        manager.release(session);

        // the server is down for one refresh, which fails, and up again for the next
        int docbrokerPort = server.getDocbrokerPort();
        int serverPort = server.getServerPort();
        // The ports are captured first because stop ends the server whose getters they come from.
        server.stop();
        // This refresh does not throw while the server is down. The failure only shows when
        // getTicket is called.
        custodian.refreshTicket();
        assertThrows(DfRuntimeException.class, custodian::getTicket);
        server = start(docbrokerPort, serverPort);
        try
        {
            // A refresh after a failed one must succeed, so the earlier failure must not stick to
            // the custodian.
            custodian.refreshTicket();
            assertNotNull(custodian.getTicket());
        }
        finally
        {
            server.stop();
            // Run even on failure, after the test's own server has rewritten the docbroker
            // preferences.
            StandIn.start();
        }
    }

    private static RepositoryServer start(int docbrokerPort, int serverPort) throws Exception
    {
        Properties properties = new Properties();
        properties.setProperty("docbase.name", DOCBASE);
        properties.setProperty("docbase.id", "4343");
        properties.setProperty("docbroker.port", String.valueOf(docbrokerPort));
        properties.setProperty("server.port", String.valueOf(serverPort));
        // createDirectories does not fail when target/ticket-content already exists, so repeated
        // runs work.
        properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "ticket-content")).toString());
        // A "user.<name>" key maps a login name to its password.
        properties.setProperty("user." + StandIn.USER, StandIn.PASSWORD);
        RepositoryServer server = new RepositoryServer(new Settings(properties));
        server.start();
        DfPreferences preferences = DfPreferences.getInstance();
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, server.getDocbrokerPort());
        return server;
    }
}
