/*
 * Flattens an enumeration of enumerations, keeping one inner enumeration open at a time and
 * reading one element ahead through the base class. switchEnumeration moves to the next inner
 * enumeration, getNext drains the current one, and moveToNextElement stores the result.
 */
package com.seldevia.fc.impl.util.enumeration;

import java.util.Enumeration;

/**
 * Joins the enumerations that a source enumeration yields into one sequence. Empty inner
 * enumerations are skipped, so [a, b], [], [c] yield a, b, c.
 */
public class CompoundEnumeration<E> extends BaseEnumeration<E>
{
    private Enumeration<? extends Enumeration<? extends E>> m_enumerationSource;

    private Enumeration<? extends E> m_currentEnumeration;

    public CompoundEnumeration(Enumeration<? extends Enumeration<? extends E>> enumerationSource)
    {
        m_enumerationSource = enumerationSource;
        // The first inner enumeration must be opened before the first fetch, since getNext reads
        // m_currentEnumeration; an empty source leaves m_hasMoreElements false and the enumeration
        // empty from the start.
        switchEnumeration();
        moveToNextElement();
    }

    @Override
    protected void moveToNextElement()
    {
        m_nextObject = getNext();
        if (!m_hasMoreElements)
        {
            // Drops both references once the enumeration is used up, so the source and its last
            // inner enumeration can be collected.
            m_enumerationSource = null;
            m_currentEnumeration = null;
        }
    }

    // m_hasMoreElements is true on return when an element was found.
    private E getNext()
    {
        // Skips inner enumerations until one has an element: with [], [c] the first pass switches
        // and the second returns c.
        while (m_hasMoreElements)
        {
            if (m_currentEnumeration.hasMoreElements())
                return m_currentEnumeration.nextElement();
            switchEnumeration();
        }
        return null;
    }

    // Takes the next inner enumeration; m_hasMoreElements turns false when the source is empty.
    private void switchEnumeration()
    {
        m_hasMoreElements = m_enumerationSource.hasMoreElements();
        if (m_hasMoreElements)
            m_currentEnumeration = m_enumerationSource.nextElement();
    }
}
