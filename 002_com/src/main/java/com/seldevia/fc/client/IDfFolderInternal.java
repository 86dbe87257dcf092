/*
 * Combines the internal sysobject view with IDfFolder and adds onLink and onUnlink, each taking
 * the sysobject concerned.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public abstract interface IDfFolderInternal extends IDfSysObjectInternal, IDfFolder
{
  public abstract void onLink(IDfSysObject sysObject)
    throws DfException;

  public abstract void onUnlink(IDfSysObject sysObject)
    throws DfException;
}
