package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.FormatManager;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent
{
    private IStore m_store;
    private IFormat m_format;
    private boolean m_iUploadedParkedContent;
    
    @Override
    public ContentInputStream getStream(final IDfId sysObjectId, final boolean other, final boolean updateAccessTime) throws DfException {
        return this.getStore().getStream(this, sysObjectId, other, updateAccessTime);
    }
    
    @Override
    public void setUnsavedRetentionForServer(final ISysObject parentObject) throws DfException {
        IStore contentStore = null;
        // If the parent's storage type was changed, retention follows the new target store rather
        // than the store this content currently uses.
        if (parentObject.isStorageTypeModified()) {
            contentStore = this.getStoreManager().getStore(parentObject.getStorageType(), this.getObjectSession());
        }
        else {
            contentStore = this.getStore();
        }
        final String retentionAttr = contentStore.getRetentionAttrName();
        // Retention is computed only when the store names a retention attribute, and only for a
        // new object or one whose retention attribute changed since the last save.
        if (retentionAttr != null && (this.isNew() || this.isContentAttrSetSinceSave(retentionAttr))) {
            final IDfTime retentionDate = contentStore.calculateRetentionForServer(this);
            this.setUnsavedRetentionForServer(retentionDate);
        }
    }
    
    @Override
    public void save(final ISysObject parentObject) throws DfException {
        if (this.getStore().isRetentionEnabled()) {
            this.checkRententionSupported(parentObject);
        }
        // Read before saveInternal so the later branches see the state from before this save.
        final boolean isNew = this.isNew();
        final boolean contentAttrsModified = this.isContentAttrsModified();
        if (isNew) {
            if (this.hasAttr("i_partition") && parentObject.hasAttr("i_partition")) {
                this.setPartition(parentObject.getPartition());
            }
            // New content is pushed once, before its first save. Existing content instead sends
            // changed content attributes to the store after the save.
            this.pushContent(parentObject);
        }
        // Only primary content (rendition 0) of a full-text parent records that parent for
        // indexing.
        if (parentObject.getFullText() && this.getRendition() == 0) {
            this.getExtendedData().setId("INDEX_PARENT", parentObject.getObjectId());
        }
        this.saveInternal();
        if (!isNew && contentAttrsModified) {
            this.getStore().pushContentAttrsToStore(parentObject, this);
        }
    }
    
    private boolean checkRententionSupported(final ISysObject parentObject) throws DfException {
        return true;
    }
    
    @Override
    public IACSCacheKeysHolder updateOnContentChange() throws DfException {
        // Precondition: this object must have uploaded the parked content.
        if (!this.m_iUploadedParkedContent) {
            throw new IllegalStateException("Only upload of parked content is supported here.");
        }
        this.getExtendedData().setBoolean("_CONTENT_MIGRATED_FROM_PARKED_", true);
        return this.saveInternal();
    }
    
    private IACSCacheKeysHolder saveInternal() throws DfException {
        IACSCacheKeysHolder result = null;
        if (this.getEncodedContentAttrs() != null) {
            this.getExtendedData().setString("ENCODED_CONTENT_ATTRS", this.getEncodedContentAttrs());
        }
        // Parked content gets its retain-until date here unless this object uploaded it itself.
        if (this.isContentParked() && !this.m_iUploadedParkedContent) {
            this.setDmParkedRetainUntil();
        }
        // Parked content uploaded here is saved through saveContAttrsV6, which returns the cache
        // keys. The normal path returns null.
        if (this.m_iUploadedParkedContent) {
            final ITypedData returnData = this.getDocbaseApi().saveContAttrsV6(this.getObjectId(), this.getSaveData());
            result = new ACSCacheKeysHolder(returnData.getString("DATA_CACHEID"), returnData.getString("RESOURCE_CACHEID"));
        }
        else {
            // The superclass save is called directly because this class's own doSave always
            // throws.
            super.doSave(false, null, null);
        }
        return result;
    }
    
    // Content objects are saved through save(ISysObject) only.
    @Override
    protected void doSave(final boolean saveLock, final String versionLabel, final Object[] opts) throws DfException {
        throw new UnsupportedOperationException();
    }
    
    private synchronized void updateSizeInSelectedParents(final ISysObject unsavedParentObject) throws DfException {
        for (int count = this.getValueCount("parent_id"), i = 0; i < count; ++i) {
            ISysObject parentObj;
            if (unsavedParentObject != null && unsavedParentObject.getObjectId().equals(this.getParentId(i))) {
                parentObj = unsavedParentObject;
            }
            else {
                parentObj = (ISysObject)this.getObjectSession().getObject(this.getParentId(i));
            }
            if (!parentObj.isUnmaterializedLightObject() && parentObj.getContentsId().equals(this.getObjectId())) {
                parentObj.setContentSize(this.getContentSize());
            }
        }
    }
    
    @Override
    public synchronized IStore getStore() throws DfException {
        // The store is resolved once and cached. A null storage id maps to the turbo store.
        if (this.m_store == null) {
            if (!this.getStorageId().isNull()) {
                this.m_store = this.getStoreManager().getStore(this.getStorageId(), this.getObjectSession());
            }
            else {
                this.m_store = this.getStoreManager().getTurboStore(this.getObjectSession());
            }
        }
        return this.m_store;
    }
    
    private StoreManager getStoreManager() throws DfException {
        return this.getObjectSession().getDocbase().getStoreManager();
    }
    
    @Override
    public synchronized void setStore(final IStore store) throws DfException {
        // The storage id and the cached store are set together so getStore stays in step with the
        // id.
        this.setStorageId(store.getObjectId());
        this.m_store = store;
    }
    
    @Override
    public synchronized IFormat getFormat() throws DfException {
        // The format is looked up once and then served from the cache.
        if (this.m_format == null) {
            final FormatManager formatMgr = this.getObjectSession().getDocbase().getFormatManager();
            this.m_format = (IFormat)formatMgr.getFormat(this.getFormatId(), this.getObjectSession());
        }
        return this.m_format;
    }
}
