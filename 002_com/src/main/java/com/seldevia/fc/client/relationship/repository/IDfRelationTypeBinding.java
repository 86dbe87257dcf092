/*
 * Declares a bean-style binding that holds a relation type, a relation subtype and a shared flag.
 * Each has a getter and a setter that may throw DfException, and the Visibility annotation marks
 * the interface PUBLIC.
 */
package com.seldevia.fc.client.relationship.repository;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfRelationTypeBinding
{
  public abstract String getRelationType()
    throws DfException;

  public abstract void setRelationType(String relationType)
    throws DfException;

  public abstract String getRelationSubtype()
    throws DfException;

  public abstract void setRelationSubtype(String relationSubtype)
    throws DfException;

  public abstract boolean isShared()
    throws DfException;

  public abstract void setShared(boolean shared)
    throws DfException;
}
