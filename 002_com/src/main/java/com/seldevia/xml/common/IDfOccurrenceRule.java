/*
 * Read-only here: the position and the same-type flag have no setters.
 */
package com.seldevia.xml.common;

/**
 * A pattern condition on the element's position among its siblings, counted from 0.
 */
public interface IDfOccurrenceRule extends DfApplication.IXmlCloneable
{
    public int getPosition();

    public boolean isCountSameTypeOnly();
}
