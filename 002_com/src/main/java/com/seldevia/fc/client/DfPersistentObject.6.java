package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ModifiedDataEncoder;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject
        implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        doSaveEx(keepLock, versionLabels, extendedArgs);
    }
    
    @Override
    public final void saveInternal(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        // Final and calls doSaveEx directly, so any override of doSave is bypassed on this path.
        doSaveEx(keepLock, versionLabels, extendedArgs);
    }
    
    /**
     * Synchronized so two saves of one object cannot interleave their encoding, server call and
     * state update.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected synchronized void doSaveEx(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        // Registers this object with any active transaction before anything reaches the server.
        getObjectSession().joinTransactionIfActive(this);
        LiteTypeManager typeMgr = LiteTypeManager.getInstance(getObjectSession().getDocbaseName());
        // Local state changes only after this call returns. If it throws, applyUpdates and
        // updateStateAfterSave are skipped, and the object stays as it was before the save.
        getDocbaseApi().parameterizedSave(getSaveMethod(), getObjectId(), getSaveData(), typeMgr.getCacheVStamp());
        applyUpdates();
        updateStateAfterSave();
    }
    
    protected String getSaveMethod() {
        return TypeMechanics.getInstance(getObjectId()).getSaveMethod();
    }
    
    @Override
    public final ITypedData getSaveData() throws DfException {
        // Extended arguments form the base. Modified attributes are encoded on top, and the
        // control fields are set last, so they overwrite any same-named entries.
        ITypedData saveData = getExtendedData();
        ModifiedDataEncoder.encode(getData(false), saveData);
        saveData.setString("OBJECT_TYPE", getTypeName());
        saveData.setBoolean("IS_NEW_OBJECT", isNew());
        saveData.setInt("i_vstamp", getVStamp());
        saveData.setInt("TYPE_VERSION", getLiteType().getVersion());
        saveData.setBoolean("IS_VIRTUAL_ASPECT_ATTACHED", getObjectFactory().isVirtualAspectAttached());
        return saveData;
    }
    
    @Override
    public final ITypedData getRefreshData() throws DfException {
        // Refresh data is built from the object's current values, so an object with pending edits
        // is rejected rather than sent.
        if (isDirty()) {
            throw new IllegalStateException("Cant refresh from a dirty source object");
        }
        // A copy marked as fully modified, so every attribute gets encoded
        ITypedData c = (ITypedData) getData(true).clone();
        c.setModified(true);
        ITypedData refreshData = new DynamicallyTypedData();
        ModifiedDataEncoder.encode(c, refreshData);
        refreshData.setString("OBJECT_TYPE", getTypeName());
        refreshData.setId("_OBJECT_HANDLE_", getObjectId());
        // Always flagged as new and given the existing handle, whereas getSaveData sends the real
        // isNew().
        refreshData.setBoolean("IS_NEW_OBJECT", true);
        refreshData.setInt("i_vstamp", getVStamp());
        return refreshData;
    }
    
    protected final DocbaseApi getDocbaseApi() {
        return getObjectSession().getDocbaseApi();
    }
    
    protected final PersistentObjectManager getObjectManager() throws DfException {
        return getObjectSession().getObjectManager();
    }
    
    @Override
    public void revert() throws DfException {
        revertEx(false);
    }
    
    @Override
    public void revertEx(boolean aclOnly) throws DfException {
        doRevert(aclOnly, NO_ARGS);
    }
    
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    protected void doRevert(boolean aclOnly, Object[] extendedArgs) throws DfException {
        // Revert is carried out as a refresh of the object's data.
        refreshData(null, false, false);
    }
}
