/*
 * Tracks the session and operation currently in use for operations configuration. getDfSession
 * asks the current operation for a session by docbase name and returns a new strong handle on it.
 * The other getters derive the docbase name, user name and connection state from the stored
 * session. getDfSession needs setCurrentOperation to have been called first; resetCurrentOperation
 * clears the operation again.
 */
package com.seldevia.operations.impl.config;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.operations.impl.IOperation;

 public class DocbaseContext
    implements IOperationsDocbaseContext
{
    public DocbaseContext()
    {
    }

    public IDfSession getDfSession(String docbaseName)
    {
        // The assert only runs with assertions enabled; otherwise a null operation fails with a
        // NullPointerException on the next line.
        assert m_operation != null;
        ISession session = (ISession)m_operation.getSession(docbaseName);
        // The caller gets a new strong handle instead of the session object the operation
        // returned.
        session = session.newStrongHandle();
        return session;
    }

    @Override
    public IDfSession getCurrentDfSession()
    {
        return m_session;
    }

    @Override
    public void setCurrentSession(IDfSession session)
    {
        m_session = session;
    }

    @Override
    public void setCurrentOperation(IOperation operation)
    {
        m_operation = operation;
    }

    @Override
    public void resetCurrentOperation()
    {
        m_operation = null;
    }

    @Override
    public String getCurrentDocbaseName()
    {
        try
        {
            // With no current session this returns "default", the same value as
            // DEFAULT_CONFIG_SERVICE.
            return getCurrentDfSession() != null ? getCurrentDfSession().getDocbaseName() : "default";
        }
        catch(DfException ex)
        {
            // The checked DfException is rethrown unchecked because the interface method declares
            // no exceptions.
            throw DfRuntimeException.convertToRuntimeException(ex);
        }
    }

    public String getCurrentUserName()
    {
        // This needs a current session; with none set, this line throws a NullPointerException.
        IDfSessionManager sessionManager = getCurrentDfSession().getSessionManager();
        IDfLoginInfo currentIdentity = sessionManager.getIdentity(getCurrentDocbaseName());
        return currentIdentity.getUser();
    }

    public boolean isCurrentDocbaseConnected()
    {
        IDfSession session = getCurrentDfSession();
        // A missing session counts as not connected.
        return session != null ? session.isConnected() : false;
    }

    private IDfSession m_session;
    private IOperation m_operation;
}
