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
import javax.resource.spi.ManagedConnectionFactory;

import org.junit.jupiter.api.Test;

/**
 * The connector over the stand-in native dmcl40 library (stubs/src/main/c), which the build
 * compiles into target/ and surefire finds through java.library.path.
 */
class DfConnectionTest
{
    /** The application server's part: each request gets a new managed connection's handle. */
    static IDfConnectionFactory connectionFactory() throws Exception
    {
        ConnectionManager container = (mcf, info) ->
                ((ManagedConnectionFactory) mcf).createManagedConnection(null, info).getConnection(null, info);
        return (IDfConnectionFactory) new DfManagedConnectionFactory().createConnectionFactory(container);
    }

    static DfConnectionRequestInfo login(String user, String password)
    {
        DfConnectionRequestInfo info = new DfConnectionRequestInfo();
        info.setUser(user);
        info.setPassword(password);
        return info;
    }

    @Test
    void withoutADocbrokerTheConnectionKeepsTheClientsErrorForGetmessage() throws Exception
    {
        DfPreferences preferences = DfPreferences.getInstance();
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        IDfConnection connection = connectionFactory().getConnection("repo", login("joe", "pw"));
        assertNull(connection.getId());
        assertTrue(connection.apiGet("getmessage,apisession,3").contains("DM_DOCBROKER_E_NO_DOCBROKERS"));
        assertEquals("UTF-8", connection.apiGet("get,apisession,apiconfig,client_codepage"));
        assertFalse(connection.apiExec("nosuchmethod,apisession"));
    }

    @Test
    void theNativeCallsHandOnDescriptionsAndContent() throws Exception
    {
        IDfConnection connection = connectionFactory().getConnection("repo", login(null, null));
        int[] code = new int[1], type = { -1 }, session = { -1 };
        assertEquals("repo,user,secret", connection.apiDesc("connect,repo,user,secret", code, type, session));
        assertTrue(code[0] > 0);
        assertEquals(0, type[0]);
        assertEquals(0, session[0]);
        assertArrayEquals("dfc".getBytes(StandardCharsets.UTF_8), connection.apiGetContent("get,apisession,apiconfig,dfc.name", 0));
        assertThrows(SQLException.class, () -> connection.apiSetContent("set,apisession,apiconfig,dfc.name", new byte[1]));
    }
}
