/*
 * Runs IDfXmlQuery from DfClientX against sessions from StandIn.newSession and checks the XML text
 * it produces. Row order follows the order by of the DQL, a refused query becomes the configured
 * error element carrying the server's message id, and with content included each row carries its
 * document's content in the chosen encoding. Each test calls init before it sets options,
 * executes, reads getXMLString, and finally releases the session through its session manager.
 */
package com.seldevia.xml.xdql;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertTrue;

class XmlQueryStandInTest
{
    @Test
    void aQueryResultBecomesXml() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfXmlQuery query = new DfClientX().getXmlQuery();
        query.init();
        query.setDql("select object_name, r_object_id from dm_cabinet where object_name in ('Temp', 'System') order by object_name");
        query.execute("DF_READ_QUERY", session);
        String xml = query.getXMLString();
        assertTrue(xml.contains("<object_name>System</object_name>"), xml);
        // Ordering by object_name puts System before Temp, so the first System must appear at an
        // earlier index than the first Temp.
        assertTrue(xml.indexOf("System") < xml.indexOf("Temp"), xml);
        session.getSessionManager().release(session);
    }

    @Test
    void aQueryTheServerRefusesBecomesTheErrorElement() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfXmlQuery query = new DfClientX().getXmlQuery();
        query.init();
        // setErrorTag names the element that wraps the error, so the assertion below looks for
        // <failure>.
        query.setErrorTag("failure");
        query.setDql("select object_name from no_such_type");
        query.execute("DF_READ_QUERY", session);
        String xml = query.getXMLString();
        // Even when the query fails, the result is still a full XML document that starts with its
        // declaration.
        assertTrue(xml.startsWith("<?xml") && xml.contains("<failure>") && xml.contains("DM_QUERY_E_NOT_TYPE"), xml);
        session.getSessionManager().release(session);
    }

    @Test
    void theRowsOfDocumentsWithContentCarryTheirContent() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // Two documents are created so that each content can be matched to its own row.
        for (String name : new String[] { "xdql one", "xdql two" })
        {
            IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
            document.setObjectName(name);
            document.link("/Temp");
            document.setContentType("crtext");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.write(("text of " + name).getBytes(StandardCharsets.UTF_8));
            document.setContent(bytes);
            document.save();
        }
        IDfXmlQuery query = new DfClientX().getXmlQuery();
        query.init();
        query.includeContent(true);
        // With encoding "none" the content text appears verbatim, so the plain phrase can be
        // searched for.
        query.setContentEncoding("none");
        query.setDql("select r_object_id, object_name from dm_document where object_name like 'xdql %' order by object_name");
        query.execute("DF_READ_QUERY", session);
        String xml = query.getXMLString();
        // Each document's content has to appear after its own object_name element, and this is
        // checked by comparing index positions.
        assertTrue(xml.indexOf("text of xdql one") > xml.indexOf("<object_name>xdql one</object_name>")
                   && xml.indexOf("text of xdql two") > xml.indexOf("<object_name>xdql two</object_name>"), xml);
        session.getSessionManager().release(session);
    }

    @Test
    void contentEncodedAsXmlKeepsCharactersBeyondTheBasicPlane() throws Exception
    {
        String xml = contentOf("smile xdql", "smile \uD83D\uDE00", "xml");
        // The emoji is one code point written as a Java surrogate pair, and 128512 is that single
        // code point, so the character stays whole instead of splitting into two surrogates. The
        // ampersand of the reference is itself escaped, because the reference sits as text inside
        // the export.
        assertTrue(xml.contains("smile &amp;#128512;"), xml);
    }

    @Test
    void contentEncodedAsDomNeedsNoDtdOutsideTheExport() throws Exception
    {
        // The DOCTYPE names a note.dtd that exists nowhere, but with encoding "dom" the note
        // element still comes through.
        String xml = contentOf("note xdql", "<!DOCTYPE note SYSTEM \"note.dtd\"><note>hi</note>", "dom");
        assertTrue(xml.contains("<note>hi</note>"), xml);
    }

    /**
     * Creates one crtext document in /Temp holding the given text as UTF-8, queries it by exact
     * name with content included in the given encoding, releases the session and returns the XML
     * text.
     */
    private static String contentOf(String name, String text, String encoding) throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.link("/Temp");
        document.setContentType("crtext");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(text.getBytes(StandardCharsets.UTF_8));
        document.setContent(bytes);
        document.save();
        IDfXmlQuery query = new DfClientX().getXmlQuery();
        query.init();
        query.includeContent(true);
        query.setContentEncoding(encoding);
        query.setDql("select r_object_id from dm_document where object_name = '" + name + "'");
        query.execute("DF_READ_QUERY", session);
        String xml = query.getXMLString();
        session.getSessionManager().release(session);
        return xml;
    }
}
