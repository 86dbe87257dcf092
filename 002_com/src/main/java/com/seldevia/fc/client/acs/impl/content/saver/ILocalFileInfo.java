/*
 * Reports a local file's path and its resource-fork path.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

public abstract interface ILocalFileInfo {
  public abstract String getPath();

  public abstract String getResourceForkPath();
}
