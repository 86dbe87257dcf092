/*
 * Base for modules bound to one docbase. init stores a session manager and a docbase name, and the
 * protected helpers then get and release sessions for that docbase through the stored manager.
 */
package com.seldevia.fc.client;

public class DfSingleDocbaseModule
        implements IDfModule
{
    public DfSingleDocbaseModule()
    {
    }

    public void init(IDfSessionManager sMgr, String docbaseName)
    {
        // A non-null manager means init already ran, so a second call throws. A call that passed
        // null leaves the module open to another init.
        if(m_sessionManager != null)
        {
            throw new IllegalStateException("This method is for system use only");
        } else
        {
            m_docbaseName = docbaseName;
            m_sessionManager = sMgr;
            return;
        }
    }

    protected IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    protected String getDocbaseName()
    {
        return m_docbaseName;
    }

    /**
     * Before init the manager is null, so this call fails with a NullPointerException.
     */
    protected IDfSession getSession()
            throws DfIdentityException, DfAuthenticationException, DfPrincipalException, DfServiceException
    {
        return m_sessionManager.getSession(m_docbaseName);
    }

    protected void releaseSession(IDfSession session)
    {
        m_sessionManager.release(session);
    }

    private String m_docbaseName;
    private IDfSessionManager m_sessionManager;
}
