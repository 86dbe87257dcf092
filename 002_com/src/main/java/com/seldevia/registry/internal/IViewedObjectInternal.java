package com.seldevia.registry.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.IDfViewedObject;

/**
 * Internal extension of IDfViewedObject that manages the ids of the parent objects.
 */
public interface IViewedObjectInternal extends IDfViewedObject {

    void setParentObjectId(String parentObjectId);

    String getParentObjectId();

    void addParentObjectId(String parentObjectId);

    /**
     * Removing an id and listing the ids can fail with DfException; setting and adding cannot.
     */
    void removeParentObjectId(String parentObjectId) throws DfException;

    IDfList getParentObjectIds() throws DfException;
}
