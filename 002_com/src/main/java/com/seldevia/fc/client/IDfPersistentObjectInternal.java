/*
 * Widens the persistent-object contract by extending both IDfTypedObjectInternal and
 * IDfPersistentObject. It adds setup, reinitialization, full-text export and aspect operations,
 * and every member declares DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public interface IDfPersistentObjectInternal extends IDfTypedObjectInternal, IDfPersistentObject
{
    public String getTypeName()
        throws DfException;

    public void initialize(IDfSession isession, IDfId id, String typeName)
        throws DfException;

    /**
     * An overload of initialize that puts an existing IDfPersistentObject before the session, id
     * and type name; Java picks it from the four-argument call shape.
     */
    public void initialize(IDfPersistentObject pobj, IDfSession isession, IDfId id, String typeName)
        throws DfException;

    public void onObjectReinit()
        throws DfException;

    public IDfFtExportResult exportForFtIndexing(String exportPath, IDfFtOptions options, IDfFtFileStoreMap fileStoreMap)
        throws DfException;

    /**
     * Returns an IDfPersistentObject rather than void, as the factory's attachAspect and
     * detachAspect do when given this internal type.
     */
    public IDfPersistentObject attachAspect(String aspectTypeName)
        throws DfException;

    public IDfPersistentObject detachAspect(String aspectTypeName)
        throws DfException;

    public IDfList getAspects()
        throws DfException;
}
