package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * One reference of a parent document. Unset string fields come back as empty strings, not null. A
 * reference points either to a repository object by referenced object ID or to a native file path.
 * The referenced object ID is present only for non-temporary references. getPermanent returning
 * false means a virtual link.
 */
public interface IDfCDReference extends IDfCDAttrs {
    /**
     * @return ID of the reference object of the Document, if the reference has the ID of the reference set
     */
    IDfId getObjectId() throws DfException;

    /**
     * @return True, if the reference is permanent, false if it is virtual
     */
    boolean getPermanent() throws DfException;

    /**
     * @return Chronicle ID of the reference if it exists
     */
    IDfId getChronicleId() throws DfException;

    /**
     * @return Version label of the reference if it exists
     */
    String getVersionLabel() throws DfException;

    /**
     * @return ID of the referenced object, only when it is not temporary
     */
    IDfId getReferencedObjectId() throws DfException;

    /**
     * @return Native file path or empty string, if native file path is not set
     */
    String getFilePath() throws DfException;

    /**
     * @return Reference type or empty string, if reference type is not set
     */
    String getReferenceType() throws DfException;

    /**
     * @return Reference name
     */
    String getReferenceName() throws DfException;

    /**
     * @return Order number
     */
    int getOrderNumber() throws DfException;

    /**
     * @return Value of the description or empty string, if description is not present
     */
    String getDescription() throws DfException;

    /**
     * @return Parent document
     */
    IDfCDDocument getParentDocument();
}
