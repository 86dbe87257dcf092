package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Registry entry for an object checked out of the repository. It adds the owner, version,
 * keep-local and local-copy flags, and pending attribute edits to the common fields.
 */
public interface IDfCheckedOutObject extends IDfClientRegistryObject
{
    /**
      * Methods to represent a CheckedOutObject
      */
    /**
     * Sets the KeepLocalFile flag of the checked out object.
    */
   void setKeepLocalFile(boolean bKeepLocal);

    /**
     * return the state of KeepLocalFile flag.
    */
   boolean getKeepLocalFile();

   /**
    * Marks whether the checked out object was created as a local copy.
    */
   void setCreatedAsLocalCopy(boolean bLocalCopy);

   /**
    * Check if the checked out object was created as a local copy.
    */
   boolean getCreatedAsLocalCopy();
   /**
    * Method to set the login name of the owner of the checked out object
    */
   void setUserName(String strName);
   /**
    * Method to get the login name of the owner of the checked out object
    */
   String getUserName();
   /**
    * Sets the date unixtime when the object was last modified
    * in the Repository.
    */
   void setModified(String strModified);
   /**
    * gets the date unixtime when the object was last modified
    * in the Repository.
    */
   String getModified();
   /**
    * Sets the version of the checked out Object
    */
    void setVersion(String strVersion);
   /**
    * Gets the version of the checked out Object
    */
   String getVersion();
   /**
    * Method to get the modified attributes of this CheckedOutObject
    */
    IDfList getModifiedAttrs() throws DfException;

   /**
    * Method to set a modified attribute of the CheckedOutObject
    */
   void setModifiedAttr(String strAttrName, String strAttrValue) throws DfException;
   /**
    * Method to get a modified attribute of the CheckedOutObject
    */
   String getModifiedAttr(String strAttrName) throws DfException;
   /**
    * clears the modified attributes of the CheckedOutObject
    */
   void clearModifiedAttrs();

   /**
    * Shared documents are held by IDfId. Add and remove each take the id of one document.
    */
   IDfList getSharedDocuments() throws DfException;

   void addSharedDocument(IDfId sdId) throws DfException;

   void removeSharedDocument(IDfId sDoc) throws DfException;
   /**
    * Method to set an entry for the master object in the Registry
    * in the event we check out an object version other than the current
    * version.
    */
    void setMasterObjectId(String strId) throws DfException;
    /**
    * Method to get the entry for the master object in the Registry
    * in the event we check out an object version other than the current
    * version.
    */
    String getMasterObjectId() throws DfException;
}
