package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Every state-changing call goes to the server by object id, then requests a data refresh.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {

    @Override
    public IDfActivity getActivity() throws DfException {
        return (IDfActivity) getObjectSession().getObject(getActDefId());
    }

    @Override
    public IDfPackage getPackage(IDfId packageId) throws DfException {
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

        IDfId pkgId = getDocbaseApi().witemAddPackage(getObjectId(), packageName, packageType, componentIds, compNameList, skillLevel);
        // The server has changed this work item, so the cached attributes are marked for reload.
        requestDelayedDataRefresh();
        return pkgId;
    }

    @Override
    public void removePackage(String pkgName) throws DfException {
        if (StringUtil.isEmptyOrNull(pkgName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        getDocbaseApi().witemRemovePackage(getObjectId(), pkgName);
        requestDelayedDataRefresh();
    }

    @Override
    public void acquire() throws DfException {
        getDocbaseApi().witemAcquire(getObjectId());
        requestDelayedDataRefresh();
    }

    @Override
    public void repeat(IDfList recipients) throws DfException {
        getDocbaseApi().witemRepeat(getObjectId(), recipients);
        requestDelayedDataRefresh();
    }

    @Override
    public void setOutput(IDfList values) throws DfException {
        getDocbaseApi().witemSetOutput(getObjectId(), values);
        requestDelayedDataRefresh();
    }

    @Override
    public void setPriority(int priority) throws DfException {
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
        getDocbaseApi().witemReassign(getObjectId(), destUser, getObjectSession().getAliasSet());
        requestDelayedDataRefresh();
    }
}
