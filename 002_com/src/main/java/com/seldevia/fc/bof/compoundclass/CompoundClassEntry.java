/*
 * Pairs a CompoundClassKey with an implementation Class; both are set once at construction.
 */
package com.seldevia.fc.bof.compoundclass;

public final class CompoundClassEntry
{
    private final CompoundClassKey m_key;
    private final Class            m_clazz;

    public CompoundClassEntry(CompoundClassKey key, Class clazz)
    {
        m_key = key;
        m_clazz = clazz;
    }

    public CompoundClassKey getKey()
    {
        return m_key;
    }

    public Class getImpClass()
    {
        return m_clazz;
    }
}
