/*
 * Drives a repository session through its string API (apiGet, apiExec, apiSet and apiGetBytes)
 * instead of typed calls: connect, get, query, getcontent, set, save and setcontent, plus the
 * errors these calls raise. Each test opens its own session with StandIn.newSession(). Objects
 * made through typed calls are then reached by their id strings. A query or getcontent call
 * returns a handle string, and later next, get and close calls take that handle as their first
 * argument. Each test therefore follows the same order: open the handle, call next until it
 * returns false, then close it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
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
        // The connect argument is docbase, user and password joined by commas. The result is a
        // session id, and the next assertion requires it to differ from this session's own id.
        String connected = session.apiGet("connect", StandIn.DOCBASE + "," + StandIn.USER + "," + StandIn.PASSWORD);
        assertFalse(connected.isEmpty());
        assertNotEquals(session.getSessionId(), connected);

        // The id of the docbase config object, whose object_name is expected to equal the docbase
        // name.
        String config = session.getDocbaseConfig().getObjectId().getId();
        // get takes the object id and attribute name joined by a comma, as one argument.
        assertEquals(StandIn.DOCBASE, session.apiGet("get", config + ",object_name"));

        // apiGet returns a handle rather than rows. The order by clause puts System before Temp,
        // which is the order the final assertion expects.
        String query = session.apiGet("query", "select object_name from dm_cabinet where object_name in ('Temp', 'System') order by object_name");
        List<String> names = new ArrayList<String>();
        // next returns false once the rows run out, which ends the loop. Each get reads
        // object_name from the current row through the handle.
        while (session.apiExec("next", query))
            names.add(session.apiGet("get", query + ",object_name"));
        assertTrue(session.apiExec("close", query));
        assertEquals(List.of("System", "Temp"), names);
    }

    @Test
    void getcontentReadsTheContentOfADocument() throws Exception
    {
        IDfSysObject document = (IDfSysObject) StandIn.newSession().newObject("dm_document");
        document.setObjectName("api content");
        document.setContentType("crtext");
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        text.write("read through the api".getBytes(StandardCharsets.UTF_8));
        document.setContent(text);
        document.save();

        IDfSession session = StandIn.newSession();
        // getcontent takes the document id and returns a handle over its content. One next is
        // needed before the buffer can be read, and a second next returns false because the
        // document has a single content.
        String content = session.apiGet("getcontent", document.getObjectId().getId());
        assertTrue(session.apiExec("next", content));
        // Reads _content_buffer at index 0, with current_length named as its length attribute. The
        // bytes come back as a stream.
        byte[] bytes = session.apiGetBytes("get", content, "_content_buffer", "current_length", 0).readAllBytes();
        assertEquals("read through the api", new String(bytes, StandardCharsets.UTF_8));
        assertFalse(session.apiExec("next", content));
        assertTrue(session.apiExec("close", content));
    }

    @Test
    void setAndSaveThroughTheApiReadBackThroughAQuery() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("api set");
        document.save();
        String id = document.getObjectId().getId();

        // set writes title on the object named by id. The query below sees the new title only
        // after the save on the next line.
        assertTrue(session.apiSet("set", id + ",title", "set through the api"));
        assertTrue(session.apiExec("save", id));
        // The query selects a single row by r_object_id, so one next reaches it.
        String query = session.apiGet("query", "select title from dm_document where r_object_id = '" + id + "'");
        assertTrue(session.apiExec("next", query));
        assertEquals("set through the api", session.apiGet("get", query + ",title"));
        assertTrue(session.apiExec("close", query));
    }

    @Test
    void setcontentThenSaveThenGetcontentGiveTheSameBytes() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("api setcontent");
        document.save();
        String id = document.getObjectId().getId();

        // The setcontent argument is the id, format and page joined by commas (here crtext and
        // page 0). The value is the content text itself.
        assertTrue(session.apiSet("setcontent", id + ",crtext,0", "set content through the api"));
        assertTrue(session.apiExec("save", id));
        String content = session.apiGet("getcontent", id);
        assertTrue(session.apiExec("next", content));
        byte[] bytes = session.apiGetBytes("get", content, "_content_buffer", "current_length", 0).readAllBytes();
        assertEquals("set content through the api", new String(bytes, StandardCharsets.UTF_8));
        assertTrue(session.apiExec("close", content));
    }

    @Test
    void theServersAndTheApisErrorsComeBack() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // For a query on an unknown type, the server's message id appears in the exception message
        // text.
        DfException query = assertThrows(DfException.class, () -> session.apiGet("query", "select x from no_such_type"));
        assertTrue(query.getMessage().contains("DM_QUERY_E_NOT_TYPE"), query.getMessage());
        String config = session.getDocbaseConfig().getObjectId().getId();
        // An unknown attribute name is reported as the exception's message id, not only in its
        // text.
        assertEquals("DM_API_E_BADATTRNAME",
            assertThrows(DfException.class, () -> session.apiGet("get", config + ",no_such_attribute")).getMessageId());
        // With a wrong password, connect throws instead of returning an id.
        assertThrows(DfException.class, () -> session.apiGet("connect", StandIn.DOCBASE + "," + StandIn.USER + ",wrong"));
    }
}
