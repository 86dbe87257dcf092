/*
 * Read-only pairing of a relationship name with the local and peer roles, linked to the full
 * description.
 */
package com.seldevia.fc.client.relationship;

/**
 * One relationship seen from one end: the role the local object plays and the role of its peer.
 */
public interface IDfRelationshipRolePair
{
  public abstract String getRelationshipName();

  public abstract String getLocalRole();

  public abstract String getPeerRole();

  public abstract IDfRelationshipInfo getRelationshipInfo();
}
