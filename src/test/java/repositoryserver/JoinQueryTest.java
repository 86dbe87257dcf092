/*
 * Runs one DQL select over two types and checks that only rows meeting the join condition come
 * back, in the requested order.
 */
package repositoryserver;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JoinQueryTest
{
    @Test
    void aSelectOfSeveralTypesJoinsTheirRowsByItsCondition() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfQuery query = new DfQuery();
        // Each cabinet is joined to the user of the same name, and 'other' is excluded, so exactly
        // one row is expected: the test user's cabinet, with user_state 0.
        query.setDQL("select c.object_name, user_state from dm_cabinet c, dm_user u where c.object_name = u.user_name"
                     + " and u.user_name <> 'other' order by c.object_name");
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(rows.next());
        assertEquals(StandIn.USER, rows.getString("object_name"));
        assertEquals(0, rows.getInt("user_state"));
        assertFalse(rows.next());
        rows.close();
        session.getSessionManager().release(session);
    }
}
