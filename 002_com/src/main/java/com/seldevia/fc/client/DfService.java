/*
 * Abstract base for services that reports default identity values (version "0.0", an empty vendor
 * string, no supported features) and passes session requests to a session manager. The session
 * manager is supplied through setSessionManager, which must be called before getSession or
 * releaseSession.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfService
  implements IDfService
{
  private IDfSessionManager m_sessionManager;

  public String getName()
  {
    // Uses the first interface that the concrete class itself declares, so a subclass's own
    // service interface supplies the name.
    return getClass().getInterfaces()[0].getName();
  }

  public String getVersion()
  {
    return "0.0";
  }

  public String getVendorString()
  {
    return "";
  }

  public boolean isCompatible(String version)
  {
    return version.equals(getVersion());
  }

  public boolean supportsFeature(String feature)
  {
    return false;
  }

  public void cleanupResources()
    throws DfServiceException
  {
  }

  public void setSessionManager(IDfSessionManager sessionManager)
  {
    m_sessionManager = sessionManager;
  }

  public IDfSessionManager getSessionManager()
  {
    return m_sessionManager;
  }

  public IDfSession getSession(String docbaseName)
    throws DfServiceException
  {
    return m_sessionManager.getSession(docbaseName);
  }

  public void releaseSession(IDfSession session)
    throws DfServiceException
  {
    m_sessionManager.release(session);
  }
}
