/*
 * Declares the manager of a local class cache with a separate root per docbase. It covers lookup
 * of cached module metadata, listing across docbases and module types, consistency checks, raw
 * module name mapping and a downloading flag, and it inherits file access handling.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.IFileAccessHandler;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;

import java.io.File;

public abstract interface IClassCacheManager extends IFileAccessHandler
{
  public abstract File getRoot();

  public abstract File getDocbaseRoot(String docbaseName);

  public abstract CachedModuleMetadata retrieveObject(IDfSession session, IModuleKey moduleKey)
    throws DfException;

  public abstract IModuleMetadata[] retrieveAllCachedObjects(String[] docbaseNames, ModuleType[] moduleTypes)
    throws DfException;

  /**
   * Returns cached metadata rather than a boolean, unlike the per-docbase isPresent.
   */
  public abstract CachedModuleMetadata isPresent(IModuleKey moduleKey)
    throws DfException;

  public abstract boolean checkCacheConsistency(IDfSession session, boolean force)
    throws DfException;

  public abstract void requestCacheConsistencyCheck();

  public abstract String getRawModuleName(IModuleKey moduleKey);

  /**
   * Pairs with getRawModuleName, which reads a name by the same module key.
   */
  public abstract void putRawModuleName(IModuleKey moduleKey, String rawModuleName);

  public abstract boolean isNonExistentModule(IModuleKey moduleKey);

  public abstract boolean isDownloading();

  public abstract void setIsDownloading(boolean downloading);
}
