/*
 * A synchronized list used as a stack of Scope objects. push appends, while pop and currentScope
 * use the last element and baseScope the first; each returns null rather than failing when the
 * list is empty. The two find methods search differently: by boundary from the top down, so the
 * innermost match wins, and by Scope through isCopyOf against every entry.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.ScopeBoundary;

import java.util.ArrayList;
import java.util.List;

/**
 * The currency scopes active on a session, the oldest at the base and the current one on top.
 */
final class ScopeStack
{
    private final List<Scope> m_scopes = new ArrayList<Scope>();

    synchronized void push(Scope scope)
    {
        m_scopes.add(scope);
    }

    /**
     * Removes and returns the current scope; null when none is active.
     */
    synchronized Scope pop()
    {
        return m_scopes.isEmpty() ? null : m_scopes.remove(m_scopes.size() - 1);
    }

    /**
     * The current scope; null when none is active.
     */
    synchronized Scope currentScope()
    {
        return m_scopes.isEmpty() ? null : m_scopes.get(m_scopes.size() - 1);
    }

    /**
     * The oldest active scope; null when none is active.
     */
    synchronized IDfScope baseScope()
    {
        return m_scopes.isEmpty() ? null : m_scopes.get(0);
    }

    synchronized boolean isEmpty()
    {
        return m_scopes.isEmpty();
    }

    /**
     * The most recent active scope with this boundary; null when there is none.
     */
    synchronized IDfScope find(ScopeBoundary boundary)
    {
        // Walking down from the top means that with two scopes of one boundary at positions 0 and
        // 2, the one at 2 is returned.
        for (int i = m_scopes.size() - 1; i >= 0; i--)
        {
            if (m_scopes.get(i).getBoundary() == boundary)
            {
                return m_scopes.get(i);
            }
        }
        return null;
    }

    /**
     * Whether a copy of the scope is active.
     */
    synchronized boolean find(Scope scope)
    {
        for (Scope active : m_scopes)
        {
            if (scope.isCopyOf(active))
            {
                return true;
            }
        }
        return false;
    }

    synchronized List<Scope> getScopes()
    {
        // A copy, so callers can iterate over it while other threads push or pop.
        return new ArrayList<Scope>(m_scopes);
    }
}
