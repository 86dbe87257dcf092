/*
 * Reads one environment variable as a privileged action; run returns its value, or null if unset.
 */
package com.seldevia.fc.impl.security.action;

import java.security.PrivilegedAction;

public final class GetenvAction implements PrivilegedAction<String>
{
    private final String m_name;

    public GetenvAction(String name)
    {
        m_name = name;
    }

    public String run()
    {
        return System.getenv(m_name);
    }

}
