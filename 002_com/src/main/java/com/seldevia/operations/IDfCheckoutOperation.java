/*
 * Declares the public check-out operation. It provides a destination directory with a separately
 * readable default, the list of objects, and operation-wide switches for external references,
 * application support documents, XML output, Mac handling, content download, descendant export and
 * ACS preferences. Only the three directory accessors and getObjects declare DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfCheckoutOperation extends IDfOperation
{
  public abstract String getDestinationDirectory()
    throws DfException;

  public abstract void setDestinationDirectory(String directory)
    throws DfException;

  public abstract String getDefaultDestinationDirectory()
    throws DfException;

  public abstract IDfList getObjects()
    throws DfException;

  public abstract void setIncludeExternalReferences(boolean include);

  public abstract void enableManageApplicationSupportDocuments(boolean enable);

  /**
   * Base folders are registered as name and path string pairs.
   */
  public abstract void setBaseFolder(String name, String path);

  public abstract void setXMLSystemId(String systemId);

  public abstract void setXMLSchemaLocation(String schemaLocation);

  public abstract int getMacOption();

  public abstract void setMacOption(int macOption);

  public abstract void setDownloadContent(boolean downloadContent);

  public abstract boolean shouldDownloadContent();

  /**
   * Unlike IDfCheckoutNode's setExportDescendants, this setter declares no DfException.
   */
  public abstract void setExportDescendants(boolean exportDescendants);

  public abstract void setXMLFileEncoding(String encoding);

  public abstract IDfAcsTransferPreferences getAcsTransferPreferences();

  public abstract void setAcsTransferPreferences(IDfAcsTransferPreferences preferences);
}
