package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
        String[][] states = { {"draft", "held"}, {"review", "held"}, {"approved", ""}, {"held", ""} };
        for (int i = 0; i < states.length; i++)
        {
            policy.insertState(i);
            policy.setRepeatingString("state_name", i, states[i][0]);
            policy.setRepeatingString("exception_state", i, states[i][1]);
            policy.setRepeatingBoolean("allow_attach", i, true);
            policy.setRepeatingBoolean("allow_demote", i, i > 0);
        }
        policy.save();
        policy.validate();

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("lifecycle");
        document.save();
        document.attachPolicy(policy.getObjectId(), "draft", "");
        assertEquals(policy.getObjectId(), document.getPolicyId());
        assertEquals("draft", document.getCurrentStateName());
        // draft allows no demoting
        assertThrows(DfException.class, () -> document.demote("", false));

        document.promote("", false, false);
        assertEquals("review", document.getCurrentStateName());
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
        document.demote("", false);
        assertEquals("review", document.getCurrentStateName());
    }
}
