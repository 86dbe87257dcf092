/*
 * Holds one value read through typed accessors; getDataType tells which accessor fits the stored
 * value.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfTime;

/**
 * Implemented by DfDataValue in the impl package.
 */
public interface IDfDataValue
{
    public boolean asBoolean();
    public String asString();
    public int asInteger();
    public double asDouble();
    public IDfTime asDateTime();
    public int getDataType();
}
