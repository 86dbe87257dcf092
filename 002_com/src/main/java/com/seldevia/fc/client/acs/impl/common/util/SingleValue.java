/*
 * Stores one value in a final field and prints it together with the runtime class name.
 */
package com.seldevia.fc.client.acs.impl.common.util;

/**
 * Base of the small constant classes that wrap one value, fixed at construction.
 */
public abstract class SingleValue<T>
{
    private final T m_value;

    protected SingleValue(T value)
    {
        m_value = value;
    }

    public T getValue()
    {
        return m_value;
    }

    /**
     * The runtime subclass name and the value, as SingleIntValue prints it.
     */
    public String toString()
    {
        // Uses the runtime class, so a subclass com.x.Port holding 8080 prints com.x.Port{8080},
        // and a null value prints as null.
        return getClass().getName() + "{" + m_value + '}';
    }
}
