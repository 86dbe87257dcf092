/*
 * Persistent-object view of a format record. It has getters and setters for the name, description,
 * index and topic settings, Mac, DOS, Win31 and COM identifiers, MIME type, icon index, rich media
 * flag, asset class, default storage, filename modifier and an indexed format class. Every member
 * throws DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface IDfFormat extends IDfPersistentObject
{
  public abstract String getName()
    throws DfException;

  public abstract String getDescription()
    throws DfException;

  /**
   * canIndex is paired with setCanIndex, and getTopicTransform with setTopicTransform; both of
   * these setters sit at the end of the interface, after all the other pairs.
   */
  public abstract boolean canIndex()
    throws DfException;

  public abstract boolean getTopicTransform()
    throws DfException;

  public abstract String getTopicFilter()
    throws DfException;

  public abstract IDfId getTopicFormat()
    throws DfException;

  public abstract String getTopicFormatName()
    throws DfException;

  public abstract String getMacCreator()
    throws DfException;

  public abstract String getMacType()
    throws DfException;

  public abstract String getDOSExtension()
    throws DfException;

  public abstract boolean isHidden()
    throws DfException;

  public abstract String getWin31App()
    throws DfException;

  /**
   * The setters for this value and for getMIMEType are spelled setComClassId and setMimeType, so a
   * search by the getter name alone will not find them.
   */
  public abstract String getCOMClassId()
    throws DfException;

  public abstract String getMIMEType()
    throws DfException;

  public abstract void setName(String value) throws DfException;

  public abstract void setTopicFormat(IDfId value) throws DfException;

  public abstract void setTopicFormatName(String value) throws DfException;

  public abstract void setMacCreator(String value) throws DfException;

  public abstract void setMacType(String value) throws DfException;

  public abstract void setDOSExtension(String value) throws DfException;

  public abstract void setHidden(boolean value) throws DfException;

  public abstract void setWin31App(String value) throws DfException;

  public abstract void setComClassId(String value) throws DfException;

  public abstract void setMimeType(String value) throws DfException;

  public abstract int getIconIndex() throws DfException;

  public abstract void setIconIndex(int value) throws DfException;

  public abstract void setDescription(String value) throws DfException;

  public abstract boolean isRichmediaEnabled() throws DfException;

  public abstract void setRichmediaEnabled(boolean value) throws DfException;

  public abstract String getAssetClass() throws DfException;

  public abstract void setAssetClass(String value) throws DfException;

  public abstract IDfId getDefaultStorage() throws DfException;

  public abstract void setDefaultStorage(IDfId value) throws DfException;

  public abstract String getFilenameModifier() throws DfException;

  public abstract void setFilenameModifier(String value) throws DfException;

  /**
   * Format class is read and written by int index, and the interface offers no count getter for
   * it.
   */
  public abstract String getFormatClass(int index) throws DfException;

  public abstract void setFormatClass(int index, String value) throws DfException;

  /**
   * The only value here that has a getter but no setter.
   */
  public abstract String getPagePluginName() throws DfException;

  public abstract void setCanIndex(boolean value) throws DfException;

  public abstract void setTopicTransform(boolean value) throws DfException;

  public abstract void setTopicFilter(String value) throws DfException;
}
