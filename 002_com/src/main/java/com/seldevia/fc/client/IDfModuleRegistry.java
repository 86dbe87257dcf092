/*
 * Base registry with a single list call that takes an IDfModuleFilter and returns an
 * IDfEnumeration.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public abstract interface IDfModuleRegistry
{
  public abstract IDfEnumeration list(IDfModuleFilter filter)
    throws DfException;
}
