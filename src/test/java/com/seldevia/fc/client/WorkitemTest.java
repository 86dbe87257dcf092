/*
 * Covers activity definitions (ports, route cases, performer conditions and definition states) and
 * work item operations during a five-activity review process. The workflow test uses two sessions,
 * one as StandIn.USER and one as "other", because delegation, repeat and the publish activity move
 * work between the two inboxes. task() returns the given session user's item for one activity of
 * the workflow, or null, so the test can assert both where a task is and where it is not. Every
 * item is acquired before it is completed, and review completes only after a valid output port is
 * chosen.
 */
package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

class WorkitemTest
{
    @Test
    void aSavedActivityIsFetchedWithItsTablesAndMovedThroughItsDefinitionStates() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfActivity activity = (IDfActivity) session.newObject("dm_activity");
        activity.setObjectName("review");
        activity.addPort("approve", "OUTPUT");
        // The route case sends to the approve port added just above; the performer condition names
        // "other" as its user.
        activity.addRouteCase("approved", "title = 'ok'", list("approve"));
        activity.addPerformerCondition("urgent", "priority > 5", list("other"));
        activity.save();

        // Fetching through a second, fresh session shows that the conditions were saved with the
        // object rather than only held in memory.
        IDfActivity fetched = (IDfActivity) StandIn.newSession().getObject(activity.getObjectId());
        assertEquals("title = 'ok'", fetched.getRouteCaseCondition("approved"));
        assertEquals("priority > 5", fetched.getPerformerCondition("urgent"));
        fetched.validate();
        // Activity definition states are read as strings: "1" after validate and "2" after
        // install.
        assertEquals("1", fetched.getDefinitionState());
        fetched.install();
        assertEquals("2", fetched.getDefinitionState());
        // an installed activity is validated no more
        assertThrows(DfException.class, fetched::validate);
        fetched.uninstall();
        // uninstall and then invalidate take the activity back to state "0".
        fetched.invalidate();
        assertEquals("0", fetched.getDefinitionState());
    }

    @Test
    void aPerformerConditionAddedAgainWithoutAnExpressionTakesTheNewUsers() throws Exception
    {
        IDfActivity activity = (IDfActivity) StandIn.newSession().newObject("dm_activity");
        activity.addPerformerCondition("urgent", "priority > 5", list("other"));
        // Adding the same condition name again with an empty expression replaces its users,
        // leaving StandIn.USER as the only one.
        activity.addPerformerCondition("urgent", "", list(StandIn.USER));
        assertEquals(1, activity.getPerformers("urgent").getCount());
        assertEquals(StandIn.USER, activity.getPerformers("urgent").getString(0));
    }

    @Test
    void workItemsAreDelegatedPausedRepeatedAndFollowTheChosenOutput() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // A second session logged in as "other" is needed to read that user's inbox.
        IDfSessionManager otherManager = DfClient.getLocalClient().newSessionManager();
        otherManager.setIdentity(StandIn.DOCBASE, new DfLoginInfo("other", "other-secret"));
        IDfSession other = otherManager.newSession(StandIn.DOCBASE);
        IDfProcess process = (IDfProcess) session.newObject("dm_process");
        process.setObjectName("reviewed publishing");
        process.addActivity("draft", activity(session, "draft", StandIn.USER, 0), "begin", 0);
        // Review is the only activity with transition type 1, which is why its item needs
        // setOutput before complete.
        process.addActivity("review", activity(session, "review", StandIn.USER, 1), "step", 0);
        process.addActivity("publish", activity(session, "publish", "other", 0), "step", 0);
        process.addActivity("rework", activity(session, "rework", StandIn.USER, 0), "step", 0);
        process.addActivity("done", activity(session, "done", "", 0), "end", 0);
        process.addLink("write", "draft", "out", "review", "in");
        // Review has two output ports, approve and reject, and each leads to a different activity.
        process.addLink("approve", "review", "approve", "publish", "in");
        process.addLink("reject", "review", "reject", "rework", "in");
        process.addLink("published", "publish", "out", "done", "in");
        process.addLink("reworked", "rework", "out", "done", "in");
        process.save();
        process.validate();
        process.install(true, false);
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("to review");
        document.save();
        IDfWorkflowBuilder builder = session.newWorkflowBuilder(process.getObjectId());
        IDfId workflowId = builder.initWorkflow();
        DfList components = new DfList();
        components.appendId(document.getObjectId());
        builder.addPackage("draft", "in", "doc", "dm_document", null, false, components);
        builder.runWorkflow();

        // Delegating moves the draft item from the session user's inbox to the inbox of "other".
        task(session, workflowId, "draft").delegateTask("other");
        assertNull(task(session, workflowId, "draft"));
        IDfWorkitem draft = task(other, workflowId, "draft");
        // Delegating to "nobody" is expected to be refused.
        assertThrows(DfException.class, () -> draft.delegateTask("nobody"));
        draft.pause();
        assertEquals(IDfWorkitem.DF_WI_STATE_PAUSED, draft.getRuntimeState());
        // A paused item is expected to refuse acquire until it is resumed.
        assertThrows(DfException.class, draft::acquire);
        draft.resume();
        draft.setPriority(5);
        assertEquals(5, draft.getPriority());
        draft.acquire();
        draft.addPackage("extra", "dm_document", components);
        draft.removePackage("extra");
        // The extra package can be removed once; removing it again is expected to throw.
        assertThrows(DfException.class, () -> draft.removePackage("extra"));
        draft.setPackageSkillLevel("doc", 2);
        // The item reports the skill level that was set on its "doc" package.
        assertEquals(2, draft.getSkillLevel());
        draft.complete();

        IDfWorkitem review = task(session, workflowId, "review");
        review.acquire();
        // a manual transition needs its output chosen, among the ports its links leave from
        assertThrows(DfException.class, review::complete);
        // "publish" is an activity name and not one of review's ports, so it is refused as an
        // output.
        assertThrows(DfException.class, () -> review.setOutput(list("publish")));
        // Repeating review for "other" holds the workflow at review: after complete, "other" gets
        // a second review task and publish does not start yet.
        review.repeat(list("other"));
        review.setOutput(list("approve"));
        review.complete();
        assertNull(task(other, workflowId, "publish"));
        IDfWorkitem repeated = task(other, workflowId, "review");
        repeated.acquire();
        repeated.setOutput(list("approve"));
        repeated.complete();
        // The repeated review also chose approve, so rework never gets a task and publish goes to
        // "other".
        assertNull(task(session, workflowId, "rework"));
        IDfWorkitem publish = task(other, workflowId, "publish");
        publish.acquire();
        publish.complete();
        assertEquals(IDfWorkflow.DF_WF_STATE_FINISHED, ((IDfWorkflow) session.getObject(workflowId)).getRuntimeState());
    }

    private static IDfId activity(IDfSession session, String name, String performer, int transitionType) throws DfException
    {
        IDfActivity activity = (IDfActivity) session.newObject("dm_activity");
        activity.setObjectName(name);
        // transition_type is set before save so that it is stored with the definition;
        // performer_name is left out when the performer is empty.
        activity.setInt("transition_type", transitionType);
        if (!performer.isEmpty())
            activity.appendString("performer_name", performer);
        activity.save();
        return activity.getObjectId();
    }

    private static IDfList list(String value) throws DfException
    {
        DfList list = new DfList();
        list.appendString(value);
        return list;
    }

    /**
     * The work item of the session user's task of that activity in the workflow, or null.
     */
    private static IDfWorkitem task(IDfSession session, IDfId workflowId, String activity) throws DfException
    {
        // Scans all of the session user's workflow tasks and keeps the item id of the last row
        // that matches both the workflow and the activity name.
        IDfCollection tasks = session.getTasks(null, IDfSession.DF_WORKFLOW_TASKS, "task_name", null);
        IDfId item = null;
        while (tasks.next())
        {
            if (tasks.getId("router_id").equals(workflowId) && tasks.getString("task_name").equals(activity))
                item = tasks.getId("item_id");
        }
        tasks.close();
        return item == null ? null : (IDfWorkitem) session.getObject(item);
    }
}
