package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SessionApiTest
{
    @Test
    void theApiStringsOfASessionConnectGetAndQuery() throws Exception
    {
        IDfSession session = StandIn.newSession();
        String connected = session.apiGet("connect", StandIn.DOCBASE + "," + StandIn.USER + "," + StandIn.PASSWORD);
        assertFalse(connected.isEmpty());
        assertNotEquals(session.getSessionId(), connected);

        String config = session.getDocbaseConfig().getObjectId().getId();
        assertEquals(StandIn.DOCBASE, session.apiGet("get", config + ",object_name"));

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("api document");
        document.save();
        String id = document.getObjectId().getId();
        assertTrue(session.apiSet("set", id + ",title", "set through the api"));
        assertTrue(session.apiExec("save", id));
        IDfCollection saved = new DfQuery("select title from dm_document where r_object_id = '" + id + "'")
            .execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(saved.next());
        assertEquals("set through the api", saved.getString("title"));
        saved.close();

        String query = session.apiGet("query", "select object_name from dm_cabinet where object_name in ('Temp', 'System') order by object_name");
        List<String> names = new ArrayList<String>();
        while (session.apiExec("next", query))
            names.add(session.apiGet("get", query + ",object_name"));
        assertTrue(session.apiExec("close", query));
        assertEquals(List.of("System", "Temp"), names);
    }

    @Test
    void theServersAndTheApisErrorsComeBack() throws Exception
    {
        IDfSession session = StandIn.newSession();
        DfException query = assertThrows(DfException.class, () -> session.apiGet("query", "select x from no_such_type"));
        assertTrue(query.getMessage().contains("DM_QUERY_E_NOT_TYPE"), query.getMessage());
        String config = session.getDocbaseConfig().getObjectId().getId();
        assertEquals("DM_API_E_BADATTRNAME",
            assertThrows(DfException.class, () -> session.apiGet("get", config + ",no_such_attribute")).getMessageId());
        assertThrows(DfException.class, () -> session.apiGet("connect", StandIn.DOCBASE + "," + StandIn.USER + ",wrong"));
    }
}
