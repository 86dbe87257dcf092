/*
 * Declares the top-level class cache contract: finding the cache root and a per-docbase root,
 * retrieving or probing cached modules, listing cached modules filtered by docbase names and
 * module categories, and checking consistency for a session. Because it extends
 * IDfFileAccessHandler, implementations must also provide whatever that interface declares.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.bof.classmgmt.IDfFileAccessHandler;
import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.io.File;

public interface IDfClassCacheManager extends IDfFileAccessHandler
{
    public abstract File getRoot();

    public abstract File getDocbaseRoot(String docbaseName);

    public abstract DfModuleOutbound retrieveObject(IDfSession session, IDfModuleDescriptor metadata)
        throws DfException;

    public abstract DfModuleOutbound[] retrieveAllCachedObjects(String docbaseNameFilter[], IDfModuleCategory typeFilter[])
        throws DfException;

    /**
     * Returns a DfModuleOutbound rather than a boolean, unlike IDfDocbaseClassCache.isPresent, so
     * one call both tests for a module and hands it back.
     */
    public abstract DfModuleOutbound isPresent(IDfModuleDescriptor metadata)
        throws DfException;

    public abstract boolean checkCacheConsistency(IDfSession session, boolean isGlobalSbo)
        throws DfException;
}
