/*
 * Category of a module descriptor, exposing only its name.
 */
package com.seldevia.fc.client;

public abstract interface IDfModuleCategory
{
  public abstract String getName();
}
