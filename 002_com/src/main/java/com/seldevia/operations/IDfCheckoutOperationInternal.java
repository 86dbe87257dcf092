/*
 * Extends the public check-out and internal operation contracts with switches for file naming,
 * descendant export, client directory and output encoding, plus suppression of errors for locked
 * content.
 */
package com.seldevia.operations;

public abstract interface IDfCheckoutOperationInternal extends IDfCheckoutOperation, IDfOperationInternal
{
  public abstract void enableNamelessGetFile(boolean enable);

  public abstract void enableExportDescendants(boolean enable);

  public abstract void enableI18NSafeFileName(boolean enable);

  public abstract void setClientUserDirectory(String directory);

  public abstract void setOutputFileEncoding(String encoding);

  public abstract void setUseObjectIdAsFileName(boolean useObjectId);

  /**
   * Suppression is switched on with no argument and read back through
   * shouldSuppressErrorForLockedContent; nothing in this interface switches it off.
   */
  public abstract void suppressErrorForLockedContent();

  public abstract boolean shouldSuppressErrorForLockedContent();
}
