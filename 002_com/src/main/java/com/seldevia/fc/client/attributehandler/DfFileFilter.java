/*
 * Checks a path before the inherited set stores it, and runs the check only when the filter was
 * built with mustExist.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfcMessages;

import java.io.File;

/**
 * Stores a file path; with mustExist set, only the path of an existing file is taken.
 */
public class DfFileFilter extends DfAbstractAttributeFilter
{
    private final boolean m_mustExist;

    public DfFileFilter(boolean mustExist)
    {
        m_mustExist = mustExist;
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        // Null and empty values skip the check. isFile is false for a directory, so a directory
        // path is refused too.
        if (m_mustExist && value != null && value.length() > 0 && !new File(value).isFile())
            throw new DfException(DfcMessages.DM_DFC_E_BAD_VALUE, new Object[] { value });
        super.set(object, attributeName, valueIndex, value);
    }
}
