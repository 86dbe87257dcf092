/*
 * Reads one named attribute from a row object each time a value is requested, rather than copying
 * values when it is built, so the answers follow the row's current contents.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * One attribute of the current row of a collection. The values are read from whatever row the
 * collection is on when they are asked for.
 */
public class DfCollectionAttribute
{
    public DfCollectionAttribute(IDfTypedObject row, String name)
    {
        m_row = row;
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public int getValueCount() throws DfException
    {
        // Asked of the row on every call, so moving the collection to another row changes the
        // answer.
        return m_row.getValueCount(m_name);
    }

    public Object getRepeatingValue(int index) throws DfException
    {
        // Always reads the string form through getRepeatingString, whatever the attribute's
        // datatype, so callers get a String typed as Object.
        return m_row.getRepeatingString(m_name, index);
    }

    private final IDfTypedObject m_row;
    private final String m_name;
}
