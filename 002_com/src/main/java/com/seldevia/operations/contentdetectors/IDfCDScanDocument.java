package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A document during scan, while its reference list can still change. File references are copied
 * into a temporary directory when added. Those copies are deleted when the reference is removed,
 * one at a time or all at once. Insert methods place the new reference at the position marked by
 * an existing reference of this document, and add methods append. removeAllReferencesOfType does
 * nothing when no reference matches. The parent folder ID can be changed only for existing
 * documents.
 */
public interface IDfCDScanDocument extends IDfCDDocument {
    /**
     * Sets new parent folder ID. The ID cannot be set for new documents (for existing parent folder ID)
     *
     * @param parentFolderId new parent folder ID
     */
    void setParentFolderId(IDfId parentFolderId) throws DfException;

    /**
     * Removes all references of the current document from the List of document references.
     * For all added physical references(files) in all operations scheduled for current document the temporary file is deleted by the API.
     */
    void removeAllReferences();

    /**
     * Removes all references with the specified reference type, doesn't perform any operation if the document doesn't have any reference with this reference type
     */
    void removeAllReferencesOfType(String referenceType) throws DfException;

    /**
     * Creates new reference from the specified object id and inserts the reference at the specified position in the List of references.
     *
     * @param idx existing reference marking the position of the new reference in the references List
     * @param id  id of the object that will be used as a new reference
     */
    IDfCDScanReference insertReferenceToObject(IDfCDReference idx, IDfId id) throws DfException;

    /**
     * Creates new reference from the specified file and inserts the reference at the specified position in the List of references. This method copies the file in the temporary directory.
     *
     * @param idx      existing reference marking the position of the new reference in the references List
     * @param filePath full path of the file to create reference from
     */
    IDfCDScanReference insertReferenceToFile(IDfCDReference idx, String filePath) throws DfException;

    /**
     * Creates new reference from the specified object id and adds it at the end of the List of document references.
     *
     * @param id id of the object that will be used as a new reference
     */
    IDfCDScanReference addReferenceToObject(IDfId id) throws DfException;

    /**
     * Creates new reference from the specified file and adds it at the end of the List of document references. This method copies the file in the temporary directory.
     *
     * @param filePath full path of the file to create reference from
     */
    IDfCDScanReference addReferenceToFile(String filePath) throws DfException;

    /**
     * Removes a reference, for physical refernces - deletes copy in the temporary directory
     */
    void removeReference(IDfCDScanReference ref) throws DfException;
}
