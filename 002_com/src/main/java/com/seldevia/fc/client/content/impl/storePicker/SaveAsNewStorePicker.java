/*
 * Picks the store for a content object created by save-as-new, trying these in order: the source
 * store for unmaterialized lightweight objects, an explicit rendition store request, the source
 * store's name for renditions when asked, the storage policy, and finally a computed storage type.
 * One StoragePolicyHelper, built from the new object in the constructor, is reused by every call
 * to determineStore. A distributed save-as-new is rejected for unmaterialized lightweight objects.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * Determines the store where the content of a save-as-new object is saved
 */
public class SaveAsNewStorePicker {
    private final ISysObject m_newObject;
    private final StoragePolicyHelper m_storePolicyHelper;
    private final boolean m_isDistributed;
    private final boolean m_isParentStorageTypeModified;

    public SaveAsNewStorePicker(ISysObject newObject, boolean isDistributed, boolean isParentStorageTypeModified) throws DfException {
        m_storePolicyHelper = new StoragePolicyHelper(newObject);
        m_newObject = newObject;
        m_isDistributed = isDistributed;
        m_isParentStorageTypeModified = isParentStorageTypeModified;
    }

    public void determineStore(IContent sourceContent, IContent newContent, boolean keepStorageAreasForRenditions) throws DfException {
        // For unmaterialized lightweight objects the policy and type computation are skipped, and
        // the store is looked up by the source store's name through the new content's session.
        if (m_newObject.isUnmaterializedLightObject()) {
            if (m_isDistributed) {
                throw new IllegalStateException("Distributed saveasnew not supported for unmaterialized lightweight SysObjects.");
            } else {
                ISession session = newContent.getObjectSession();
                IStore newStore = session.getDocbase().getStoreManager().getStore(sourceContent.getStore().getName(), session);
                newContent.setStore(newStore);
            }
        } else if (!m_isDistributed && newContent.getIsExplicitStoreRequestedForRendition()) {
            newContent.setStore(sourceContent.getStore());
        } else if (keepStorageAreasForRenditions && (newContent.getRendition() != 0)) {
            ISession session = newContent.getObjectSession();
            IStore newStore = session.getDocbase().getStoreManager().getStore(sourceContent.getStore().getName(), session);
            if (newStore.getStoreType() != sourceContent.getStore().getStoreType()) {
                throw DfSysObjectException.newSaveASNewStoreMismatchException(m_newObject, sourceContent.getSession().getDocbaseName(), session.getDocbaseName(), sourceContent.getStore().getName());
            }
            newContent.setStore(newStore);
        } else if (!m_storePolicyHelper.determineStoreFromStoragePolicy(newContent)) {
            String storageType = StorePickerUtils.getPreferredStorageForCheckInAndSaveAsNew(
                    m_newObject.getObjectSession(),
                    m_newObject.getStorageType(),
                    m_isParentStorageTypeModified);
            StorePickerUtils.computeAndSetStorageType(m_newObject, newContent, storageType, m_newObject.getFormat());
        }
    }

}
