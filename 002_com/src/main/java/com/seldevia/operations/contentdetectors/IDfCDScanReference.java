package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * An editable reference during scan. Setting a referenced object ID requires the file path to be
 * an empty string. Setting a file path creates a new temporary copy. For physical files the
 * reference type is set automatically. The chronicle ID applies to existing references, and the
 * version label to new ones.
 */
public interface IDfCDScanReference extends IDfCDReference {
    /**
     * Sets ID of the object
     */
    void setObjectId(IDfId objectId) throws DfException;

    /**
     * Sets chronicle ID, for existing references
     */
    void setChronicleId(IDfId chronicleId) throws DfException;

    /**
     * Sets new version label of this reference, for new references
     */
    void setVersionLabel(String versionLabel) throws DfException;

    /**
     * Sets a new ID of the referenced document, if ID is set then the file path must be set to empty string
     */
    void setReferencedObjectId(IDfId referencedObjectId) throws DfException;

    /**
     * Sets a new file path for the reference, a new temporary copy is created
     */
    void setFilePath(String filePath) throws DfException;

    /**
     * Sets new reference type from the file, for physical files the reference type is set automatically
     */
    void setReferenceType(String referenceType) throws DfException;

    /**
     * Sets new reference name for the reference
     */
    void setReferenceName(String referenceName) throws DfException;

    /**
     * Sets new order number for the reference
     */
    void setOrderNumber(int orderNumber) throws DfException;

    /**
     * Sets new permanent link flag for the reference
     */
    void setPermanent(boolean permanentLink) throws DfException;

    /**
     * Sets new description for the reference
     */
    void setDescription(String description) throws DfException;
}
