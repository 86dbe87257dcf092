/*
 * Describes a local file by name, extension, directory and full path, with calls for existence,
 * read and write checks, rename, delete, URI and a Mac resource path. Only getURI declares
 * DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

public interface IDfFile
{
  public abstract String getName();

  public abstract void setName(String name);

  public abstract String getExtension();

  public abstract void setExtension(String extension);

  public abstract String getDirectory();

  public abstract void setDirectory(String directory);

  public abstract String getFullPath();

  public abstract void setFullPath(String fullPath);

  public abstract String getSeparator();

  public abstract boolean exists();

  public abstract void renameTo(String newName);

  public abstract void deleteFile();

  public abstract boolean canRead();

  public abstract boolean canWrite();

  /**
   * Redeclares Object.equals so that implementations state their own equality rule for files.
   */
  public abstract boolean equals(Object other);

  public abstract String getURI() throws DfException;

  public abstract void setMacResourcePath(String path);

  public abstract String getMacResourcePath();
}
