/*
 * Opens a named resource as a stream from the given class loader inside a privileged action; run
 * returns null when the loader finds no such resource.
 */
package com.seldevia.fc.impl.security.action;

import java.io.InputStream;
import java.security.PrivilegedAction;

public final class GetResourceAsStreamAction implements PrivilegedAction<InputStream> {

    private final ClassLoader m_classLoader;
    private final String m_name;

    public GetResourceAsStreamAction(ClassLoader classLoader, String name)
    {
        m_classLoader = classLoader;
        m_name = name;
    }

    public InputStream run()
    {
        return m_classLoader.getResourceAsStream(m_name);
    }

}
