/*
 * Gives every IDfAttributeHandler operation a pass-through default that maps onto the typed
 * object's own repeating-value calls. A subclass then overrides only get or set to check or change
 * a value.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Base of the handlers that check or adjust a stored value: by default a read returns the stored
 * value and a write stores the value as given. The typed object answers these calls, made from its
 * own handler, with the stored value itself.
 */
public abstract class DfAbstractAttributeFilter implements IDfAttributeHandler
{
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        return object.getRepeatingString(attributeName, valueIndex);
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        object.setRepeatingString(attributeName, valueIndex, value);
    }

    public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        object.insertString(attributeName, valueIndex, value);
    }

    /**
     * Removes the values from beginIndex to endIndex, both included.
     */
    public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException
    {
        // Removes from the end backwards so the lower indexes do not shift; for example, begin 1
        // and end 3 remove 3, then 2, then 1. If endIndex is below beginIndex, nothing is removed.
        for (int i = endIndex; i >= beginIndex; i--)
            object.remove(attributeName, i);
    }

    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
    {
        return object.getValueCount(attributeName);
    }
}
