package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
        implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention {
    @Visibility(visibility = VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty = false)
    protected void doSuspend(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs)
            throws DfException {
        // The immediate suspend passes true here, while the scheduled calls pass false; suspend
        // and cancel share the "suspend" check.
        verifyPolicyChangeAllowed("suspend", true);
        // The caller may give a state name or an index. Both are turned into a name before the
        // server call.
        String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
        getDocbaseApi().sysObjectSuspend(getObjectId(), stateName, override, fTestOnly, false, DfTime.DF_NULLDATE);
        // The server changed this object, so the cached attributes are marked for refresh instead
        // of being read as they stand.
        requestDelayedDataRefresh();
    }

    /**
     * False if no policy is attached or the current state is not suspendable
     */
    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
    public boolean canSuspend()
            throws DfException {
        IDfId bp_id = getPolicyId();
        boolean canSuspend = false;
        // Both a missing id and a null id mean no policy is attached, so the answer is false
        // without loading any policy object.
        if (bp_id != null && !bp_id.isNull()) {
            IDfSession session = getObjectSession();
            IPolicy policy = (IPolicy) session.getObject(bp_id);
            canSuspend = policy.canSuspend(getCurrentState());
        }
        return canSuspend;
    }

    /**
     * False if no policy is attached or the current state is not an exception state
     */
    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
    public boolean isSuspended()
            throws DfException {
        IDfId bp_id = getPolicyId();
        boolean isSuspended = false;
        // No attached policy means not suspended, without loading any policy object.
        if (bp_id != null && !bp_id.isNull()) {
            IDfSession session = getObjectSession();
            IPolicy policy = (IPolicy) session.getObject(bp_id);
            isSuspended = policy.isExceptionState(getCurrentState());
        }
        return isSuspended;
    }

    @Override
    public void scheduleSuspend(String state, IDfTime scheduleDate, boolean override)
            throws DfException {
        doScheduleSuspend(state, scheduleDate, override, null);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty = false)
    protected void doScheduleSuspend(String stateNameOrIndex, IDfTime scheduleDate, boolean override,
            Object[] extendedArgs)
            throws DfException {
        verifyPolicyChangeAllowed("suspend", false);

        // A null date is sent as DF_NULLDATE, the same value doSuspend passes for an unscheduled
        // suspend.
        if (scheduleDate == null) {
            scheduleDate = DfTime.DF_NULLDATE;
        }

        String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
        getDocbaseApi().sysObjectSuspend(getObjectId(), stateName, override, false, false, scheduleDate);
        requestDelayedDataRefresh();
    }

    @Override
    public void cancelScheduledSuspend(IDfTime scheduleDate)
            throws DfException {
        doCancelScheduledSuspend(scheduleDate, null);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty = false)
    protected void doCancelScheduledSuspend(IDfTime scheduleDate, Object[] extendedArgs)
            throws DfException {
        verifyPolicyChangeAllowed("suspend", false);
        if (scheduleDate == null) {
            scheduleDate = DfTime.DF_NULLDATE;
        }
        // A null state name with the fifth flag set to true cancels the suspend. The same server
        // call schedules a suspend when that flag is false.
        getDocbaseApi().sysObjectSuspend(getObjectId(), null, false, false, true, scheduleDate);
        requestDelayedDataRefresh();
    }

    @Override
    public void resume(String state, boolean toBase, boolean override, boolean fTestOnly)
            throws DfException {
        doResume(state, toBase, override, fTestOnly, null);
    }

    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doResume(String stateNameOrIndex, boolean toBase, boolean override, boolean fTestOnly,
            Object[] extendedArgs)
            throws DfException {
        verifyPolicyChangeAllowed("resume", true);
        String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
        // Unlike suspend, resume passes toBase on to the server and always sends DF_NULLDATE.
        getDocbaseApi().sysObjectResume(getObjectId(), stateName, toBase, override, fTestOnly, false, DfTime.DF_NULLDATE);
        requestDelayedDataRefresh();
    }
}
