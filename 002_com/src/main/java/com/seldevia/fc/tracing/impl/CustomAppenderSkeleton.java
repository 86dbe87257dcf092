/*
 * Gives the tracing appenders the log4j 2 Appender plumbing they all share, so a subclass only has
 * to supply append. The name and layout are plain stored values. Every lifecycle method does
 * nothing, and the state reports STARTED whatever start or stop calls log4j makes.
 */
package com.seldevia.fc.tracing.impl;

import java.io.Serializable;

import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.ErrorHandler;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LifeCycle;

/**
 * Base of the tracing appenders: holds the name and layout that every log4j appender has. An
 * appender is taken as started from its creation and has no error handler; appending is left to
 * the subclasses.
 */
public abstract class CustomAppenderSkeleton implements Appender
{
    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public Layout<? extends Serializable> getLayout()
    {
        return m_layout;
    }

    public void setLayout(Layout layout)
    {
        m_layout = layout;
    }

    /**
     * With false, log4j passes exceptions thrown while appending on to the logging caller instead
     * of swallowing them.
     */
    public boolean ignoreExceptions()
    {
        return false;
    }

    public ErrorHandler getHandler()
    {
        return null;
    }

    public void setHandler(ErrorHandler errorHandler)
    {
    }

    public LifeCycle.State getState()
    {
        return LifeCycle.State.STARTED;
    }

    public void initialize()
    {
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    public boolean isStarted()
    {
        return true;
    }

    public boolean isStopped()
    {
        return false;
    }

    private String m_name;
    private Layout<? extends Serializable> m_layout;
}
