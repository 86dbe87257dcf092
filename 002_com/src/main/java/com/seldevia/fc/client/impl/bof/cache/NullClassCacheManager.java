/*
 * Implements the class cache manager contract for when no cache exists. Lookups and consistency
 * checks throw a DfException with the DFC_BOF_CLASS_CACHE_INIT_ERROR code, queries answer null or
 * false, and notifications do nothing. The only working state is the per-thread downloading flag,
 * which callers can still set and read as they would with a real cache.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.URLClassLoaderEx;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;

import java.io.File;

/**
 * The cache manager used when the class cache could not be set up: it has no root, and every
 * operation that needs the cache fails with DFC_BOF_CLASS_CACHE_INIT_ERROR.
 */
final class NullClassCacheManager implements IClassCacheManager
{
    /**
     * Holds one flag per thread, so marking one thread as downloading does not affect the others.
     * A thread that never called setIsDownloading reads null here.
     */
    private final ThreadLocal<Boolean> m_downloading = new ThreadLocal<Boolean>();

    public File getRoot()
    {
        return null;
    }

    public File getDocbaseRoot(String docbaseName)
    {
        // No docbase has a root directory either, whatever name is passed.
        return null;
    }

    public CachedModuleMetadata retrieveObject(IDfSession session, IModuleKey moduleKey) throws DfException
    {
        // Every cache-backed operation throws this same code, so callers see one failure whichever
        // entry point they use.
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }

    public IModuleMetadata[] retrieveAllCachedObjects(String[] docbaseNames, ModuleType[] moduleTypes) throws DfException
    {
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }

    public CachedModuleMetadata isPresent(IModuleKey moduleKey) throws DfException
    {
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }

    public boolean checkCacheConsistency(IDfSession session, boolean force) throws DfException
    {
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }

    /**
     * There is no cache to check.
     */
    public void requestCacheConsistencyCheck()
    {
    }

    /**
     * No names are ever mapped, since nothing is cached.
     */
    public String getRawModuleName(IModuleKey moduleKey)
    {
        return null;
    }

    public void putRawModuleName(IModuleKey moduleKey, String rawModuleName)
    {
    }

    public boolean isNonExistentModule(IModuleKey moduleKey)
    {
        // Nothing is recorded as nonexistent, so this is false for every key.
        return false;
    }

    public boolean isDownloading()
    {
        // Boolean.TRUE.equals covers the unset case: a null from the ThreadLocal gives false
        // instead of a NullPointerException on unboxing.
        return Boolean.TRUE.equals(m_downloading.get());
    }

    public void setIsDownloading(boolean downloading)
    {
        // Boolean.valueOf reuses the two cached Boolean instances rather than allocating one per
        // call.
        m_downloading.set(Boolean.valueOf(downloading));
    }

    /**
     * There are no access times to record.
     */
    public void classLoaderAccessed(URLClassLoaderEx classLoader)
    {
    }
}
