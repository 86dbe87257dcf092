/*
 * Gives descriptor access to the registry of the docbase a session is connected to. Each list
 * method asks the inherited buildList for one module type. Each single lookup wraps the inherited
 * lookup result in a new ModuleDescriptor, so editing a returned descriptor changes only that
 * descriptor and not the metadata.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfLocalModuleRegistry;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * The module registry of a session's own docbase: its modules, TBOs and aspects, looked up as the
 * class manager looks them up (IModuleRegistry).
 */
public final class LocalModuleRegistry extends DocbaseModuleRegistry
  implements IDfLocalModuleRegistry
{
  public LocalModuleRegistry(IDfSession session) throws DfException
  {
    // The docbase name is taken from the session once, at construction.
    super(session, session.getDocbaseName());
  }

  public IDfEnumeration getModuleDescriptors() throws DfException
  {
    return buildList(ModuleType.Module, null, true);
  }

  public IDfModuleDescriptor getModuleDescriptor(String moduleName) throws DfException
  {
    return new ModuleDescriptor(lookup(ModuleType.Module, moduleName));
  }

  public IDfEnumeration getTboDescriptors() throws DfException
  {
    return buildList(ModuleType.TBO, null, true);
  }

  public IDfModuleDescriptor getTboDescriptor(String typeName) throws DfException
  {
    // The type name serves as the module name when looking up a TBO.
    return new ModuleDescriptor(lookup(ModuleType.TBO, typeName));
  }

  public IDfEnumeration getAspectDescriptors() throws DfException
  {
    return buildList(ModuleType.Aspect, null, true);
  }

  public IDfModuleDescriptor getAspectDescriptor(String aspectName) throws DfException
  {
    return new ModuleDescriptor(lookup(ModuleType.Aspect, aspectName));
  }
}
