/*
 * Declares a bean-style binding that holds an attribute name and a flag saying whether that
 * attribute belongs to the source side. Every accessor, setters included, may throw DfException,
 * and the Visibility annotation marks the interface PUBLIC.
 */
package com.seldevia.fc.client.relationship.repository;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfIdAttributeBinding
{
  public abstract String getAttributeName()
    throws DfException;

  public abstract void setAttributeName(String attributeName)
    throws DfException;

  public abstract boolean isSourceAttribute()
    throws DfException;

  public abstract void setSourceAttribute(boolean sourceAttribute)
    throws DfException;
}
