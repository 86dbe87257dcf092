package com.seldevia.fc.tracing.impl;

import java.io.Serializable;

import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Layout;

/**
 * Base of the tracing appenders: holds the name and layout that every log4j appender has, and
 * leaves appending and the life cycle to the subclasses.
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

    private String m_name;
    private Layout<? extends Serializable> m_layout;
}
