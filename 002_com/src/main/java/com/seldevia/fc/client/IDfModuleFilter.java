/*
 * Predicate over module descriptors; IDfModuleRegistry.list takes one as its argument.
 */
package com.seldevia.fc.client;

public abstract interface IDfModuleFilter
{
  public abstract boolean accept(IDfModuleDescriptor descriptor);
}
