/*
 * Extends the public check-in and internal operation contracts with a link-instructions file
 * setter.
 */
package com.seldevia.operations;

public abstract interface IDfCheckinOperationInternal extends IDfCheckinOperation, IDfOperationInternal
{
  public abstract void setLinkInstructionsFile(String filePath);
}
