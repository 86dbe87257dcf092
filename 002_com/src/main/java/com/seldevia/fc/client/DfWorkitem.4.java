package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem,
		IAliasResolution {
	/**
	 * Filled on first call and kept for the life of this object, so later process changes are not
	 * reflected.
	 */
	IDfList m_rejectActivities;
	/**
	 * Filled on first call and kept for the life of this object, like the reject list.
	 */
	IDfList m_forwardActivities;

	@Override
	public int getExecRetriedCount() throws DfException {
		return getInt("r_exec_retried_count");
	}

	protected boolean isSequentialActivity() throws DfException {
		IDfActivity act = getActivity();

		// Performer type 9 is the only value treated as sequential here; any other type gives
		// false.
		return act.getPerformerType() == 9;
	}

	protected boolean isLastPerformerOfActivity() throws DfException {
		boolean rv = false;

		IDfWorkflow wf = (IDfWorkflow) getObjectSession().getObject(
				getWorkflowId());
		int index = wf.findInt("r_act_seqno", getActSeqno());

		if (index >= 0) {
			int totalWItem = wf.getTotalWitem(index);
			int completeWItem = wf.getCompleteWitem(index);

			// The current item is not yet counted as complete, so it is last when exactly one is
			// outstanding: 3 total with 2 complete gives true. An unknown sequence number gives
			// false.
			rv = totalWItem - 1 == completeWItem;
		}

		return rv;
	}
	
	protected boolean isFirstPerformerOfActivity() throws DfException {
		boolean rv = false;

		IDfWorkflow wf = (IDfWorkflow) getObjectSession().getObject(
				getWorkflowId());
		int index = wf.findInt("r_act_seqno", getActSeqno());

		if (index >= 0) {
			int completeWItem = wf.getCompleteWitem(index);

			// True only while no work item of this activity run has completed; an unknown sequence
			// number gives false.
			rv = completeWItem == 0;
		}

		return rv;
	}
	
	protected boolean hasSelfRejectLink() throws DfException {
		boolean rv = false;
		
		IDfId workflowId = getWorkflowId();
		IDfWorkflow wf = (IDfWorkflow) getObjectSession().getObject(workflowId);
		IDfId processId = wf.getProcessId();
		IDfProcess process = (IDfProcess) getObjectSession().getObject(processId);
		int actIndex = process.findId("r_act_def_id", getActDefId());
		String actName = process.getActivityName(actIndex);
		
		int linkCount = process.getProcessLinkCount();
		for (int i = 0; i < linkCount; i++) {
			// Only self-loop links count, where this activity is both source and destination.
			if (!actName.equals(process.getLinkSrcActivity(i)) || !actName.equals(process.getLinkDestActivity(i))) {
				continue;
			}
			
			String destPortName = process.getLinkDestPort(i);
			// The destination of a self-loop is this work item's own activity, so its ports are
			// searched directly.
			IDfActivity destAct = getActivity();
			int destPortIndex =  destAct.findString("r_port_name", destPortName);
			if (destAct.getPortType(destPortIndex).equalsIgnoreCase("REVERT")) {
				rv = true;
				break;
			}
		}
		
		return rv;		
	}

	@Override
	public IDfList getRejectActivities() throws DfException {
		if (m_rejectActivities == null) {
			String actName = null;
			m_rejectActivities = new DfList();

			// get activity name for current activity
			IDfId workflowId = getWorkflowId();
			IDfWorkflow wf = (IDfWorkflow) getObjectSession().getObject(workflowId);
			IDfId processId = wf.getProcessId();
			IDfProcess process = (IDfProcess) getObjectSession().getObject(
					processId);
			IDfId actID = getActDefId();
			int actPos = process.findId("r_act_def_id", actID);
			actName = process.getActivityName(actPos);

			// go over all links and find paths that has the activityName as the
			// source
			IDfActivity act = null;
			String destAct;
			String destPort;
			
			// A sequential activity's first performer does not get its own REVERT self-loop as a
			// reject target.
			boolean notIncludeSelf = false;
			if(isSequentialActivity() && isFirstPerformerOfActivity() && hasSelfRejectLink())
				notIncludeSelf = true;
			else
				notIncludeSelf = false;
			
			int num1 = process.getProcessLinkCount();
			// Each matching link adds one entry, so an activity reached by two REVERT links
			// appears twice.
			for (int k = 0; k < num1; k++) {
				String actSource = process.getLinkSrcActivity(k);
				if (actName.equals(actSource)) {
					destAct = process.getLinkDestActivity(k);
					destPort = process.getLinkDestPort(k);
					
					if(notIncludeSelf && destAct.equals(actName))
						continue;

					// find the activity related to the destination port
					int num2 = process.getActivityCount();
					for (int i = 0; i < num2; i++) {
						String activityName = process.getActivityName(i);
						if (destAct.equals(activityName)) {
							actID = process.getActivityDefId(i);
							act = (IDfActivity) getObjectSession().getObject(
									actID);
							break;
						}
					}

					// find the port and save its type
					int num3 = act.getPortCount();
					for (int m = 0; m < num3; m++) {
						String portName = act.getPortName(m);
						if (destPort.equals(portName)) {
							// Only links into a REVERT port are reject paths; the type match
							// ignores case.
							if (act.getPortType(m).equalsIgnoreCase("REVERT")) {
								m_rejectActivities.append(act);							
							}
							break;
						}
					}

				}
			}
		}	
		return m_rejectActivities;	
	}
	
	@Override
	public IDfList getForwardActivities() throws DfException {
		if (m_forwardActivities == null) {
			String actName = null;
			m_forwardActivities = new DfList();

			// get activity name for current activity
			IDfId workflowId = getWorkflowId();
			IDfWorkflow wf = (IDfWorkflow) getObjectSession().getObject(workflowId);		
			IDfId processId = wf.getProcessId();
			IDfProcess process = (IDfProcess) getObjectSession().getObject(
					processId);
			
			IDfActivity act = null;
			
			getActSeqno();
			wf.getActivityCount();
			
			// in distribution mode the current activity is forwarded to itself until its last performer
			if(process.getSpecialApp().equalsIgnoreCase("distribution3") && !isLastPerformerOfActivity())
				m_forwardActivities.append(getActivity());
				
			else
			{
				// go over all links and find paths that has the activityName as the
				// source
				int actPos = process.findId("r_act_def_id", getActDefId());
				actName = process.getActivityName(actPos);
				String destAct;
				String destPort;

				int num1 = process.getProcessLinkCount();
				for (int k = 0; k < num1; k++) {
					String actSource = process.getLinkSrcActivity(k);
					if (actName.equals(actSource)) {
						destAct = process.getLinkDestActivity(k);
						destPort = process.getLinkDestPort(k);
		
						// find the activity related to the destination port
						int num2 = process.getActivityCount();
						for (int i = 0; i < num2; i++) {
							String activityName = process.getActivityName(i);
							if (destAct.equals(activityName)) {
								IDfId actID = process.getActivityDefId(i);
								act = (IDfActivity) getObjectSession().getObject(
									actID);
								break;
							}
						}
						
						// find the port and save its type
						int num3 = act.getPortCount();
						for (int m = 0; m < num3; m++) {
							String portName = act.getPortName(m);
							if (destPort.equals(portName)) {
								// Only links into an INPUT port are forward paths; the type match
								// ignores case.
								if (act.getPortType(m).equalsIgnoreCase("INPUT")) {
								m_forwardActivities.append(act);
							}
							break;
							}
						}
			
					}
				}
				// a sequential activity is forwarded to itself until its last performer
				if (isSequentialActivity() && !isLastPerformerOfActivity()) {
					
					m_forwardActivities.append(getActivity());
				}
			}
		}
		return m_forwardActivities;
	}

	@Override
	public void setOutputByActivities(IDfList actList) throws DfException {

		IDfList output = new DfList();

		IDfId workflowId = getWorkflowId();

		IDfWorkflow wf = (IDfWorkflow) getObjectSession().getObject(workflowId);
		IDfId procId = wf.getProcessId();
		IDfProcess process = (IDfProcess) getObjectSession().getObject(procId);

		int seqno = getActSeqno();
		int seqnoIndex = wf.findInt("r_act_seqno", seqno);
		if (seqno >= 0) {
			String aliasName = wf.getActName(seqnoIndex);
			for (int j = 0; j < actList.getCount(); j++) {
				IDfActivity act = (IDfActivity) actList.get(j);
				IDfId actID = act.getObjectId();
				// One activity definition can appear under several names in the process, so every
				// name for this id is collected.
				IDfList actNames = new DfList();

				int numActs = process.getActivityCount();
				for (int i = 0; i < numActs; i++) {
					if (process.getActivityDefId(i).equals(actID))
						actNames.appendString(process.getActivityName(i));
				}
				// Collects the source port of each link from the current activity to any requested
				// activity. Duplicate ports are not removed, and an empty list sets an empty
				// output.
				for (int i = 0; i < process.getProcessLinkCount(); i++) {
					if (process.getLinkSrcActivity(i).compareTo(aliasName) == 0) {

						String destActName = process.getLinkDestActivity(i);

						int destListIndex = actNames
								.findStringIndex(destActName);
						if (destListIndex > -1) {
							String srcPort = process.getLinkSrcPort(i);

							output.appendString(srcPort);
						}

					}
				}
			}
		}
		setOutput(output);
	}

	@Override
	public IDfCollection getMissingOutputPackages() throws DfException {

		IDfId actId = getActDefId();
		IDfId workflowId = getWorkflowId();
		int seq = getActSeqno();

		String pkgFlagPredicate = "";
		String pkgFlagAttr = "";
		// The package flag column is selected and filtered only when the session supports it.
		if (DfActivity.isPackageFlagSupported(getObjectSession())) {
			pkgFlagPredicate = " and r_package_flag in (0, 1) ";
			pkgFlagAttr = " ,r_package_flag ";
		}

		// Selects unbound OUTPUT packages of this activity definition that have no package record
		// yet for this workflow and sequence number, sorted by package name.
		String queryStr = "select r_port_type, r_port_name, r_package_name, r_package_type, r_package_label, r_package_oprtn, r_package_id"
				+ pkgFlagAttr

				+ " from dm_portinfo  where r_package_id = '0000000000000000' and r_port_type = 'OUTPUT' and r_object_id = '"

				+ actId.toString()
				+ "'"
				+ pkgFlagPredicate
				+ " and r_package_name not in(select x.r_package_name from dmi_package x where x.r_workflow_id='"
				+ workflowId.toString()
				+ "' and x.r_act_seqno = "
				+ seq
				+ ") order by r_package_name";

		IDfQuery query = new DfQuery();
		query.setDQL(queryStr);
		return query.execute(getObjectSession(), 0);
	}

}
