/*
 * Declares a getter and setter for an implementation extension that is typed only as Object.
 */
package com.seldevia.fc.client.relationship.internal;

public abstract interface IRelationshipInfo
{
  public abstract Object getImplementationExtn();

  public abstract void setImplementationExtn(Object extension);
}
