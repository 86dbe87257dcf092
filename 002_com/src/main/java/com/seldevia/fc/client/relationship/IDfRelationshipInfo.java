/*
 * Mutable description of one relationship definition. Name, end types and roles, and privacy can
 * be read back, while description, preferred save role, degree, schema, composition and per-end
 * constraints can only be set.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.smart.IDfConstraint;

import java.util.List;

/**
 * Description of one relationship: its name, the type and role of each end, its degree and the
 * schema it comes from.
 */
public interface IDfRelationshipInfo
{
  public abstract String getName();

  public abstract void setName(String name);

  public abstract void setDescription(String description);

  public abstract String getSourceType();

  public abstract void setSourceType(String sourceType);

  /**
   * IntrinsicRelatable names its source role parent and its target role child.
   */
  public abstract String getSourceRole();

  public abstract void setSourceRole(String sourceRole);

  public abstract String getTargetType();

  public abstract void setTargetType(String targetType);

  public abstract String getTargetRole();

  public abstract void setTargetRole(String targetRole);

  public abstract void setPreferredSaveRole(String role);

  public abstract void setDegree(DfRelationshipDegree degree);

  public abstract void setSchema(DfSchema schema);

  /**
   * Private relationships are left out of IntrinsicRelatable.getRelationshipRoles.
   */
  public abstract boolean isPrivate();

  public abstract void setPrivate(boolean isPrivate);

  public abstract void setComposition(boolean composition);

  public abstract void setSourceConstraints(List<IDfConstraint> constraints);

  public abstract void setTargetConstraints(List<IDfConstraint> constraints);
}
