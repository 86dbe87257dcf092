/*
 * Lookup of relationship definitions keyed by name, with qualification asked either for a type
 * name or for a concrete object, and optionally narrowed to one relationship name.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;

import java.util.List;
import java.util.Map;

/**
 * The relationships a repository defines, by name, and which types and objects may fill their
 * roles.
 */
public interface IDfRelationshipSchema
{
  /**
   * IntrinsicRelatable tests names against this map's keys before any other work.
   */
  public abstract Map<String, IDfRelationshipInfo> getAllRelationships()
    throws DfException;

  public abstract void refresh()
    throws DfException;

  public abstract List<IDfRelationshipRolePair> getQualifiedRoles(String type)
    throws DfException;

  public abstract List<IDfRelationshipRolePair> getQualifiedRoles(String type, String name)
    throws DfException;

  /**
   * IntrinsicRelatable passes the role the object itself would play, not its peer's role.
   */
  public abstract boolean isQualifiedForRole(String type, String name, String role)
    throws DfException;

  public abstract List<IDfRelationshipRolePair> getQualifiedRoles(IDfPersistentObject object)
    throws DfException;

  public abstract List<IDfRelationshipRolePair> getQualifiedRoles(IDfPersistentObject object, String name)
    throws DfException;

  public abstract boolean isQualifiedForRole(IDfPersistentObject object, String name, String role)
    throws DfException;
}
