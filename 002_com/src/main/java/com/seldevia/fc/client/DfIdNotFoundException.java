/*
 * Not-found exception keyed by an object id. An optional type description and cause are passed up
 * to DfObjectNotFoundException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

public class DfIdNotFoundException extends DfObjectNotFoundException
{

    public DfIdNotFoundException(IDfId objectId)
    {
        super(objectId);
    }

    public DfIdNotFoundException(IDfId objectId, Throwable cause)
    {
        super(objectId, cause);
    }

    public DfIdNotFoundException(IDfId objectId, String objectTypeDescription)
    {
        super(objectId, objectTypeDescription);
    }

    public DfIdNotFoundException(IDfId objectId, String objectTypeDescription, Throwable cause)
    {
        super(objectId, objectTypeDescription, cause);
    }

    /**
     * Casts the superclass identifier back to IDfId. Every constructor here hands an IDfId up, and
     * the cast relies on getIdentifier returning that value.
     */
    public final IDfId getObjectId()
    {
        return (IDfId)getIdentifier();
    }
}
