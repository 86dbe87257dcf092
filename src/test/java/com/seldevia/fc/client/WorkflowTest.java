/*
 * Checks two ways of defining a process, by writing its repeating attributes directly and through
 * addActivity and addLink, and runs a workflow of each until it finishes. The activity helper
 * saves a definition with an optional performer, and task() asserts that the session user has
 * exactly one workflow task, for the named activity, and returns its work item. Each item has to
 * be acquired before complete() succeeds, and the next activity's task only appears after the
 * previous item completes.
 */
package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;

import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

class WorkflowTest
{
    @Test
    void workflowOfAProcessHandsItsWorkItemsToThePerformers() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfId write = activity(session, "write", StandIn.USER);
        IDfId check = activity(session, "check", StandIn.USER);
        IDfProcess process = (IDfProcess) session.newObject("dm_process");
        process.setObjectName("publish");
        // The three arrays line up by index, so each activity gets its name, definition id and
        // type at the same position; the builder reports write, the only one of type 1, as the
        // start activity.
        String[] names = { "write", "check", "end" };
        IDfId[] ids = { write, check, activity(session, "end", "") };
        int[] types = { 1, 0, 2 };
        for (int i = 0; i < names.length; i++)
        {
            process.appendString("r_act_name", names[i]);
            process.appendId("r_act_def_id", ids[i]);
            process.appendInt("r_act_type", types[i]);
        }
        // Two links chain the activities in order: i=0 links write to check, and i=1 links check
        // to end.
        for (int i = 0; i < 2; i++)
        {
            process.appendString("r_link_src_act", names[i]);
            process.appendString("r_link_dest_act", names[i + 1]);
        }
        process.save();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("to publish");
        document.save();

        IDfWorkflowBuilder builder = session.newWorkflowBuilder(process.getObjectId());
        assertEquals("write", builder.getStartActivityNames().getString(0));
        IDfId workflowId = builder.initWorkflow();
        DfList components = new DfList();
        components.appendId(document.getObjectId());
        IDfId packageId = builder.addPackage("write", "in", "doc", "dm_document", null, false, components);
        // A package on check is expected to be refused, because check is not the start activity.
        assertThrows(DfException.class, () -> builder.addPackage("check", "in", "other", "dm_document", null, false, components));
        builder.runWorkflow();

        IDfWorkitem first = task(session, "write");
        // a work item is acquired before it is completed
        assertThrows(DfException.class, first::complete);
        first.acquire();
        first.complete();
        // Completing write moves the package to sequence 1, where check picks it up.
        assertEquals(1, session.getObject(packageId).getInt("r_act_seqno"));
        IDfWorkitem second = task(session, "check");
        second.acquire();
        second.complete();
        // A null user with no name filter reads the session user's workflow tasks; none remain
        // after check completes.
        IDfCollection tasks = session.getTasks(null, IDfSession.DF_WORKFLOW_TASKS, null, null);
        assertFalse(tasks.next());
        tasks.close();
        // Runtime state 2 is what the workflow reports once its last work item has completed.
        assertEquals(2, ((IDfWorkflow) session.getObject(workflowId)).getRuntimeState());
    }

    @Test
    void aProcessDefinedThroughItsApiMethodsIsInstalledAndRuns() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfProcess process = (IDfProcess) session.newObject("dm_process");
        process.setObjectName("review");
        process.addActivity("draft", activity(session, "draft", StandIn.USER), "begin", 0);
        process.addActivity("done", activity(session, "done", ""), "end", 0);
        process.addLink("finish", "draft", "out", "done", "in");
        process.save();
        process.validate();
        process.install(true, false);

        IDfWorkflowBuilder builder = session.newWorkflowBuilder(process.getObjectId());
        // The installed process reports start status 0 to the builder before the workflow is
        // initialised.
        assertEquals(0, builder.getStartStatus());
        IDfId workflowId = builder.initWorkflow();
        builder.runWorkflow();
        IDfWorkitem item = task(session, "draft");
        item.acquire();
        item.complete();
        assertEquals(2, ((IDfWorkflow) session.getObject(workflowId)).getRuntimeState());

        // no link reaches the end activity
        IDfProcess incomplete = (IDfProcess) session.newObject("dm_process");
        incomplete.setObjectName("unlinked");
        incomplete.addActivity("draft", process.getActivityDefId(0), "begin", 0);
        incomplete.addActivity("done", process.getActivityDefId(1), "end", 0);
        incomplete.save();
        assertThrows(DfException.class, incomplete::validate);
        // A failed validate leaves the definition state at 0.
        assertEquals(0, incomplete.getDefinitionState());
    }

    /**
     * An empty performer adds no performer_name, which is how the end activity is built.
     */
    private static IDfId activity(IDfSession session, String name, String performer) throws DfException
    {
        IDfActivity activity = (IDfActivity) session.newObject("dm_activity");
        activity.setObjectName(name);
        if (!performer.isEmpty())
            activity.appendString("performer_name", performer);
        activity.save();
        return activity.getObjectId();
    }

    /**
     * The work item of the user's one workflow task, which is the named activity's.
     */
    private static IDfWorkitem task(IDfSession session, String activity) throws DfException
    {
        // Asserts one row, checks its task name, reads its item id, then asserts that no second
        // row follows.
        IDfCollection tasks = session.getTasks(null, IDfSession.DF_WORKFLOW_TASKS, "task_name", null);
        assertTrue(tasks.next());
        assertEquals(activity, tasks.getString("task_name"));
        IDfWorkitem item = (IDfWorkitem) session.getObject(tasks.getId("item_id"));
        assertFalse(tasks.next());
        tasks.close();
        return item;
    }
}
