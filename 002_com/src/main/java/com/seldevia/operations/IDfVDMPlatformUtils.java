/*
 * Gives platform file services: a file type code, a class id lookup, reading and setting file
 * attribute bit masks, OLE link detection, event sending and file copying.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

public interface IDfVDMPlatformUtils
{
  /**
   * Each attribute constant is a distinct power of two, so values combine with OR and are tested
   * with AND. For example, READONLY | HIDDEN | ARCHIVE is 1 + 2 + 32 = 35, and 35 &
   * FILE_ATTRIBUTE_DIRECTORY is 0.
   */
  public static final int FILE_ATTRIBUTE_READONLY = 1;

  public static final int FILE_ATTRIBUTE_HIDDEN = 2;

  public static final int FILE_ATTRIBUTE_SYSTEM = 4;

  public static final int FILE_ATTRIBUTE_DIRECTORY = 16;

  public static final int FILE_ATTRIBUTE_ARCHIVE = 32;

  public static final int FILE_ATTRIBUTE_NORMAL = 128;

  public static final int FILE_ATTRIBUTE_TEMPORARY = 256;

  public static final int FILE_ATTRIBUTE_COMPRESSED = 2048;

  public static final int FILE_ATTRIBUTE_OFFLINE = 4096;

  public abstract int getAutorecFileTypeCode(String filePath);

  public abstract String getCLSIDForFile(String filePath) throws DfException;

  public abstract void setFileAttributes(String filePath, int attributes);

  public abstract int getFileAttributes(String filePath);

  public abstract boolean fileHasOLELinks(String filePath);

  /**
   * Takes five fixed strings plus an array for any further values.
   */
  public abstract boolean sendEvent(int eventType, int eventFlags, String value1, String value2, String value3, String value4, String value5, String[] extraValues);

  public abstract void copyFile(String sourcePath, String destinationPath) throws DfException;
}
