/*
 * One interface covers both the presence and the absence test, chosen by isExisting.
 */
package com.seldevia.xml.common;

/**
 * A pattern condition: the attribute is present (isExisting true) or absent.
 */
public interface IDfAttributeExistingTest extends DfApplication.IXmlCloneable
{
    public String getName();

    public String getNamespaceURI();

    public boolean isExisting();
}
