/*
 * Assigns a store to content being checked in, letting the storage policy decide first and
 * otherwise applying the parent's preferred storage type.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

public class CheckinStorePicker {
    public CheckinStorePicker(ISysObject parent) throws DfException {
        m_storePolicyHelper = new StoragePolicyHelper(parent);
        m_parent = parent;
    }

    public void determineStore(IContent content) throws DfException {
        // The order of the checks matters: the policy helper is only consulted for new content on
        // a materialized parent, and only its false result leads on to the storage-type fallback.
        if (!m_parent.isUnmaterializedLightObject() && content.isNew() && !m_storePolicyHelper.determineStoreFromStoragePolicy(content)) {
            // Content with an explicitly requested rendition store keeps that request and gets no
            // computed storage type.
            if (!content.getIsExplicitStoreRequestedForRendition()) {
                String storageType = StorePickerUtils.getPreferredStorageForCheckInAndSaveAsNew(
                        m_parent.getObjectSession(), m_parent.getStorageType(), m_parent.isStorageTypeModified());
                StorePickerUtils.computeAndSetStorageType(m_parent, content, storageType, m_parent.getFormat());
            }
        }
    }

    private final ISysObject m_parent;
    private final StoragePolicyHelper m_storePolicyHelper;
}
