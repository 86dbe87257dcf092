/*
 * Module registry that also reports its host name and looks up service descriptors, either all of
 * them as an enumeration or one by service name.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public abstract interface IDfGlobalModuleRegistry extends IDfModuleRegistry
{
  public abstract String getRegistryHostName();

  public abstract IDfEnumeration getServiceDescriptors()
    throws DfException;

  public abstract IDfModuleDescriptor getServiceDescriptor(String serviceName)
    throws DfException;
}
