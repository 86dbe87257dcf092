/*
 * Declares factory methods that build modules and services through a session manager or a session,
 * plus accessors for the global module registry and its session.
 */
package com.seldevia.fc.bof.classmgmt;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;

public interface IDfModuleManager
{

    public abstract IDfModule newModule(String moduleName, IDfSessionManager sessionManager, String repositoryName)
        throws DfServiceException;

    /**
     * This overload differs from the one above only in taking a single session instead of a
     * session manager; both report failure as DfServiceException.
     */
    public abstract IDfModule newModule(String moduleName, IDfSession session, String repositoryName)
        throws DfServiceException;

    public abstract IDfService newService(String serviceName, IDfSessionManager sessionManager)
        throws DfServiceException;

    public abstract IDfSession getGlobalRegistrySession();

    public abstract IDfGlobalModuleRegistry getGlobalModuleRegistry();
}
