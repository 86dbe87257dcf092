/*
 * Hands out content savers and reports where the saved content ends up locally; getLocalFileInfo
 * may throw DfException.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface IContentSaverManager {
  /**
   * Resource-fork mode can be given either as the IContentMoverData enum or as an int.
   */
  public abstract void setResourceForkMode(IContentMoverData.ResourceForkMode resourceForkMode);

  public abstract void setResourceForkMode(int resourceForkMode);

  /**
   * A saver is requested per object id, format, path, page number and page modifier.
   */
  public abstract IContentSaver getContentSaver(IDfId objectId, String format, String path, int pageNumber, String pageModifier);

  public abstract ILocalFileInfo getLocalFileInfo() throws DfException;
}
