/*
 * Describes one registered module as the class manager sees it: its identity through IModuleKey,
 * plus its version, classes, dependencies and privilege settings.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.common.IDfId;

import java.util.List;

/**
 * What the registries know of one module: its names, version, classes and privileges.
 */
public interface IModuleMetadata extends IModuleKey
{
  public IDfId getObjectId();

  public String getVersion();

  public String getMinDFCVersion();

  public String getImplementationClassName();

  public List<String> getInterfaceNames();

  public List<String> getDependencies();

  public ModuleType getModuleType();

  public boolean isIntrinsic();

  public boolean isDynamicallyProvisioned();

  public boolean isPrivileged();

  public List<String> getPrivilegeRoles();

  public List<String> getClassLoadingFilters();

  /**
   * True for modules registered in the file-based DBOR.
   */
  public boolean isBof1();

  /**
   * This is the only setter, so the file-based flag is the one property a holder of the metadata
   * can change.
   */
  public void setBof1(boolean bof1);
}
