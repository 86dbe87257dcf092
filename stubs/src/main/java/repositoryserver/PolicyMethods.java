/*
 * Stand-in repository server (stubs/): the lifecycle methods on sysobjects and policies.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A policy (dm_policy) lists its states in state_name, in order; a state named in another's
 * exception_state is an exception state, the others are the normal states. An attached object
 * holds the policy in r_policy_id, the index of its state in r_current_state and, while suspended,
 * the state it left in r_resume_state. Each change stores a new copy of the object with its
 * version stamp raised. A policy's r_definition_state is 0 draft, 1 validated, 2 installed.
 * A move dated ahead (SCHEDULE_DATE) is recorded as a dm_job: method_name the move's method,
 * a_next_invocation the date, method_arguments "-object_id ID" and "-state_name NAME"; it is
 * carried out at that date unless cancelled before (SCHEDULE with the same date).
 */
final class PolicyMethods
{
    private static final Timer s_timer = new Timer("repositoryserver-policy-schedule", true);

    private PolicyMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("PolicyValidate", PolicyMethods::validate);
        methods.put("SysObjAttach", PolicyMethods::attach);
        methods.put("DETACH_POLICY", PolicyMethods::detach);
        methods.put("SysObjPromote", call -> scheduled(call, PolicyMethods::promote));
        methods.put("SysObjDemote", call -> scheduled(call, PolicyMethods::demote));
        methods.put("SysObjSuspend", call -> scheduled(call, PolicyMethods::suspend));
        methods.put("SysObjResume", call -> scheduled(call, PolicyMethods::resume));
        methods.put("PolicyInstall", call -> definitionState(call, 1, 2));
        methods.put("PolicyUninstall", call -> definitionState(call, 2, 1));
    }

    private static Object validate(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData policy = policy(call, call.objectId);
        int count = policy.getValueCount("state_name");
        boolean normal = false;
        for (int i = 0; i < count; i++)
        {
            String name = policy.getRepeatingString("state_name", i);
            if (name.isEmpty() || policy.findString("state_name", name) != i)
                throw new ServerError("DM_POLICY_E_BAD_STATE_NAME", "State " + i + " has an empty or repeated name");
            String exception = i < policy.getValueCount("exception_state") ? policy.getRepeatingString("exception_state", i) : "";
            if (!exception.isEmpty() && policy.findString("state_name", exception) < 0)
                throw new ServerError("DM_POLICY_E_BAD_EXCEPTION_STATE", "Exception state " + exception + " does not exist");
            normal |= !isException(policy, i);
        }
        if (!normal)
            throw new ServerError("DM_POLICY_E_NO_NORMAL_STATE", "The policy has no normal state");
        if (policy.getInt("r_definition_state") != 0)
            return Boolean.TRUE;
        policy = (ITypedData) policy.clone();
        policy.setInt("r_definition_state", 1);
        return store(call, policy);
    }

    /**
     * install (validated to installed) and uninstall (back to validated).
     */
    private static Object definitionState(Call call, int from, int to) throws ServerError
    {
        call.session.requireUser();
        ITypedData policy = (ITypedData) policy(call, call.objectId).clone();
        if (policy.getInt("r_definition_state") != from)
            throw new ServerError("DM_POLICY_E_DEFINITION_STATE", "The policy " + call.objectId + " is in definition state "
                                  + policy.getInt("r_definition_state") + ", not " + from);
        policy.setInt("r_definition_state", to);
        return store(call, policy);
    }

    /**
     * The move now when it has no SCHEDULE_DATE or its date has come; else its dm_job and the
     * timer that carries it out. SCHEDULE cancels the move's job at SCHEDULE_DATE.
     */
    private static Object scheduled(Call call, MethodTable.Method move) throws ServerError
    {
        IDfTime date = call.arguments.hasAttr("SCHEDULE_DATE") ? call.arguments.getTime("SCHEDULE_DATE") : DfTime.DF_NULLDATE;
        if (call.bool("SCHEDULE"))
            return cancel(call, date);
        if (date.isNullDate() || !date.getDate().after(new Date()))
            return move.apply(call);
        String user = call.session.requireUser();
        ITypedData object = attached(call);
        ITypedData policy = policy(call, object.getId("r_policy_id"));
        if (!flag(policy, "allow_schedule", object.getInt("r_current_state"), true))
            throw new ServerError("DM_POLICY_E_CANNOT_SCHEDULE", "State " + policy.getRepeatingString("state_name",
                                  object.getInt("r_current_state")) + " does not allow scheduling");
        ITypedData job = Bootstrap.sysobject(call.repository, "dm_job", call.name + " " + call.objectId, user, null);
        Repository.set(job, "method_name", call.name);
        Repository.set(job, "a_next_invocation", date);
        job.appendString("method_arguments", "-object_id " + call.objectId);
        job.appendString("method_arguments", "-state_name " + call.string("STATE_NAME", ""));
        call.repository.putObject(job);
        ITypedData arguments = (ITypedData) call.arguments.clone();
        arguments.setTime("SCHEDULE_DATE", DfTime.DF_NULLDATE);
        Call due = new Call(call.name, call.objectId, arguments, call.session, call.repository, call.methods);
        s_timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // the server's calls run holding the repository, as this does
                synchronized (call.repository)
                {
                    if (call.repository.getObject(job.getObjectId()) == null)
                        return;
                    call.repository.removeObject(job.getObjectId());
                    try
                    {
                        move.apply(due);
                    }
                    catch (ServerError e)
                    {
                        // the object no longer allows the move: it lapses
                    }
                }
            }
        }, date.getDate());
        return Boolean.TRUE;
    }

    private static Object cancel(Call call, IDfTime date) throws ServerError
    {
        call.session.requireUser();
        for (ITypedData job : call.repository.getObjects("dm_job", true))
        {
            if (job.getString("method_name").equals(call.name) && job.getTime("a_next_invocation").equals(date)
                && job.findString("method_arguments", "-object_id " + call.objectId) >= 0)
            {
                call.repository.removeObject(job.getObjectId());
                return Boolean.TRUE;
            }
        }
        throw new ServerError("DM_POLICY_E_NOT_SCHEDULED", "No " + call.name + " of " + call.objectId + " is scheduled at " + date);
    }

    /**
     * Attaches the POLICY_ID at STATE_NAME (its first state when empty); the state must be a normal
     * one that allows attaching.
     */
    private static Object attach(Call call) throws ServerError
    {
        ITypedData object = sysobject(call);
        ITypedData policy = policy(call, call.id("POLICY_ID"));
        String name = call.string("STATE_NAME", "");
        int state = name.isEmpty() ? 0 : policy.findString("state_name", name);
        if (state < 0 || isException(policy, state))
            throw new ServerError("DM_POLICY_E_BAD_STATE", "No normal state " + name + " in the policy");
        if (!flag(policy, "allow_attach", state, true))
            throw new ServerError("DM_POLICY_E_CANNOT_ATTACH", "State " + name + " does not allow attaching");
        object.setId("r_policy_id", policy.getObjectId());
        object.setInt("r_current_state", state);
        object.setInt("r_resume_state", 0);
        return store(call, object);
    }

    private static Object detach(Call call) throws ServerError
    {
        ITypedData object = attached(call);
        object.setId("r_policy_id", DfId.DF_NULLID);
        object.setInt("r_current_state", 0);
        object.setInt("r_resume_state", 0);
        return store(call, object);
    }

    /**
     * To the STATE_NAME, or the next normal state; only forward, and not from an exception state.
     */
    private static Object promote(Call call) throws ServerError
    {
        ITypedData object = attached(call);
        ITypedData policy = policy(call, object.getId("r_policy_id"));
        int current = object.getInt("r_current_state");
        if (isException(policy, current))
            throw new ServerError("DM_POLICY_E_SUSPENDED", "The object is suspended; resume it first");
        int target = target(call, policy, current + 1, 1);
        if (target <= current)
            throw new ServerError("DM_POLICY_E_CANNOT_PROMOTE", "The object is in the last state of its policy");
        return move(call, object, target);
    }

    /**
     * To the STATE_NAME, the previous normal state, or the base state with TO_BASE; the current
     * state must allow demoting.
     */
    private static Object demote(Call call) throws ServerError
    {
        ITypedData object = attached(call);
        ITypedData policy = policy(call, object.getId("r_policy_id"));
        int current = object.getInt("r_current_state");
        if (isException(policy, current) || !flag(policy, "allow_demote", current, false))
            throw new ServerError("DM_POLICY_E_CANNOT_DEMOTE", "State " + policy.getRepeatingString("state_name", current)
                                  + " does not allow demoting");
        int target = call.bool("TO_BASE") ? 0 : target(call, policy, current - 1, -1);
        if (target < 0 || target >= current)
            throw new ServerError("DM_POLICY_E_CANNOT_DEMOTE", "The object is in the base state of its policy");
        return move(call, object, target);
    }

    /**
     * To the exception state of the current state (or STATE_NAME); the current state is kept to
     * resume to.
     */
    private static Object suspend(Call call) throws ServerError
    {
        ITypedData object = attached(call);
        ITypedData policy = policy(call, object.getId("r_policy_id"));
        int current = object.getInt("r_current_state");
        String name = call.string("STATE_NAME", "");
        if (name.isEmpty() && current < policy.getValueCount("exception_state"))
            name = policy.getRepeatingString("exception_state", current);
        int target = policy.findString("state_name", name);
        if (isException(policy, current) || target < 0 || !isException(policy, target))
            throw new ServerError("DM_POLICY_E_CANNOT_SUSPEND", "State " + policy.getRepeatingString("state_name", current)
                                  + " has no exception state " + name);
        object.setInt("r_resume_state", current);
        return move(call, object, target);
    }

    /**
     * From an exception state back to the state it was suspended from, STATE_NAME, or the base
     * state with TO_BASE.
     */
    private static Object resume(Call call) throws ServerError
    {
        ITypedData object = attached(call);
        ITypedData policy = policy(call, object.getId("r_policy_id"));
        if (!isException(policy, object.getInt("r_current_state")))
            throw new ServerError("DM_POLICY_E_NOT_SUSPENDED", "The object is not suspended");
        String name = call.string("STATE_NAME", "");
        int target = call.bool("TO_BASE") ? 0 : name.isEmpty() ? object.getInt("r_resume_state")
                : policy.findString("state_name", name);
        if (target < 0 || isException(policy, target))
            throw new ServerError("DM_POLICY_E_BAD_STATE", "No normal state " + name + " in the policy");
        object.setInt("r_resume_state", 0);
        return move(call, object, target);
    }

    /**
     * The normal state named by STATE_NAME, or the nearest normal state from the given one in the
     * direction; -1 for none.
     */
    private static int target(Call call, ITypedData policy, int from, int direction) throws ServerError
    {
        String name = call.string("STATE_NAME", "");
        if (!name.isEmpty())
        {
            int state = policy.findString("state_name", name);
            if (state < 0 || isException(policy, state))
                throw new ServerError("DM_POLICY_E_BAD_STATE", "No normal state " + name + " in the policy");
            return state;
        }
        for (int state = from; state >= 0 && state < policy.getValueCount("state_name"); state += direction)
        {
            if (!isException(policy, state))
                return state;
        }
        return -1;
    }

    private static boolean isException(ITypedData policy, int state)
    {
        return policy.findString("exception_state", policy.getRepeatingString("state_name", state)) >= 0;
    }

    /**
     * The state's value of the repeating flag, or the default when it has none.
     */
    private static boolean flag(ITypedData policy, String attribute, int state, boolean defaultValue)
    {
        return state < policy.getValueCount(attribute) ? policy.getRepeatingBoolean(attribute, state) : defaultValue;
    }

    private static Object move(Call call, ITypedData object, int state) throws ServerError
    {
        if (call.bool("TEST_ONLY"))
            return Boolean.TRUE;
        object.setInt("r_current_state", state);
        return store(call, object);
    }

    private static Object store(Call call, ITypedData object)
    {
        object.setInt("i_vstamp", object.getInt("i_vstamp") + 1);
        call.repository.putObject(object);
        return Boolean.TRUE;
    }

    /**
     * A copy of the call's sysobject, to be changed and stored.
     */
    private static ITypedData sysobject(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = call.repository.getObject(call.objectId);
        if (object == null || !object.hasAttr("r_policy_id"))
            throw new ServerError("DM_API_E_EXIST", "No sysobject " + call.objectId);
        return (ITypedData) object.clone();
    }

    private static ITypedData attached(Call call) throws ServerError
    {
        ITypedData object = sysobject(call);
        if (object.getId("r_policy_id").isNull())
            throw new ServerError("DM_POLICY_E_NOT_ATTACHED", "Object " + call.objectId + " has no policy attached");
        return object;
    }

    private static ITypedData policy(Call call, IDfId id) throws ServerError
    {
        ITypedData policy = call.repository.getObject(id);
        if (policy == null || !policy.getType().isTypeOf("dm_policy"))
            throw new ServerError("DM_POLICY_E_NOT_FOUND", "No policy " + id);
        return policy;
    }
}
