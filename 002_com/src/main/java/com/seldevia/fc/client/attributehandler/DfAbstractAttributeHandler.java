/*
 * Leaves get and set to subclasses and turns every insert or remove into an update-bad-attribute
 * DfException. This holds whatever the index or value, because a computed attribute has no stored
 * value list to change.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Base of the handlers that compute an attribute's value on read and apply it on write themselves.
 */
public abstract class DfAbstractAttributeHandler implements IDfAttributeHandler
{
    /**
     * A computed attribute has one value unless its handler says otherwise.
     */
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
        return 1;
    }

    public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        throw DfException.newUpdateBadAttrException(attributeName);
    }

    public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException
    {
        throw DfException.newUpdateBadAttrException(attributeName);
    }
}
