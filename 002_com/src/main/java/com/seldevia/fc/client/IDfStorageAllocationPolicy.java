package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Defines a storage allocation policy object.
 *
 */
public interface IDfStorageAllocationPolicy extends IDfSysObject
{
    /**
     * Activates a storage allocation policy.
     *
     * @throws DfStoragePolicyException
     * @throws DfException
     */
    void activateStoragePolicy() throws DfStoragePolicyException, DfException;

    /**
     * Deactivates a storage allocation policy.
     *
     * @throws DfException
     */
    void deactivateStoragePolicy() throws DfException;

    /**
     * Determines if this policy is active.
     *
     * @return True if this policy is active, false otherwise.
     * @throws DfException
     */
    boolean isStoragePolicyActive() throws DfException;

    /**
     * Associates an object type with this policy object.
     *
     * @param objectType Object type.
     * @throws DfStoragePolicyRelationExistsException
     *          If a relation of this object type with this policy already exists.
     * @throws DfStoragePolicyNotSavedException If this object is new and is not saved.
     * @throws DfStoragePolicyException if any problems occur.
     * @throws DfException
     */
    void addObjectType(String objectType) throws DfStoragePolicyRelationExistsException,
            DfStoragePolicyNotSavedException, DfStoragePolicyException, DfException;

    /**
     * Removes an object type from this storage allocation policy object.
     *
     * @param objectType Object type.
     * @return True if objectType was removed, false otherwise.
     * @throws DfException
     */
    boolean removeObjectType(String objectType) throws DfException;

    /**
     * Gets a collection of object type names associated with this policy object.
     *
     * @return A collection containing the object type names.
     * @throws DfException
     */
    IDfCollection getObjectTypes() throws DfException;

    /**
     * Gets the storage rules for this policy.
     *
     * @return A storage rules object.
     * @throws DfException
     */
    IDfStorageRules getStorageRules() throws DfException;

    /**
     * Sets a rules object, IDfStorageRules in this policy.
     *
     * @param storageRules Storage rules object.
     * @throws DfException
     */
    void setStorageRules(IDfStorageRules storageRules) throws DfException;


    /**
     * Validates the storage rules object in this policy object.
     *
     * @throws DfStorageRulesValidationException if any storage rule line is invalid.
     * @throws DfException
     */
    void validateRules() throws DfStorageRulesValidationException, DfException;

    /**
     * Renders the current rules object (IDfStorageRules) into a rules string.
     *
     * @throws DfStorageRulesValidationException if any storage rule line is invalid.
     * @throws DfStoragePolicyException on other problems with the rule.
     * @throws DfException
     */
    void renderStorageRules() throws DfStorageRulesValidationException,
            DfStoragePolicyException, DfException;
}
