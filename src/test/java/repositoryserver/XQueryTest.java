/*
 * Checks XQuery over a DFC session. In the first case, two XML documents are saved into /Temp, and
 * a query over the XML store collection must return their items in id order. The same query
 * object, given a malformed string, must then make execute throw a DfException. In the second
 * case, a query runs against the full-text target, and the test reads the first ten bytes of the
 * result and asks for the execution plan. It then closes the query and expects no more bytes and
 * no plan. Each case gets its session from StandIn.newSession() and gives it back to the session
 * manager when it ends.
 */
package repositoryserver;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.xml.xquery.IDfXQuery;
import com.seldevia.xml.xquery.IDfXQueryTargets;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XQueryTest
{
    /**
     * Saves one XML document under /Temp. The steps must run in this order, link, content type and
     * content, with save last, because nothing reaches the repository until save. The text is
     * written as UTF-8 bytes through a ByteArrayOutputStream, since setContent takes the stream
     * rather than a string.
     */
    private static void store(IDfSession session, String name, String xml) throws Exception
    {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.link("/Temp");
        document.setContentType("xml");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(xml.getBytes(StandardCharsets.UTF_8));
        document.setContent(bytes);
        document.save();
    }

    @Test
    void aQueryOverTwoStoredDocumentsGivesTheirXml() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // Both documents carry test='xquery' because the query's predicate matches only orders
        // with that attribute value.
        store(session, "xquery one", "<order id='1' test='xquery'><item>pen</item></order>");
        store(session, "xquery two", "<order id='2' test='xquery'><item>ink</item></order>");
        IDfXQuery query = new DfClientX().getXQuery();
        // The order by on @id puts id 1 (pen) before id 2 (ink), so the expected string is fixed
        // whatever order the store returns them in.
        query.setXQueryString("<items>{for $o in collection()/order[@test='xquery'] order by $o/@id return $o/item}</items>");
        IDfXQueryTargets targets = new DfClientX().getXQueryTargets(IDfXQueryTargets.DF_XMLSTORE);
        targets.addName("filestore_01");
        query.execute(session, targets);
        assertEquals("<items><item>pen</item><item>ink</item></items>", query.getXMLString());

        // The query is cut short on purpose. The next execute also uses the overload without
        // targets.
        query.setXQueryString("for $o in collection( return");
        DfException refused = assertThrows(DfException.class, () -> query.execute(session));
        assertTrue(refused.getMessage().contains("XQuery failed"), refused.getMessage());
        session.getSessionManager().release(session);
    }

    @Test
    void aFullTextQueryClosedEarlyGivesItsPlanAndCloses() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfXQuery query = new DfClientX().getXQuery();
        query.setXQueryString("<n>{string-join(for $i in 1 to 100 return string($i), ' ')}</n>");
        query.setMapOption(IDfXQuery.FtQueryOptions.APPLICATION_CONTEXT, Collections.singletonMap("SAVE_EXECUTION_PLAN", "true"));
        query.execute(session, new DfClientX().getXQueryTargets(IDfXQueryTargets.DF_FULLTEXT));
        // The buffer holds 10 bytes and the result begins "<n>1 2 3 4 5…". Counting
        // '<','n','>','1',' ','2',' ','3',' ','4' gives exactly ten, so the read must report 10.
        byte[] buffer = new byte[10];
        assertEquals(10, query.readResults(buffer, session));
        assertEquals("<n>1 2 3 4", new String(buffer, StandardCharsets.UTF_8));
        assertTrue(query.getExecutionPlan(session).contains("string-join"), query.getExecutionPlan(session));
        // Close is called with most of the result still unread. Afterwards readResults must give 0
        // rather than the rest, and getExecutionPlan must throw.
        query.close(session);
        assertEquals(0, query.readResults(buffer, session));
        assertThrows(DfException.class, () -> query.getExecutionPlan(session));
        session.getSessionManager().release(session);
    }
}
