/*
 * Module that receives a session manager once through init and exposes it to subclasses through
 * getSessionManager.
 */
package com.seldevia.fc.client;

public class DfMultipleDocbaseModule
    implements IDfModule
{
    public DfMultipleDocbaseModule()
    {
    }

    public void init(IDfSessionManager sMgr)
    {
        // Once a non-null manager is stored, any later call throws. Passing null leaves the field
        // unset, so init can still be called again.
        if(m_sessionManager != null)
        {
            throw new IllegalStateException("This method is for system use only");
        } else
        {
            m_sessionManager = sMgr;
            return;
        }
    }

    protected IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    private IDfSessionManager m_sessionManager;
}
