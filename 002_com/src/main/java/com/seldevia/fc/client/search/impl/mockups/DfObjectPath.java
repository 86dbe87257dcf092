/*
 * Fixed IDfObjectPath built from a path and one folder id, with nothing checked against the
 * repository. The path is never partial, and the accessible path equals the full path. The DF_ID
 * list is created once, and getAccessibleFolderIds returns that same list each time, so a caller's
 * changes to it show up in later calls.
 */
package com.seldevia.fc.client.search.impl.mockups;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * The path of a folder the caller can read in full: the accessible path is the full path and the
 * accessible folder ids hold the folder's own id.
 */
public class DfObjectPath implements IDfObjectPath
{
    private final String m_fullPath;
    private final IDfList m_accessibleFolderIds;

    public DfObjectPath(String fullPath, IDfId folderId) throws DfException
    {
        m_fullPath = fullPath;
        m_accessibleFolderIds = new DfList(IDfList.DF_ID);
        m_accessibleFolderIds.appendId(folderId);
    }

    public String getFullPath()
    {
        return m_fullPath;
    }

    public IDfList getAccessibleFolderIds()
    {
        return m_accessibleFolderIds;
    }

    public String getAccessiblePath()
    {
        return m_fullPath;
    }

    public boolean isPartial()
    {
        return false;
    }
}
