package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {
    private static final int MIN_SKILL_LEVEL = 0;

    @Override
    public IDfCollection getAllPackages(String attrs) throws DfException {
        if (attrs != null && attrs.length() > 0) {
            attrs = ", " + attrs;
        } else {
            attrs = "";
        }
        String dqlstr = "select r_object_id, r_component_id, r_package_name, r_package_type, i_package_oprtn, r_note_id" + attrs + " from dmi_package where r_workflow_id = '" + getWorkflowId().toString() + "' and r_act_seqno = " + getString("r_act_seqno");
        IDfQuery dqlobj = new DfQuery();
        dqlobj.setDQL(dqlstr);
        return executeObjectRelatedQuery(getWorkflowId(), dqlobj, 0);
    }

    @Override
    public double getUserCost() throws DfException {
        return getDouble("user_cost");
    }

    @Override
    public int getUserTime() throws DfException {
        return getInt("user_time");
    }

    @Override
    public IDfId queue(String user, String action, int priority, boolean doMail, IDfTime expireDate, String note) throws DfException {
        IDfId queueId = getDocbaseApi().inboxItemAppend(getObjectId(), user, priority, action, doMail, note, expireDate, getObjectSession().getAliasSet());
        requestDelayedDataRefresh();
        return queueId;
    }

    @Override
    public void setPackageSkillLevel(String packageName, int skillLevel) throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (!DfWorkflow.isServer53SP1Above(getObjectSession())) {
            throw new DfException(519, "setPackageSkillLevel", "5.3.SP1", null);
        }
        if (skillLevel < MIN_SKILL_LEVEL) {
            throw new IllegalArgumentException("skill level is negative");
        }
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
            throw new NullPointerException("scopeAlias");
        }
        return getDocbaseApi().aliasSetResolveAlias(getWorkflowId(), scopeAlias, getObjectSession().getAliasSet());
    }

    public static void checkComponentTypes(IDfSession sess, String type, IDfList idslist) throws DfException {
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
        ArrayList typeList = getTypeHierarchy(obj.getType());

        boolean isRightType = typeList.contains(type);

        if (!isRightType)
            throw DfException.newApiBadType(obj.getObjectId(), type);
    }

    // Returns the type's name followed by the names of all its super types.
    static ArrayList<String> getTypeHierarchy(IDfType type) throws DfException
    {
        ArrayList<String> typeList = new ArrayList<String>();
        typeList.add(type.getName());
        while ((type = type.getSuperType()) != null)
        {
            typeList.add(type.getName());
        }
        return typeList;
    }

}
