/*
 * Describes one object in a move: the object with its id, and the source and destination folder
 * ids. The folder setters mirror those on IDfMoveOperation, so each node carries its own pair of
 * folders.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfMoveNode extends IDfOperationNode
{
  public abstract IDfSysObject getObject() throws DfException;

  public abstract IDfId getObjectId() throws DfException;

  public abstract IDfId getSourceFolderId() throws DfException;

  public abstract void setSourceFolderId(IDfId folderId) throws DfException;

  public abstract IDfId getDestinationFolderId() throws DfException;

  public abstract void setDestinationFolderId(IDfId folderId) throws DfException;
}
