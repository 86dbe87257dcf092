/*
 * Read-only view of a containment record: parent and component ids, an order number held as a
 * double, a version label, a copy behavior code and two boolean flags, with each getter throwing
 * DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfContainment extends IDfPersistentObject
{
  public abstract IDfId getParentId()
    throws DfException;

  public abstract double getOrderNumber()
    throws DfException;

  public abstract IDfId getComponentId()
    throws DfException;

  public abstract String getVersionLabel()
    throws DfException;

  public abstract int getCopyBehavior()
    throws DfException;

  public abstract boolean getUseNodeVerLabel()
    throws DfException;

  public abstract boolean getFollowAssembly()
    throws DfException;
}
