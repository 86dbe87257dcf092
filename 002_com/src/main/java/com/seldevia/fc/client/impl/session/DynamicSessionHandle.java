/*
 * Gets a session on every use instead of keeping one: each reference goes through the session
 * manager for the docbase name. A failure to get a session surfaces as a runtime exception from
 * referenceSession, or as null from referenceExistingSession.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;

/**
 * A handle that holds no session: each call takes the docbase's shared session from the session
 * manager and gives it back when the call ends.
 */
final class DynamicSessionHandle extends SessionHandle
{
    DynamicSessionHandle(SessionManager sessionManager, String docbaseName)
    {
        m_sessionManager = sessionManager;
        m_docbaseName = docbaseName;
    }

    @Override
    protected ISession referenceSession()
    {
        try
        {
            // The session manager's handle must be a StrongSessionHandle, or the cast fails with a
            // ClassCastException; the session is taken out of that handle.
            return ((StrongSessionHandle) m_sessionManager.getSession(m_docbaseName)).extractSession();
        }
        catch (DfException e)
        {
            // The override cannot throw the checked DfException, so it is converted to a runtime
            // exception.
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Null when no session can be had for the docbase.
     */
    @Override
    protected ISession referenceExistingSession()
    {
        try
        {
            // Any runtime exception, including the one converted from DfException, becomes null
            // here.
            return referenceSession();
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    private final SessionManager m_sessionManager;

    private final String m_docbaseName;
}
