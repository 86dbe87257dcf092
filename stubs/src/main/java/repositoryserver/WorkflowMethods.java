/*
 * Stand-in repository server (stubs/): the workflow methods: running a workflow of a process, its
 * packages, and the work items its activities hand to their performers.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

/**
 * A process (dm_process) lists its activities in r_act_name / r_act_def_id / r_act_type (1 a
 * start activity, 2 an end activity) and its links in r_link_src_act / r_link_dest_act; an
 * activity (dm_activity) names its performer in performer_name. WflowStateOp with ACTION 0 starts
 * a saved workflow (r_runtime_state 1): each start activity gets a work item (dmi_workitem,
 * dormant) for its performer, and an inbox item (dmi_queue_item, event dm_startedworkitem, item_id
 * and stamp the work item). WITEMAcquire takes a dormant item of the session's user (1);
 * WITEMComplete finishes an acquired one (2) and, when no other item of its activity is open,
 * starts the activities its activity links to (for a manual transition, transition_type 1, only
 * those linked from the outputs chosen with WITEMSetOutput); the workflow is finished (2) when no
 * work item is left open. Packages (dmi_package) added to a start
 * activity move along with the work. ProcStateOp moves a process between its definition states
 * (r_definition_state 0 draft, 1 validated, 2 installed). WflowActStateOp and WflowStateOp halt,
 * resume and restart one activity or the whole workflow; attachments (dmi_wf_attachment), the
 * performers chosen for an activity and the supervisor are set on a workflow that runs.
 */
final class WorkflowMethods
{
    private static final int START = 1;
    private static final int END = 2;
    private static final int ACTIVE = 1;
    private static final int HALTED = 3;

    /** The route table and the performer-condition table of an activity, with their change flags. */
    private static final String[] ROUTE_TABLE = { "ExtRouteCaseId", "ExtRouteCondition", "ExtRouteChanged" };
    private static final String[] PERFORMER_TABLE = { "ExtPerformerConditionName", "ExtPerformerCondition",
                                                      "ExtPerformerConditionChanged" };
    /** The tables the saves of the activities sent, by activity id and the table's first column. */
    private static final java.util.Map<String, ITypedData> s_activityTables = new java.util.HashMap<String, ITypedData>();

    private WorkflowMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("WflowStateOp", WorkflowMethods::stateOp);
        methods.put("WflowAddPackage", WorkflowMethods::addPackage);
        methods.put("WITEMAcquire", WorkflowMethods::acquire);
        methods.put("WITEMComplete", WorkflowMethods::complete);
        methods.put("WITEMReassign", WorkflowMethods::reassign);
        methods.put("WITEMPause", call -> pauseOrResume(call, 3));
        methods.put("WITEMResume", call -> pauseOrResume(call, 0));
        methods.put("WITEMSetPriority", WorkflowMethods::setPriority);
        methods.put("WITEMRepeat", WorkflowMethods::repeat);
        methods.put("WITEMSetOutput", WorkflowMethods::setOutput);
        methods.put("WITEMAddPackage", WorkflowMethods::addItemPackage);
        methods.put("WITEMRemovePackage", WorkflowMethods::removeItemPackage);
        methods.put("WflowSetSkillLevel", WorkflowMethods::setSkillLevel);
        methods.put("ActGetRouteTable", call -> activityTable(call, ROUTE_TABLE));
        methods.put("ActGetPerformerConditionTable", call -> activityTable(call, PERFORMER_TABLE));
        methods.put("ActStateOp", WorkflowMethods::actStateOp);
        methods.put("ProcStateOp", WorkflowMethods::procStateOp);
        methods.put("WflowActStateOp", WorkflowMethods::workflowActStateOp);
        methods.put("WflowAddAttachment", WorkflowMethods::addAttachment);
        methods.put("WflowRemoveAttachment", WorkflowMethods::removeAttachment);
        methods.put("WflowRemovePackage", WorkflowMethods::removePackage);
        methods.put("WflowSetPerformers", WorkflowMethods::setPerformers);
        methods.put("WflowSetSupervisor", WorkflowMethods::setSupervisor);
    }

    /**
     * OPERATION on the saved process: validate makes a complete draft validated (1): it has a
     * start activity, its links join activities of the process and a link reaches every activity
     * that is no start activity. install makes a validated process installed (2); with ACTIVITIES
     * both bring its activities up to that state too. uninstall and invalidate go back one state.
     */
    private static Object procStateOp(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData process = copy(call, call.objectId, "dm_process");
        String operation = call.string("OPERATION", "");
        int from = process.getInt("r_definition_state");
        int to = nextDefinitionState(call, process);
        if (operation.equals("validate"))
            checkDefinition(call, process);
        if (to > from && call.bool("ACTIVITIES"))
        {
            for (int act = 0; act < process.getValueCount("r_act_def_id"); act++)
            {
                ITypedData activity = copy(call, process.getRepeatingId("r_act_def_id", act), "dm_activity");
                if (activity.getInt("r_definition_state") < to)
                {
                    activity.setInt("r_definition_state", to);
                    store(call, activity);
                }
            }
        }
        process.setInt("r_definition_state", to);
        return store(call, process);
    }

    /**
     * OPERATION on the saved activity, as ProcStateOp on a process.
     */
    private static Object actStateOp(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData activity = copy(call, call.objectId, "dm_activity");
        activity.setInt("r_definition_state", nextDefinitionState(call, activity));
        return store(call, activity);
    }

    /**
     * The definition state OPERATION moves the process or activity to, which must be in the state
     * the operation starts from.
     */
    private static int nextDefinitionState(Call call, ITypedData definition) throws ServerError
    {
        String operation = call.string("OPERATION", "");
        int from;
        int to;
        switch (operation)
        {
            case "validate": from = 0; to = 1; break;
            case "install": from = 1; to = 2; break;
            case "uninstall": from = 2; to = 1; break;
            case "invalidate": from = 1; to = 0; break;
            default: throw new ServerError("DM_PROCESS_E_OPERATION", "The operation " + operation + " is not served");
        }
        if (definition.getInt("r_definition_state") != from)
            throw new ServerError("DM_PROCESS_E_STATE", "The " + definition.getType().getName() + " " + call.objectId
                                  + " is in definition state " + definition.getInt("r_definition_state") + ", not " + from);
        return to;
    }

    /**
     * Keeps the tables the save of an activity changed, which the client sends along with the
     * activity's attributes.
     */
    static void keepActivityTables(Call call, ITypedData activity)
    {
        for (String[] table : new String[][] { ROUTE_TABLE, PERFORMER_TABLE })
        {
            if (!call.bool(table[2]))
                continue;
            ITypedData kept = newActivityTable(table);
            for (int column = 0; column < 2; column++)
            {
                for (int i = 0; call.arguments.hasAttr(table[column]) && i < call.arguments.getValueCount(table[column]); i++)
                    kept.appendString(table[column], call.arguments.getRepeatingString(table[column], i));
            }
            synchronized (s_activityTables)
            {
                s_activityTables.put(activity.getObjectId().getId() + table[0], kept);
            }
        }
    }

    /**
     * ActGetRouteTable and ActGetPerformerConditionTable: the table as the activity's last save
     * that changed it sent it; empty when none did.
     */
    private static Object activityTable(Call call, String[] table) throws ServerError
    {
        call.session.requireUser();
        existing(call, call.objectId, "dm_activity");
        synchronized (s_activityTables)
        {
            ITypedData kept = s_activityTables.get(call.objectId.getId() + table[0]);
            return kept != null ? kept : newActivityTable(table);
        }
    }

    private static ITypedData newActivityTable(String[] table)
    {
        return Replies.newReply("dmi_" + table[0].toLowerCase(java.util.Locale.ROOT), table[0] + " STRING R", table[1] + " STRING R");
    }

    private static void checkDefinition(Call call, ITypedData process) throws ServerError
    {
        if (process.findInt("r_act_type", START) < 0)
            throw new ServerError("DM_PROCESS_E_NO_START", "The process " + call.objectId + " has no start activity");
        for (int link = 0; link < process.getValueCount("r_link_name"); link++)
        {
            for (String end : new String[] { "r_link_src_act", "r_link_dest_act" })
            {
                if (process.findString("r_act_name", process.getRepeatingString(end, link)) < 0)
                    throw new ServerError("DM_PROCESS_E_LINK_ACT", "The link " + process.getRepeatingString("r_link_name", link)
                                          + " names no activity of the process");
            }
        }
        for (int act = 0; act < process.getValueCount("r_act_name"); act++)
        {
            String name = process.getRepeatingString("r_act_name", act);
            if (process.getRepeatingInt("r_act_type", act) != START && process.findString("r_link_dest_act", name) < 0)
                throw new ServerError("DM_PROCESS_E_UNREACHED", "No link of the process reaches the activity " + name);
        }
    }

    /**
     * ACTION 0 starts a dormant workflow; 5 aborts a running or halted one (r_runtime_state 4),
     * whose open work items leave the inboxes. 2 halts a running workflow (3) with its active
     * activities and their work items, 4 resumes them; 3 restarts a halted workflow from its start
     * activities, its open work items dropped and its packages back at its first start activity.
     */
    private static Object stateOp(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData workflow = copy(call, call.objectId, "dm_workflow");
        int action = call.integer("ACTION", -1);
        int state = workflow.getInt("r_runtime_state");
        if (action == 5 && (state == 1 || state == 3))
        {
            dropItems(call, workflow.getObjectId(), -1);
            workflow.setInt("r_runtime_state", 4);
            return store(call, workflow);
        }
        if ((action == 2 && state == 1) || (action == 4 && state == 3))
        {
            boolean halt = action == 2;
            haltItems(call, workflow.getObjectId(), -1, halt);
            for (int i = 0; i < workflow.getValueCount("r_act_state"); i++)
            {
                if (workflow.getRepeatingInt("r_act_state", i) == (halt ? ACTIVE : HALTED))
                    workflow.setRepeatingInt("r_act_state", i, halt ? HALTED : ACTIVE);
            }
            workflow.setInt("r_runtime_state", halt ? 3 : 1);
            return store(call, workflow);
        }
        if (action == 3 && state == 3)
            return restartAll(call, workflow);
        if (action != 0)
            throw new ServerError("DM_WORKFLOW_E_ACTION", "Workflow action " + action + " does not apply to the workflow "
                                  + call.objectId + " in state " + state);
        if (state != 0)
            throw new ServerError("DM_WORKFLOW_E_NOT_DORMANT", "The workflow " + call.objectId + " has already been started");
        ITypedData process = existing(call, workflow.getId("process_id"), "dm_process");
        workflow.removeAll("r_act_name");
        workflow.removeAll("r_act_def_id");
        workflow.removeAll("r_act_seqno");
        workflow.removeAll("r_act_state");
        for (int i = 0; i < process.getValueCount("r_act_name"); i++)
        {
            workflow.appendString("r_act_name", process.getRepeatingString("r_act_name", i));
            workflow.appendId("r_act_def_id", process.getRepeatingId("r_act_def_id", i));
            workflow.appendInt("r_act_seqno", i);
            workflow.appendInt("r_act_state", 0);
        }
        workflow.setInt("r_runtime_state", 1);
        workflow.setTime("r_start_date", new DfTime());
        workflow.setString("r_creator_name", call.session.user);
        if (workflow.getString("supervisor_name").isEmpty())
            workflow.setString("supervisor_name", call.session.user);
        for (int i = 0; i < process.getValueCount("r_act_type"); i++)
        {
            if (process.getRepeatingInt("r_act_type", i) == START)
                startActivity(call, workflow, process, i);
        }
        return store(call, workflow);
    }

    /**
     * A package of the components for a start activity of a workflow that isn't finished.
     */
    private static Object addPackage(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData workflow = existing(call, call.objectId, "dm_workflow");
        ITypedData process = existing(call, workflow.getId("process_id"), "dm_process");
        String activity = call.string("START_ACTIVITY_NAME", "");
        int index = process.findString("r_act_name", activity);
        if (index < 0 || process.getRepeatingInt("r_act_type", index) != START)
            throw new ServerError("DM_WORKFLOW_E_NOT_START_ACT", activity + " is no start activity of the process");
        if (workflow.getInt("r_runtime_state") > 1)
            throw new ServerError("DM_WORKFLOW_E_FINISHED", "The workflow " + call.objectId + " is finished");
        String name = call.string("PACKAGE_NAME", "");
        for (ITypedData other : packages(call, workflow.getObjectId()))
        {
            if (other.getString("r_package_name").equals(name))
                throw new ServerError("DM_WORKFLOW_E_DUP_PACKAGE", "The workflow already holds a package " + name);
        }
        ITypedData pkg = call.repository.newObject("dmi_package");
        pkg.setId("r_workflow_id", workflow.getObjectId());
        pkg.setInt("r_act_seqno", index);
        pkg.setString("r_port_name", call.string("INPUT_PORT_NAME", ""));
        pkg.setString("r_package_name", name);
        pkg.setString("r_package_type", call.string("PACKAGE_TYPE", ""));
        pkg.setTime("i_acceptance_date", new DfTime());
        for (int i = 0; i < call.arguments.getValueCount("COMPONENT_IDS"); i++)
        {
            IDfId component = call.arguments.getRepeatingId("COMPONENT_IDS", i);
            ITypedData object = existing(call, component, "persistent");
            pkg.appendId("r_component_id", component);
            pkg.appendString("r_component_name", object.hasAttr("object_name") ? object.getString("object_name") : "");
        }
        // the note the client made of the package's note text
        IDfId note = call.id("NOTE_ID");
        if (note != null && !note.isNull())
            NoteMethods.append(pkg, existing(call, note, "dm_note").getObjectId(), call.session.user, call.bool("PERSISTENT_NOTE"));
        call.repository.putObject(pkg);
        return pkg.getObjectId();
    }

    private static Object acquire(Call call) throws ServerError
    {
        ITypedData item = ownItem(call);
        if (item.getInt("r_runtime_state") != 0)
            throw new ServerError("DM_WORKITEM_E_NOT_DORMANT", "The work item " + call.objectId + " is not dormant");
        item.setInt("r_runtime_state", 1);
        ITypedData task = copy(call, item.getId("r_queue_item_id"), "dmi_queue_item");
        task.setString("task_state", "acquired");
        task.setString("dequeued_by", call.session.user);
        task.setTime("dequeued_date", new DfTime());
        store(call, task);
        return store(call, item);
    }

    /**
     * Finishes the acquired item, then starts the activities its activity links to (an end
     * activity starts nothing) and moves the workflow's packages there.
     */
    private static Object complete(Call call) throws ServerError
    {
        ITypedData item = acquiredItem(call);
        boolean manual = existing(call, item.getId("r_act_def_id"), "dm_activity").getInt("transition_type") == 1;
        if (manual && item.getValueCount("r_output_port") == 0)
            throw new ServerError("DM_WORKITEM_E_NO_OUTPUT", "No output of the work item " + call.objectId + " has been chosen");
        item.setInt("r_runtime_state", 2);
        item.setInt("r_return_value", call.integer("RETURN_VALUE", 0));
        store(call, item);
        ITypedData task = copy(call, item.getId("r_queue_item_id"), "dmi_queue_item");
        task.setString("task_state", "finished");
        task.setBoolean("delete_flag", true);
        store(call, task);

        ITypedData workflow = copy(call, item.getId("r_workflow_id"), "dm_workflow");
        ITypedData process = existing(call, workflow.getId("process_id"), "dm_process");
        int done = item.getInt("r_act_seqno");
        if (openItems(call, workflow, done))
            return store(call, workflow);
        workflow.setRepeatingInt("r_act_state", done, 2);
        String name = process.getRepeatingString("r_act_name", done);
        for (int link = 0; link < process.getValueCount("r_link_src_act"); link++)
        {
            if (!process.getRepeatingString("r_link_src_act", link).equals(name)
                || manual && item.findString("r_output_port", process.getRepeatingString("r_link_src_port", link)) < 0)
                continue;
            int next = process.findString("r_act_name", process.getRepeatingString("r_link_dest_act", link));
            for (ITypedData pkg : packages(call, workflow.getObjectId()))
            {
                if (pkg.getInt("r_act_seqno") == done)
                {
                    pkg = (ITypedData) pkg.clone();
                    pkg.setInt("r_act_seqno", next);
                    store(call, pkg);
                }
            }
            if (next >= 0 && process.getRepeatingInt("r_act_type", next) != END)
                startActivity(call, workflow, process, next);
            else if (next >= 0)
                workflow.setRepeatingInt("r_act_state", next, 2);
        }
        if (!openItems(call, workflow, -1))
            workflow.setInt("r_runtime_state", 2);
        return store(call, workflow);
    }

    /**
     * Whether a work item of the workflow is not finished: one of the activity of that sequence
     * number, or any for -1.
     */
    private static boolean openItems(Call call, ITypedData workflow, int actSeqno)
    {
        boolean open = false;
        for (ITypedData other : call.repository.getObjects("dmi_workitem", true))
            open |= other.getId("r_workflow_id").equals(workflow.getObjectId()) && other.getInt("r_runtime_state") != 2
                    && (actSeqno < 0 || other.getInt("r_act_seqno") == actSeqno);
        return open;
    }

    /**
     * Hands the session user's unfinished work item, with its inbox item, to USER.
     */
    private static Object reassign(Call call) throws ServerError
    {
        ITypedData item = unfinishedItem(call);
        String user = knownUser(call, call.string("USER", ""));
        item.setString("r_performer_name", user);
        ITypedData task = copy(call, item.getId("r_queue_item_id"), "dmi_queue_item");
        task.setString("name", user);
        store(call, task);
        return store(call, item);
    }

    /**
     * WITEMPause makes a dormant or acquired item paused (3), WITEMResume a paused one dormant.
     */
    private static Object pauseOrResume(Call call, int state) throws ServerError
    {
        ITypedData item = ownItem(call);
        int current = item.getInt("r_runtime_state");
        if (state == 3 ? current > 1 : current != 3)
            throw new ServerError("DM_WORKITEM_E_BAD_STATE", "The work item " + call.objectId + " in state " + current
                                  + " can't be " + (state == 3 ? "paused" : "resumed"));
        item.setInt("r_runtime_state", state);
        ITypedData task = copy(call, item.getId("r_queue_item_id"), "dmi_queue_item");
        task.setString("task_state", state == 3 ? "paused" : "dormant");
        store(call, task);
        return store(call, item);
    }

    private static Object setPriority(Call call) throws ServerError
    {
        ITypedData item = unfinishedItem(call);
        item.setInt("r_priority", call.integer("PRIORITY", 0));
        ITypedData task = copy(call, item.getId("r_queue_item_id"), "dmi_queue_item");
        task.setInt("priority", item.getInt("r_priority"));
        store(call, task);
        return store(call, item);
    }

    /**
     * Each of the RECIPIENTS gets a dormant work item of the acquired item's activity, which goes on
     * when the last of them and the item itself are complete.
     */
    private static Object repeat(Call call) throws ServerError
    {
        ITypedData item = acquiredItem(call);
        int count = call.arguments.hasAttr("RECIPIENTS") ? call.arguments.getValueCount("RECIPIENTS") : 0;
        if (count == 0)
            throw new ServerError("DM_WORKITEM_E_NO_RECIPIENT", "The work item " + call.objectId + " is repeated for nobody");
        ITypedData workflow = existing(call, item.getId("r_workflow_id"), "dm_workflow");
        ITypedData process = existing(call, workflow.getId("process_id"), "dm_process");
        for (int i = 0; i < count; i++)
            knownUser(call, call.arguments.getRepeatingString("RECIPIENTS", i));
        for (int i = 0; i < count; i++)
            newWorkItem(call, workflow, process, item.getInt("r_act_seqno"), call.arguments.getRepeatingString("RECIPIENTS", i));
        return Boolean.TRUE;
    }

    /**
     * The outputs chosen for the acquired item (r_output_port), each the source port of a link from
     * its activity; completing an item of a manual-transition activity follows only these links.
     */
    private static Object setOutput(Call call) throws ServerError
    {
        ITypedData item = acquiredItem(call);
        ITypedData process = existing(call, existing(call, item.getId("r_workflow_id"), "dm_workflow").getId("process_id"), "dm_process");
        String name = process.getRepeatingString("r_act_name", item.getInt("r_act_seqno"));
        item.removeAll("r_output_port");
        for (int i = 0; call.arguments.hasAttr("VALUES") && i < call.arguments.getValueCount("VALUES"); i++)
        {
            String port = call.arguments.getRepeatingString("VALUES", i);
            boolean linked = false;
            for (int link = 0; link < process.getValueCount("r_link_src_act"); link++)
                linked |= process.getRepeatingString("r_link_src_act", link).equals(name)
                          && process.getRepeatingString("r_link_src_port", link).equals(port);
            if (!linked)
                throw new ServerError("DM_WORKITEM_E_BAD_OUTPUT", "No link leaves the activity " + name + " from the port " + port);
            item.appendString("r_output_port", port);
        }
        return store(call, item);
    }

    /**
     * A package of the components for the activity of the session user's unfinished work item.
     */
    private static Object addItemPackage(Call call) throws ServerError
    {
        ITypedData item = unfinishedItem(call);
        String name = call.string("PACKAGE_NAME", "");
        if (itemPackage(call, item, name) != null)
            throw new ServerError("DM_WORKFLOW_E_DUP_PACKAGE", "The work item already holds a package " + name);
        ITypedData pkg = call.repository.newObject("dmi_package");
        pkg.setId("r_workflow_id", item.getId("r_workflow_id"));
        pkg.setInt("r_act_seqno", item.getInt("r_act_seqno"));
        pkg.setString("r_package_name", name);
        pkg.setString("r_package_type", call.string("PACKAGE_TYPE", ""));
        pkg.setTime("i_acceptance_date", new DfTime());
        for (int i = 0; call.arguments.hasAttr("COMPONENT_IDS") && i < call.arguments.getValueCount("COMPONENT_IDS"); i++)
        {
            pkg.appendId("r_component_id", existing(call, call.arguments.getRepeatingId("COMPONENT_IDS", i), "persistent").getObjectId());
            pkg.appendString("r_component_name", call.arguments.getRepeatingString("COMPONENT_NAMES", i));
        }
        call.repository.putObject(pkg);
        if (call.integer("SKILL_LEVEL", 0) > 0)
            setSkillLevel(call);
        return pkg.getObjectId();
    }

    private static Object removeItemPackage(Call call) throws ServerError
    {
        ITypedData item = unfinishedItem(call);
        ITypedData pkg = itemPackage(call, item, call.string("PACKAGE_NAME", ""));
        if (pkg == null)
            throw new ServerError("DM_WORKFLOW_E_NO_PACKAGE", "The work item holds no package " + call.string("PACKAGE_NAME", ""));
        call.repository.removeObject(pkg.getObjectId());
        return Boolean.TRUE;
    }

    /**
     * The SKILL_LEVEL of the work item's package PACKAGE_NAME, which is the work item's: its inbox
     * item keeps it in position.
     */
    private static Object setSkillLevel(Call call) throws ServerError
    {
        ITypedData item = unfinishedItem(call);
        if (itemPackage(call, item, call.string("PACKAGE_NAME", "")) == null)
            throw new ServerError("DM_WORKFLOW_E_NO_PACKAGE", "The work item holds no package " + call.string("PACKAGE_NAME", ""));
        ITypedData task = copy(call, item.getId("r_queue_item_id"), "dmi_queue_item");
        task.setDouble("position", call.integer("SKILL_LEVEL", 0));
        return store(call, task);
    }

    /**
     * The workflow's package of that name at the work item's activity, or null.
     */
    private static ITypedData itemPackage(Call call, ITypedData item, String name)
    {
        for (ITypedData pkg : packages(call, item.getId("r_workflow_id")))
        {
            if (pkg.getInt("r_act_seqno") == item.getInt("r_act_seqno") && pkg.getString("r_package_name").equals(name))
                return pkg;
        }
        return null;
    }

    /**
     * A dormant work item of the activity for its performer (the workflow's supervisor when it
     * names none), with its inbox item.
     */
    private static void startActivity(Call call, ITypedData workflow, ITypedData process, int index) throws ServerError
    {
        ITypedData activity = existing(call, process.getRepeatingId("r_act_def_id", index), "dm_activity");
        String performer = activity.getValueCount("performer_name") > 0 ? activity.getRepeatingString("performer_name", 0) : "";
        if (performer.isEmpty() || performer.equals("dm_wf_supervisor"))
            performer = workflow.getString("supervisor_name");
        int named = workflow.findString("r_perf_act_name", process.getRepeatingString("r_act_name", index));
        if (named >= 0)
            performer = workflow.getRepeatingString("r_performers", named);
        workflow.setRepeatingInt("r_act_state", index, 1);
        newWorkItem(call, workflow, process, index, performer);
    }

    /**
     * A dormant work item of the workflow's activity of that index for the performer, with its
     * inbox item.
     */
    private static void newWorkItem(Call call, ITypedData workflow, ITypedData process, int index, String performer)
        throws ServerError
    {
        ITypedData item = call.repository.newObject("dmi_workitem");
        ITypedData task = call.repository.newObject("dmi_queue_item");
        item.setId("r_workflow_id", workflow.getObjectId());
        item.setInt("r_act_seqno", index);
        item.setId("r_act_def_id", process.getRepeatingId("r_act_def_id", index));
        item.setString("r_performer_name", performer);
        item.setInt("r_runtime_state", 0);
        item.setTime("r_creation_date", new DfTime());
        item.setId("r_queue_item_id", task.getObjectId());
        task.setString("name", performer);
        task.setId("item_id", item.getObjectId());
        task.setId("stamp", item.getObjectId());
        task.setString("item_name", process.getRepeatingString("r_act_name", index));
        task.setString("task_name", process.getRepeatingString("r_act_name", index));
        task.setString("item_type", "dmi_workitem");
        task.setString("event", "dm_startedworkitem");
        task.setId("router_id", workflow.getObjectId());
        task.setString("task_state", "dormant");
        task.setString("sent_by", workflow.getString("supervisor_name"));
        task.setTime("date_sent", new DfTime());
        task.setBoolean("delete_flag", false);
        call.repository.putObject(item);
        call.repository.putObject(task);
    }

    private static java.util.List<ITypedData> packages(Call call, IDfId workflowId)
    {
        java.util.List<ITypedData> result = new java.util.ArrayList<ITypedData>();
        for (ITypedData pkg : call.repository.getObjects("dmi_package", true))
        {
            if (pkg.getId("r_workflow_id").equals(workflowId))
                result.add(pkg);
        }
        return result;
    }

    /**
     * A copy of the call's work item, which must be the session user's.
     */
    private static ITypedData ownItem(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData item = copy(call, call.objectId, "dmi_workitem");
        if (!item.getString("r_performer_name").equals(user))
            throw new ServerError("DM_WORKITEM_E_NOT_PERFORMER", "The work item " + call.objectId + " is "
                                  + item.getString("r_performer_name") + "'s, not " + user + "'s");
        return item;
    }

    /**
     * A copy of the call's work item, which must be the session user's and not finished.
     */
    private static ITypedData unfinishedItem(Call call) throws ServerError
    {
        ITypedData item = ownItem(call);
        if (item.getInt("r_runtime_state") == 2)
            throw new ServerError("DM_WORKITEM_E_FINISHED", "The work item " + call.objectId + " is finished");
        return item;
    }

    /**
     * The name of a user of the docbase.
     */
    private static String knownUser(Call call, String name) throws ServerError
    {
        for (ITypedData user : call.repository.getObjects("dm_user", true))
        {
            if (user.getString("user_name").equals(name))
                return name;
        }
        throw new ServerError("DM_USER_E_NOT_FOUND", "No user " + name);
    }

    /**
     * A copy of the call's work item, which must be the session user's and acquired.
     */
    private static ITypedData acquiredItem(Call call) throws ServerError
    {
        ITypedData item = ownItem(call);
        if (item.getInt("r_runtime_state") != 1)
            throw new ServerError("DM_WORKITEM_E_NOT_ACQUIRED", "The work item " + call.objectId + " has not been acquired");
        return item;
    }

    private static ITypedData existing(Call call, IDfId id, String typeName) throws ServerError
    {
        ITypedData object = id == null ? null : call.repository.getObject(id);
        if (object == null || !object.getType().isTypeOf(typeName))
            throw new ServerError("DM_API_E_EXIST", "No " + typeName + " " + (id == null ? DfId.DF_NULLID : id));
        return object;
    }

    /**
     * A copy to change and store: stored objects are replaced, never changed in place.
     */
    private static ITypedData copy(Call call, IDfId id, String typeName) throws ServerError
    {
        return (ITypedData) existing(call, id, typeName).clone();
    }

    private static Object store(Call call, ITypedData object)
    {
        object.setInt("i_vstamp", object.getInt("i_vstamp") + 1);
        call.repository.putObject(object);
        return Boolean.TRUE;
    }

    /**
     * ACTION on the activity ACTIVITY_SEQ_NO of a running workflow: 5 halts an active one (3)
     * with its open work items, 6 resumes a halted one, 4 restarts a halted or failed (4) one: its
     * open work items are dropped and it starts anew.
     */
    private static Object workflowActStateOp(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData workflow = copy(call, call.objectId, "dm_workflow");
        int seqno = call.integer("ACTIVITY_SEQ_NO", -1);
        int index = workflow.findInt("r_act_seqno", seqno);
        int action = call.integer("ACTION", -1);
        int state = index < 0 ? -1 : workflow.getRepeatingInt("r_act_state", index);
        boolean applies = action == 5 ? state == ACTIVE : action == 6 ? state == HALTED
                          : action == 4 && (state == HALTED || state == 4);
        if (workflow.getInt("r_runtime_state") != 1 || !applies)
            throw new ServerError("DM_WORKFLOW_E_ACT_ACTION", "Activity action " + action + " does not apply to the activity "
                                  + seqno + " in state " + state + " of the workflow " + call.objectId);
        if (action == 4)
        {
            dropItems(call, workflow.getObjectId(), seqno);
            startActivity(call, workflow, existing(call, workflow.getId("process_id"), "dm_process"), index);
        }
        else
        {
            haltItems(call, workflow.getObjectId(), seqno, action == 5);
            workflow.setRepeatingInt("r_act_state", index, action == 5 ? HALTED : ACTIVE);
        }
        return store(call, workflow);
    }

    private static Object restartAll(Call call, ITypedData workflow) throws ServerError
    {
        ITypedData process = existing(call, workflow.getId("process_id"), "dm_process");
        dropItems(call, workflow.getObjectId(), -1);
        for (ITypedData pkg : packages(call, workflow.getObjectId()))
        {
            int at = pkg.getInt("r_act_seqno");
            if (at < 0 || process.getRepeatingInt("r_act_type", at) != START)
            {
                pkg = (ITypedData) pkg.clone();
                pkg.setInt("r_act_seqno", process.findInt("r_act_type", START));
                store(call, pkg);
            }
        }
        for (int i = 0; i < workflow.getValueCount("r_act_state"); i++)
            workflow.setRepeatingInt("r_act_state", i, 0);
        for (int i = 0; i < process.getValueCount("r_act_type"); i++)
        {
            if (process.getRepeatingInt("r_act_type", i) == START)
                startActivity(call, workflow, process, i);
        }
        workflow.setInt("r_runtime_state", 1);
        return store(call, workflow);
    }

    /**
     * The workflow's work items that are not finished, of the activity seqno (all for -1).
     */
    private static java.util.List<ITypedData> openItems(Call call, IDfId workflowId, int seqno)
    {
        java.util.List<ITypedData> result = new java.util.ArrayList<ITypedData>();
        for (ITypedData item : call.repository.getObjects("dmi_workitem", true))
        {
            if (item.getId("r_workflow_id").equals(workflowId) && item.getInt("r_runtime_state") != 2
                && (seqno < 0 || item.getInt("r_act_seqno") == seqno))
                result.add(item);
        }
        return result;
    }

    /**
     * Removes the open work items with their inbox items.
     */
    private static void dropItems(Call call, IDfId workflowId, int seqno)
    {
        for (ITypedData item : openItems(call, workflowId, seqno))
        {
            call.repository.removeObject(item.getId("r_queue_item_id"));
            call.repository.removeObject(item.getObjectId());
        }
    }

    /**
     * Halts the open work items (dormant, acquired, paused: 4, 5, 6), or resumes the halted ones.
     */
    private static void haltItems(Call call, IDfId workflowId, int seqno, boolean halt)
    {
        int[] halted = { 4, 5, -1, 6 };
        for (ITypedData item : openItems(call, workflowId, seqno))
        {
            int from = item.getInt("r_runtime_state");
            for (int open = 0; open < halted.length; open++)
            {
                if (from == (halt ? open : halted[open]) && halted[open] >= 0)
                {
                    item = (ITypedData) item.clone();
                    item.setInt("r_runtime_state", halt ? halted[open] : open);
                    store(call, item);
                }
            }
        }
    }

    /**
     * A dmi_wf_attachment of the component to a workflow that is not finished or aborted.
     */
    private static Object addAttachment(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData workflow = existing(call, call.objectId, "dm_workflow");
        if (workflow.getInt("r_runtime_state") == 2 || workflow.getInt("r_runtime_state") == 4)
            throw new ServerError("DM_WORKFLOW_E_FINISHED", "The workflow " + call.objectId + " is finished");
        ITypedData attachment = call.repository.newObject("dmi_wf_attachment");
        attachment.setId("r_workflow_id", workflow.getObjectId());
        attachment.setId("r_component_id", existing(call, call.id("COMPONENT_ID"), "persistent").getObjectId());
        attachment.setString("r_component_name", call.string("COMPONENT_NAME", ""));
        attachment.setString("r_component_type", call.string("COMPONENT_TYPE", ""));
        attachment.setString("r_creator_name", user);
        attachment.setTime("r_creation_date", new DfTime());
        call.repository.putObject(attachment);
        return attachment.getObjectId();
    }

    private static Object removeAttachment(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData attachment = existing(call, call.id("ATTACHMENT_ID"), "dmi_wf_attachment");
        if (!attachment.getId("r_workflow_id").equals(call.objectId))
            throw new ServerError("DM_WORKFLOW_E_ATTACHMENT", attachment.getObjectId() + " is no attachment of the workflow "
                                  + call.objectId);
        call.repository.removeObject(attachment.getObjectId());
        return Boolean.TRUE;
    }

    /**
     * Removes the package PACKAGE_NAME that the activity ACTIVITY_NAME holds at PORT_NAME.
     */
    private static Object removePackage(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData workflow = existing(call, call.objectId, "dm_workflow");
        ITypedData process = existing(call, workflow.getId("process_id"), "dm_process");
        String activity = call.string("ACTIVITY_NAME", "");
        String name = call.string("PACKAGE_NAME", "");
        for (ITypedData pkg : packages(call, workflow.getObjectId()))
        {
            if (pkg.getInt("r_act_seqno") == process.findString("r_act_name", activity) && pkg.getString("r_package_name").equals(name)
                && pkg.getString("r_port_name").equals(call.string("PORT_NAME", "")))
            {
                call.repository.removeObject(pkg.getObjectId());
                return Boolean.TRUE;
            }
        }
        throw new ServerError("DM_WORKFLOW_E_NO_PACKAGE", "The activity " + activity + " holds no package " + name
                              + " at the port " + call.string("PORT_NAME", ""));
    }

    /**
     * The PERFORMERS of the activity ACTIVITY_NAME (r_perf_act_name / r_performers), in place of
     * those named before; the first performs the activity when it starts.
     */
    private static Object setPerformers(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData workflow = copy(call, call.objectId, "dm_workflow");
        ITypedData process = existing(call, workflow.getId("process_id"), "dm_process");
        String activity = call.string("ACTIVITY_NAME", "");
        int count = call.arguments.hasAttr("PERFORMERS") ? call.arguments.getValueCount("PERFORMERS") : 0;
        if (process.findString("r_act_name", activity) < 0 || count == 0)
            throw new ServerError("DM_WORKFLOW_E_PERFORMERS", "No performers for " + activity + ", an activity of the workflow "
                                  + call.objectId);
        for (int i = workflow.getValueCount("r_perf_act_name") - 1; i >= 0; i--)
        {
            if (workflow.getRepeatingString("r_perf_act_name", i).equals(activity))
            {
                workflow.remove("r_perf_act_name", i);
                workflow.remove("r_performers", i);
            }
        }
        for (int i = 0; i < count; i++)
        {
            workflow.appendString("r_perf_act_name", activity);
            workflow.appendString("r_performers", call.arguments.getRepeatingString("PERFORMERS", i));
        }
        return store(call, workflow);
    }

    /**
     * SUPERVISOR_NAME, which must name a user, supervises the workflow.
     */
    private static Object setSupervisor(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData workflow = copy(call, call.objectId, "dm_workflow");
        String name = call.string("SUPERVISOR_NAME", "");
        boolean known = false;
        for (ITypedData user : call.repository.getObjects("dm_user", true))
            known |= user.getString("user_name").equals(name);
        if (!known)
            throw new ServerError("DM_WORKFLOW_E_SUPERVISOR", "No user " + name + " to supervise the workflow " + call.objectId);
        workflow.setString("supervisor_name", name);
        return store(call, workflow);
    }
}
