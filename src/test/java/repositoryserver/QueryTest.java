/*
 * Runs DQL through DfQuery against a session of the StandIn server. It covers a cabinet select
 * read row by row, a count, a query on an unknown type whose server error reaches the client as a
 * DfException, and a large select of types fetched in batches. Each collection is closed before
 * the next query runs on the same session, and the session is released at the end.
 */
package repositoryserver;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class QueryTest
{
    @Test
    void aSelectReturnsItsRows() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfQuery query = new DfQuery();
        query.setDQL("select object_name, r_object_id from dm_cabinet where object_name in ('Temp', 'System') order by object_name");
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        // order by object_name puts System before Temp, so the rows come in that order and a third
        // next returns false.
        assertTrue(rows.next());
        assertEquals("System", rows.getString("object_name"));
        assertTrue(rows.getId("r_object_id").getId().startsWith("0c"));
        assertTrue(rows.next());
        assertEquals("Temp", rows.getString("object_name"));
        assertFalse(rows.next());
        rows.close();
        query.setDQL("select count(*) from dm_user");
        rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(rows.next());
        // The count column is read through the name of the first attribute rather than a fixed
        // name; 2 matches the two user.* entries StandIn configures.
        assertEquals(2, rows.getInt(rows.getAttr(0).getName()));
        rows.close();
        session.getSessionManager().release(session);
    }

    @Test
    void aQueryErrorComesBackFromTheServer() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfQuery query = new DfQuery();
        query.setDQL("select object_name from no_such_type");
        DfException e = assertThrows(DfException.class, () -> query.execute(session, IDfQuery.DF_READ_QUERY));
        // The server's message id must appear in the exception message, which also serves as the
        // failure text.
        assertTrue(e.getMessage().contains("DM_QUERY_E_NOT_TYPE"), e.getMessage());
        session.getSessionManager().release(session);
    }

    @Test
    void rowsTooLongForOneReplyComeInPieces() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfQuery query = new DfQuery();
        query.setDQL("select * from dm_type");
        // A batch size of 500 is set, and rows larger than one reply must still arrive whole.
        query.setBatchSize(500);
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        int count = 0;
        int attributes = 0;
        while (rows.next())
        {
            count++;
            // attr_name repeats once per attribute of the type, so its value counts summed over
            // all types must exceed 2000.
            attributes += rows.getValueCount("attr_name");
        }
        rows.close();
        assertTrue(attributes > 2000, "attributes " + attributes);
        // The row count must equal the number of dm_type objects read directly from the server's
        // repository.
        assertEquals(StandIn.start().getRepository().getObjects("dm_type", true).size(), count);
        session.getSessionManager().release(session);
    }
}
