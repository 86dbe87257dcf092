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

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution
{

    public DfWorkitem()
    {
        m_rejectActivities = null;
        m_forwardActivities = null;
        m_actName = null;
    }

    protected void onDataStale()
    {
        super.onDataStale();
        m_forwardActivities = null;
        m_rejectActivities = null;
        m_actName = null;
    }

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

    public IDfCollection getPackages(String attributeList)
        throws DfException
    {
        String queryString = "";
        if(attributeList != null && attributeList.length() > 0)
            queryString = ", " + attributeList;
        String query = "select r_object_id, r_component_id, r_package_name, r_package_type, i_package_oprtn, r_note_id" + queryString + " from " + "dmi_package" + " where " + "r_workflow_id" + " = " + "'" + getWorkflowId().toString() + "'" + " and " + "r_act_seqno" + " = " + getString("r_act_seqno");
        if(DfActivity.isPackageFlagSupported(getObjectSession()))
            query = query + " and " + "r_package_flag" + " in (1, 3)";
        query = query + " order by i_position desc";
        IDfQuery packageQuery = new DfQuery();
        packageQuery.setDQL(query);
        return executeObjectRelatedQuery(getWorkflowId(), packageQuery, 0);
    }

    private IDfCollection executeObjectRelatedQuery(IDfId objectId, IDfQuery query, int queryType)
        throws DfException
    {
        IPersistentObject relatedObject = (IPersistentObject)getOriginalSession().getObject(objectId);
        return query.execute(relatedObject.getObjectSession(), queryType);
    }

    public IDfId addPackage(String packageName, String packageType, IDfList componentIds)
        throws DfException
    {
        if(StringUtil.isEmptyOrNull(packageName))
            throw new IllegalArgumentException("package name is null or empty");
        if(StringUtil.isEmptyOrNull(packageType))
            throw new IllegalArgumentException("package type is null or empty");
        return addPackageInternal(packageName, packageType, componentIds, null, 0);
    }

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

    IDfList m_rejectActivities;
    IDfList m_forwardActivities;
    String m_actName;
}
