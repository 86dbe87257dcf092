/*
 * Gives a name to a numeric authentication level reported by the server.
 */
package com.seldevia.fc.client.impl;

/**
 * The authentication level the server reports for a connection, in its AUTH_LEVEL value. At
 * ALChangePassword the user is logged in only to change an expired password, so the session is
 * restricted.
 */
public enum AuthenticationLevel
{
    ALChangePassword(1);

    private AuthenticationLevel(int authLevel)
    {
        m_authLevel = authLevel;
    }

    /**
     * The number the server reports for this level, for comparing with AUTH_LEVEL.
     */
    public int getAuthLevel()
    {
        return m_authLevel;
    }

    private final int m_authLevel;
}
