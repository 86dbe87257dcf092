/*
 * Builds a three-activity workflow, draft then review then done, on the repository server that
 * StandIn provides, and checks IDfWorkflow's control calls. These cover supervisor and performer
 * changes, attachments, halting, resuming and restarting one activity or all, package removal and
 * abort. The second test checks that DfWlowActAction maps its codes to restart, halt and resume,
 * and that resuming an activity of an unsaved workflow fails. The helpers save activities
 * performed by StandIn.USER, count attachments, and read a user's work items for one workflow by
 * task name.
 */
package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.DfWlowActAction;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

class WorkflowControlTest
{
    @Test
    void aRunningWorkflowIsHaltedResumedRestartedAndAborted() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfProcess process = (IDfProcess) session.newObject("dm_process");
        process.setObjectName("controlled");
        // Activities are linked in the order draft, review, done, and in the halt, resume and
        // restart calls below index 0 is draft and index 1 is review.
        process.addActivity("draft", activity(session, "draft"), "begin", 0);
        process.addActivity("review", activity(session, "review"), "step", 0);
        process.addActivity("done", activity(session, "done"), "end", 0);
        process.addLink("drafted", "draft", "out", "review", "in");
        process.addLink("reviewed", "review", "out", "done", "in");
        process.save();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("controlled doc");
        document.save();
        IDfWorkflowBuilder builder = session.newWorkflowBuilder(process.getObjectId());
        IDfId workflowId = builder.initWorkflow();
        DfList components = new DfList();
        components.appendId(document.getObjectId());
        // The package enters draft's "in" port holding the saved document; its id is kept to read
        // r_act_seqno as the package moves.
        IDfId packageId = builder.addPackage("draft", "in", "doc", "dm_document", null, false, components);
        builder.runWorkflow();
        IDfWorkflow workflow = (IDfWorkflow) session.getObject(workflowId);

        workflow.updateSupervisorName("other");
        assertEquals("other", workflow.getSupervisorName());
        assertThrows(DfException.class, () -> workflow.updateSupervisorName("nobody"));
        DfList reviewers = new DfList();
        reviewers.appendString("other");
        // This makes other the performer of review, so review's item lands in other's inbox, which
        // the task call after draft completes relies on.
        workflow.setPerformers("review", reviewers);
        assertEquals("other", workflow.getPerformers("review").getString(0));
        IDfId attachment = workflow.addAttachment("dm_document", document.getObjectId());
        assertEquals(1, attachments(workflow));
        workflow.removeAttachment(attachment);
        assertEquals(0, attachments(workflow));
        // Removing the same attachment a second time must fail rather than pass silently.
        assertThrows(DfException.class, () -> workflow.removeAttachment(attachment));

        // one activity: a halted activity's item is not acquired; a dormant activity is not resumed
        IDfWorkitem draft = task(session, StandIn.USER, workflowId, "draft");
        workflow.halt(0);
        assertEquals(IDfWorkflow.DF_ACT_STATE_HALTED, workflow.getActState(0));
        assertThrows(DfException.class, draft::acquire);
        assertThrows(DfException.class, () -> workflow.resume(1));
        workflow.resume(0);
        // Once draft is resumed, the same work item can be acquired.
        draft.acquire();
        // the whole workflow: a halted item is not completed
        workflow.haltAll();
        assertEquals(IDfWorkflow.DF_WF_STATE_HALTED, workflow.getRuntimeState());
        assertThrows(DfException.class, draft::complete);
        // Calling haltAll on a workflow that is already halted is refused.
        assertThrows(DfException.class, workflow::haltAll);
        workflow.resumeAll();
        draft.complete();
        // The package's r_act_seqno moves from 0 to 1 as it passes from draft to review;
        // restartAll below sets it back to 0.
        assertEquals(1, session.getObject(packageId).getInt("r_act_seqno"));
        // task asserts that other's inbox holds exactly one item of this workflow, and that it is
        // review.
        task(session, "other", workflowId, "review");

        // restarted, the workflow begins again at draft with its package
        workflow.haltAll();
        // Restarting the halted workflow clears review's item from other's inbox and issues a new
        // draft item to StandIn.USER.
        workflow.restartAll();
        assertTrue(tasks(session, "other", workflowId).isEmpty());
        assertEquals(0, session.getObject(packageId).getInt("r_act_seqno"));
        IDfId first = task(session, StandIn.USER, workflowId, "draft").getObjectId();
        workflow.halt(0);
        // Restarting the halted draft activity replaces its work item, so the new item's id
        // differs from first.
        workflow.restart(0);
        assertFalse(first.equals(task(session, StandIn.USER, workflowId, "draft").getObjectId()));

        workflow.removePackage("draft", "in", "doc");
        assertThrows(DfException.class, () -> workflow.removePackage("draft", "in", "doc"));
        workflow.abort();
        // After abort, no work item of this workflow remains in the user's inbox, and resumeAll on
        // it is refused.
        assertTrue(tasks(session, StandIn.USER, workflowId).isEmpty());
        assertThrows(DfException.class, workflow::resumeAll);
    }

    @Test
    void activityControlOfAnUnsavedWorkflowIsRefusedUnderItsOwnOperationWord() throws Exception
    {
        // Each action code maps to its lower-case operation word.
        assertEquals("restart", DfWlowActAction.wactActionToAPI(DfWlowActAction.RESTART));
        assertEquals("halt", DfWlowActAction.wactActionToAPI(DfWlowActAction.HALT));
        assertEquals("resume", DfWlowActAction.wactActionToAPI(DfWlowActAction.RESUME));
        IDfWorkflow workflow = (IDfWorkflow) StandIn.newSession().newObject("dm_workflow");
        // The workflow was never saved, so controlling one of its activities must raise
        // DfWorkflowException.
        assertThrows(DfWorkflowException.class, () -> workflow.resume(0));
    }

    /**
     * Saves a dm_activity with the given name and StandIn.USER as its performer, and returns its
     * id for addActivity.
     */
    private static IDfId activity(IDfSession session, String name) throws DfException
    {
        IDfActivity activity = (IDfActivity) session.newObject("dm_activity");
        activity.setObjectName(name);
        activity.appendString("performer_name", StandIn.USER);
        activity.save();
        return activity.getObjectId();
    }

    /**
     * Walks the attachment collection to count its rows, then closes it.
     */
    private static int attachments(IDfWorkflow workflow) throws DfException
    {
        IDfCollection rows = workflow.getAttachments();
        int count = 0;
        while (rows.next())
            count++;
        rows.close();
        return count;
    }

    /**
     * The work items of the workflow in the user's inbox, by task name.
     */
    private static Map<String, IDfId> tasks(IDfSession session, String user, IDfId workflowId) throws DfException
    {
        Map<String, IDfId> items = new HashMap<String, IDfId>();
        IDfCollection tasks = session.getTasks(user, IDfSession.DF_WORKFLOW_TASKS, "task_name", null);
        while (tasks.next())
        {
            // Only rows whose router_id is this workflow are kept, so items from other workflows
            // in the same inbox are ignored; two items with the same task name would leave only
            // the later one.
            if (tasks.getId("router_id").equals(workflowId))
                items.put(tasks.getString("task_name"), tasks.getId("item_id"));
        }
        tasks.close();
        return items;
    }

    private static IDfWorkitem task(IDfSession session, String user, IDfId workflowId, String activity) throws DfException
    {
        Map<String, IDfId> items = tasks(session, user, workflowId);
        // The user must hold exactly one task name for this workflow, the given activity; any
        // other or extra activity fails the test.
        assertEquals(java.util.Set.of(activity), items.keySet());
        return (IDfWorkitem) session.getObject(items.get(activity));
    }
}
