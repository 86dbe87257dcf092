/*
 * Holds the session manager's own scope stack and copies it onto sessions. possiblyPushScopes
 * walks the manager's scopes from the base up and pushes each one that has no copy yet on the
 * session's stack, so calling it twice on one session adds nothing the second time.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScopeManager;
import com.seldevia.fc.common.DfException;

/**
 * The currency scopes of a session manager, which every session of the manager takes part in: a
 * session it hands out gets copies of the manager's active scopes.
 */
final class ScopeManager implements IDfScopeManager
{
    /**
     * Read through getScopes, which hands back a copy, so pushing onto a session's stack never
     * changes this list while it is walked.
     */
    private final ScopeStack m_scopeStack = new ScopeStack();

    /** No call of this client switches server scoping on for a whole session manager. */
    private boolean m_serverScopingEnabled;

    ScopeManager(SessionManager sessionManager)
    {
    }

    @Override
    public synchronized boolean isServerScopingEnabled()
    {
        return m_serverScopingEnabled;
    }

    /**
     * Pushes the manager's active scopes, oldest first, on a session that does not have them yet.
     */
    void possiblyPushScopes(ISession session) throws DfException
    {
        SessionScopeManager sessionScopeManager = (SessionScopeManager) session.getSessionScopeManager();
        for (Scope scope : m_scopeStack.getScopes())
        {
            if (!sessionScopeManager.getScopeStack().find(scope))
            {
                sessionScopeManager.pushScope(scope);
            }
        }
    }
}
