package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * Base class for object nodes in a DfOperation. Most properties are kept in the
 * object's operation properties or in the operation cache.
 */
public abstract class DfOperationObject extends DfObject
{
    /**
     * Set the ACategory for this node.
     *
     * @param strACategory the string value to set
     */
    public void setACategory(String strACategory) throws DfException
    {
        // This is the only setter in this class that declares DfException, so callers must handle
        // it even though the other op-property setters declare nothing.
        getOpProperties().setACategory(strACategory);
    }

    /**
     * Get the node associated with this object that holds its XML changes.
     *
     * @return the node with the XML changes
     */
    public DfOperationNode getNodeWithXMLChanges()
    {
        return getOpProperties().getNodeWithXMLChanges();
    }

    /**
     * Set the node associated with this object whose XML associated with it is modified.
     *
     * @param oNode the node with whose XML would be modified
     */
    public void setNodeWithXMLChanges(DfOperationNode oNode)
    {
        getOpProperties().setNodeWithXMLChanges(oNode);
    }

    /**
     * Whether this object is done.
     *
     * @return true if this object is done
     */
    public boolean getIsDone()
    {
        return getOpProperties().isDone();
    }

    /**
     * Set whether this object is done.
     *
     * @param fIsDone - true if this object is done
     */
    public void setIsDone(boolean fIsDone)
    {
        getOpProperties().setIsDone(fIsDone);
    }

    /**
     * To determine if this object is read-only.
     *
     * @return true if this object is read-only
     */
    public boolean isReadOnly()
    {
        return getOpProperties().getIsReadOnly();
    }

    /**
     * To set whether this object is read-only for the user or not.
     *
     * @param fReadOnly - true if object is read-only, else false
     */
    public void setIsReadOnly(boolean fReadOnly)
    {
        getOpProperties().setReadOnly(fReadOnly);
    }

    /**
     * Get the primary folder ID of this object from the operation cache.
     *
     * @return the primary folder ID
     */
    public IDfId getPrimaryFolderId()
    {
        // Unlike the op-property accessors above, this value lives in the operation-wide cache and
        // is keyed by this object, so it can only be read or set once the object belongs to an
        // operation.
        return getOperation().getOperationCache().getPrimaryFolderId(this);
    }

    /**
     * Set the primary folder ID of this object in the operation cache.
     *
     * @param oPrimaryFolderId the primary folder ID
     */
    public void setPrimaryFolderId(IDfId oPrimaryFolderId)
    {
        getOperation().getOperationCache().setPrimaryFolderId(this, oPrimaryFolderId);
    }

    /**
     * Get the folder ID which is created based on the folder path from the value of the
     * deep directory.
     *
     * @return the folder ID which is created from the deep directory value
     */
    public IDfId getFolderIdFromDeepDirectory()
    {
        return getOperation().getOperationCache().getFolderIdFromDeepDirectory(this);
    }

    /**
     * Set the folder ID which is created based on the folder path from the value of the
     * deep directory.
     *
     * @param oFolderIdFromDeepDir a folderID
     */
    public void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir)
    {
        // This is stored in the same cache as the primary folder ID but under its own entry, so
        // setting one leaves the other unchanged.
        getOperation().getOperationCache().setFolderIdFromDeepDirectory(this,
                                                                        oFolderIdFromDeepDir);
    }

    /**
     * Get the checkin version number of this object.
     *
     * @return the check in version number of this object
     */
    public int getCheckinVersion()
    {
        return getOperation().getOperationCache().getCheckinVersion(this);
    }

    /**
     * Set the checkin version number of this object.
     *
     * @param iCheckinVer checkin version number of this object
     */
    public void setCheckinVersion(int iCheckinVer)
    {
        // The version number is kept in the operation cache rather than in the op properties, so
        // it is looked up again through the operation on every call.
        getOperation().getOperationCache().setCheckinVersion(this, iCheckinVer);
    }

    /**
     * Get the symbolic version labels of this object.
     *
     * @return the symbolic version labels of this object
     */
    public String getSymbolicVersionLabels()
    {
        // The labels come back as one String from the operation cache, keyed by this object.
        return getOperation().getOperationCache().getSymbolicVersionLabels(this);
    }
}
