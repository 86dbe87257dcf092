/*
 * A class cache manager with no cache behind it. getRoot and getDocbaseRoot return null, and init
 * and classLoaderAccessed do nothing. Every lookup, listing, consistency check and preload throws
 * a DfException keyed DFC_BOF_CLASS_CACHE_INIT_ERROR. Callers can still create it and call init,
 * but each attempt to use the cache fails.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.bof.classmgmt.DfURLClassLoaderEx;
import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.io.File;

public class DfNullClassCacheManager implements IDfClassCacheManager
{

    public DfNullClassCacheManager()
    {
    }

    public File getRoot()
    {
        // Null rather than a directory, so any caller building paths from the root must check for
        // null first.
        return null;
    }

    public File getDocbaseRoot(String docbaseName)
    {
        return null;
    }

    public DfModuleOutbound retrieveObject(IDfSession session, IDfModuleDescriptor metadata)
        throws DfException
    {
        // Throws instead of returning null, so a module lookup shows up as a cache initialization
        // error and never as an ordinary cache miss.
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }

    public DfModuleOutbound[] retrieveAllCachedObjects(String docbaseNameFilter[], IDfModuleCategory typeFilter[])
        throws DfException
    {
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }

    public DfModuleOutbound isPresent(IDfModuleDescriptor metadata)
        throws DfException
    {
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);

    }

    public void classLoaderAccessed(DfURLClassLoaderEx cl)
    {
    }

    public boolean checkCacheConsistency(IDfSession session, boolean isGlobalSbo)
        throws DfException
    {
        // Fails rather than answering true or false, so a consistency check never passes against
        // this manager.
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }

    public void init()
        throws DfException
    {
    }

    public void preload()
        throws DfException
    {
        throw new DfException("DFC_BOF_CLASS_CACHE_INIT_ERROR", null, null);
    }			
}
