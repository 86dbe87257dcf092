/*
 * Cloneable through DfApplication.IXmlCloneable, like every part of a selection pattern.
 */
package com.seldevia.xml.common;

/**
 * The element named by an element selection pattern: a tag name ("*" for any) and a namespace.
 */
public interface IDfElement extends DfApplication.IXmlCloneable
{
    public String getTagname();

    public String getNamespaceURI();
}
