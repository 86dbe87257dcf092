package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * A lifecycle policy whose states are parallel repeating attributes indexed by state position.
 */
@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy {
    private String m_oldExtensionType;

    private String m_includedTypes;

    @Override
    public void moveState(final int oldIndex, final int newIndex) throws DfException {
        // Both indexes are checked before any insert, so a bad index leaves the state lists
        // untouched.
        if (oldIndex < 0 || oldIndex >= getStateCount()) {
            throw new IllegalArgumentException("oldIndex = " + oldIndex);
        }
        if (newIndex < 0 || newIndex >= getStateCount()) {
            throw new IllegalArgumentException("newIndex = " + newIndex);
        }
        // Every per-state repeating attribute gets its copy inserted at the same index so the
        // lists stay aligned; a new per-state attribute needs an insert here too.
        insertStateNo(newIndex, getStateNo(oldIndex));
        insertStateName(newIndex, getStateName(oldIndex));
        insertStateDescription(newIndex, getStateDescription(oldIndex));
        insertStateClass(newIndex, getStateClass(oldIndex));
        insertEntryCriteriaId(newIndex, getEntryCriteriaId(oldIndex));
        insertUserCriteriaId(newIndex, getUserCriteriaId(oldIndex));
        insertUserCriteriaVer(newIndex, getUserCriteriaVer(oldIndex));
        insertActionObjectId(newIndex, getActionObjectId(oldIndex));
        insertUserActionId(newIndex, getUserActionId(oldIndex));
        insertUserActionVer(newIndex, getUserActionVer(oldIndex));
        insertUserPostprocId(newIndex, getUserPostprocId(oldIndex));
        insertUserPostprocVer(newIndex, getUserPostprocVer(oldIndex));
        insertExceptionState(newIndex, getExceptionState(oldIndex));
        insertAllowAttach(newIndex, getAllowAttach(oldIndex));
        insertAllowSchedule(newIndex, getAllowSchedule(oldIndex));
        insertReturnToBase(newIndex, getReturnToBase(oldIndex));
        insertTypeOverrideId(newIndex, getTypeOverrideId(oldIndex));
        insertAllowDemote(newIndex, getAllowDemote(oldIndex));
        insertReturnCondition(newIndex, getReturnCondition(oldIndex));
        insertStateType(newIndex, getStateType(oldIndex));
        // These attributes exist only on some repository schemas, so they are copied only when
        // present.
        if (hasAttr("user_criteria_service")) {
            insertUserCriteriaService(newIndex, getUserCriteriaService(oldIndex));
        }
        if (hasAttr("user_action_service")) {
            insertUserActionService(newIndex, getUserActionService(oldIndex));
        }
        if (hasAttr("user_postprocessing_service")) {
            insertUserPostprocessingService(newIndex, getUserPostprocessingService(oldIndex));
        }
        if (hasAttr("system_actions")) {
            insertSystemActions(newIndex, getSystemActions(oldIndex));
        }
        insertDmExprString(newIndex, getDmExprString(oldIndex));
        // Inserting before the old position shifts the old state one slot further.
        int removeIndex;
        // Example: moving 3 to 1 inserts the copy at 1, so the original sits at 4 and index 4 is
        // removed.
        if (oldIndex > newIndex) {
            removeIndex = oldIndex + 1;
        } else {
            removeIndex = oldIndex;
        }
        removeState(removeIndex);
    }

    @Override
    public IDfList getAllIncludedTypes() throws DfException {
        String types = getAllIncludedTypesInternal();
        // An empty result still yields a one-element list holding an empty string.
        return new DfList(types.split(","));
    }

    private String getAllIncludedTypesInternal() throws DfException {
        // Only this method assigns the cache, so the first fetched list is reused for the life of
        // this object.
        if (m_includedTypes == null) {
            m_includedTypes = getDocbaseApi().policySubtypes(getObjectId());
        }
        return m_includedTypes;
    }

    @Override
    public void validate() throws DfException {
        // The server changes the policy directly, so the local attribute data is marked for
        // refresh afterwards.
        getDocbaseApi().policyValidate(getObjectId());
        requestDelayedDataRefresh();
    }

    @Override
    public void install(final boolean notify) throws DfException {
        getDocbaseApi().policyInstall(getObjectId(), notify);
        requestDelayedDataRefresh();
    }

    @Override
    public void unInstall(final boolean notify) throws DfException {
        getDocbaseApi().policyUninstall(getObjectId(), notify);
        requestDelayedDataRefresh();
    }

    @Override
    protected IDfId doBranch(final String versionLabel, final Object[] extendedArgs) throws DfException {
        final IDfId newId = super.doBranch(versionLabel, extendedArgs);
        // The refresh is requested on the new version's object, not on this one.
        final IPolicy np = (IPolicy) getObjectSession().getObject(newId);
        np.requestDelayedDataRefresh();
        return newId;
    }

    @Override
    protected IDfId doCheckin(final boolean keepLock, final String versionLabels, final String oldCompoundArchValue, final String oldSpecialAppValue, final String newCompoundArchValue, final String newSpecialAppValue, final Object[] extendedArgs) throws DfException {
        IDfId newId = super.doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs);

        IPolicy np = (IPolicy) getObjectSession().getObject(newId);
        np.requestDelayedDataRefresh();
        return newId;
    }

    @Override
    protected void doSave(final boolean keepLock, final String versionLabel, final Object[] extendedArgs) throws DfException {
        super.doSave(keepLock, versionLabel, extendedArgs);
    }

    @Override
    public void onDataRefresh() throws DfException {
        super.onDataRefresh();
        m_oldExtensionType = getExtensionType();
        initilizeNextStateNo();
    }
}
