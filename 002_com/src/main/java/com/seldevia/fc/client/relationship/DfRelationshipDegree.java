/*
 * Three degree constants, set on a relationship description through setDegree.
 */
package com.seldevia.fc.client.relationship;

/**
 * How many objects may stand on each end of a relationship.
 */
public enum DfRelationshipDegree
{
  ONE_TO_ONE,
  ONE_TO_MANY,
  MANY_TO_MANY
}
