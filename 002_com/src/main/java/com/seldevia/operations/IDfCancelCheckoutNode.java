/*
 * Declares the public cancel-checkout node: it exposes the object and its id and a keep-local-file
 * flag that can be read and set. All four methods may throw DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfCancelCheckoutNode extends IDfOperationNode
{
  public abstract IDfSysObject getObject()
    throws DfException;

  public abstract IDfId getObjectId()
    throws DfException;

  public abstract boolean getKeepLocalFile()
    throws DfException;

  public abstract void setKeepLocalFile(boolean keepLocalFile)
    throws DfException;
}
