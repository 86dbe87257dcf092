/*
 * Holds the description of one relationship as plain mutable state: each setter stores its
 * argument as given and each getter returns the stored field, with no checks, defaults or copies.
 * The builder fills the fields one call at a time, and readers reach them through
 * IDfRelationshipInfo or IRelationshipInfo. The implementation extension is an untyped Object, so
 * a reader must cast it back to whatever type was stored.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.IRelationshipInfo;
import com.seldevia.fc.client.smart.IDfConstraint;

import java.util.List;

/**
 * Plain holder of one relationship's description, filled by the schemas; the extension keeps the
 * schema-specific object (relation type, foreign key) it was built from.
 */
public class RelationshipInfo implements IDfRelationshipInfo, IRelationshipInfo
{
  /**
   * Leaves every field at its Java default: the strings, lists, degree, schema and extension are
   * null, and both flags are false.
   */
  public RelationshipInfo()
  {
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getSourceType()
  {
    return m_sourceType;
  }

  public void setSourceType(String sourceType)
  {
    m_sourceType = sourceType;
  }

  public String getSourceRole()
  {
    return m_sourceRole;
  }

  public void setSourceRole(String sourceRole)
  {
    m_sourceRole = sourceRole;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetRole()
  {
    return m_targetRole;
  }

  public void setTargetRole(String targetRole)
  {
    m_targetRole = targetRole;
  }

  public void setPreferredSaveRole(String role)
  {
    m_preferredSaveRole = role;
  }

  public void setDegree(DfRelationshipDegree degree)
  {
    m_degree = degree;
  }

  public void setSchema(DfSchema schema)
  {
    m_schema = schema;
  }

  public boolean isPrivate()
  {
    return m_private;
  }

  public void setPrivate(boolean isPrivate)
  {
    m_private = isPrivate;
  }

  public void setComposition(boolean composition)
  {
    m_composition = composition;
  }

  /**
   * The list is kept by reference, so later changes the caller makes through it show here too.
   */
  public void setSourceConstraints(List<IDfConstraint> constraints)
  {
    m_sourceConstraints = constraints;
  }

  public void setTargetConstraints(List<IDfConstraint> constraints)
  {
    m_targetConstraints = constraints;
  }

  /**
   * Returns whatever setImplementationExtn last stored, or null; the caller must know its type to
   * cast it.
   */
  public Object getImplementationExtn()
  {
    return m_extension;
  }

  public void setImplementationExtn(Object extension)
  {
    m_extension = extension;
  }

  /**
   * Nothing requires a name, so getName returns null until setName is called.
   */
  private String m_name;
  private String m_description;
  private String m_sourceType;
  private String m_sourceRole;
  private String m_targetType;
  private String m_targetRole;
  private String m_preferredSaveRole;
  private DfRelationshipDegree m_degree;
  private DfSchema m_schema;
  private boolean m_private;
  private boolean m_composition;
  private List<IDfConstraint> m_sourceConstraints;
  private List<IDfConstraint> m_targetConstraints;
  private Object m_extension;
}
