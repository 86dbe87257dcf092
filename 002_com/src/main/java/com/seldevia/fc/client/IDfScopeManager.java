/*
 * Reports only whether server-side scoping is enabled for the manager's scopes.
 */
package com.seldevia.fc.client;

/**
 * The currency scopes of a session manager, pushed onto every session it hands out.
 */
public interface IDfScopeManager
{
    public boolean isServerScopingEnabled();
}
