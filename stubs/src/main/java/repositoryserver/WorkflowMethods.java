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
 * WITEMComplete finishes an acquired one (2) and starts the activities its activity links to; the
 * workflow is finished (2) when no work item is left open. Packages (dmi_package) added to a start
 * activity move along with the work. ProcStateOp moves a process between its definition states
 * (r_definition_state 0 draft, 1 validated, 2 installed).
 */
final class WorkflowMethods
{
    private static final int START = 1;
    private static final int END = 2;

    private WorkflowMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("WflowStateOp", WorkflowMethods::stateOp);
        methods.put("WflowAddPackage", WorkflowMethods::addPackage);
        methods.put("WITEMAcquire", WorkflowMethods::acquire);
        methods.put("WITEMComplete", WorkflowMethods::complete);
        methods.put("ProcStateOp", WorkflowMethods::procStateOp);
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
        int from;
        int to;
        switch (operation)
        {
            case "validate": from = 0; to = 1; break;
            case "install": from = 1; to = 2; break;
            case "uninstall": from = 2; to = 1; break;
            case "invalidate": from = 1; to = 0; break;
            default: throw new ServerError("DM_PROCESS_E_OPERATION", "Process operation " + operation + " is not served");
        }
        if (process.getInt("r_definition_state") != from)
            throw new ServerError("DM_PROCESS_E_STATE", "The process " + call.objectId + " is in definition state "
                                  + process.getInt("r_definition_state") + ", not " + from);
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
     * ACTION 0 starts a dormant workflow; 5 aborts a running one (r_runtime_state 4).
     */
    private static Object stateOp(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData workflow = copy(call, call.objectId, "dm_workflow");
        int action = call.integer("ACTION", -1);
        int state = workflow.getInt("r_runtime_state");
        if (action == 5 && state == 1)
        {
            workflow.setInt("r_runtime_state", 4);
            return store(call, workflow);
        }
        if (action != 0)
            throw new ServerError("DM_WORKFLOW_E_ACTION", "Workflow action " + action + " is not served");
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
        ITypedData item = ownItem(call);
        if (item.getInt("r_runtime_state") != 1)
            throw new ServerError("DM_WORKITEM_E_NOT_ACQUIRED", "The work item " + call.objectId + " has not been acquired");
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
        workflow.setRepeatingInt("r_act_state", done, 2);
        String name = process.getRepeatingString("r_act_name", done);
        for (int link = 0; link < process.getValueCount("r_link_src_act"); link++)
        {
            if (!process.getRepeatingString("r_link_src_act", link).equals(name))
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
        boolean open = false;
        for (ITypedData other : call.repository.getObjects("dmi_workitem", true))
            open |= other.getId("r_workflow_id").equals(workflow.getObjectId()) && other.getInt("r_runtime_state") < 2;
        if (!open)
            workflow.setInt("r_runtime_state", 2);
        return store(call, workflow);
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
        workflow.setRepeatingInt("r_act_state", index, 1);
        ITypedData item = call.repository.newObject("dmi_workitem");
        ITypedData task = call.repository.newObject("dmi_queue_item");
        item.setId("r_workflow_id", workflow.getObjectId());
        item.setInt("r_act_seqno", index);
        item.setId("r_act_def_id", activity.getObjectId());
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
}
