/*
 * Extends IDfModule with identity and capability queries and with a getSession and releaseSession
 * pair keyed by docbaseName. Only the session and cleanup methods declare DfServiceException.
 */
package com.seldevia.fc.client;

public interface IDfService extends IDfModule
{
    public String getName();

    public String getVersion();

    public String getVendorString();

    public boolean isCompatible(String version);

    public boolean supportsFeature(String feature);

    public IDfSessionManager getSessionManager();

    public IDfSession getSession(String docbaseName)
        throws DfServiceException;

    public void releaseSession(IDfSession session)
        throws DfServiceException;

    public void cleanupResources()
        throws DfServiceException;
}
