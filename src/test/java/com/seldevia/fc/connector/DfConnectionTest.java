/*
 * Drives the connector through a factory whose ConnectionManager creates a new managed connection
 * for every request. Work is sent as comma-separated API command strings: method, session, then
 * arguments. Values returned by one call, such as the session id or a collection handle, are used
 * in the next command. The docbroker host and port preferences are removed after each test. The
 * last test connects without starting StandIn and checks what the description and content calls
 * return.
 */
package com.seldevia.fc.connector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;


import com.seldevia.fc.common.DfPreferences;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

/**
 * The connector over the stand-in native dmcl40 library (stubs/src/main/c), which the build
 * compiles into target/ and surefire finds through java.library.path.
 */
class DfConnectionTest
{
    /** The application server's part: each request gets a new managed connection's handle. */
    static IDfConnectionFactory connectionFactory() throws Exception
    {
        // Acts as the container with no pooling: each allocate creates a managed connection with
        // no Subject and returns its handle.
        ConnectionManager container = (mcf, info) ->
                ((ManagedConnectionFactory) mcf).createManagedConnection(null, info).getConnection(null, info);
        // Given this manager, createConnectionFactory returns the factory that applications use,
        // cast here to IDfConnectionFactory.
        return (IDfConnectionFactory) new DfManagedConnectionFactory().createConnectionFactory(container);
    }

    static DfConnectionRequestInfo login(String user, String password)
    {
        DfConnectionRequestInfo info = new DfConnectionRequestInfo();
        info.setUser(user);
        info.setPassword(password);
        return info;
    }

    /** Later tests count on having no docbroker. */
    @AfterEach
    void forgetTheStandIn() throws Exception
    {
        // Both settings are removed so that later tests find no docbroker configured.
        DfPreferences.getInstance().removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        DfPreferences.getInstance().removeAll(DfPreferences.DFC_DOCBROKER_PORT);
    }

    @Test
    void aConnectionOpensASessionOnTheStandInAndRunsAQueryAGetAndASet() throws Exception
    {
        StandIn.start();
        IDfConnection connection = connectionFactory().getConnection(StandIn.DOCBASE, login(StandIn.USER, StandIn.PASSWORD));
        // getId gives the session id that goes into every command below.
        String session = connection.getId();
        assertTrue(connection.apiExec("execquery," + session + ",F,select r_object_id from dm_cabinet where object_name = 'Temp'"));
        // getlastcoll returns the handle of the collection opened by execquery. That handle is the
        // object in the next and get calls.
        String rows = connection.apiGet("getlastcoll," + session);
        assertTrue(connection.apiExec("next," + session + "," + rows));
        String id = connection.apiGet("get," + session + "," + rows + ",r_object_id");
        // Only one cabinet matches, so the second next returns false.
        assertFalse(connection.apiExec("next," + session + "," + rows));
        // The r_object_id read from the row is used directly as the object of a get.
        assertEquals("Temp", connection.apiGet("get," + session + "," + id + ",object_name"));
        // apiSet takes the value apart from the command string.
        assertTrue(connection.apiSet("set," + session + ",sessionconfig,application_code", "connector"));
        assertEquals("connector", connection.apiGet("get," + session + ",sessionconfig,application_code"));
        connection.close();
    }

    @Test
    void aHandleMovedToAnotherManagedConnectionRunsOnThatConnection() throws Exception
    {
        StandIn.start();
        DfManagedConnectionFactory factory = new DfManagedConnectionFactory();
        DfConnectionRequestInfo info = login(StandIn.USER, StandIn.PASSWORD);
        info.setDocbaseName(StandIn.DOCBASE);
        ManagedConnection first = factory.createManagedConnection(null, info);
        ManagedConnection second = factory.createManagedConnection(null, info);
        IDfConnection handle = (IDfConnection) first.getConnection(null, info);
        // associateConnection moves the handle to second. After first is cleaned up, the handle
        // reports the same session id as a handle from second.
        second.associateConnection(handle);
        first.cleanup();
        assertEquals(((IDfConnection) second.getConnection(null, info)).getId(), handle.getId());
    }

    @Test
    void aWrongPasswordLeavesNoSessionAndItsErrorForGetmessage() throws Exception
    {
        StandIn.start();
        IDfConnection connection = connectionFactory().getConnection(StandIn.DOCBASE, login(StandIn.USER, "wrong"));
        // A failed login gives a null id instead of throwing. The error is kept for getmessage on
        // apisession at level 3.
        assertNull(connection.getId());
        assertTrue(connection.apiGet("getmessage,apisession,3").contains("DM_SESSION_E_AUTH_FAIL"));
        // An unknown method returns false instead of throwing.
        assertFalse(connection.apiExec("nosuchmethod,apisession"));
    }

    @Test
    void theNativeCallsHandOnDescriptionsAndContent() throws Exception
    {
        IDfConnection connection = connectionFactory().getConnection("repo", login(null, null));
        // type and session start at -1, so the zeros checked below show that apiDesc wrote them.
        int[] code = new int[1], type = { -1 }, session = { -1 };
        // apiDesc returns the arguments after the method name and fills the one-element arrays: a
        // code above zero, and type and session both zero.
        assertEquals("repo,user,secret", connection.apiDesc("connect,repo,user,secret", code, type, session));
        assertTrue(code[0] > 0);
        assertEquals(0, type[0]);
        assertEquals(0, session[0]);
        // apiGetContent returns the value as UTF-8 bytes.
        assertArrayEquals("dfc".getBytes(StandardCharsets.UTF_8), connection.apiGetContent("get,apisession,apiconfig,dfc.name", 0));
        // apiSetContent with a one-byte array throws SQLException.
        assertThrows(SQLException.class, () -> connection.apiSetContent("set,apisession,apiconfig,dfc.name", new byte[1]));
    }
}
