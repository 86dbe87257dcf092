/*
 * Declares the public copy node. It exposes the object and id, the new object and id, and a
 * destination folder id and new object name that can both be read and set. Each method may throw
 * DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfCopyNode extends IDfOperationNode
{
  public abstract IDfSysObject getObject()
    throws DfException;

  public abstract IDfId getObjectId()
    throws DfException;

  public abstract IDfSysObject getNewObject()
    throws DfException;

  public abstract IDfId getNewObjectId()
    throws DfException;

  public abstract IDfId getDestinationFolderId()
    throws DfException;

  public abstract void setDestinationFolderId(IDfId folderId)
    throws DfException;

  public abstract String getNewObjectName()
    throws DfException;

  public abstract void setNewObjectName(String name)
    throws DfException;
}
