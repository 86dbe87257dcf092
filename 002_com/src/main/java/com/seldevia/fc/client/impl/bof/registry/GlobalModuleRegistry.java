/*
 * Reads service module metadata from the global registry, a docbase registry whose repository name
 * comes from the given session or, without one, from the configured preference. Lookups go through
 * lookupRaw, and every miss or error becomes a DfServiceException naming the module and
 * repository, logged at debug level.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.StringUtil;

public final class GlobalModuleRegistry extends DocbaseModuleRegistry
  implements IDfGlobalModuleRegistry
{
  public GlobalModuleRegistry(IDfSession session)
  {
    // The name is resolved by a static helper because instance methods cannot run inside the
    // superclass constructor call.
    super(session, determineDocbaseName(session));
  }

  public String getRegistryHostName()
  {
    return DfPreferences.access().getGlobalRegistryRepository();
  }

  public IDfEnumeration getServiceDescriptors()
    throws DfException
  {
    // Lists SBO modules only.
    return buildList(ModuleType.SBO, null, true);
  }

  public IDfModuleDescriptor getServiceDescriptor(String serviceName)
    throws DfException
  {
    // Goes through lookup, so a missing service raises DfServiceException instead of building a
    // descriptor from null.
    return new ModuleDescriptor(lookup(ModuleType.SBO, serviceName));
  }

  private static String determineDocbaseName(IDfSession session)
  {
    String docbaseName;
    // A non-null session is cast to ISession; any other implementation fails with
    // ClassCastException.
    if (session != null)
      docbaseName = ((ISession)session).getDocbaseName();
    else
      docbaseName = DfPreferences.getInstance().getGlobalRegistryRepository();
    return docbaseName;
  }

  public IModuleMetadata lookup(ModuleType moduleType, String name)
    throws DfException
  {
    IModuleMetadata metadata;
    try
    {
      metadata = lookupRaw(moduleType, name);
      // Without a session the global registry itself is missing or unreachable
      if ((metadata == null) && (getSession() == null))
      {
        String repository = DfPreferences.getInstance().getGlobalRegistryRepository();
        if (StringUtil.isEmptyOrNull(repository))
          throw new DfException("DFC_BOF_GLOBAL_REGISTRY_NOT_CONFIGURED");
        throw new DfException("DFC_BOF_GLOBAL_REGISTRY_UNAVAILABLE", new Object[] { getDocbaseName() });
      }
    }
    catch (DfException e)
    {
      // The configuration errors above and any lookupRaw failure are all rewrapped here as the
      // same not-found service exception, with the cause kept.
      Object[] messageArgs = { name, getDocbaseName() };
      DfLogger.debug(this, "DFC_BOF_CANNOT_FIND_OBJECT", messageArgs, e);
      throw new DfServiceException("DFC_BOF_CANNOT_FIND_OBJECT", messageArgs, e);
    }
    // A null result with a live session means the registry answered but holds no such module.
    if (metadata == null)
    {
      Object[] messageArgs = { name, getDocbaseName() };
      DfLogger.debug(this, "DFC_BOF_CANNOT_FIND_OBJECT", messageArgs, null);
      throw new DfServiceException("DFC_BOF_CANNOT_FIND_OBJECT", messageArgs);
    }
    return metadata;
  }
}
