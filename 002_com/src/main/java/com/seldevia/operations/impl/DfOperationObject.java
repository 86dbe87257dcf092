package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;

/**
 * Every property accessor delegates to the holder returned by getOpProperties(), and this class
 * declares no fields of its own. Checked exceptions from that holder pass straight through to
 * callers.
 */
public abstract class DfOperationObject extends DfObject {
    /**
     *     Returns the compound_architecture property of an object.
     *     @return the object's compound_architecture property.
     *     @throws DfException if the operation properties cannot supply the value.
     */
    public String getCompoundArchitecture() throws DfException {
        String returns = getOpProperties().getCompoundArchitecture();
        return returns;
    }

    /**
     *     Sets the compound_architecture property of the object.
     *     @param compoundArchitecture A string representing the object's compound_architecture property.
     *     @throws DfException if the operation properties reject the value.
     */
    public void setCompoundArchitecture(String compoundArchitecture) throws DfException {
        getOpProperties().setCompoundArchitecture(compoundArchitecture);
    }

    /**
     * Returns the content type or format of the document.
     *
     * @return A string representing the format of the document.
     *
     * @throws DfException if the operation properties cannot supply the value.
     *
     */
    public String getContentType() throws DfException {
        return getOpProperties().getContentType();
    }

    /**
     *     Returns the object type of an object.
     *     @return a string representing the type of the object.
     *
     *     @throws DfException if the operation properties cannot supply the value.
     */
    public String getObjectType() throws DfException {
        return getOpProperties().getObjectType();
    }

    /**
     *     Sets the object type of an object.
     *
     *     @param strType A string containing the name of an object type such as "dm_document".
     *     @throws DfException if the operation properties reject the value.
     */
    public void setObjectType(String strType) throws DfException {
        getOpProperties().setObjectType(strType);
    }

    /**
     *     Returns whether or not the operation object has a valid object id.
     *     @return    True if the object id is valid; false otherwise.
     */
    public boolean isObjectIdValid() {
        // Unlike most accessors here, this declares no DfException, so callers can test validity
        // without a try block.
        return getOpProperties().isObjectIdValid();
    }

    /**
     *     Sets the contentType property of the object.
     *
     *     @param strDocFormat The string representing the contentType property of the 
     *     object.
     *
     *     @throws DfException if the operation properties reject the value.
     *
     */
    public void setContentType(String strDocFormat) throws DfException {
        getOpProperties().setContentType(strDocFormat);
    }

    /**
     * Returns the object's permit level for the operation.
     * @return the permit level.
     * @see #setPermit
     */
    public int getPermit() {
        // Permit is a plain int passed through unchecked in both directions, and neither getPermit
        // nor setPermit declares DfException.
        return getOpProperties().getPermit();
    }

    /**
     * Sets the object's permit level for the operation.
     * @param iPermit the permit level.
     * @see #getPermit
     */
    public void setPermit(int iPermit) {
        getOpProperties().setPermit(iPermit);
    }

    /**
     * Returns the object name.
     * @return the object name.
     * @see #setObjectName
     */
    public String getObjectName() throws DfException {
        return getOpProperties().getObjectName();
    }

    /**
     * Sets the object name.
     * @param objectName - the new object name.
     * @see #getObjectName
     */
    public void setObjectName(String objectName) throws DfException {
        getOpProperties().setObjectName(objectName);
    }

    /**
      * Returns boolean indication of whether an object is a virtual document.
      * @return boolean indication of whether this object is a virtual document.
      * @throws DfException if the operation properties cannot supply the value.
      */
    public boolean isVirtualDoc() throws DfException {
        return getOpProperties().isVirtualDoc();
    }


    /**
      * Returns the IDfId of the root object recorded for this object in the operation cache.
      * @return the IDfId of the root object.
      */
    public IDfId getRootObjectId() {
        // The root id is kept in the operation's cache keyed by this object rather than in the
        // operation properties, so it is visible only through the same operation. The object must
        // already belong to an operation with a cache, or the chained call throws a
        // NullPointerException.
        return getOperation().getOperationCache().getRootObjectId(this);
    }

    /**
      * Records the IDfId of the root object for this object in the operation cache.
      * @param oId the IDfId of the root object.
      */
    public void setRootObjectId(IDfId oId) {
        // This writes to the same cache entry that getRootObjectId reads, keyed by this object.
        // Setting it again overwrites the earlier value for this object only.
        getOperation().getOperationCache().setRootObjectId(this, oId);
    }


    /**
      * Gets the a_category property of this object.
      */
    public String getACategory() throws DfException {
        return getOpProperties().getACategory();
    }

}
