/*
 * Four constants naming where a definition comes from, set on a description through setSchema.
 */
package com.seldevia.fc.client.relationship;

/**
 * The source a relationship definition comes from.
 */
public enum DfSchema
{
  INTRINSIC,
  RELATION_TYPE,
  FOREIGN_KEY,
  RELATIONSHIP_DEF
}
