/*
 * Lets a subclass supply only the fetch step, while this class answers hasMoreElements and
 * nextElement from the element that was read ahead.
 */
package com.seldevia.fc.impl.util.enumeration;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Base of the enumerations that read one element ahead. A subclass fetches the next element in
 * moveToNextElement, leaving it in m_nextObject and m_hasMoreElements false once there is none.
 * m_hasMoreElements starts true, so the first fetch runs.
 */
public abstract class BaseEnumeration<E> implements Enumeration<E>
{
    protected boolean m_hasMoreElements = true;

    protected E m_nextObject;

    protected abstract void moveToNextElement();

    public boolean hasMoreElements()
    {
        return m_hasMoreElements;
    }

    public E nextElement()
    {
        if (!m_hasMoreElements)
            throw new NoSuchElementException();
        E element = m_nextObject;
        // The element is taken before the fetch overwrites m_nextObject; after the last one is
        // handed out the fetch sets m_hasMoreElements to false.
        moveToNextElement();
        return element;
    }
}
