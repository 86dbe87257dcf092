package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkflow extends DfPersistentObject
        implements IDfWorkflow, IPersistentObject, IAliasResolution {

    @Override
    public void setPerformers(String actName, IDfList userGroupList)
            throws DfException {
        if (StringUtil.isEmptyOrNull(actName))
            throw new IllegalArgumentException("act name is null or empty");
        getDocbaseApi().wflowSetPerformers(getObjectId(), actName,
                userGroupList);
        // The server has changed the workflow, so cached attribute values are stale until the
        // refresh.
        requestDelayedDataRefresh();
    }

    @Override
    public IDfList getPerformerActivityNames() throws DfException {
        int actCount = getValueCount("r_perf_act_name");
        IDfList uniqueActList = new DfList(2);

        for (int i = 0; i < actCount; i++) {
            String actName = getRepeatingString("r_perf_act_name", i);
            // Removes duplicates and keeps the order in which names are first seen, e.g. [A, B, A]
            // gives [A, B].
            if (uniqueActList.findStringIndex(actName) < 0)
                uniqueActList.appendString(actName);
        }
        return uniqueActList;
    }

    @Override
    public IDfList getPerformers(String actName) throws DfException {
        int actCount = getValueCount("r_perf_act_name");
        IDfList perfList = new DfList(2);
        for (int i = 0; i < actCount; i++) {
            String name = getRepeatingString("r_perf_act_name", i);
            // r_perf_act_name and r_performers are parallel repeating attributes, so index i pairs
            // an activity with its performer. A null actName throws NullPointerException, and an
            // unknown name gives an empty list.
            if (actName.equals(name)) {
                perfList.appendString(getRepeatingString("r_performers", i));
            }
        }
        return perfList;
    }

    @Override
    public void updateSupervisorName(String supervisorName)
            throws DfException {
        if (StringUtil.isEmptyOrNull(supervisorName))
            throw new IllegalArgumentException("supervisor name is null or empty");
        getDocbaseApi().wflowSetSupervisor(getObjectId(), DfUtil.fromQuotedString(supervisorName));
        // Refresh because the server, not this object, now holds the new supervisor.
        requestDelayedDataRefresh();
    }

    @Override
    public IDfId addAttachment(String componentType, IDfId componentId)
            throws DfException {
        if (StringUtil.isEmptyOrNull(componentType)) {
            throw new IllegalArgumentException("component type is null or empty");
        }
        if (componentId == null || componentId.isNull()) {
            throw new IllegalArgumentException("component id is null or is null id");
        }
        // The component name is looked up before the server call because the call takes it as an
        // argument.
        String compName = getComponentName(getObjectSession(), componentId);

        return getDocbaseApi().wflowAddAttachment(getObjectId(), componentType, componentId, compName);
    }

    @Override
    public void removeAttachment(IDfId attachmentId)
            throws DfException {
        if (attachmentId == null || attachmentId.isNull()) {
            throw new IllegalArgumentException("attachment id is null or is null id");
        }
        getDocbaseApi().wflowRemoveAttachment(getObjectId(), attachmentId);
    }

    @Override
    public IDfCollection getAttachments()
            throws DfException {
        IDfQuery query = new DfQuery();
        query.setDQL("select r_object_id, r_component_id, r_component_name, r_component_type, r_creator_name, r_creation_date from dmi_wf_attachment where r_workflow_id = '" + getObjectId().toString() + "'");

        // The caller owns the returned open collection and must close it.
        return query.execute(getObjectSession(), 0);
    }

    @Override
    public IDfWorkflowAttachment getAttachment(IDfId attachmentId)
            throws DfException {
        IDfWorkflowAttachment attachmentObj = (IDfWorkflowAttachment) getObjectSession().getObject(attachmentId);
        // An attachment that belongs to another workflow is reported as a bad id, the same as a
        // missing object.
        if ((attachmentObj != null) && (attachmentObj.getWorkflowId().equals(getObjectId()))) {
            return attachmentObj;
        }
        String[] args = {attachmentId.toString()};
        throw new DfException("DM_API_E_BADID", args);
    }

    @Override
    public void setPackageSkillLevel(String packageName, int skillLevel)
            throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        // Skill levels need a 5.3 SP1 or later server; error 519 names the method and the minimum
        // version.
        if (!isServer53SP1Above(getObjectSession())) {
            throw new DfException(519, "setPackageSkillLevel", "5.3.SP1", null);
        }

        getDocbaseApi().wflowSetSkillLevel(getObjectId(), packageName, skillLevel);
    }

    @Override
    public int getPackageSkillLevel(String packageName)
            throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (!isServer53SP1Above(getObjectSession())) {
            throw new DfException(519, "getPackageSkillLevel", "5.3.SP1", null);
        }
        // Returns 0 when no row matches; only the first row is read.
        int skillLevel = 0;
        DfQuery qry = new DfQuery();
        qry.setDQL(buildSkillLevelQry(getObjectId(), packageName));
        IDfCollection resultSet = qry.execute(getObjectSession(),
                0);
        try {
            if ((resultSet != null) && (resultSet.next())) {
                skillLevel = resultSet.getInt("skill_level");
            }
        } finally {
            // Closing in finally releases the collection even when reading the value throws.
            if (resultSet != null) {
                resultSet.close();
            }
        }
        return skillLevel;
    }

    @Override
    public IDfId getParentId()
            throws DfException {
        return getId("parent_id");
    }
}
