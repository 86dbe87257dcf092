/*
 * Declares one accessor: the name of a configuration definition.
 */
package com.seldevia.operations.impl;

public abstract interface IConfigDefinition
{
  public abstract String getName();
}
