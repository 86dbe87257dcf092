/*
 * Declares the public cancel-checkout operation, with an operation-wide keep-local-file flag and
 * getObjects returning an IDfList. Each method may throw DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfCancelCheckoutOperation extends IDfOperation
{
  public abstract boolean getKeepLocalFile()
    throws DfException;

  public abstract void setKeepLocalFile(boolean keepLocalFile)
    throws DfException;

  public abstract IDfList getObjects()
    throws DfException;
}
