/*
 * Adapts an iterator by converting each element lazily as it is taken; hasNext and remove go
 * straight to the wrapped iterator.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import java.util.Iterator;

/**
 * Walks an iterator and hands out each element converted.
 */
public class ConvertedTypeIterator<T, R> implements Iterator<R>
{
    private final Iterator<? extends T> m_iterator;
    private final ITypeConverter<T, R> m_converter;

    public ConvertedTypeIterator(Iterator<? extends T> iterator, ITypeConverter<T, R> converter)
    {
        m_iterator = iterator;
        m_converter = converter;
    }

    public boolean hasNext()
    {
        return m_iterator.hasNext();
    }

    public R next()
    {
        return m_converter.convert(m_iterator.next());
    }

    public void remove()
    {
        // Removes the source element through the wrapped iterator, so that iterator's rules on
        // whether remove is supported and when it may be called apply.
        m_iterator.remove();
    }
}
