package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A document handed to content detectors. Its references are read by an index below
 * getReferenceCount. An unset file path comes back as an empty string, not null.
 */
public interface IDfCDDocument extends IDfCDAttrs {

    /**
     * @return operation that invoked the content detectors scan method
     */
    String getOperation();

    /**
     * @return count of references of this document
     */
    int getReferenceCount();

    /**
     * @return reference of this document at the specified index
     */
    IDfCDReference getReference(int idx) throws DfException;

    /**
     * @return Object ID of the document or 0000... ID, if the document is a new document
     */
    IDfId getObjectId() throws DfException;

    /**
     * @return Parent folder ID of the document.
     */
    IDfId getParentFolderId() throws DfException;

    /**
     * @return Full native file path or empty string, if full native file path is not set
     */
    String getFilePath() throws DfException;
}
