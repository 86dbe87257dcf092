package com.seldevia.operations;

import com.seldevia.operations.contentpackage.IDfServerFile;

public interface IDfFilePathResolver
{
  /**
   * The two overloads differ only in that this one takes an explicit base path to resolve against.
   */
  public abstract String resolvePath(String path, String basePath);

  public abstract String resolvePath(String path);

  /**
   * Resolves childRef against serverParentPath as resolvePath does, and returns the server file at
   * the resolved path, or null when no file can be made for it.
   */
  public abstract IDfServerFile resolvePathToFile(String serverParentPath, String childRef);
}
