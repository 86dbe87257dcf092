package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * IDfDeleteOperation is an interface for representing an operation that deletes objects.
 * Each IDfDeleteNode tells whether its object was deleted.
 */
public interface IDfDeleteOperation extends IDfOperation
{

    /**
     * Version deletion policies, numbered 0 to 2. They are distinct from the copy constants even
     * where the numbers match.
     */
    int SELECTED_VERSIONS = 0;

    int UNUSED_VERSIONS = 1;

    int ALL_VERSIONS = 2;

    public abstract int getVersionDeletionPolicy()
        throws DfException;

    public abstract void setVersionDeletionPolicy(int policy)
        throws DfException;

    public abstract IDfList getObjects()
        throws DfException;

    /**
     * The deep-folder accessors declare no DfException, unlike the policy accessors.
     */
    public abstract boolean getDeepFolders();

    public abstract void setDeepFolders(boolean deepFolders);

    public abstract void enableDeepDeleteVirtualDocumentsInFolders(boolean enable);
}
