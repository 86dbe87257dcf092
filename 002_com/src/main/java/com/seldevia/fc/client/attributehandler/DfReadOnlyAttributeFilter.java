/*
 * Refuses every change to the attribute. set, insert and remove each throw the
 * update-bad-attribute DfException naming the attribute, before the value or index is looked at;
 * get and getValueCount come from DfAbstractAttributeFilter unchanged.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Lets the stored value be read and refuses every write.
 */
public class DfReadOnlyAttributeFilter extends DfAbstractAttributeFilter
{
    /**
     * Nothing reaches the inherited set, so no value is ever stored through this filter.
     */
    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        throw DfException.newUpdateBadAttrException(attributeName);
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
