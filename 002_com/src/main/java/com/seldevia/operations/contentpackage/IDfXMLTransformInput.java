/*
 * Input of an XML transform, given as an object id, a client/server file or a URL, with an int
 * data type and a format that can be set.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfXMLTransformInput in the impl package.
 */
public interface IDfXMLTransformInput
{
    public IDfId asObjectId();
    public IDfClientServerFile asFile();
    public String asURL();
    public int getDataType();
    public void setFormat(String format);
    public String getFormat();
}
