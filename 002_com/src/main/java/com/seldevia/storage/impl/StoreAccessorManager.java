/*
 * Keeps one process-wide StoreAccessorManager, created eagerly as a BofStoreAccessorManager and
 * replaceable at runtime; subclasses resolve an IStoreAccessor for an IStore.
 */
package com.seldevia.storage.impl;

import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.common.DfException;
import com.seldevia.storage.IStoreAccessor;

public abstract class StoreAccessorManager {
	private static StoreAccessorManager instance;

    static {
        instance = new BofStoreAccessorManager();
    }


	public static synchronized StoreAccessorManager getInstance() {
		return instance;
	}
	
	/**
	 * Returns the replaced instance; both accessors lock the class, so swaps and reads are
	 * serialized.
	 */
	public static synchronized StoreAccessorManager setInstance(StoreAccessorManager newInstance) {
		StoreAccessorManager oldInstance = instance;
		instance = newInstance;
		return oldInstance;
	}

	public abstract IStoreAccessor getStoreAccessor(IStore store) throws DfException;

}
