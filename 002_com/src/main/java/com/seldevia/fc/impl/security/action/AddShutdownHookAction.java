/*
 * Registers a runnable as a JVM shutdown hook inside a privileged action; getHookThread returns
 * null until run creates the hook thread.
 */
package com.seldevia.fc.impl.security.action;

import java.security.PrivilegedAction;

/**
 * Returned value is always null.
 */

public final class AddShutdownHookAction implements PrivilegedAction<Object> {

    Thread m_hookThread;
    private final Runnable m_hook;

    public AddShutdownHookAction(Runnable hook)
    {
        this.m_hookThread = null;
        this.m_hook = hook;
    }

    public Object run()
    {
        this.m_hookThread = new Thread(m_hook);
        // The hook thread gets no context class loader rather than inheriting the creating
        // thread's loader.
        this.m_hookThread.setContextClassLoader(null);
        Runtime.getRuntime().addShutdownHook(m_hookThread);
        return null;
    }

    public Thread getHookThread()
    {
        return m_hookThread;
    }

}
