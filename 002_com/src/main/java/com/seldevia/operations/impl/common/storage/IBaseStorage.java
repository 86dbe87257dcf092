/*
 * Extends the open/close lifecycle with an emptiness check and a drain. Entries are untyped, so
 * callers cast what removeAll yields.
 */
package com.seldevia.operations.impl.common.storage;

import com.seldevia.operations.impl.common.ICloseable;

import java.util.Iterator;

/**
 * A storage that is opened, filled, emptied with removeAll and closed again.
 */
public interface IBaseStorage extends ICloseable
{
    public abstract boolean isEmpty();

    /**
     * Hands out every stored entry and leaves the storage empty.
     */
    public abstract Iterator removeAll();
}
