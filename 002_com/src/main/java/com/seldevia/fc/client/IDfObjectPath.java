/*
 * A path with its full form, its accessible part and that part's folder ids, and a flag for
 * whether the path is partial.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfList;

public abstract interface IDfObjectPath
{
  public abstract String getFullPath();

  public abstract IDfList getAccessibleFolderIds();

  public abstract String getAccessiblePath();

  public abstract boolean isPartial();
}
