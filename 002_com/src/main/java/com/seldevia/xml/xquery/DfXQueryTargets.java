/*
 * Base for target lists that keep added names in insertion order, duplicates included, while each
 * subclass supplies the fixed type code.
 */
package com.seldevia.xml.xquery;

import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public abstract class DfXQueryTargets implements IDfXQueryTargets
{

    public abstract int getTargetType();

    public DfXQueryTargets()
    {
        m_names = null;
        m_names = new ArrayList<String>();
    }

    public void addName(String name)
        throws DfException
    {
        m_names.add(name);
    }

    public List<String> getNames()
    {
        // Returns the stored list itself, so a caller's edits change this object.
        return m_names;
    }

    private List<String> m_names;
}
