/*
 * Builds a docbase query with the query manager and narrows it by one attribute line on
 * object_name. It then checks the DQL text, runs the search asynchronously and polls until the
 * search ends. initialize must come before constructDefault, and the line must be inserted before
 * its attribute, operator and value are set.
 */
package repositoryserver;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.qb.DfQueryBuilder;
import com.seldevia.fc.client.qb.IDfAttrLine;
import com.seldevia.fc.client.qb.IDfQueryMgr;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class QueryBuilderTest
{
    @Test
    void anAttributeLineNarrowsTheQueryThatRuns() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfQueryMgr queryMgr = new DfClientX().getQueryMgr();
        queryMgr.initialize(session);
        queryMgr.constructDefault(DfQueryBuilder.DEF_DOCBASE);
        IDfAttrLine line = queryMgr.insertAttrLine(0, -1, 0);
        line.setAttr("object_name");
        line.setRelationalOp(IDfAttrLine.OPER_EQUALS);
        line.setValue("Temp");
        // The data type follows from the attribute set on the line, here the string-valued
        // object_name.
        assertEquals(IDfAttrLine.TYPE_STRING, line.getDataType());
        assertTrue(queryMgr.getDQL().contains("object_name = 'Temp'"), queryMgr.getDQL());
        assertEquals(0, queryMgr.startSearch());
        // Polls at most 100 times at 50 ms, about five seconds, before the finished check below
        // fails the test.
        for (int i = 0; i < 100 && !queryMgr.isSearchFinished(); i++)
            Thread.sleep(50);
        assertTrue(queryMgr.isSearchFinished());
        // Only the Temp cabinet is expected to match; the DQL is passed as the failure message.
        assertEquals(1, queryMgr.getResultItemCount(), queryMgr.getDQL());
        assertEquals("Temp", queryMgr.getResultItem(0).getTypedObject().getString("object_name"));
        session.getSessionManager().release(session);
    }
}
