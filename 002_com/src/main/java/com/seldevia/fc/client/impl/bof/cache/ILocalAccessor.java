/*
 * Declares local storage for one docbase cache, bound by init. It offers presence and version
 * stamp lookup, storing inbound metadata with or without a session, retrieval, deletion, listing
 * by module type, flushing of last accessed times, cleanup and a master stamp.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;

import java.util.Collection;
import java.util.Map;

abstract interface ILocalAccessor
{
  public abstract void init(IDocbaseClassCache docbaseClassCache)
    throws DfException;

  public abstract boolean isPresent(IModuleKey moduleKey)
    throws DfException;

  /**
   * Gives the stamp of one module, as opposed to the master stamp of the whole cache declared
   * below.
   */
  public abstract String getCurrentVersionStamp(IModuleKey moduleKey)
    throws DfException;

  public abstract void cacheObject(InboundModuleMetadata metadata)
    throws DfException;

  public abstract void cacheObject(InboundModuleMetadata metadata, IDfSession session)
    throws DfException;

  public abstract CachedModuleMetadata retrieveObject(IModuleKey moduleKey)
    throws DfException;

  public abstract void deleteObject(IModuleKey moduleKey)
    throws DfException;

  public abstract Collection getAllCachedObjects(ModuleType[] moduleTypes)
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
