/*
 * Extends IDfSysObject together with IDfPersistentObjectInternal, adding overloads and operations
 * beside the public ones, so implementations must meet both parent contracts. setContent(String)
 * overloads the buffer form from IDfSysObject, and both return boolean.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * Internal extension of {@link IDfSysObject}.
 */
public interface IDfSysObjectInternal extends IDfPersistentObjectInternal, IDfSysObject
{
    /**
     * Sets the content of this object from a local file.
     *
     * @param localPath local file name of content
     * @exception DfException on error
     */
    boolean setContent(String localPath)  throws DfException;

    IDfCollection executeDocbaseScopedQuery(IDfId from, IDfQuery q, int identifier) throws DfException;

    IDfId appendPartEx(IDfId momentId, String queryAndId, boolean sort, boolean nextLine, int nextId, String container, String queryHash) throws DfException;

    /**
     * This has the same parameter types as insertPartEx in IDfSysObject, so it redeclares that
     * method rather than overloading it; only the parameter names differ.
     */
    IDfId insertPartEx(IDfId callback, String from, IDfId seq, double lti, boolean trueEq, boolean addContainedList, boolean delay, int result, String axis, String finishTime) throws DfException;

    String getStorageTypeEx(String format, int page, String pageModifier) throws DfException;

    void setRetainUntilDate(IDfTime date,String pointerName) throws DfException;

    IDfTime getRetainUntilDate() throws DfException;

    IDfId saveAsNew(boolean internal,boolean yes) throws DfException;

    void forceDelete(String i_sObjectTraits) throws DfException;

    IDfId saveAsNew(boolean internal,boolean yes,boolean no) throws DfException;

    boolean isTransferableFromAcs(String format, int page, String pageModifier) throws DfException;
}
