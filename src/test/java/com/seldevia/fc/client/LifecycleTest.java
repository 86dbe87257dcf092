/*
 * Checks dm_policy lifecycles on documents. It covers attaching a policy in a named state, and
 * promote, demote, suspend and resume under each state's rules. It also covers refusing to promote
 * past the last state, and reordering states with moveState. Each state is added with insertState
 * at an index, then its repeating attributes are set at the same index, so names and flags line up
 * by position.
 */
package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.common.DfException;

import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

class LifecycleTest
{
    @Test
    void documentMovesThroughTheStatesOfItsPolicy() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfPolicy policy = (IDfPolicy) session.newObject("dm_policy");
        policy.setObjectName("review");
        // Each pair is a state name and its exception state: draft and review suspend to held,
        // while approved and held have no exception state.
        String[][] states = { {"draft", "held"}, {"review", "held"}, {"approved", ""}, {"held", ""} };
        for (int i = 0; i < states.length; i++)
        {
            policy.insertState(i);
            policy.setRepeatingString("state_name", i, states[i][0]);
            policy.setRepeatingString("exception_state", i, states[i][1]);
            policy.setRepeatingBoolean("allow_attach", i, true);
            // Demoting is allowed from every state except the first, so the demote from draft
            // below throws.
            policy.setRepeatingBoolean("allow_demote", i, i > 0);
        }
        policy.save();
        policy.validate();

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("lifecycle");
        document.save();
        // Attaching names draft as the starting state, and the policy id and current state name
        // are then read back from the document.
        document.attachPolicy(policy.getObjectId(), "draft", "");
        assertEquals(policy.getObjectId(), document.getPolicyId());
        assertEquals("draft", document.getCurrentStateName());
        // draft allows no demoting
        assertThrows(DfException.class, () -> document.demote("", false));

        document.promote("", false, false);
        assertEquals("review", document.getCurrentStateName());
        // Suspending from review moves to its exception state, held, and records review as the
        // state to resume to.
        document.suspend("", false, false);
        assertEquals("held", document.getCurrentStateName());
        assertEquals("review", document.getResumeStateName());
        // a suspended document is resumed before it is promoted
        assertThrows(DfException.class, () -> document.promote("", false, false));
        document.resume("", false, false, false);
        assertEquals("review", document.getCurrentStateName());
        document.promote("", false, false);
        assertEquals("approved", document.getCurrentStateName());
        assertThrows(DfException.class, () -> document.promote("", false, false));
        // Demoting from approved goes back one state, to review.
        document.demote("", false);
        assertEquals("review", document.getCurrentStateName());
    }

    @Test
    void aDocumentInTheLastStateCannotBePromoted() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfPolicy policy = policy(session, "draft", "review", "approved");
        policy.save();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("approved one");
        document.save();
        document.attachPolicy(policy.getObjectId(), "approved", "");
        // approved is the last of three states, so there is no later state to promote to.
        assertFalse(document.canPromote());
    }

    @Test
    void aStateMovedToTheCountOfStatesBecomesTheLast() throws Exception
    {
        IDfPolicy policy = policy(StandIn.newSession(), "draft", "review", "approved");
        // Index 3 equals the count of three states, so draft moves to the end. Moving index 2 back
        // to 0 then restores the first order.
        policy.moveState(0, 3);
        assertEquals("review,approved,draft", policy.getAllRepeatingStrings("state_name", ","));
        policy.moveState(2, 0);
        assertEquals("draft,review,approved", policy.getAllRepeatingStrings("state_name", ","));
    }

    private static IDfPolicy policy(IDfSession session, String... states) throws DfException
    {
        IDfPolicy policy = (IDfPolicy) session.newObject("dm_policy");
        // System.nanoTime() gives each policy built here a different name.
        policy.setObjectName("states of " + System.nanoTime());
        for (int i = 0; i < states.length; i++)
        {
            // The state is inserted at i before its name and flag are set at that same index.
            policy.insertState(i);
            policy.setRepeatingString("state_name", i, states[i]);
            policy.setRepeatingBoolean("allow_attach", i, true);
        }
        return policy;
    }
}
