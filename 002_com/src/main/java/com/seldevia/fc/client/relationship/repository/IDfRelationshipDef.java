/*
 * Declares the full description of a relationship definition: a name and description, a type and
 * role for the source and target sides, a degree, composition and private flags, required aspects
 * and constraints for each side, and behaviors keyed by operation name, with validate as the final
 * check. Each property is a getter and setter pair that may throw DfException. The constraint and
 * descriptor lists, the behavior map and the behavior module have getters only.
 */
package com.seldevia.fc.client.relationship.repository;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.client.smart.IDfConstraintDescriptor;
import com.seldevia.fc.client.smart.IDfModuleActivation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;
import java.util.Map;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfRelationshipDef
{
  public abstract String getName()
    throws DfException;

  public abstract void setName(String name)
    throws DfException;

  public abstract String getDescription()
    throws DfException;

  public abstract void setDescription(String description)
    throws DfException;

  public abstract String getSourceType()
    throws DfException;

  public abstract void setSourceType(String sourceType)
    throws DfException;

  public abstract String getTargetType()
    throws DfException;

  public abstract void setTargetType(String targetType)
    throws DfException;

  public abstract String getSourceRole()
    throws DfException;

  public abstract void setSourceRole(String sourceRole)
    throws DfException;

  public abstract String getTargetRole()
    throws DfException;

  public abstract void setTargetRole(String targetRole)
    throws DfException;

  public abstract DfRelationshipDegree getDegree()
    throws DfException;

  public abstract void setDegree(DfRelationshipDegree degree)
    throws DfException;

  public abstract boolean isComposition()
    throws DfException;

  public abstract void setComposition(boolean composition)
    throws DfException;

  public abstract boolean isPrivate()
    throws DfException;

  public abstract void setPrivate(boolean isPrivate)
    throws DfException;

  /**
   * Required aspects are given as lists of names, with one list for the source side and a separate
   * one for the target side.
   */
  public abstract List<String> getRequiredSourceAspects()
    throws DfException;

  public abstract void setRequiredSourceAspects(List<String> aspects)
    throws DfException;

  public abstract List<String> getRequiredTargetAspects()
    throws DfException;

  public abstract void setRequiredTargetAspects(List<String> aspects)
    throws DfException;

  /**
   * Source constraints can be read either as constraint objects or as descriptors, but the only
   * form that can be set is the constraint set id further below.
   */
  public abstract List<IDfConstraint> getSourceConstraints()
    throws DfException;

  public abstract List<IDfConstraintDescriptor> getSourceConstraintDescriptors()
    throws DfException;

  public abstract IDfId getSourceConstraintSetId()
    throws DfException;

  public abstract void setSourceConstraintSetId(IDfId constraintSetId)
    throws DfException;

  /**
   * The target side mirrors the source side: two read-only views of its constraints plus a
   * settable constraint set id.
   */
  public abstract List<IDfConstraint> getTargetConstraints()
    throws DfException;

  public abstract List<IDfConstraintDescriptor> getTargetConstraintDescriptors()
    throws DfException;

  public abstract IDfId getTargetConstraintSetId()
    throws DfException;

  public abstract void setTargetConstraintSetId(IDfId constraintSetId)
    throws DfException;

  /**
   * Behaviors are keyed by an operation name string. This method returns an IDfModule for the
   * operation, while getOperationBehavior returns the IDfModuleActivation stored under that name.
   */
  public abstract IDfModule getOperationBehaviorModule(String operation)
    throws DfException;

  /**
   * Returns the whole mapping from operation name to activation; single entries are changed
   * through setOperationBehavior.
   */
  public abstract Map<String, IDfModuleActivation> getOperationBehaviors()
    throws DfException;

  public abstract IDfModuleActivation getOperationBehavior(String operation)
    throws DfException;

  public abstract void setOperationBehavior(String operation, IDfModuleActivation activation)
    throws DfException;

  /**
   * validate takes no arguments and returns nothing, so a failed check can only show up as a
   * thrown DfException.
   */
  public abstract void validate()
    throws DfException;
}
