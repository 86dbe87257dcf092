/*
 * Exposes one node of an import: the local file path, the format, object type, destination folder,
 * name and version labels for the repository object, plus XML, OLE, template and Mac resource
 * options. getObject and getNewObject each have a matching id getter. Version labels, the
 * keep-local-file flag, the destination folder, external variables and the Mac option also appear
 * on IDfImportOperation.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfImportNode extends IDfOperationNode
{
  public abstract IDfSysObject getObject() throws DfException;

  public abstract IDfId getObjectId() throws DfException;

  /**
   * getNewObject and getNewObjectId sit beside getObject and getObjectId, so a node exposes two
   * sysobjects, each with its own id.
   */
  public abstract IDfSysObject getNewObject() throws DfException;

  public abstract IDfId getNewObjectId() throws DfException;

  public abstract String getNewObjectName() throws DfException;

  public abstract void setNewObjectName(String name) throws DfException;

  public abstract String getVersionLabels() throws DfException;

  public abstract void setVersionLabels(String labels) throws DfException;

  public abstract String getFilePath() throws DfException;

  public abstract void setFilePath(String filePath) throws DfException;

  public abstract String getFormat() throws DfException;

  /**
   * getDefaultFormat has no setter here; setFormat changes only the value read by getFormat.
   */
  public abstract String getDefaultFormat() throws DfException;

  public abstract void setFormat(String format) throws DfException;

  public abstract boolean getKeepLocalFile() throws DfException;

  public abstract void setKeepLocalFile(boolean keep) throws DfException;

  public abstract IDfId getDestinationFolderId() throws DfException;

  public abstract void setDestinationFolderId(IDfId folderId) throws DfException;

  public abstract String getDocbaseObjectType() throws DfException;

  public abstract void setDocbaseObjectType(String type) throws DfException;

  /**
   * External variables are String name and value pairs; here both methods declare DfException,
   * unlike the matching pair on IDfImportOperation.
   */
  public abstract void setExternalVariable(String name, String value) throws DfException;

  public abstract String getExternalVariable(String name) throws DfException;

  /**
   * The XML application, OLE and template setters declare no DfException, though
   * isEnabledOLELinksProcessing does.
   */
  public abstract void setXMLApplicationName(String name);

  public abstract String getXMLApplicationName();

  public abstract void enableOLELinksProcessing(boolean enable);

  public abstract boolean isEnabledOLELinksProcessing() throws DfException;

  /**
   * setTemplate has no getter on this interface.
   */
  public abstract void setTemplate(IDfSysObject template);

  public abstract void setMacResourceFilePath(String filePath);

  public abstract String getMacResourceFilePath();

  public abstract int getMacOption();

  public abstract void setMacOption(int macOption);
}
