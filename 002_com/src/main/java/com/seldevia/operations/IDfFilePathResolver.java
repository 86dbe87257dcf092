package com.seldevia.operations;

public interface IDfFilePathResolver
{
  /**
   * The two overloads differ only in that this one takes an explicit base path to resolve against.
   */
  public abstract String resolvePath(String path, String basePath);

  public abstract String resolvePath(String path);
}
