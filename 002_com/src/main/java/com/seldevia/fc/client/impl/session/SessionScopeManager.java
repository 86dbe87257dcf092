/*
 * Keeps one stack of scopes per session and the rules for changing it. createScope numbers each
 * new scope from a counter, pushScope stores a copy, and popScope and endScope remove the top only
 * when it matches what the caller expects. Because the stack holds copies, popScope matches by
 * isCopyOf rather than by identity. Server scoping is a flag that may change value only while the
 * stack is empty.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfScopingException;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSessionScopeManager;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.common.DfException;

/**
 * The currency scopes of one session. A scope covers the objects fetched since it began: they
 * count as current until it ends. The session's own scopes (custom ones begun with beginScope,
 * operation scopes) and copies of its session manager's scopes share one stack.
 */
public final class SessionScopeManager implements IDfSessionScopeManager
{
    private final ScopeStack m_scopeStack = new ScopeStack();

    /**
     * Last id handed out; the pre-increment in createScope makes the first scope id 1.
     */
    private int m_lastScopeId;

    private boolean m_serverScopingEnabled;

    ScopeStack getScopeStack()
    {
        return m_scopeStack;
    }

    @Override
    public IDfScope getCurrentScope()
    {
        return m_scopeStack.currentScope();
    }

    @Override
    public synchronized boolean isServerScopingEnabled()
    {
        return m_serverScopingEnabled;
    }

    /**
     * Server scoping can only be switched while no scope is active.
     */
    @Override
    public synchronized void enableServerScope(boolean enable) throws DfException
    {
        // Setting the flag to the value it already has is allowed even while scopes are active:
        // with scoping off and one scope pushed, enableServerScope(false) passes and
        // enableServerScope(true) throws.
        if (enable != m_serverScopingEnabled && !m_scopeStack.isEmpty())
        {
            throw DfScopingException.enableServerScopingException();
        }
        m_serverScopingEnabled = enable;
    }

    /**
     * A new scope of this session, starting now; it becomes active when pushed.
     */
    public synchronized IDfScope createScope(ScopeBoundary boundary, boolean nested)
    {
        Scope scope = (Scope) Scope.newScope(this, boundary, System.currentTimeMillis(), nested);
        // The counter is read and bumped under the instance lock, so two scopes made at the same
        // time get distinct ids.
        scope.setScopeId(++m_lastScopeId);
        return scope;
    }

    /**
     * Makes a copy of the scope the current one.
     */
    public void pushScope(IDfScope scope)
    {
        m_scopeStack.push((Scope) Scope.newScope(scope));
    }

    /**
     * Ends the scope if it is the current one. Ending a scope that has others begun after it still
     * active is an error; a scope that is not active is ignored.
     */
    public synchronized void popScope(IDfScope scope) throws DfException
    {
        // The top is read once under the lock, so the match test and the error report refer to the
        // same current scope.
        Scope current = m_scopeStack.currentScope();
        if (((Scope) scope).isCopyOf(current))
        {
            m_scopeStack.pop();
        }
        else if (m_scopeStack.find((Scope) scope))
        {
            throw DfScopingException.popScopeMismatchException(scope, current);
        }
    }

    @Override
    public IDfScope beginScope(boolean nested) throws DfException
    {
        IDfScope scope = createScope(ScopeBoundary.CUSTOM, nested);
        pushScope(scope);
        return scope;
    }

    /**
     * Ends the current scope, which must be a custom scope of this session.
     */
    @Override
    public synchronized void endScope() throws DfException
    {
        Scope current = m_scopeStack.currentScope();
        if (current == null)
        {
            throw DfScopingException.popScopeNoActiveException();
        }
        if (current.getBoundary() != ScopeBoundary.CUSTOM)
        {
            throw DfScopingException.popScopeCurrentNotCustomException(current);
        }
        // A custom scope copied in from the session manager shares this stack but belongs to
        // another scope manager, so this session can't end it.
        if (current.getSessionScopeManager() != this)
        {
            throw DfScopingException.scopeManagerMismatchException(current);
        }
        m_scopeStack.pop();
    }
}
