/*
 * Scope holds a boundary, a creation timestamp and a nested flag, and is owned by either a general
 * scope manager or a session scope manager, with the other left null. A client scope id and a
 * server scope id both start at -1 and are assigned later through their setters. The copying
 * factory keeps the owner and client id but resets the server id, so a copy can be matched to its
 * source through isCopyOf. hasOpenServerScope combines these by checking the session's scoping
 * setting and comparing against the base of the session's scope stack.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfScopeManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionScopeManager;
import com.seldevia.fc.client.ScopeBoundary;

/**
 * Internal representation of a scope.
 */
public class Scope implements IDfScope {
    private IDfScopeManager m_scopeManager;
    private IDfSessionScopeManager m_sessionScopeManager;
    private ScopeBoundary m_scopeBoundary;
    /**
     * Time the scope began; isCurrent compares fetch times against it.
     */
    private long m_timeStamp;
    private boolean m_nested;
    private int m_scopeId;
    private int m_serverScopeId;

    public static IDfScope newScope(IDfScopeManager scopeManager,
                                    ScopeBoundary scopeBoundary,
                                    long timeStamp,
                                    boolean nested){
        return new Scope(scopeManager, scopeBoundary, timeStamp, nested);
    }

    public static IDfScope newScope(IDfSessionScopeManager sessionScopeManager,
                                    ScopeBoundary scopeBoundary,
                                    long timeStamp,
                                    boolean nested) {
        return new Scope(sessionScopeManager, scopeBoundary, timeStamp, nested);
    }

    public static IDfScope newScope(IDfScope scope) {
        return new Scope(scope);
    }

    @Override
    public String toString() {
        return "Scope boundary: " + getBoundary().toString() + ", " +
                "time milestone: " + m_timeStamp + ", " +
                "nested: " + m_nested;
    }

    @Override
    public ScopeBoundary getBoundary() {
        return m_scopeBoundary;
    }

    @Override
    public long getTimeStamp(){
        return m_timeStamp;
    }

    @Override
    public boolean isCurrent(long fetchTimestamp) {
        // A fetch at or after the scope's start counts as current: with a timestamp of 100, a
        // fetch at 100 gives true and one at 99 gives false.
        return fetchTimestamp >= getTimeStamp();
    }

    @Override
    public boolean isNested() {
        return m_nested;
    }

    public IDfScopeManager getScopeManager(){
        return m_scopeManager;
    }


    public IDfSessionScopeManager getSessionScopeManager(){
        return m_sessionScopeManager;
    }


    // if this scope is the same as scope at the bottom of the scope stack
    // or it's nested into scope at the bottom of the stack
    // return true, server scope was opened
    public boolean hasOpenServerScope(IDfSession session) {
        // With server scoping off, the result is false before the scope stack is read, even for a
        // nested scope.
        if(!session.getSessionScopeManager().isServerScopingEnabled()) {
            return false;
        }

        // The cast requires the session's manager to be a SessionScopeManager, and the base scope
        // to be a Scope for the isCopyOf call below.
        IDfScope scope = ((SessionScopeManager)(session.getSessionScopeManager())).getScopeStack().baseScope();
        return isNested() || ((Scope)scope).isCopyOf(this);
    }

    public int getScopeId() {
        return m_scopeId;
    }


    public void setScopeId(int scopeId) {
        m_scopeId = scopeId;
    }

    public int getServerScopeId() {
        return m_serverScopeId;
    }

    public void setServerScopeId(int scopeId) {
        m_serverScopeId = scopeId;
    }

    /**
     * Checks if another scope is a copy of this one.
     *
     * @param  scope to be compared with.
     * @return true if other scope has the same managers and scope id
     */
    public boolean isCopyOf(Scope scope) {
        // Managers are compared by reference, not equals, so a scope matches only scopes with the
        // same owner objects; two scopes from one manager that still have id -1 also match.
        return ((scope != null)
                && (getScopeManager() == (scope.getScopeManager())
                && getSessionScopeManager() == (scope.getSessionScopeManager())
                && getScopeId() == (scope.getScopeId())));

    }


    private Scope(IDfScopeManager scopeManager,
                 ScopeBoundary scopeBoundary,
                 long timeStamp,
                 boolean nested) {
        m_scopeBoundary = scopeBoundary;
        m_timeStamp = timeStamp;
        m_nested = nested;
        m_scopeManager = scopeManager;
        // Only one owner is set per scope, so isCopyOf sees null on the other side for both
        // scopes.
        m_sessionScopeManager = null;
        m_scopeId = -1;
        m_serverScopeId = -1;
    }

    private Scope(IDfSessionScopeManager scopeManager,
                 ScopeBoundary scopeBoundary,
                 long timeStamp,
                 boolean nested) {
        m_scopeBoundary = scopeBoundary;
        m_timeStamp = timeStamp;
        m_nested = nested;

        m_scopeManager = null;
        m_sessionScopeManager = scopeManager;
        m_scopeId = -1;
        m_serverScopeId = -1;
    }

    private Scope(IDfScope scope) {
        m_scopeBoundary = scope.getBoundary();
        m_timeStamp = scope.getTimeStamp();
        m_nested = scope.isNested();
        // The argument must be a Scope, or these casts throw ClassCastException.
        m_scopeManager = ((Scope)scope).getScopeManager();
        m_sessionScopeManager = ((Scope)scope).getSessionScopeManager();
        m_scopeId = ((Scope)scope).getScopeId();
        // The server id is not carried over, so a copy starts with no server scope id until one is
        // set.
        m_serverScopeId = -1;
    }
}
