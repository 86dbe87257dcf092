/*
 * Folder subtype of IDfSysObject with indexed folder paths and ancestor ids, each paired with a
 * count getter, plus getContents, which returns a collection for the attribute names it is given.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public abstract interface IDfFolder extends IDfSysObject
{
  public abstract String getFolderPath(int index)
    throws DfException;

  public abstract int getFolderPathCount()
    throws DfException;

  public abstract String getAncestorId(int index)
    throws DfException;

  public abstract int getAncestorIdCount()
    throws DfException;

  public abstract IDfCollection getContents(String attrNames)
    throws DfException;
}
