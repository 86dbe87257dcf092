/*
 * Chooses the store for a rendition added to a parent sys object. An explicitly requested store
 * name is used outright; otherwise the storage policy, the format's default store and the parent's
 * storage type are tried in turn, and the first non-null result is returned.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class AddRenditionStorePicker {
    public AddRenditionStorePicker(ISysObject parent) {
        m_parent = parent;
        m_storePolicyHelper = new StoragePolicyHelper(parent);
    }

    public IStore determineStore(int page, IFormat format, String pageModifier,
                                 long contentSize, String requestedStoreName,
                                 boolean isAtomic, boolean isBatch)throws DfException {
        IStore store;
        ISession session = m_parent.getObjectSession();
        // A named store is looked up through the docbase's store manager and returned without
        // consulting any policy or default.
        if (!StringUtil.isEmptyOrNull(requestedStoreName)) {
            store = session.getDocbase().getStoreManager().getStore(requestedStoreName, session);
        } else {
            // The policy is only evaluated for atomic, non-batch requests; format name, size, page
            // and page modifier feed the lookup, and a null result falls through to the defaults.
            if (isAtomic && !isBatch) {
                DfContentInfo info = new DfContentInfo(format.getName(), contentSize,
                        page, pageModifier);
                store = m_storePolicyHelper.determineStoreFromPolicy(info);
                if (store != null) {
                    return store;
                }
            }
            // Fall back to the format's default store, then to the parent's storage type
            store = StoreManager.getDefaultStoreForFormat(format);
            if (store != null) {
                return store;
            }

            store = StorePickerUtils.computeStorageType(
                    m_parent, m_parent.getStorageType(), format);
        }
        return store;
    }

    private final ISysObject m_parent;
    private final StoragePolicyHelper m_storePolicyHelper;
}
