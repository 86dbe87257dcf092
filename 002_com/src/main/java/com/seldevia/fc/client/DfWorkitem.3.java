package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import java.util.List;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {

	@Override
	public boolean isDelegatable() throws DfException {
		boolean isDelegatable = false;
		IDfActivity act = getActivity();
		int performerType = act.getPerformerFlag();
		// Flags 1 and 3 allow delegation. Any other value returns false.
		if (performerType == 1
				|| performerType == 3) {
			isDelegatable = true;
		}
		return isDelegatable;
	}

	@Override
	public boolean isRepeatable() throws DfException {
		boolean isRepeatable = false;
		IDfActivity act = getActivity();
		int acttype = act.getPerformerFlag();
		// Only activities whose performer flag is 2 or 3 are checked further. Any other value
		// returns false without loading the workflow.
		if ((acttype == 2) ||
		    (acttype == 3)) {
			int actid = getActSeqno();
			IDfWorkflow wflow = 
				(IDfWorkflow) getObjectSession().getObject(getWorkflowId());
			// A negative offset means this sequence number is absent from the workflow, so the
			// result stays false.
			int offset = wflow.findInt("r_act_seqno", actid);
			if (offset >= 0) {
				isRepeatable = true;
				int wfType = wflow.getPerformerFlag(offset);
				// Bits 1 and 2 both set in the workflow's own performer flag rule out repeating,
				// as do any extended performers.
				if (((wfType & 2) == 2) &&
				    ((wfType & 1) == 1)) {
					isRepeatable = false;
				}
				else if (getExtendedPerformerCount()!= 0) {
					isRepeatable = false;
				}
			}
		}
		return isRepeatable;
	}

	@Override
	public void pause() throws DfException {
		getDocbaseApi().witemPause(getObjectId());
        // The server has changed the state, so cached attributes are marked for reload.
        requestDelayedDataRefresh();
	}

	@Override
	public void resume() throws DfException {
		getDocbaseApi().witemResume(getObjectId());
        requestDelayedDataRefresh();
	}

	@Override
	public void complete() throws DfException {
		// Completes with return value 0, no OS error, a null result id, zero user time and zero
		// cost.
		completeEx(0, null, DfId.DF_NULLID);
	}

    @Override
    public void completeEx(int returnValue, String execOSError, IDfId execResult)  throws DfException {
        completeEx2(returnValue, execOSError, execResult, 0, 0.0);
    }

    @Override
    public void completeEx2(int returnValue, String execOSError, IDfId execResult, int clientUserTime, double clientCost) throws DfException
    {
        invokeWitemCompleteRPC(returnValue, execOSError, execResult, clientUserTime, clientCost);
        // keep the message entries of the RPC across the refreshes below
        List messages = getObjectSession().getDocbaseConnection().saveMessageEntries();
        try
        {
            // only refresh the workflow if it is already cached
            IDfId wflowId = getWorkflowId();
            // Getting an uncached workflow would load it only to mark it stale.
            if( getObjectSession().getObjectManager().isObjectInCache(wflowId) )
            {
                IDfWorkflow wflow = (IDfWorkflow)getObjectSession().getObject(wflowId);
                ((IPersistentObject)wflow).requestDelayedDataRefresh();
            }
            requestDelayedDataRefresh();
        } catch( DfIdNotFoundException e )
        {
            // not fatal
        }
        // A DfIdNotFoundException from the refreshes is swallowed, so this restore still runs in
        // that case.
        getObjectSession().getDocbaseConnection().restoreMessageEntries(messages);
    }

	/**
	 * Helper method to wrap the rpc only
	 */
	protected void invokeWitemCompleteRPC(int returnValue,
			String execOSError, IDfId execResultID, int clientUserTime, double clientCost)
			throws DfException {
		getDocbaseApi().witemComplete(getObjectId(), returnValue, execOSError,
				execResultID, clientUserTime, clientCost, getSession().getAliasSet());
	}

	@Override
	public boolean isManualTransition() throws DfException {
		boolean isManualTransition = false;

		IDfId aid = getActDefId();
		IDfActivity act = (IDfActivity) getObjectSession().getObject(aid);
		int ttype = act.getTransitionType();
		if (ttype == 1) {
			isManualTransition = true;
		}
		return isManualTransition;
	}

	@Override
	public boolean isManualExecution() throws DfException {
		boolean isManualExecution = false;

		IDfId aid = getActDefId();
		IDfActivity act = (IDfActivity) getObjectSession().getObject(aid);
		int etype = act.getExecType();
		if (etype == 0) {
			isManualExecution = true;
		}
		return isManualExecution;
	}

	@Override
	public IDfId getTargetTaskId() throws DfException {
		return getId("r_target_task_id");
	}

}
