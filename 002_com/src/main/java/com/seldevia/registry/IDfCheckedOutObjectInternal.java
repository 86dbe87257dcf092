/*
 * Lets a checked-out object collect reference object ids one at a time and return them all as an
 * enumeration.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.IDfEnumeration;

/**
 * Internal side of a checked-out object: the ids of the reference objects that stand for it.
 */
public interface IDfCheckedOutObjectInternal
{
    void addReferenceObjectId(String objectId);

    IDfEnumeration getReferenceObjectIds();
}
