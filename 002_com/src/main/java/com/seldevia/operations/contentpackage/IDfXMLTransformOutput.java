/*
 * Output of an XML transform, given as an object id or a client/server file, with an int data type
 * and a format that can be set.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfXMLTransformOutput in the impl package.
 */
public interface IDfXMLTransformOutput
{
    public IDfId asObjectId();
    public IDfClientServerFile asFile();
    public int getDataType();
    public void setFormat(String format);
    public String getFormat();
}
