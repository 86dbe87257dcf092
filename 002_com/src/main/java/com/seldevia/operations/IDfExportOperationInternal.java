/*
 * Joins IDfExportOperation with IDfOperationInternal, so one implementation carries both the
 * public export settings and the internal registry and remote hooks, plus further export switches.
 */
package com.seldevia.operations;

public interface IDfExportOperationInternal extends IDfExportOperation, IDfOperationInternal
{
  public abstract void enableNamelessGetFile(boolean enable);

  public abstract void enableDCTMAttrsInXML(boolean enable);

  public abstract void enableI18NSafeFileName(boolean enable);

  public abstract void setClientUserDirectory(String directory);

  /**
   * Separate from setXMLFileEncoding on IDfExportOperation, though both take an encoding name as a
   * String.
   */
  public abstract void setOutputFileEncoding(String encoding);

  public abstract void setUseObjectIdAsFileName(boolean useObjectId);

  public abstract void disableRegistryUpdatesForAppSupportDocs(boolean disable);
}
