/*
 * Declares a class cache for a single docbase that works through four collaborators supplied in
 * one register call: a local accessor, a prerequisites checker, a consistency checker and a remote
 * accessor. Its lookup, caching, cleanup and stamp methods mirror those of ILocalAccessor. It adds
 * an inter-process lock over the docbase and a way to list all cached objects by module type.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfInterProcessLock;

import java.io.File;
import java.util.Collection;
import java.util.Map;

abstract interface IDocbaseClassCache
{
  public abstract File getDocbaseClassCacheRoot()
    throws DfException;

  /**
   * Pairs with the four getters that follow, one per argument.
   */
  public abstract void register(ILocalAccessor localAccessor, IPrerequisitesChecker prerequisitesChecker, IConsistencyChecker consistencyChecker, IRemoteAccessor remoteAccessor);

  public abstract ILocalAccessor getLocalAccessor();

  public abstract IConsistencyChecker getConsistencyChecker();

  public abstract IRemoteAccessor getRemoteAccessor();

  public abstract IPrerequisitesChecker getPrerequisitesChecker();

  public abstract boolean isPresent(IModuleKey moduleKey)
    throws DfException;

  public abstract void cacheObject(InboundModuleMetadata metadata)
    throws DfException;

  public abstract void cacheObject(InboundModuleMetadata metadata, IDfSession session)
    throws DfException;

  public abstract CachedModuleMetadata retrieveObject(IModuleKey moduleKey)
    throws DfException;

  /**
   * The lock is an inter-process lock, so it can guard the docbase cache across processes as well
   * as across threads.
   */
  public abstract IDfInterProcessLock lockDocbase()
    throws DfException;

  public abstract void cleanup()
    throws DfException;

  public abstract String getDocbaseName();

  public abstract Collection getAllCachedObjects(ModuleType[] moduleTypes)
    throws DfException;

  public abstract void flushLastAccessedTimes(Map lastAccessedTimes)
    throws DfException;

  public abstract void persistMasterStamp(String masterStamp)
    throws DfException;

  public abstract String getMasterStamp()
    throws DfException;

  public abstract boolean makeConsistent(IDfSession session)
    throws DfException;
}
