/*
 * Minimal enumeration: hasMoreElements tests for a further value, and nextElement returns it as an
 * Object.
 */
package com.seldevia.fc.client;

public abstract interface IDfEnumeration
{
  public abstract Object nextElement();

  public abstract boolean hasMoreElements();
}
