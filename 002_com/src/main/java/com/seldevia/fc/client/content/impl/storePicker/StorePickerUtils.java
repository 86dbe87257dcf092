/*
 * Provides static helpers that pick a store for content. computeStorageType applies the order of
 * precedence, and its ISysObject overload takes the session and type from the parent.
 * computeAndSetStorageType applies the chosen store to a content object and leaves the content's
 * store unchanged when nothing is found. setParentStore works in the other direction, copying the
 * content's store name back onto the parent's storage type.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Store choices shared by the store pickers: a storage type named on the object wins, then the
 * default store of the content's format.
 */
public final class StorePickerUtils
{
    private StorePickerUtils()
    {
    }

    /**
     * Gives the store named by storageType, else the format's default store, else null. The type
     * is the object's type; no store is kept per type, so it does not change the choice.
     */
    public static IStore computeStorageType(ISession session, String storageType, IDfType type, IDfFormat format)
        throws DfException
    {
        // An empty string counts the same as null, so "" falls through to the format default.
        if (!StringUtil.isEmptyOrNull(storageType)) {
            // The name is resolved by the docbase's store manager in the given session.
            return session.getDocbase().getStoreManager().getStore(storageType, session);
        }
        // With no storage type and no format, no store can be chosen.
        if (format != null) {
            return StoreManager.getDefaultStoreForFormat(format);
        }
        // Example: storageType "" and format null give null here, so callers must handle a missing
        // store.
        return null;
    }

    public static IStore computeStorageType(ISysObject parent, String storageType, IDfFormat format)
        throws DfException
    {
        // Session and type both come from the parent, so a content is placed by its parent's
        // context.
        return computeStorageType(parent.getObjectSession(), storageType, parent.getType(), format);
    }

    /**
     * Puts the content in the computed store; with no store found the content keeps its own.
     */
    public static void computeAndSetStorageType(ISysObject parent, IContent content, String storageType, IDfFormat format)
        throws DfException
    {
        IStore store = computeStorageType(parent, storageType, format);
        // A null result leaves whatever store the content already had.
        if (store != null) {
            content.setStore(store);
        }
    }

    /**
     * The storage type that new content of a checked-in or saved-as-new version goes to: the
     * object's storage type, as modified or as it came from the server.
     */
    public static String getPreferredStorageForCheckInAndSaveAsNew(ISession session, String storageType, boolean isStorageTypeModified)
        throws DfException
    {
        return storageType;
    }

    /**
     * The parent's storage type follows the store of its primary content.
     */
    public static void setParentStore(ISysObject parent, IContent content)
        throws DfException
    {
        // The store's name is compared with the parent's current storage type; a null storage type
        // never equals it, so it is set.
        String storeName = content.getStore().getName();
        if (!storeName.equals(parent.getStorageType())) {
            // Writes only when the names differ, so a parent that already matches is left
            // untouched.
            parent.setStorageTypeInternal(storeName);
        }
    }
}
