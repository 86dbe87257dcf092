/*
 * Holds one folder path of an object as immutable values set once by the constructor. isPartial
 * compares the full path with the reachable path as plain strings. Two instances are equal when
 * their full paths and id chains match; the reachable path and the folder id list play no part in
 * equality, and toString gives the reachable path.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.common.IDfList;

/**
 * One folder path of an object: the full path as the repository knows it, and the path and folder
 * ids that the user can reach. The path is partial when the reachable path is not the full one.
 */
class DfObjectPath implements IDfObjectPath
{
    /**
     * @param fullPath            the folder path as the repository records it
     * @param accessibleFolderIds the ids of the folders along the reachable path, top first
     * @param accessiblePath      the path built from the names of those folders
     * @param idChain             the ids of those folders written one after the other
     */
    DfObjectPath(String fullPath, IDfList accessibleFolderIds, String accessiblePath, String idChain)
    {
        m_fullPath = fullPath;
        m_accessibleFolderIds = accessibleFolderIds;
        m_accessiblePath = accessiblePath;
        m_idChain = idChain;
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
        return m_accessiblePath;
    }

    public boolean isPartial()
    {
        // Exact string comparison: a full path of "/A/B" with a reachable path of "/B" is partial,
        // while two equal strings are not. fullPath must not be null, or this throws.
        return !m_fullPath.equals(m_accessiblePath);
    }

    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof DfObjectPath))
            return false;
        DfObjectPath that = (DfObjectPath) o;
        // Both fullPath and idChain are dereferenced here and in hashCode, so neither may be null.
        // Two paths with the same id chain but different reachable paths compare equal.
        return m_fullPath.equals(that.m_fullPath) && m_idChain.equals(that.m_idChain);
    }

    public int hashCode()
    {
        // Uses the same two fields as equals, so equal paths always share a hash code.
        return 37 * m_fullPath.hashCode() + m_idChain.hashCode();
    }

    public String toString()
    {
        return m_accessiblePath;
    }

    private final String m_fullPath;
    private final IDfList m_accessibleFolderIds;
    private final String m_accessiblePath;
    private final String m_idChain;
}
