/*
 * Module registry with three kinds of descriptor: modules, TBOs and aspects. Each kind is offered
 * as an enumeration of all entries, or as one descriptor looked up by module, type or aspect name.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public abstract interface IDfLocalModuleRegistry extends IDfModuleRegistry
{
  public abstract IDfEnumeration getModuleDescriptors()
    throws DfException;

  public abstract IDfModuleDescriptor getModuleDescriptor(String moduleName)
    throws DfException;

  public abstract IDfEnumeration getTboDescriptors()
    throws DfException;

  public abstract IDfModuleDescriptor getTboDescriptor(String typeName)
    throws DfException;

  public abstract IDfEnumeration getAspectDescriptors()
    throws DfException;

  public abstract IDfModuleDescriptor getAspectDescriptor(String aspectName)
    throws DfException;
}
