/*
 * Sets the source and destination folder ids of a move and lists its objects. Every member
 * declares DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public interface IDfMoveOperation extends IDfOperation
{
  public abstract IDfId getDestinationFolderId() throws DfException;

  public abstract void setDestinationFolderId(IDfId folderId) throws DfException;

  public abstract IDfId getSourceFolderId() throws DfException;

  public abstract void setSourceFolderId(IDfId folderId) throws DfException;

  /**
   * Returns an IDfList, the same list type the export and import operations return.
   */
  public abstract IDfList getObjects() throws DfException;
}
