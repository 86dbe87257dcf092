/*
 * Declares an operation contract that copies a list of objects to a destination folder. Callers
 * set the destination folder id, the deep-folder flag, the copy preference and storage-area
 * retention, then read back the source objects and the new objects. Most accessors declare
 * DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public interface IDfCopyOperation extends IDfOperation
{

    /**
     * Copy preference codes 0 to 2, kept apart from the option flags below.
     */
    int COPY_UNSPECIFIED = 0;

    int COPY_REFERENCE = 1;

    int COPY_COPY = 2;

    int COPY_OPTION_PERFORM_MOVE = 1;

    int COPY_OPTION_DONT_MARK_SYMBOLIC_LABELS = 2;

    /**
     * Equals the bitwise OR of the two option flags above: 1 | 2 = 3.
     */
    int COPY_OPTIONS_PERFORM_MOVE_AND_DONT_MARK_SYMOLIC_LABELS = 3;

    public abstract int getCopyPreference()
        throws DfException;

    public abstract int getCopyOptionsFlag()
        throws DfException;

    public abstract IDfId getDestinationFolderId()
        throws DfException;

    public abstract void setDestinationFolderId(IDfId folderId)
        throws DfException;

    public abstract boolean getDeepFolders()
        throws DfException;

    public abstract void setDeepFolders(boolean deepFolders)
        throws DfException;

    public abstract IDfList getObjects()
        throws DfException;

    public abstract IDfList getNewObjects()
        throws DfException;

    public abstract void setCopyPreference(int copyPreference);

    public abstract void setRetainStorageAreas(boolean retain);

    public abstract boolean shouldRetainStorageAreas();
}
