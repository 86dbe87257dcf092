/*
 * Adds file-store settings to the common store view: root, public and extension flags with getters
 * and setters, a full-text index switch, and read-only usage counts.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * A store that keeps content as files under a root location, with counts of the active and orphaned files.
 */
public interface IDfFileStore extends IDfStore
{
    public abstract String getRoot()
        throws DfException;

    public abstract void setRoot(String value)
        throws DfException;

    public abstract boolean isPublic()
        throws DfException;

    public abstract void setPublic(boolean value)
        throws DfException;

    public abstract boolean getUseExtensions()
        throws DfException;

    public abstract void setUseExtensions(boolean value)
        throws DfException;

    /**
     * Separate from setRoot, and no getter reads back the path given here.
     */
    public abstract void setNewRoot(String path)
        throws DfException;

    public abstract void setCreateFtIndex(boolean createFtIndex)
        throws DfException;

    public abstract String getFTIndexName()
        throws DfException;

    /**
     * The file counts and byte totals are long and have no setters.
     */
    public abstract long getActiveFileCount()
        throws DfException;

    public abstract long getActiveBytes()
        throws DfException;

    public abstract long getOrphanedFileCount()
        throws DfException;

    public abstract long getOrphanedBytes()
        throws DfException;
}
