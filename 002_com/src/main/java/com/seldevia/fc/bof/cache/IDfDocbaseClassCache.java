/*
 * Declares one docbase's part of the class cache. register wires it to four collaborators: a local
 * accessor, a prerequisites checker, a consistency checker and a remote accessor, each readable
 * through its own getter. Its presence, caching, retrieval, listing, cleanup, last-accessed flush
 * and master stamp methods have the same signatures as IDfLocalAccessor's. lockDocbase returns an
 * IDfInterProcessLock for the docbase.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfInterProcessLock;

import java.io.File;
import java.util.Collection;
import java.util.Map;

public interface IDfDocbaseClassCache
{
    public abstract File getDocbaseClassCacheRoot()
        throws DfException;

    public abstract void register(IDfLocalAccessor localAccessor, IDfPrerequisitesChecker prerequisitesChecker, IDfConsistencyChecker consistencyChecker, IDfRemoteAccessor remoteAccessor);

    public abstract IDfLocalAccessor getLocalAccessor();

    public abstract IDfConsistencyChecker getConsistencyChecker();

    public abstract IDfRemoteAccessor getRemoteAccessor();

    public abstract IDfPrerequisitesChecker getPrerequisitesChecker();

    /**
     * Answers with a boolean, whereas IDfClassCacheManager.isPresent returns the module itself.
     */
    public abstract boolean isPresent(IDfModuleDescriptor metadata)
        throws DfException;

    public abstract void cacheObject(DfModuleInbound module)
        throws DfException;

    public abstract DfModuleOutbound retrieveObject(IDfModuleDescriptor metadata)
        throws DfException;

    public abstract IDfInterProcessLock lockDocbase()
        throws DfException;

    public abstract void cleanup()
        throws DfException;

    public abstract String getDocbaseName();

    public abstract Collection getAllCachedObjects(IDfModuleCategory typeFilter[])
        throws DfException;

    /**
     * Same pair as on IDfConsistencyChecker, so the in-progress flag can be set and cleared
     * through the docbase cache.
     */
    public abstract boolean setConsistencyCheckInProgress();

    public abstract void unsetConsistencyCheckInProgress();

    /**
     * Takes a raw Map, so this signature fixes neither the key type nor the value type of the
     * times.
     */
    public abstract void flushLastAccessedTimes(Map lastAccessedTimes)
        throws DfException;

    public abstract void persistMasterStamp(String masterStamp)
        throws DfException;

    public abstract String getMasterStamp()
        throws DfException;
}
