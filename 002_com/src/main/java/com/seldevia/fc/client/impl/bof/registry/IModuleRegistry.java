package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.common.DfException;

/**
 * Finds the metadata of a module of a docbase by type and name.
 */
public interface IModuleRegistry
{
  /**
   * Throws when no module is found.
   */
  public IModuleMetadata lookup(ModuleType moduleType, String moduleName) throws DfException;

  /**
   * Returns null when no module is found.
   */
  public IModuleMetadata lookupRaw(ModuleType moduleType, String objectName) throws DfException;
}
