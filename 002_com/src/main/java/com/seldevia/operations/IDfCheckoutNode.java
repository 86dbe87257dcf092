/*
 * Declares the public check-out node. It exposes the object and its id, and carries per-node
 * settings for the local file path, format, Mac resource handling, content download, descendant
 * export and ACS transfer.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfCheckoutNode extends IDfOperationNode
{
  public abstract IDfSysObject getObject()
    throws DfException;

  public abstract IDfId getObjectId()
    throws DfException;

  public abstract String getFilePath()
    throws DfException;

  public abstract void setFilePath(String filePath)
    throws DfException;

  public abstract String getFormat()
    throws DfException;

  public abstract String getDefaultFormat()
    throws DfException;

  public abstract void setFormat(String format)
    throws DfException;

  public abstract void setMacResourceFilePath(String filePath);

  public abstract String getMacResourceFilePath();

  public abstract int getMacOption();

  public abstract void setMacOption(int macOption);

  /**
   * Download is read back through shouldDownloadContent rather than a get method.
   */
  public abstract void setDownloadContent(boolean downloadContent);

  public abstract boolean shouldDownloadContent();

  /**
   * Descendant export has no reader in this interface, and only this setter may throw DfException.
   */
  public abstract void setExportDescendants(boolean exportDescendants)
    throws DfException;

  public abstract IDfAcsTransferPreferences getAcsTransferPreferences();

  public abstract void setAcsTransferPreferences(IDfAcsTransferPreferences preferences);

  /**
   * Returns the node's ACS requests as an IDfEnumeration and, unlike the preference accessors, may
   * throw DfException.
   */
  public abstract IDfEnumeration getAcsRequests()
    throws DfException;
}
