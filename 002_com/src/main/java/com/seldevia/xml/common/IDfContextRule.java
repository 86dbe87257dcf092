/*
 * Both conditions are themselves selection patterns, so each can carry its own context rule.
 */
package com.seldevia.xml.common;

/**
 * A pattern condition on the element's parent and on one of its ancestors; either may be null.
 */
public interface IDfContextRule extends DfApplication.IXmlCloneable
{
    public IDfElementSelectionPattern getParent();

    public IDfElementSelectionPattern getAncestor();
}
