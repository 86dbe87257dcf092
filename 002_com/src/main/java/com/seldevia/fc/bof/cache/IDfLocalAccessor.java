/*
 * Declares the local store behind one docbase class cache, attached by init to an
 * IDfDocbaseClassCache. It answers presence and version stamp queries; stores, retrieves and
 * deletes modules; lists them by category; flushes last-accessed times; cleans up; and keeps the
 * master stamp.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.common.DfException;

import java.util.Collection;
import java.util.Map;

public interface IDfLocalAccessor
{
    public abstract void init(IDfDocbaseClassCache docbaseClassCache)
        throws DfException;

    public abstract boolean isPresent(IDfModuleDescriptor metadata)
        throws DfException;

    public abstract String getCurrentVersionStamp(IDfModuleDescriptor metadata)
        throws DfException;

    /**
     * Takes a DfModuleInbound while retrieveObject returns a DfModuleOutbound, so a stored module
     * and a returned module are separate types.
     */
    public abstract void cacheObject(DfModuleInbound module)
        throws DfException;

    public abstract DfModuleOutbound retrieveObject(IDfModuleDescriptor metadata)
        throws DfException;

    public abstract void deleteObject(IDfModuleDescriptor metadata)
        throws DfException;

    public abstract Collection getAllCachedObjects(IDfModuleCategory typeFilter[])
        throws DfException;

    public abstract void flushLastAccessedTimes(Map lastAccessedTimes)
        throws DfException;

    public abstract void cleanup()
        throws DfException;

    public abstract void persistMasterStamp(String masterStamp)
        throws DfException;

    public abstract String getMasterStamp()
        throws DfException;
}
