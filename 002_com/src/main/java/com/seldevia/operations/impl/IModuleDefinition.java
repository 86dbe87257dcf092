/*
 * A named configuration definition that also names its implementation class.
 */
package com.seldevia.operations.impl;

public abstract interface IModuleDefinition extends IConfigDefinition
{
  public abstract String getImplementationClass();
}
