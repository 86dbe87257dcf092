package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Defines a storage policy relation object.
 *
 */
public interface IDfStoragePolicyRelation extends IDfRelation {
    /**
     * Gets the object ID of the storage allocation policy object with which
     * this object is related.
     *
     * @return Object ID of the related storage policy object.
     * @throws DfException
     */
    IDfId getStoragePolicyId() throws DfException;

    /**
     * Gets the target object type of this relation.
     *
     * @return The target object type.
     * @throws DfException
     */
    String getTargetObjectType() throws DfException;

    /**
     * Sets the storage policy ID for this relation.
     *
     * @param storagePolicyId The storage policy ID for this relation.
     * @throws DfException
     */
    void setStoragePolicyId(IDfId storagePolicyId) throws DfException;

    /**
     * Sets the target object type of this relation.
     *
     * @param targetObjectType The target object type.
     * @throws DfException
     */
    void setTargetObjectType(String targetObjectType) throws DfException;

}
