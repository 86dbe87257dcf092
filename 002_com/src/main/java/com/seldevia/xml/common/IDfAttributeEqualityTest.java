/*
 * The name and namespace URI together identify the attribute; getValue is the value it must have.
 */
package com.seldevia.xml.common;

/**
 * A pattern condition: the attribute has the given value.
 */
public interface IDfAttributeEqualityTest extends DfApplication.IXmlCloneable
{
    public String getName();

    public String getNamespaceURI();

    public String getValue();
}
