/*
 * Declares the settings of an export operation: the destination directory and its default, whether
 * exported results are recorded in a registry, which objects it covers, XML output options, a Mac
 * option and transfer preferences. It extends IDfOperation, so nodes are added with add and the
 * export runs through execute. The core getters and setters declare DfException, while the XML,
 * base-folder and transfer members do not.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

public interface IDfExportOperation extends IDfOperation
{
  /**
   * The three registry options, 0, 1 and 2, are the int values taken by setRecordInRegistry and
   * returned by getRecordInRegistry.
   */
  public static final int DONT_RECORD_IN_REGISTRY = 0;

  public static final int RECORD_AS_VIEWED_FILE_IN_REGISTRY = 1;

  public static final int RECORD_AS_LOCAL_FILE_IN_REGISTRY = 2;

  public abstract String getDestinationDirectory() throws DfException;

  public abstract void setDestinationDirectory(String directory) throws DfException;

  public abstract String getDefaultDestinationDirectory() throws DfException;

  public abstract int getRecordInRegistry() throws DfException;

  public abstract void setRecordInRegistry(int recordOption) throws DfException;

  public abstract IDfList getObjects() throws DfException;

  public abstract void setIncludeExternalReferences(boolean include);

  public abstract void enableManageApplicationSupportDocuments(boolean enable);

  public abstract void setBaseFolder(String folderPath, String directory);

  public abstract void setXMLSchemaLocation(String schemaLocation);

  public abstract void setXMLSystemId(String systemId);

  public abstract int getMacOption();

  public abstract void setMacOption(int macOption);

  public abstract void setIncludeDCTMAttrsInXML(boolean include);

  public abstract void setXMLFileEncoding(String encoding);

  public abstract IDfAcsTransferPreferences getAcsTransferPreferences();

  public abstract void setAcsTransferPreferences(IDfAcsTransferPreferences preferences);
}
