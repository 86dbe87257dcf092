package com.seldevia.registry;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Client-side front end over one IDfRegistry. It keeps checked-out, viewed and local object
 * entries, each found by id or by file path, together with directory settings and a list of files
 * to be deleted.
 */
public interface IDfClientRegistry
{
    /**
    * Returns the underlying registry
    */

    IDfRegistry getRegistry();

    /**
    * Methods for adding updating and getting Checked Out Files
    */
    IDfCheckedOutObject addCheckedOutObject(IDfSysObject sysObject, String strFileName, boolean bKeepLocal, String strUser) throws DfException;
    /**
    * Methods for adding updating and getting Checked Out Files
    */
    IDfList  getCheckedOutObjects() throws DfException;

    /**
    * Methods for adding updating and getting Checked Out Files
    */
    IDfCheckedOutObject getCheckedOutObjectById(IDfId id) throws DfException;

    /**
    * Methods for adding updating and getting Checked Out Files
    */
    IDfCheckedOutObject getCheckedOutObjectByPath(String strFileName) throws DfException;

    /**
    * Methods for adding updating and getting Checked Out Files
    */
    void removeCheckedOutObject(IDfCheckedOutObject coObject) throws DfException;


    /**
    * Methods for adding updating and getting Viewed Files
    */
    IDfViewedObject addViewedObject(IDfSysObject sysObject, String strVersion, String strFileName) throws DfException;

    /**
    * Methods for adding updating and getting Viewed Files
    */
    IDfList  getViewedObjects() throws DfException;

    /**
    * Method to return a  ViewedObject given it's Id
    */
    IDfViewedObject getViewedObjectById(IDfId id) throws DfException;

    /**
     * Method to return a ViewedObject given it's Filepath
     * @throws DfException
     */
    IDfViewedObject getViewedObjectByPath(String strFilePath) throws DfException;

    /**
    * Method to remove a viewed object
    */
    void removeViewedObject(IDfViewedObject viewObject) throws DfException;

    /**
    * Methods to add, update and remove localObjects
    */

    IDfLocalObject addLocalObject(IDfSysObject sysObject, String strVersion, boolean mark, String strFileName) throws DfException;

    /**
    * Get All local objects
    */
    IDfList  getLocalObjects() throws DfException;

    /**
    * Method to return a  localObject given it's Id
    */
    IDfLocalObject getLocalObjectById(IDfId id) throws DfException;

    /**
     * Method to return a localObject given it's filePath
     * @throws DfException
     */
    IDfLocalObject getLocalObjectByPath(String strFilePath) throws DfException;

    /**
    * Method to remove a local object
    */
    void removeLocalObject(IDfLocalObject localObj) throws DfException;

    /**
    * Persistent directory properties.
    */
    void setProgramDirectory(String programDir) throws DfException;
    /**
     * One get/set pair per directory: program, user, checkout and export.
     */
    String getProgramDirectory() throws DfException;

    void setUserDirectory(String userDir) throws DfException;
    String getUserDirectory() throws DfException;

    void setCheckoutDirectory(String checkoutDir) throws DfException;
    String getCheckoutDirectory() throws DfException;

    void setExportDirectory(String exportDir) throws DfException;
    String getExportDirectory() throws DfException;


    /**
     * Files are named by path. removeFileToBeDeleted takes one name off the list that
     * getFilesToBeDeleted returns.
     */
    void addFileToBeDeleted(String strFileName) throws DfException;
    IDfList getFilesToBeDeleted() throws DfException;
    void removeFileToBeDeleted(String strFileName) throws DfException;

    /**
    * Move checked out object to Local State
    */
    void moveToLocalFiles(IDfCheckedOutObject checkedOutObject, IDfSession session) throws DfException;

    /**
    * Move Local object to checked out State
    */
    void moveToCheckedOutFiles(IDfLocalObject localObject) throws DfException;

   /**
   * Apply modified attributes represented by local object of
   * checked out object to server.
   */
   public void applyModifiedAttrs(IDfSysObject simpleSysObject) throws DfException;
}
