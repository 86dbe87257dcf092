/*
 * Stylesheet of an XML transform, given as an object id, a file or a URL, with named string
 * parameters that can be set, read and listed.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfXMLTransformStylesheet in the impl package.
 */
public interface IDfXMLTransformStylesheet
{
    public IDfId asObjectId();
    public IDfClientServerFile asFile();
    public String asURL();
    public int getDataType();
    public void setParameter(String name, String value);
    public String getParameter(String name);
    public IDfEnumeration getParameterNames();
}
