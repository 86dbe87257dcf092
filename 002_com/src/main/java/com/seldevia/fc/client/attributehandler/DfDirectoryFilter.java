/*
 * Creates local directories as a side effect of reading or writing a path attribute, but only when
 * built with create set to true. With false, it behaves exactly like the pass-through filter.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfcMessages;

import java.io.File;

/**
 * Stores a directory path; with create set, a directory that doesn't exist yet is made, when it
 * is set or, since a default is never set, when it is read.
 */
public class DfDirectoryFilter extends DfAbstractAttributeFilter
{
    private final boolean m_create;

    public DfDirectoryFilter(boolean create)
    {
        m_create = create;
    }

    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        String value = super.get(object, attributeName, valueIndex);
        // On a read, the result of mkdirs is ignored, so the stored path is returned even if the
        // directory could not be made.
        if (m_create && value != null && value.length() > 0)
            new File(value).mkdirs();
        return value;
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        if (m_create && value != null && value.length() > 0)
        {
            File directory = new File(value);
            // An existing directory passes; otherwise mkdirs must succeed, or the value is
            // rejected and nothing is stored. A path that names an existing file is also rejected,
            // because mkdirs returns false for it.
            if (!directory.isDirectory() && !directory.mkdirs())
                throw new DfException(DfcMessages.DM_DFC_E_BAD_VALUE, new Object[] { value });
        }
        // A null or empty value skips the directory check and is stored as given.
        super.set(object, attributeName, valueIndex, value);
    }
}
