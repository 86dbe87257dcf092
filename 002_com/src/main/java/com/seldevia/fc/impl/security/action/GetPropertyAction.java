/*
 * Reads a system property inside a privileged action, returning the supplied default when the
 * property is unset, or null with the one-argument constructor.
 */
package com.seldevia.fc.impl.security.action;

import java.security.PrivilegedAction;

public final class GetPropertyAction implements PrivilegedAction<String> {

    private final String m_key;
    private final String m_defaultValue;

    public GetPropertyAction(String key)
    {
        this.m_key = key;
        this.m_defaultValue = null;
    }

    public GetPropertyAction(String key, String defaultValue)
    {
        this.m_key = key;
        this.m_defaultValue = defaultValue;
    }

    public String run()
    {
        return System.getProperty(m_key, m_defaultValue);
    }

}
