/*
 * Adapts a java.util.Iterator to the IDfEnumeration interface by forwarding hasMoreElements and
 * nextElement to the wrapped iterator.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfObject;

import java.util.Iterator;

public class DfIteratorWrapper extends DfObject implements IDfEnumeration
{
    public DfIteratorWrapper(Iterator it)
    {
        // Rejecting null here means the other methods never need to check m_iter.
        if (it == null)
            throw new NullPointerException();
        m_iter = it;
    }

    public boolean hasMoreElements()
    {
        return m_iter.hasNext();
    }

    public Object nextElement()
    {
        return m_iter.next();
    }

    protected String getClassName()
    {
        return "DfIteratorWrapper@" + Integer.toHexString(hashCode());
    }

    private Iterator m_iter;
}
