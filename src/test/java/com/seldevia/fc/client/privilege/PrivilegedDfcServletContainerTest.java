/*
 * Runs PrivilegedDfcServlet in a Jetty container on a loopback port and posts URL-encoded forms to
 * it over HTTP. A successful post must leave a dm_client_rights object for this client's public
 * identity with the posted application name and flags, read back through a StandIn session. A
 * wrong password must answer 500 with the server's authentication error in the body.
 */
package com.seldevia.fc.client.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.security.impl.PublicIdentity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

/**
 * The servlet in a servlet container on a free loopback port, posted to as a registration page
 * would.
 */
class PrivilegedDfcServletContainerTest
{
    /**
     * Created and started before each test and stopped after it, so every test gets its own port.
     */
    private Server server;

    @BeforeEach
    void startContainer() throws Exception
    {
        // StandIn.start() runs before the container starts, so every post finds it already
        // running.
        StandIn.start();
        // Port 0 lets the system choose a free port, which post reads back from the first
        // connector.
        server = new Server(new java.net.InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(PrivilegedDfcServlet.class, "/privilege");
        server.setHandler(context);
        server.start();
    }

    @AfterEach
    void stopContainer() throws Exception
    {
        server.stop();
    }

    /**
     * parameters alternates names and values, and status is a one-element array because the method
     * already returns the body. Names are sent as given, and values are URL-encoded in UTF-8.
     */
    private String post(int[] status, String... parameters) throws Exception
    {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < parameters.length; i += 2)
            form.append(i == 0 ? "" : "&").append(parameters[i]).append('=').append(URLEncoder.encode(parameters[i + 1], StandardCharsets.UTF_8));
        int port = server.getConnectors()[0].getLocalPort();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/privilege").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream())
        {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request. A non-200 body is read from the error
        // stream, because HttpURLConnection's input stream throws for error codes.
        status[0] = connection.getResponseCode();
        try (InputStream in = status[0] == 200 ? connection.getInputStream() : connection.getErrorStream())
        {
            // getErrorStream can return null when there is no body, and that gives an empty
            // string.
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void aPostRegistersTheClientWithPrincipalAuthentication() throws Exception
    {
        int[] status = new int[1];
        String body = post(status, "docbase", StandIn.DOCBASE, "user", StandIn.USER, "pwd", StandIn.PASSWORD, "app_name", "scanner",
                           "is_globally_managed", "true");
        // The body is the assertion message, so a refused registration shows its reason.
        assertEquals(200, status[0], body);
        IDfSession session = StandIn.newSession();
        IDfPersistentObject rights = session.getObjectByQualification(
            "dm_client_rights where client_id='" + new PublicIdentity().getIdentity() + "'");
        assertEquals("scanner", rights.getString("app_name"));
        assertTrue(rights.getBoolean("principal_auth_priv"));
        assertTrue(rights.getBoolean("is_globally_managed"));
        session.getSessionManager().release(session);
    }

    @Test
    void aBadPasswordAnswers500WithTheServersError() throws Exception
    {
        int[] status = new int[1];
        // Without app_name or is_globally_managed only the login is attempted, and it fails.
        String body = post(status, "docbase", StandIn.DOCBASE, "user", StandIn.USER, "pwd", "wrong");
        assertEquals(500, status[0]);
        assertTrue(body.contains("DM_SESSION_E_AUTH_FAIL"), body);
    }
}
