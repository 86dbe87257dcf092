/*
 * Scopes are opened with beginScope, nested or not, and closed with endScope, which takes no scope
 * argument; getCurrentScope returns the innermost open one.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The currency scopes open on one session.
 */
public interface IDfSessionScopeManager
{
    /**
     * @return the innermost open scope, or null when none is open
     */
    public IDfScope getCurrentScope();

    public boolean isServerScopingEnabled();

    public void enableServerScope(boolean enable) throws DfException;

    public IDfScope beginScope(boolean nested) throws DfException;

    public void endScope() throws DfException;
}
