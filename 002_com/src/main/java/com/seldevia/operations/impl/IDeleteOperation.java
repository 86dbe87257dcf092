/*
 * Extends the internal delete operation contract with flags that set how far a delete reaches:
 * deep deletion of links and of virtual documents in folders, all versions or unused versions, and
 * forced deletion with a reason.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfDeleteOperationInternal;

public abstract interface IDeleteOperation extends IDfDeleteOperationInternal
{
  public abstract boolean getDeepDeleteLinks();

  public abstract boolean getAddAllVersions()
    throws DfException;

  public abstract boolean getAddUnusedVersions()
    throws DfException;

  public abstract boolean isForceDelete();
  /**
   * The reason is read alongside isForceDelete; neither has a setter here.
   */
  public abstract String getForceDeleteReason();

  public abstract void setAddAllVersions(boolean addAllVersions)
    throws DfException;

  public abstract void setAddUnusedVersions(boolean addUnusedVersions)
    throws DfException;

  public abstract boolean isEnabledDeepDeleteVirtualDocumentsInFolders();
}
