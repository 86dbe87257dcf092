/*
 * Extends IDfType with internal accessors for the type's attribute table and its storage
 * allocation policy, the latter in two overloads, one taking an invalidateCache flag.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * For internal Documentum use only. 
 */

public abstract interface IDfTypeInternal extends IDfType
{
  public abstract IDfStorageAllocationPolicy getStorageAllocationPolicy() throws DfException;
  public abstract DfAttrTable getTypeAttrTable() throws DfException;
  public abstract IDfStorageAllocationPolicy getStorageAllocationPolicy(boolean invalidateCache) throws DfException;
}
