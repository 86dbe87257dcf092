/*
 * Declares the settings and lookups an outbound operation exposes: whether to download content,
 * handle app support documents and include external references, where files go, how local file
 * names are formed, the effective transfer preferences, and how to get relation queries and
 * operation objects by id.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;

public interface IOutboundOperation
{
  public abstract boolean shouldDownloadContent();

  public abstract boolean shouldManageAppSupportDocuments();

  public abstract boolean shouldIncludeExternalRefs();

  public abstract String getDestinationDirectory() throws DfException;

  public abstract String getDefaultDestinationDirectory() throws DfException;

  /**
   * Read side of the switch that enableNamelessGetFile sets.
   */
  public abstract boolean isEnabledNamelessGetFile() throws DfException;

  public abstract void enableNamelessGetFile(boolean namelessGetFile);

  public abstract void enableI18NSafeFileName(boolean enable);

  /**
   * Read side of the switch that enableDCTMAttrsInXML sets.
   */
  public abstract boolean isEnabledDCTMAttrsInXML();

  public abstract void enableDCTMAttrsInXML(boolean enableDCTMAttrsInXML);

  public abstract boolean shouldUseI18NSafeAsFileName();

  public abstract IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences();

  /**
   * Paired with setClientUserDirectory.
   */
  public abstract String getClientUserDirectory();

  /**
   * Builds the query text for the given relation type; it may throw DfException.
   */
  public abstract String getRelationDql(String relationType) throws DfException;

  public abstract DfOperationObject getOperationObjectById(IDfId id) throws DfException;

  public abstract void setClientUserDirectory(String str);
}
