/*
 * Represents one workflow work item as a persistent object. Attribute getters read named
 * attributes of the item. State changes such as acquire, complete, pause, delegation and package
 * edits each go to the docbase API as one server call, followed by requestDelayedDataRefresh so
 * that cached attributes reload. Navigation methods load the item's workflow through
 * r_workflow_id, then that workflow's process, and walk the process link lists by activity name to
 * find the next, previous, reject and forward activities. Three instance fields cache results
 * between calls, and onDataStale clears them. Attachment and performer calls are handed to the
 * workflow, and the static initializer builds one AspectJ static join point descriptor per advised
 * method and one for the constructor.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfId;
import java.util.List;
import com.seldevia.fc.common.IDfTime;
import java.util.ArrayList;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The annotations mark the class as IntrinsicObject and set allowForwarding to false in its
 * ReplicaClassInfo. The class adds work-item behaviour on top of DfPersistentObject and answers
 * alias lookups through resolveAlias.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution
{
    static {
        // Runs once, when the class is initialized, so every descriptor field is filled before the
        // first instance is built or any static helper such as checkComponentTypes runs.
        ajc$preClinit();
    }



    // Attributes of the work item, each read from the attribute its getter names.

    @Override
    public IDfId getWorkflowId() throws DfException {
        // Most navigation and query methods below start from this id. They load the workflow
        // through getObjectSession().getObject, then reach the process through the workflow's
        // process id.
        return getId("r_workflow_id");
    }

    @Override
    public int getActSeqno() throws DfException {
        // The sequence number ties this item to one activity run inside its workflow. Several
        // methods match it against the workflow's repeating r_act_seqno values with findInt or
        // with a loop.
        return getInt("r_act_seqno");
    }

    @Override
    public String getPerformerName() throws DfException {
        return getString("r_performer_name");
    }

    @Override
    public IDfTime getCreationDate() throws DfException {
        return getTime("r_creation_date");
    }

    @Override
    public IDfTime getDueDate() throws DfException {
        return getTime("r_due_date");
    }

    @Override
    public int getPriority() throws DfException {
        return getInt("r_priority");
    }

    @Override
    public IDfId getAutoMethodId() throws DfException {
        return getId("r_auto_method_id");
    }

    @Override
    public int getReturnValue() throws DfException {
        return getInt("r_return_value");
    }

    @Override
    public IDfId getExecResultId() throws DfException {
        return getId("r_exec_result_id");
    }

    @Override
    public boolean isExecLaunch() throws DfException {
        return getBoolean("r_exec_launch");
    }

    @Override
    public boolean isExecTimeOut() throws DfException {
        return getBoolean("r_exec_time_out");
    }

    @Override
    public String getExecOsError() throws DfException {
        return getString("r_exec_os_error");
    }

    @Override
    public int getRuntimeState() throws DfException {
        return getInt("r_runtime_state");
    }

    @Override
    public IDfId getQueueItemId() throws DfException {
        // getSkillLevel loads the queue item named by this id and reads its skill level from that
        // object.
        return getId("r_queue_item_id");
    }

    @Override
    public IDfId getActDefId() throws DfException {
        // The activity definition id serves two purposes: getActivity loads the activity through
        // it, and the process methods find this item's activity entry with findId on r_act_def_id.
        return getId("r_act_def_id");
    }

    @Override
    public boolean isSignOffRequired() throws DfException {
        return getBoolean("r_sign_off_required");
    }

    @Override
    public IDfTime getLaunchTimeout() throws DfException {
        return getTime("r_launch_timeout");
    }

    @Override
    public String getOutputPort(int index) throws DfException {
        // Reads one value of the repeating output port attribute. getOutputPortCount gives how
        // many values exist, so callers pair the two when they iterate.
        return getRepeatingString("r_output_port", index);
    }

    @Override
    public int getOutputPortCount() throws DfException {
        return getValueCount("r_output_port");
    }

    @Override
    public String getExtendedPerformer(int index) throws DfException {
        return getRepeatingString("r_ext_performer", index);
    }

    @Override
    public int getExtendedPerformerCount() throws DfException {
        // isRepeatable uses this count: any non-zero number of extended performers makes that
        // method return false.
        return getValueCount("r_ext_performer");
    }

    // Performers and attachments belong to the work item's workflow; the work item hands these
    // calls to it.

    @Override
    public void setPerformers(String actName, IDfList performers) throws DfException {
        getWorkflowOfItem().setPerformers(actName, performers);
    }

    @Override
    public IDfId addAttachment(String componentType, IDfId componentId) throws DfException {
        return getWorkflowOfItem().addAttachment(componentType, componentId);
    }

    @Override
    public void removeAttachment(IDfId attachmentId) throws DfException {
        getWorkflowOfItem().removeAttachment(attachmentId);
    }

    @Override
    public IDfCollection getAttachments() throws DfException {
        return getWorkflowOfItem().getAttachments();
    }

    @Override
    public IDfWorkflowAttachment getAttachment(IDfId attachmentId) throws DfException {
        return getWorkflowOfItem().getAttachment(attachmentId);
    }

    /**
     * Each delegated call looks the workflow up again through the session. The cast requires the
     * object behind r_workflow_id to be a workflow, or a ClassCastException follows.
     */
    private IDfWorkflow getWorkflowOfItem() throws DfException {
        return (IDfWorkflow) getObjectSession().getObject(getWorkflowId());
    }

    /**
     * Null marks each cache as not yet computed. The lazy getters test for null before they build
     * a value.
     */
    public DfWorkitem()
    {
        m_rejectActivities = null;
        m_forwardActivities = null;
        m_actName = null;
    }

    /**
     * After the superclass handles the stale data, the three caches are dropped. The next
     * navigation call then recomputes them from reloaded attributes, instead of returning lists
     * built for the item's earlier state.
     */
    protected void onDataStale()
    {
        super.onDataStale();
        m_forwardActivities = null;
        m_rejectActivities = null;
        m_actName = null;
    }

    /**
     * Resolves and caches this item's activity name by finding the workflow entry whose sequence
     * number equals getActSeqno. It then collects the destination of every process link whose
     * source has that name. For example, with links A to B, A to C and B to D and a name of A, the
     * result is [B, C]. Duplicate links give duplicate entries, and the workflow is loaded even
     * when the name is already cached.
     */
    public IDfList getNextActivityNames()
        throws DfException
    {
        DfList result = new DfList();
        IDfWorkflow workflow = (IDfWorkflow)getObjectSession().getObject(getWorkflowId());
        if(m_actName == null)
        {
            int actseqNo = getActSeqno();
            int actcount = workflow.getActivityCount();
            for(int x = 0; x < actcount; x++)
                if(workflow.getActSeqno(x) == actseqNo)
                {
                    m_actName = workflow.getActName(x);
                    break;
                }

        }
        // This is reached when no workflow entry carries this item's sequence number. The cache
        // stays null, so the next call scans the workflow again.
        if(m_actName == null)
            throw new DfException(255);
        IDfProcess process = (IDfProcess)getObjectSession().getObject(workflow.getProcessId());
        int linkcount = process.getProcessLinkCount();
        for(int x = 0; x < linkcount; x++)
        {
            String srcActivity = process.getLinkSrcActivity(x);
            if(srcActivity.compareTo(m_actName) == 0)
                result.append(process.getLinkDestActivity(x));
        }

        return result;
    }

    /**
     * Mirrors getNextActivityNames with the link roles swapped: it collects the sources of links
     * that end at this activity. For example, with links A to B and C to B and a name of B, the
     * result is [A, C]. Both methods share m_actName, so whichever runs first fills it for the
     * other.
     */
    public IDfList getPreviousActivityNames()
        throws DfException
    {
        DfList result = new DfList();
        IDfWorkflow workflow = (IDfWorkflow)getObjectSession().getObject(getWorkflowId());
        if(m_actName == null)
        {
            int actseqNo = getActSeqno();
            int actcount = workflow.getActivityCount();
            for(int x = 0; x < actcount; x++)
                if(workflow.getActSeqno(x) == actseqNo)
                {
                    m_actName = workflow.getActName(x);
                    break;
                }

        }
        if(m_actName == null)
            throw new DfException(255);
        IDfProcess process = (IDfProcess)getObjectSession().getObject(workflow.getProcessId());
        int linkcount = process.getProcessLinkCount();
        for(int x = 0; x < linkcount; x++)
        {
            String destActivity = process.getLinkDestActivity(x);
            if(destActivity.compareTo(m_actName) == 0)
                result.append(process.getLinkSrcActivity(x));
        }

        return result;
    }

    /**
     * Builds the DQL text from fixed columns plus the caller's optional extra columns, limited to
     * this item's workflow id and sequence number. A null or empty list adds nothing. A value of
     * "r_creation_date" becomes ", r_creation_date" after r_note_id. The extra columns are
     * inserted exactly as written, so they must already form a valid DQL column list.
     */
    public IDfCollection getPackages(String attributeList)
        throws DfException
    {
        String queryString = "";
        if(attributeList != null && attributeList.length() > 0)
            queryString = ", " + attributeList;
        // The workflow id is quoted as a string literal, while the sequence number is read as text
        // and inserted unquoted, so it compares as a number.
        String query = "select r_object_id, r_component_id, r_package_name, r_package_type, i_package_oprtn, r_note_id" + queryString + " from " + "dmi_package" + " where " + "r_workflow_id" + " = " + "'" + getWorkflowId().toString() + "'" + " and " + "r_act_seqno" + " = " + getString("r_act_seqno");
        // The package flag filter is added only when DfActivity reports support for it on this
        // session, so older sessions get the query without it.
        if(DfActivity.isPackageFlagSupported(getObjectSession()))
            query = query + " and " + "r_package_flag" + " in (1, 3)";
        query = query + " order by i_position desc";
        IDfQuery packageQuery = new DfQuery();
        packageQuery.setDQL(query);
        // The query runs in the session that owns the workflow, through executeObjectRelatedQuery,
        // rather than directly in this item's object session.
        return executeObjectRelatedQuery(getWorkflowId(), packageQuery, 0);
    }

    /**
     * Loads the related object through the original session, then executes the query in that
     * object's own object session. The result collection therefore belongs to whichever session
     * owns the related object.
     */
    private IDfCollection executeObjectRelatedQuery(IDfId objectId, IDfQuery query, int queryType)
        throws DfException
    {
        IPersistentObject relatedObject = (IPersistentObject)getOriginalSession().getObject(objectId);
        return query.execute(relatedObject.getObjectSession(), queryType);
    }

    /**
     * Rejects a null or empty name or type with IllegalArgumentException before any server call.
     * It passes null component names, so addPackageInternal derives the names from the ids.
     */
    public IDfId addPackage(String packageName, String packageType, IDfList componentIds)
        throws DfException
    {
        if(StringUtil.isEmptyOrNull(packageName))
            throw new IllegalArgumentException("package name is null or empty");
        if(StringUtil.isEmptyOrNull(packageType))
            throw new IllegalArgumentException("package type is null or empty");
        return addPackageInternal(packageName, packageType, componentIds, null, 0);
    }

    /**
     * The server version is checked first, then the name, type and skill level. Zero is the lowest
     * skill level accepted, and -1 throws IllegalArgumentException.
     */
    public IDfId addPackageEx(String packageName, String packageType, IDfList componentIds, int skillLvl)
        throws DfException
    {
        if(!DfWorkflow.isServer53SP1Above(getObjectSession()))
            throw new DfException(519, "addPackageEx", "5.3.SP1", null);
        if(StringUtil.isEmptyOrNull(packageName))
            throw new IllegalArgumentException("package name is null or empty");
        if(StringUtil.isEmptyOrNull(packageType))
            throw new IllegalArgumentException("package type is null or empty");
        if(skillLvl < 0)
            throw new IllegalArgumentException("skill level is negative");
        else
            return addPackageInternal(packageName, packageType, componentIds, null, skillLvl);
    }

    /**
     * Caches shared by the navigation methods. m_rejectActivities and m_forwardActivities are
     * filled by their getters, and m_actName by getNextActivityNames and getPreviousActivityNames.
     * The getters return the cached list object itself, so callers share one instance until
     * onDataStale resets the fields.
     */
    IDfList m_rejectActivities;
    IDfList m_forwardActivities;
    String m_actName;


    @Override
    public IDfActivity getActivity() throws DfException {
        // Loads the activity definition on every call, without caching it. isDelegatable,
        // isRepeatable, isSequentialActivity, hasSelfRejectLink and getForwardActivities all go
        // through here.
        return (IDfActivity) getObjectSession().getObject(getActDefId());
    }

    @Override
    public IDfPackage getPackage(IDfId packageId) throws DfException {
        // Loads any object by id and casts it. An id that names something other than a package
        // fails the cast.
        return (IDfPackage) getObjectSession().getObject(packageId);
    }

    @Override
    public IDfId addPackage(String packageName, String packageType, IDfList componentIds, IDfList componentNames) throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }

        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }

        // Skill level 0 is passed here, so this path needs no server version check.
        return addPackageInternal(packageName, packageType, componentIds, componentNames, 0);
    }

    @Override
    public IDfId addPackageEx(String packageName, String packageType, IDfList componentIds, IDfList componentNames, int skillLevel)
            throws DfException {
        // Skill levels require a 5.3 SP1 or later server
        if (!DfWorkflow.isServer53SP1Above(getObjectSession())) {
            throw new DfException(519, "addPackageEx", "5.3.SP1", null);
        }

        // The argument checks run after the version check, so on an older server an empty name or
        // type still fails with the version error rather than IllegalArgumentException.
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }

        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }

        return addPackageInternal(packageName, packageType, componentIds, componentNames, skillLevel);
    }

    private IDfId addPackageInternal(String packageName, String packageType, IDfList componentIds, IDfList compNameList, int skillLevel)
            throws DfException {
        // The caller's list is checked before the null default below, so it can receive null.
        checkComponentTypes(getObjectSession(), packageType, componentIds);

        // A null id list becomes an empty list, so the server call always receives a list.
        if (componentIds == null) {
            componentIds = new DfList(3);
        }

        // Names are derived from the ids only when the caller supplies none.
        if (compNameList == null) {
            compNameList = DfWorkflow.getComponentNames(getObjectSession(), componentIds);
        }

        // The work item's id, the package name and type, both lists and the skill level go to the
        // server in one call. The returned package id is passed back unchanged after the refresh
        // request.
        IDfId pkgId = getDocbaseApi().witemAddPackage(getObjectId(), packageName, packageType, componentIds, compNameList, skillLevel);
        // The server has changed this work item, so the cached attributes are marked for reload.
        requestDelayedDataRefresh();
        return pkgId;
    }

    @Override
    public void removePackage(String pkgName) throws DfException {
        // Only emptiness is checked here. Whether a package of that name exists is left to the
        // server call.
        if (StringUtil.isEmptyOrNull(pkgName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        getDocbaseApi().witemRemovePackage(getObjectId(), pkgName);
        requestDelayedDataRefresh();
    }

    @Override
    public void acquire() throws DfException {
        // If the server call throws, the refresh request below is skipped and the exception
        // propagates. The same holds for every mutator in this class that follows this pattern.
        getDocbaseApi().witemAcquire(getObjectId());
        requestDelayedDataRefresh();
    }

    @Override
    public void repeat(IDfList recipients) throws DfException {
        // The recipient list is passed through without any check, so its contents are validated
        // only by the server.
        getDocbaseApi().witemRepeat(getObjectId(), recipients);
        requestDelayedDataRefresh();
    }

    @Override
    public void setOutput(IDfList values) throws DfException {
        // setOutputByActivities ends by calling this method with the port list it builds, so that
        // path also requests the refresh.
        getDocbaseApi().witemSetOutput(getObjectId(), values);
        requestDelayedDataRefresh();
    }

    @Override
    public void setPriority(int priority) throws DfException {
        // After this call the cached r_priority still holds the old value until the delayed
        // refresh reloads the item's attributes.
        getDocbaseApi().witemSetPriority(getObjectId(), priority);
        requestDelayedDataRefresh();
    }

    @Override
    public void delegateTask(String destUser) throws DfException {
        // Quotes are stripped first, so the empty check applies to the unquoted name.
        destUser = DfUtil.fromQuotedString(destUser);
        if (StringUtil.isEmptyOrNull(destUser)) {
            throw new IllegalArgumentException("user name is null or empty");
        }
        // The alias set of the object session goes with the call, together with the unquoted user
        // name.
        getDocbaseApi().witemReassign(getObjectId(), destUser, getObjectSession().getAliasSet());
        requestDelayedDataRefresh();
    }


	@Override
	public boolean isDelegatable() throws DfException {
		boolean isDelegatable = false;
		// The activity is loaded on every call, so this costs one object lookup each time.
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
		// The method loads the activity and, for some flag values, also the workflow. For example,
		// an activity flag of 2 with a workflow flag of 3 has both low bits set and gives false.
		// An activity flag of 2 with a workflow flag of 2 and no extended performers gives true.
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
		// The pattern is the same as in acquire: a failed server call propagates before any
		// refresh is requested.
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
        // Supplies zero user time and zero cost. complete, completeEx and completeEx2 all end in
        // invokeWitemCompleteRPC, so a subclass that overrides that protected method changes all
        // three entry points.
        completeEx2(returnValue, execOSError, execResult, 0, 0.0);
    }

    @Override
    public void completeEx2(int returnValue, String execOSError, IDfId execResult, int clientUserTime, double clientCost) throws DfException
    {
        // The completion RPC runs first, so if it throws, no refresh happens and no message
        // entries are saved or restored.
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
		// The alias set here comes from getSession(), whereas delegateTask and queue take theirs
		// from getObjectSession().
		getDocbaseApi().witemComplete(getObjectId(), returnValue, execOSError,
				execResultID, clientUserTime, clientCost, getSession().getAliasSet());
	}

	@Override
	public boolean isManualTransition() throws DfException {
		boolean isManualTransition = false;

		// The activity is loaded from the definition id on every call. A transition type of
		// exactly 1 gives true, and every other value gives false.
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

		// Only an execution type of 0 gives true here. Any other value, including negative ones,
		// gives false.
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
		// Read like the attribute getters at the top of the class, from the item's own
		// r_target_task_id.
		return getId("r_target_task_id");
	}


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
		// findInt gives the position of a matching sequence number in the workflow's repeating
		// values. That same position then indexes the workflow's total and completed work item
		// counts.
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

		// The method loads the workflow on each call. getRejectActivities calls it only after
		// isSequentialActivity has returned true.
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
		// The process index of this item's activity definition provides the name that both ends of
		// a self-loop link must match.
		int actIndex = process.findId("r_act_def_id", getActDefId());
		String actName = process.getActivityName(actIndex);
		
		// The loop stops at the first self-loop whose destination port is REVERT. An activity with
		// no self-loop links gives false.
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
		// The list is built once and then reused until onDataStale clears it. For example, with
		// links A to B entering port P1 of type REVERT and A to C entering an INPUT port, the
		// result for an item at A is [B], as activity objects rather than names.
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
			// The && chain short-circuits: the first-performer check and the link scan, which each
			// load the workflow or process, run only for sequential activities.
			if(isSequentialActivity() && isFirstPerformerOfActivity() && hasSelfRejectLink())
				notIncludeSelf = true;
			else
				notIncludeSelf = false;
			
			int linkCount = process.getProcessLinkCount();
			// Each matching link adds one entry, so an activity reached by two REVERT links
			// appears twice.
			for (int k = 0; k < linkCount; k++) {
				String actSource = process.getLinkSrcActivity(k);
				if (actName.equals(actSource)) {
					destAct = process.getLinkDestActivity(k);
					destPort = process.getLinkDestPort(k);
					
					if(notIncludeSelf && destAct.equals(actName))
						continue;

					// find the activity related to the destination port
					int activityCount = process.getActivityCount();
					for (int i = 0; i < activityCount; i++) {
						String activityName = process.getActivityName(i);
						if (destAct.equals(activityName)) {
							actID = process.getActivityDefId(i);
							act = (IDfActivity) getObjectSession().getObject(
									actID);
							break;
						}
					}

					// find the port and save its type
					int portCount = act.getPortCount();
					for (int m = 0; m < portCount; m++) {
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
		// The list is computed lazily, like m_rejectActivities, and kept until onDataStale. An
		// empty list is also cached, so the process walk is not repeated on the next call.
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
				// The name used to match link sources comes from the process entry of this item's
				// activity definition, not from the workflow entry that getNextActivityNames uses.
				actName = process.getActivityName(actPos);
				String destAct;
				String destPort;

				int linkCount = process.getProcessLinkCount();
				for (int k = 0; k < linkCount; k++) {
					String actSource = process.getLinkSrcActivity(k);
					if (actName.equals(actSource)) {
						destAct = process.getLinkDestActivity(k);
						destPort = process.getLinkDestPort(k);
		
						// find the activity related to the destination port
						int activityCount = process.getActivityCount();
						// As in getRejectActivities, the destination name is resolved to the first
						// process activity with that name, and that activity's ports are searched.
						for (int i = 0; i < activityCount; i++) {
							String activityName = process.getActivityName(i);
							if (destAct.equals(activityName)) {
								IDfId actID = process.getActivityDefId(i);
								act = (IDfActivity) getObjectSession().getObject(
									actID);
								break;
							}
						}
						
						// find the port and save its type
						int portCount = act.getPortCount();
						for (int m = 0; m < portCount; m++) {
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
					
					// The current activity is appended after all link targets, so it is always the
					// last entry. For example, with 3 work items of which 1 is complete, the item
					// is not last, and its own activity follows the INPUT targets.
					m_forwardActivities.append(getActivity());
				}
			}
		}
		return m_forwardActivities;
	}

	@Override
	public void setOutputByActivities(IDfList actList) throws DfException {

		// One source port is collected per matching link. The finished list becomes the item's
		// output through setOutput.
		IDfList output = new DfList();

		IDfId workflowId = getWorkflowId();

		IDfWorkflow wf = (IDfWorkflow) getObjectSession().getObject(workflowId);
		IDfId procId = wf.getProcessId();
		IDfProcess process = (IDfProcess) getObjectSession().getObject(procId);

		int seqno = getActSeqno();
		// Both the position of this item's sequence number in the workflow and the workflow's name
		// for that activity run are used below.
		int seqnoIndex = wf.findInt("r_act_seqno", seqno);
		if (seqno >= 0) {
			String aliasName = wf.getActName(seqnoIndex);
			for (int j = 0; j < actList.getCount(); j++) {
				// Each entry must be an IDfActivity; any other object in the list causes a
				// ClassCastException.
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
					// For example, with a current name of Review, links Review via out1 to Approve
					// and Review via out2 to Reject, and a list holding only Approve's activity,
					// the output becomes [out1].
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
		// Even when nothing matched, an empty list is still sent, so the server receives an output
		// with no ports.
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
		// Unlike getPackages, this query runs directly in this item's object session rather than
		// through executeObjectRelatedQuery.
		return query.execute(getObjectSession(), 0);
	}

    /**
     * Only setPackageSkillLevel compares against this constant. The addPackageEx overloads compare
     * with a literal 0, which has the same effect.
     */
    private static final int MIN_SKILL_LEVEL = 0;

    @Override
    public IDfCollection getAllPackages(String attrs) throws DfException {
        // A null or empty value adds no columns. Otherwise a comma is placed before the caller's
        // list, as in getPackages.
        if (attrs != null && attrs.length() > 0) {
            attrs = ", " + attrs;
        } else {
            attrs = "";
        }
        // The query uses the same columns and filters as getPackages, but has no package flag
        // predicate and no order by clause, so the query does not fix the row order.
        String dqlstr = "select r_object_id, r_component_id, r_package_name, r_package_type, i_package_oprtn, r_note_id" + attrs + " from dmi_package where r_workflow_id = '" + getWorkflowId().toString() + "' and r_act_seqno = " + getString("r_act_seqno");
        IDfQuery dqlobj = new DfQuery();
        dqlobj.setDQL(dqlstr);
        return executeObjectRelatedQuery(getWorkflowId(), dqlobj, 0);
    }

    @Override
    public double getUserCost() throws DfException {
        // The value is read from the item's own user_cost attribute as it is currently cached.
        // completeEx2 passes client cost to the server separately.
        return getDouble("user_cost");
    }

    @Override
    public int getUserTime() throws DfException {
        return getInt("user_time");
    }

    @Override
    public IDfId queue(String user, String action, int priority, boolean doMail, IDfTime expireDate, String note) throws DfException {
        // The arguments reach inboxItemAppend in a different order from this method's own:
        // priority comes before action, and note comes before expireDate. The queue id the server
        // returns is passed back after the refresh request.
        IDfId queueId = getDocbaseApi().inboxItemAppend(getObjectId(), user, priority, action, doMail, note, expireDate, getObjectSession().getAliasSet());
        requestDelayedDataRefresh();
        return queueId;
    }

    @Override
    public void setPackageSkillLevel(String packageName, int skillLevel) throws DfException {
        // Checks run in this order: the name first, then the server version, then the skill level.
        // On an older server an empty name therefore throws IllegalArgumentException rather than
        // the version error.
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (!DfWorkflow.isServer53SP1Above(getObjectSession())) {
            throw new DfException(519, "setPackageSkillLevel", "5.3.SP1", null);
        }
        if (skillLevel < MIN_SKILL_LEVEL) {
            throw new IllegalArgumentException("skill level is negative");
        }
        // This method asks for no delayed refresh afterwards, so the cached attributes of this
        // item keep their current values.
        getDocbaseApi().wflowSetSkillLevel(getObjectId(), packageName, skillLevel);
    }

    @Override
    public int getSkillLevel() throws DfException {
        int skill_level = 0;
        // The skill level is kept in the position attribute of the queue item.
        IDfQueueItem queueitem = (IDfQueueItem) getObjectSession().getObject(getQueueItemId());
        if (queueitem != null)
            skill_level = (int) queueitem.getDouble("position");
        return skill_level;
    }

    @Override
    public String resolveAlias(String scopeAlias) throws DfException {
        if (scopeAlias == null) {
            // A null alias fails before any server call. The lookup is scoped to the workflow's
            // id, not to this item's own id.
            throw new NullPointerException("scopeAlias");
        }
        return getDocbaseApi().aliasSetResolveAlias(getWorkflowId(), scopeAlias, getObjectSession().getAliasSet());
    }

    public static void checkComponentTypes(IDfSession sess, String type, IDfList idslist) throws DfException {
        // Being static, this check serves any session, not only this item's. A null list checks
        // nothing, and ids that report isNull are skipped. The first object whose type does not
        // match throws, and objects later in the list are not checked.
        int len = 0;
        if (idslist != null) {
            len = idslist.getCount();
            for (int i = 0; i < len; i++) {
                IDfId objId = (IDfId) idslist.get(i);
                if (!objId.isNull())
                    checkObjectType(type, sess.getObject(objId));
            }
        }
    }

    static void checkObjectType(String type, IDfPersistentObject obj) throws DfException {
        // For example, with an object of type T2 whose supertype is T1, the hierarchy is [T2, T1],
        // so a requested type of either T2 or T1 passes.
        ArrayList typeList = getTypeHierarchy(obj.getType());

        // ArrayList.contains compares names with equals, so the match is exact and case-sensitive.
        boolean isRightType = typeList.contains(type);

        if (!isRightType)
            throw DfException.newApiBadType(obj.getObjectId(), type);
    }

    // Returns the type's name followed by the names of all its super types.
    static ArrayList<String> getTypeHierarchy(IDfType type) throws DfException
    {
        // The parameter itself walks up the chain, which ends when getSuperType returns null. The
        // object's own type always comes first and the root type last.
        ArrayList<String> typeList = new ArrayList<String>();
        typeList.add(type.getName());
        while ((type = type.getSuperType()) != null)
        {
            typeList.add(type.getName());
        }
        return typeList;
    }

    /**
     * One static part per advised member, numbered 0 to 74 in the same order as the assignments in
     * ajc$preClinit. Being static, each field is null until ajc$preClinit has run, so any read
     * before that gets null instead of a descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each field is assigned once, in ajc$preClinit, and keeps that value for the life of the
     * class.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    /**
     * Slots 38 onward cover the attribute getters that open the class, though they are numbered in
     * a different order from the order in which the getters are declared.
     */
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    /**
     * The last slot describes the public no-argument constructor, not a method. A new advised
     * member needs a new field here and a matching assignment below, or its descriptor stays null.
     */
    private static JoinPoint.StaticPart ajc$tjp_74;

    // Builds the static join point descriptors for the woven methods and the constructor.
    private static void ajc$preClinit() {
        // The file name and class given here become the source location of every static part this
        // factory builds. Renaming the class without updating this call leaves stale location
        // data.
        Factory factory = new Factory("DfWorkitem.java", DfWorkitem.class);
        // Each makeSJP call takes a join point kind, a signature and a source line. The kind
        // string "method-execution" must match the AspectJ JoinPoint constant exactly. The
        // signature's first argument is a java.lang.reflect.Modifier bit set written as a string:
        // "4" is protected.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfWorkitem", "", "", "", "void"), 29);
        // Signature fields: modifiers, method name, declaring type, parameter types, parameter
        // names, declared exceptions, and return type. Empty strings mean no parameters. Types are
        // fully qualified so the reported signature names the exact classes.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextActivityNames", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 37);
        // Matches the getNextActivityNames descriptor in modifiers, exception and return type;
        // only the method name and the source location differ.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreviousActivityNames", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 73);
        // Parameter types and names are parallel lists. Here a single java.lang.String parameter
        // pairs with the single name additionalAttributes.
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackages", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "additionalAttributes", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 135);
        // Modifier "2" is private. Multiple parameters are joined with ':' in both lists, and the
        // two lists must stay the same length and order. Here IDfId:IDfQuery:int pairs with
        // objectId:query:queryType.
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeObjectRelatedQuery", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfQuery:int", "objectId:query:queryType", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 157);
        // addPackage appears twice, here and in ajc$tjp_7, and addPackageEx appears twice too.
        // Only the parameter type lists tell the overloads apart, so each descriptor must keep its
        // own exact list.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList", "packageName:packageType:componentIds", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 206);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:int", "packageName:packageType:componentIds:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 261);
        // This overload adds a fourth IDfList, componentNames, after componentIds. Swapping this
        // list with ajc$tjp_5's would attach each descriptor to the other overload.
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList", "packageName:packageType:componentIds:componentNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 280);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "packageName:packageType:componentIds:componentNames:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 335);
        // Private helper with the same five parameter types as the second addPackageEx. Its fourth
        // parameter name is compNameList, so the names differ even though the types match.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addPackageInternal", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "packageName:packageType:componentIds:compNameList:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 350);
        // getPackage takes one IDfId, recorded under the name packageId, and returns IDfPackage.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackage", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId", "packageId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPackage"), 367);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removePackage", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "packageName", "com.seldevia.fc.common.DfException", "void"), 380);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acquire", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 390);
        // The descriptor records the parameter name as list. Advice that reads parameter names
        // sees the names in these strings, such as list, newPriority or user, whatever name the
        // method itself declares.
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "repeat", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList", "list", "com.seldevia.fc.common.DfException", "void"), 400);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutput", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList", "list", "com.seldevia.fc.common.DfException", "void"), 406);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPriority", "com.seldevia.fc.client.DfWorkitem", "int", "newPriority", "com.seldevia.fc.common.DfException", "void"), 412);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delegateTask", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "user", "com.seldevia.fc.common.DfException", "void"), 419);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfActivity"), 430);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDelegatable", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 436);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeatable", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 448);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pause", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 481);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resume", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 487);
        // complete, completeEx and completeEx2, together with invokeWitemCompleteRPC, form the
        // completion chain. One call to complete executes all four methods, and each has its own
        // descriptor here.
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "complete", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 493);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeEx", "com.seldevia.fc.client.DfWorkitem", "int:java.lang.String:com.seldevia.fc.common.IDfId", "returnValue:execOSError:execResultId", "com.seldevia.fc.common.DfException", "void"), 499);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeEx2", "com.seldevia.fc.client.DfWorkitem", "int:java.lang.String:com.seldevia.fc.common.IDfId:int:double", "returnValue:execOSError:execResultId:userTime:userCost", "com.seldevia.fc.common.DfException", "void"), 505);
        // Modifier "4" again marks a protected method. Its parameter list matches completeEx2
        // exactly, so the name is what separates the two descriptors.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "invokeWitemCompleteRPC", "com.seldevia.fc.client.DfWorkitem", "int:java.lang.String:com.seldevia.fc.common.IDfId:int:double", "returnValue:execOSError:execResultId:userTime:userCost", "com.seldevia.fc.common.DfException", "void"), 537);
        // isManualTransition and isManualExecution are both public, take no parameters and return
        // boolean.
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isManualTransition", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 544);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isManualExecution", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 558);
        // getTargetTaskId and getExecRetriedCount sit between the manual checks and the protected
        // helpers, and both have descriptors with no parameters.
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTargetTaskId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 571);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExecRetriedCount", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 576);
        // isSequentialActivity and the three methods after it are protected ("4"), unlike the
        // public ("1") query methods around them.
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isSequentialActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 581);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isLastPerformerOfActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 586);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isFirstPerformerOfActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 600);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "hasSelfRejectLink", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 613);
        // getRejectActivities and getForwardActivities share the same signature shape: public, no
        // parameters, IDfList result.
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRejectActivities", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 651);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getForwardActivities", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 747);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutputByActivities", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList", "actList", "com.seldevia.fc.common.DfException", "void"), 830);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMissingOutputPackages", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 896);
        // From here up to the launch timeout getter, each descriptor is a public getter with no
        // parameters; only the name and the return type vary.
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 933);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActSeqno", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 943);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActDefId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 953);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerName", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 963);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreationDate", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 973);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDueDate", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 983);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriority", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 993);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAutoMethodId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1003);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnValue", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1013);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExecResultId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1023);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExecLaunch", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1033);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExecTimeOut", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1043);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExecOsError", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1053);
        // getOutputPort and getExtendedPerformer each take one int, valueIndex, which pairs with
        // the count getter that follows each of them.
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutputPort", "com.seldevia.fc.client.DfWorkitem", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1063);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutputPortCount", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1074);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExtendedPerformer", "com.seldevia.fc.client.DfWorkitem", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1084);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExtendedPerformerCount", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1095);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuntimeState", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1105);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueueItemId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1115);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSignOffRequired", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1120);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLaunchTimeout", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1130);
        // setPerformers records its list under the name userGroupList. The method hands that list
        // on to the workflow.
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPerformers", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:com.seldevia.fc.common.IDfList", "actName:userGroupList", "com.seldevia.fc.common.DfException", "void"), 1141);
        // Both attachment methods that take an id have their single IDfId parameter recorded as
        // attachmentId.
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAttachment", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:com.seldevia.fc.common.IDfId", "componentType:componentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1159);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAttachment", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "void"), 1171);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachments", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1179);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachment", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfWorkflowAttachment"), 1189);
        // getAllPackages records the same parameter name, additionalAttributes, as getPackages.
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllPackages", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "additionalAttributes", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1214);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCost", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "double"), 1231);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserTime", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1236);
        // This is the longest parameter list: six types paired with six names in order,
        // user:eventType:priority:sendMail:dueDate:message. A boolean and an IDfTime sit among the
        // String and int parameters.
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queue", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String", "user:eventType:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1244);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPackageSkillLevel", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:int", "packageName:skillLevel", "com.seldevia.fc.common.DfException", "void"), 1252);
        // getSkillLevel takes no parameters and returns int, as the method does after casting the
        // queue item's stored value.
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSkillLevel", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1271);
        // resolveAlias takes one String and returns a String, matching the IAliasResolution method
        // that the class implements.
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveAlias", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 1282);
        // Modifier "9" is PUBLIC (1) plus STATIC (8), so 1 | 8 = 9. That makes checkComponentTypes
        // a public static method; its first parameter is the IDfSession used for the check.
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkComponentTypes", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.common.IDfList", "session:packageType:componentIdsList", "com.seldevia.fc.common.DfException", "void"), 1293);
        // Modifier "8" alone is STATIC with no access bit set, so checkObjectType is
        // package-private and static. getTypeHierarchy below has the same modifier.
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "checkObjectType", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:com.seldevia.fc.client.IDfPersistentObject", "packageType:obj", "com.seldevia.fc.common.DfException", "void"), 1310);
        // The return type is the concrete java.util.ArrayList rather than an interface, and the
        // signature must name it that way to match the declared method.
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getTypeHierarchy", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.client.IDfType", "type", "com.seldevia.fc.common.DfException", "java.util.ArrayList"), 1319);
        // The constructor uses the "initialization" kind and makeConstructorSig. That signature
        // has no name or return type fields: it is just modifiers, declaring type, parameter
        // types, parameter names and exceptions, all empty here apart from public ("1").
        ajc$tjp_74 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfWorkitem", "", "", ""), 1329);
    }
}
