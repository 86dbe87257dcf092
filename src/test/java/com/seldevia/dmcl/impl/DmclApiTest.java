/*
 * Exercises DmclApi's command strings against the apisession with no server: reading and writing
 * client configuration, refusing bad commands, describing a command, the native adapter's
 * non-throwing calls, and the docbroker map lookup. All tests share the one singleton, so each
 * test that changes configuration or preferences restores it in finally.
 */
package com.seldevia.dmcl.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.holders.IntHolder;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DmclApiTest
{
    private final DmclApi m_api = DmclApi.getInstance();

    @Test
    void servesTheClientConfigWithoutAServer() throws DfException
    {
        // The current value is saved first so the finally block can put it back and other tests
        // keep the original codepage.
        String codepage = m_api.get("get,apisession,apiconfig,client_codepage");
        try
        {
            assertTrue(m_api.set("set,apisession,apiconfig,client_codepage", "ISO-8859-1"));
            assertEquals("ISO-8859-1", m_api.get("get,apisession,apiconfig,client_codepage"));
        }
        finally
        {
            m_api.set("set,apisession,apiconfig,client_codepage", codepage);
        }
        // Verb and names match regardless of case, and spaces after the commas are ignored.
        assertEquals("dfc", m_api.get("GET, apisession, apiconfig, dfc.name"));
        // getBytes returns the same value encoded as UTF-8.
        assertArrayEquals("dfc".getBytes(StandardCharsets.UTF_8), m_api.getBytes("get,apisession,apiconfig,dfc.name"));
    }

    @Test
    void refusesBadCommands()
    {
        // Each kind of bad command fails its own way: an unknown verb or attribute gives a
        // DfException with a message id, while the unknown session s99 and describe on the
        // apisession have their own exception types.
        assertEquals("DM_API_E_BADCMD", assertThrows(DfException.class, () -> m_api.get("nosuchmethod,apisession")).getMessageId());
        assertThrows(DmclApiBadSessionException.class, () -> m_api.get("get,s99,apiconfig,dfc.name"));
        assertThrows(DmclUnsupportedOnApiSessionException.class, () -> m_api.get("describe,apisession,type,dm_document"));
        assertEquals("DM_API_E_BADATTRNAME", assertThrows(DfException.class,
                () -> m_api.get("get,apisession,apiconfig,no_such_attribute")).getMessageId());
        assertThrows(IllegalArgumentException.class, () -> m_api.setBytes("set,apisession,apiconfig,dfc.name", new byte[1]));
    }

    @Test
    void describesAMethodAndItsArguments() throws DfException
    {
        IntHolder code = new IntHolder();
        IntHolder type = new IntHolder();
        IntHolder session = new IntHolder();
        // desc returns the text after the method name and fills the three holders; the test
        // expects session 0 for connect and 1 for save.
        assertEquals("repo,user,secret", m_api.desc("connect,repo,user,secret", code, type, session));
        assertEquals(MethodCode.CONNECT, code.value);
        assertEquals(MethodType.GET, type.value);
        assertEquals(0, session.value);
        m_api.desc("save,c,0900000000000001", code, type, session);
        assertEquals(MethodType.EXEC, type.value);
        assertEquals(1, session.value);
    }

    @Test
    void theNativeAdapterKeepsFailuresForGetmessage()
    {
        DmclApiNativeAdapter adapter = DmclApiNativeAdapter.getInstance();
        // The adapter reports failure as null or false instead of throwing, and getmessage then
        // returns the kept error.
        assertNull(adapter.get("nosuchmethod,apisession"));
        assertFalse(adapter.exec("nosuchmethod,apisession"));
        assertTrue(adapter.get("getmessage,apisession,0").contains("DM_API_E_BADCMD"));
        // eval with null reads the value, and eval with a value writes it and returns OK.
        assertEquals("OK", adapter.eval("set,apisession,apiconfig,dfc.name", adapter.eval("get,apisession,apiconfig,dfc.name", null)));
    }

    @Test
    void aDocbrokerMapIsAddressableByTheIdItIsGivenUnder() throws DfException
    {
        DfPreferences preferences = DfPreferences.getInstance();
        // Docbroker preferences are cleared before and after, so the map holds only the one host
        // and port added here.
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        try
        {
            preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "broker.example");
            preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, 1234);
            String id = m_api.get("getdocbrokermap,apisession");
            assertTrue(id.startsWith("3f"));
            assertEquals("broker.example", m_api.get("get,apisession," + id + ",host_name"));
            assertEquals("1234", m_api.get("get,apisession,l,port_number[0]"));
        }
        finally
        {
            preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
            preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        }
    }
}
