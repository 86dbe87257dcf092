/*
 * Value object that pairs a logger name with the level and additivity to apply to that logger, and
 * compares by all three.
 */
package com.seldevia.fc.tracing.impl;

import java.util.Objects;

import org.apache.logging.log4j.Level;

/**
 * The level and additivity of one logger, by name: either a setting from
 * dfc.tracing.log.category, or what Tracer saved to restore when it closes.
 */
public class LoggerConfig
{
    public LoggerConfig(String name, Level level, boolean additivity)
    {
        m_name = name;
        m_level = level;
        m_additivity = additivity;
    }

    public String getName()
    {
        return m_name;
    }

    public Level getLevel()
    {
        return m_level;
    }

    public boolean getAdditivity()
    {
        return m_additivity;
    }

    /**
     * The level may be null, hence Objects.equals; the name is dereferenced directly, so it must
     * be non-null.
     */
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof LoggerConfig))
        {
            return false;
        }
        LoggerConfig other = (LoggerConfig) o;
        return m_name.equals(other.m_name) && Objects.equals(m_level, other.m_level) && m_additivity == other.m_additivity;
    }

    /**
     * Hashes the name only, which stays consistent with equals: two configs for one logger that
     * differ in level collide but are still unequal.
     */
    @Override
    public int hashCode()
    {
        return m_name.hashCode();
    }

    private final String m_name;
    private final Level m_level;
    private final boolean m_additivity;
}
