/*
 * Chooses the store for content newly added to a parent sys object, keeping the existing content's
 * store unless the parent's storage type was modified.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

public class AddNewContentStorePicker {
    public AddNewContentStorePicker(ISysObject parent) {
        m_parent = parent;
    }

    public IStore determineStore(IFormat format, IContent existingContent) throws DfException {
        IStore currentStore;
        if ((existingContent != null) && (!m_parent.isStorageTypeModified())) {
            currentStore = existingContent.getStore();
        } else {
            // With no existing content, or after a storage-type change, the store is recomputed
            // from the parent's storage type and the content's format.
            currentStore = StorePickerUtils.computeStorageType(
                    m_parent, m_parent.getStorageType(), format);
        }
        return currentStore;
    }

    private final ISysObject m_parent;
}
