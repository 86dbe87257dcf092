/*
 * Most settings come as a getter and setter pair on one persistent store object. A few values are
 * read-only here: status, use-mask-after, the component ids and digital shredding.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Public view of a content store: its name, type, capacity, components, fetch method, ticket, media and crypto settings.
 */
public interface IDfStore extends IDfPersistentObject
{
    public abstract String getName()
        throws DfException;

    public abstract void setName(String value)
        throws DfException;

    /**
     * Store type is a plain int, and this interface does not tie it to IDfBlobStore, IDfFileStore
     * or the other subtypes.
     */
    public abstract int getStoreType()
        throws DfException;

    public abstract void setStoreType(int value)
        throws DfException;

    /**
     * Capacity and current use are both int and are set independently; nothing here keeps current
     * use within capacity.
     */
    public abstract int getCapacity()
        throws DfException;

    public abstract void setCapacity(int capacity)
        throws DfException;

    public abstract int getCurrentUse()
        throws DfException;

    public abstract void setCurrentUse(int current_use)
        throws DfException;

    /**
     * Components are kept by name with their own count, and by id with a separate count. Only the
     * names can be set.
     */
    public abstract int getComponentCount()
        throws DfException;

    public abstract String getComponent(int index)
        throws DfException;

    public abstract void setComponent(int index, String componentStoreName)
        throws DfException;

    public abstract int getComponentIdCount()
        throws DfException;

    public abstract IDfId getComponentId(int index)
        throws DfException;

    public abstract int getStatus()
        throws DfException;

    public abstract String getGetMethod()
        throws DfException;

    public abstract void setGetMethod(String method)
        throws DfException;

    /**
     * A boolean setting kept apart from the get method string and set on its own.
     */
    public abstract boolean getOfflineGetMethod()
        throws DfException;

    public abstract void setOfflineGetMethod(boolean value)
        throws DfException;

    public abstract int getUseMaskAfter()
        throws DfException;

    public abstract boolean getRequireTicket()
        throws DfException;

    public abstract void setRequireTicket(boolean value)
        throws DfException;

    public abstract int getMediaType()
        throws DfException;

    public abstract void setMediaType(int value)
        throws DfException;

    public abstract String getBaseUrl()
        throws DfException;

    public abstract void setBaseUrl(String value)
        throws DfException;

    public abstract int getCryptoMode()
        throws DfException;

    public abstract void setCryptoMode(int value)
        throws DfException;

    /**
     * The key travels through these accessors as a string.
     */
    public abstract String getCryptoKey()
        throws DfException;

    public abstract void setCryptoKey(String value)
        throws DfException;

    public abstract boolean getDigitalShredding()
        throws DfException;
}
