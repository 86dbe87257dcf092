/*
 * Extends the client registry with internal operations grouped as create, add, get and remove
 * calls for each kind of record. Each create method builds a record from its key values, and the
 * matching add method takes exactly that record type. loadRegistry reads the registry from its
 * store, and saveRegistryUpdates writes pending changes back to it.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Internal side of the client registry, as the operations use it: adding records that were
 * built beforehand, inline descendants, application support documents, house keeping, and
 * loading and saving the registry.
 */
public interface IDfClientRegistryInternal extends IDfClientRegistry
{
    /**
     * Returns the per-user registry for root -2147483647L when one was opened, else the main one.
     */
    IDfRegistry getRegistry(long whichRoot);

    /**
     * Takes a record of the type that createCheckedOutObject returns; the viewed-object and
     * local-object adds below pair with their create methods in the same way.
     */
    void addCheckedOutObject(IDfCheckedOutObject checkedOutObj) throws DfException;

    void addViewedObject(IDfViewedObject viewedObj) throws DfException;

    void addLocalObject(IDfLocalObject localObj) throws DfException;

    IDfHouseKeepingObject getHouseKeepingObject();

    void addInlineDescendant(IDfInlineDescendantInternal inlineObj) throws DfException;

    /**
     * Inline descendants are removed and looked up by their own object id, not by the root id that
     * createInlineDescendantObject also takes.
     */
    void removeInlineDescendant(IDfId objId) throws DfException;

    IDfInlineDescendantInternal getInlineDescendant(IDfId objId) throws DfException;

    void addAppSupportDocument(IDfAppSupportDocumentInternal appSupportDoc) throws DfException;

    /**
     * Finds the record by the same four values that createAppSupportDocument and
     * getAppSupportDocument take.
     */
    void removeAppSupportDocument(String docbase, String userName, String applicationName, IDfId objectId) throws DfException;

    IDfList getApplicationSupportDocuments() throws DfException;

    IDfAppSupportDocumentInternal getAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException;

    /**
     * Reads the registry again from its store.
     */
    void loadRegistry() throws DfException;

    /**
     * Writes pending registry changes to its store.
     */
    void saveRegistryUpdates() throws DfException;

    /**
     * False when the per-user registry is the emulated INI file registry.
     */
    boolean isLocalItemProcessingRequired();

    IDfCheckedOutObject createCheckedOutObject(IDfId objId) throws DfException;

    IDfViewedObject createViewedObject(IDfId objId) throws DfException;

    IDfLocalObject createLocalObject(IDfId objId) throws DfException;

    IDfAppSupportDocumentInternal createAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException;

    IDfInlineDescendantInternal createInlineDescendantObject(IDfId objectId, IDfId rootId) throws DfException;

    /**
     * This method and getObjectIdFromFilePath map between an object id and its local file path,
     * one in each direction.
     */
    String getFilePathFromObjectId(IDfId objectId) throws DfException;

    IDfId getObjectIdFromFilePath(String filePath) throws DfException;
}
