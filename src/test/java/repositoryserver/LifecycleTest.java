/*
 * Builds a four-state lifecycle policy, takes it through validation, installation and
 * uninstallation, and attaches a document at its first state. The test then schedules a promotion
 * three days ahead and checks the dm_job it creates and its cancellation. Finally it schedules a
 * promotion due in 1.5 seconds and polls until the document has moved on.
 */
package repositoryserver;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import org.junit.jupiter.api.Test;

import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LifecycleTest
{
    @Test
    void aPolicyIsInstalledAndAScheduledPromotionWaitsForItsDate() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfPolicy policy = (IDfPolicy) session.newObject("dm_policy");
        policy.setObjectName("claims");
        String[] states = {"filed", "reviewed", "settled", "frozen"};
        for (int i = 0; i < states.length; i++)
        {
            policy.insertState(i);
            policy.setRepeatingString("state_name", i, states[i]);
            // The first three states name frozen as their exception state, and the last state has
            // none. allow_attach is true only at index 0, which is why attachPolicy uses "filed".
            policy.setRepeatingString("exception_state", i, i < 3 ? "frozen" : "");
            policy.setRepeatingBoolean("allow_attach", i, i == 0);
        }
        policy.save();
        // a draft is validated before it is installed
        assertThrows(DfException.class, () -> policy.install(false));
        policy.validate();
        policy.install(false);
        // r_definition_state is 2 once installed and falls back to 1 after unInstall, which keeps
        // the validation.
        assertEquals(2, policy.getInt("r_definition_state"));
        policy.unInstall(false);
        assertEquals(1, policy.getInt("r_definition_state"));

        IDfSysObject claim = (IDfSysObject) session.newObject("dm_document");
        claim.setObjectName("claim-410");
        claim.save();
        claim.attachPolicy(policy.getObjectId(), "filed", "");
        // The current time is cut to whole seconds before the 3 × 86400 seconds are added; for
        // example, 5250 ms becomes 5 s, then 259205 s, then 259205000 ms. This keeps the equality
        // check on a_next_invocation free of a sub-second part.
        DfTime inThreeDays = new DfTime(new Date((System.currentTimeMillis() / 1000 + 3 * 86400) * 1000));
        claim.schedulePromote("", inThreeDays, false);
        assertEquals("filed", claim.getCurrentStateName());
        IDfQuery query = new DfQuery();
        // The scheduled promotion appears as a dm_job named "SysObjPromote " followed by the
        // object id; after the cancel, the same query finds no row.
        query.setDQL("select a_next_invocation from dm_job where object_name = 'SysObjPromote " + claim.getObjectId() + "'");
        IDfCollection jobs = query.execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(jobs.next());
        assertEquals(inThreeDays, jobs.getTime("a_next_invocation"));
        jobs.close();
        claim.cancelScheduledPromote(inThreeDays);
        jobs = query.execute(session, IDfQuery.DF_READ_QUERY);
        assertFalse(jobs.next());
        jobs.close();
        // the cancelled promotion is no longer scheduled
        assertThrows(DfException.class, () -> claim.cancelScheduledPromote(inThreeDays));
        assertEquals("filed", claim.getCurrentStateName());

        claim.schedulePromote("", new DfTime(new Date(System.currentTimeMillis() + 1500)), false);
        assertEquals("filed", claim.getCurrentStateName());
        // The local object does not change by itself, so each round waits 200 ms and re-fetches.
        // Fifty rounds allow about 10 s for the second state to appear.
        for (int i = 0; i < 50 && !"reviewed".equals(claim.getCurrentStateName()); i++)
        {
            Thread.sleep(200);
            claim.fetch(null);
        }
        assertEquals("reviewed", claim.getCurrentStateName());
        session.getSessionManager().release(session);
    }
}
