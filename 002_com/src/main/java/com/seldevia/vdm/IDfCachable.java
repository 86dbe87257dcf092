/*
 * Each addReference call is matched by one releaseReference call, so the count returns to its
 * starting value once every holder is done.
 */
package com.seldevia.vdm;

import com.seldevia.fc.common.DfException;

/**
 * An entry of the virtual document cache: it is stored under its cache key and counts the users
 * that hold it, so the cache drops it only when it is safe to.
 */
public interface IDfCachable
{
    void addReference();

    void releaseReference();

    boolean isSafeToRemoveFromCache() throws DfException;

    String getCacheKey() throws DfException;
}
