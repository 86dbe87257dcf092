/*
 * Declares how callers get module and service objects by name, and how they reach the global
 * registry and the session used for it. The two newModule overloads take the docbase either from a
 * session manager plus a docbase spec, or from an already open session.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.session.ISession;

/**
 * Creates module and service instances from the module registries.
 */
public interface IModuleManager
{
  public IDfModule newModule(String name, IDfSessionManager sessionManager, String docbaseSpec) throws DfServiceException;

  public IDfModule newModule(String name, IDfSession session) throws DfServiceException;

  public IDfService newService(String name, IDfSessionManager sessionManager) throws DfServiceException;

  /**
   * Returns the internal ISession type, unlike the public IDfSession that newModule accepts.
   */
  public ISession getGlobalRegistrySession();

  public IDfGlobalModuleRegistry getGlobalModuleRegistry();
}
