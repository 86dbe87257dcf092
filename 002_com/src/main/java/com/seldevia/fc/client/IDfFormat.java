package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Every accessor declares DfException.
 */
public abstract interface IDfFormat extends IDfPersistentObject
{
  public abstract String getName()
    throws DfException;

  public abstract String getDescription()
    throws DfException;

  public abstract boolean canIndex()
    throws DfException;

  public abstract boolean getTopicTransform()
    throws DfException;

  public abstract String getTopicFilter()
    throws DfException;

  /**
   * The topic format is available both as an IDfId and, through getTopicFormatName, as a String
   * name.
   */
  public abstract IDfId getTopicFormat()
    throws DfException;

  public abstract String getTopicFormatName()
    throws DfException;

  public abstract String getMacCreator()
    throws DfException;

  public abstract String getMacType()
    throws DfException;

  /**
   * The DOS extension and MIME type are separate Strings with no declared link between them.
   */
  public abstract String getDOSExtension()
    throws DfException;

  /**
   * The boolean accessors here use two naming styles: canIndex and isHidden, but
   * getTopicTransform.
   */
  public abstract boolean isHidden()
    throws DfException;

  public abstract String getWin31App()
    throws DfException;

  public abstract String getCOMClassId()
    throws DfException;

  public abstract String getMIMEType()
    throws DfException;
}
