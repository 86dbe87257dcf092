/*
 * Chooses the store for a content of a parent being saved. Nothing is chosen for unmaterialized
 * lightweight parents, contents that are not new, or when a retain-until store name is set.
 * Otherwise the storage policy is tried first, then an explicit rendition store request, and
 * finally the parent's storage type.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

public class SaveStorePicker {
    private final ISysObject m_parent;
    private final StoragePolicyHelper m_storePolicyHelper;
    /**
     * When non-null, determineStore assigns no store to any content.
     */
    private final String m_retainUntilStoreName;

    public SaveStorePicker(ISysObject parent, String retainUntilStoreName) throws DfException {
        m_storePolicyHelper = new StoragePolicyHelper(parent);
        m_parent = parent;
        m_retainUntilStoreName = retainUntilStoreName;
    }

    public void determineStore(IContent c) throws DfException {
        if (!m_parent.isUnmaterializedLightObject()) {
            if (!c.isNew() || (m_retainUntilStoreName != null)) {
                // don't choose a store in these cases
            } else if (m_storePolicyHelper.determineStoreFromStoragePolicy(c)) {
                // done
            } else if (c.getIsExplicitStoreRequestedForRendition()) {
                // done, do nothing
            } else if ((c.getRendition() == 0) || m_parent.isStorageTypeModified()) {
                // Reached only for rendition 0 or a modified parent storage type, and the format
                // comes from the content's full format, not from the parent.
                IDfFormat format = c.getObjectSession().getFormat(c.getFullFormat());
                StorePickerUtils.computeAndSetStorageType(m_parent, c, m_parent.getStorageType(), format);
            }
        }
    }
}
