/*
 * Describes one module: name, version, implementation class name, interface names and dependencies
 * as enumerations, a category and a dynamic provisioning flag. Object name, object id, version
 * stamp and docbase name can also be set, while the other values are read-only here.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

public abstract interface IDfModuleDescriptor
{
  public abstract String getObjectName();

  public abstract void setObjectName(String objectName);

  public abstract String getVersion();

  public abstract String getImplementationClassName();

  public abstract IDfEnumeration getInterfaceNames();

  public abstract IDfEnumeration getDependencyList();

  public abstract IDfModuleCategory getCategory();

  public abstract boolean isDynamicallyProvisioned();

  public abstract IDfId getObjectId();

  public abstract void setObjectId(IDfId objectId);

  public abstract String getVersionStamp();

  public abstract void setVersionStamp(String versionStamp);

  public abstract String getDocbaseName();

  public abstract void setDocbaseName(String docbaseName);
}
