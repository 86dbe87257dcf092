package com.seldevia.storage;

import com.seldevia.fc.client.content.impl.IStore;

import java.util.Map;

/**
 * This bean represents the context of a Store.  An implementation of an IStoreAccessor can use this to access the
 * Configuration of the Store (a dm_store object).
 */
public interface IStoreAccessorContext {

    /**
     * Get the IStore represented by this context.  IStoreAccessors should not store a long-running reference to this
     * interface.
     * @return A transactional interface for reading and updating backing dm_store objects.
     */
    IStore getStore();

    /**
     * This is the name of the dm_store object represented by this Store
     * @return name of the dm_store object
     */
    String getStoreName();

    /**
     * These are all of the configuration values defined on the dm_store object at the time this context was created.
     * @return configuration values
     */
    Map<String, String> getConfiguration();
}
