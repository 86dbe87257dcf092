/*
 * Every call names the object and the attribute, so one handler instance can serve many objects.
 * Values travel as strings, and a repeating attribute's values are addressed by value index.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Computes or checks the string value of one attribute of a typed object on its reads and writes.
 */
public interface IDfAttributeHandler
{
    String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException;

    void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException;

    void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException;

    /**
     * A removal is given as a begin index and an end index rather than a single position.
     */
    void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException;

    int getValueCount(IDfTypedObject object, String attributeName) throws DfException;
}
