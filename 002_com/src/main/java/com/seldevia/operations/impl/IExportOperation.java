/*
 * Extends the internal export operation contract with registry controls: a switch for updates on
 * application-support documents and an integer setting kept per node.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfExportOperationInternal;
import com.seldevia.operations.IDfOperationNode;

public abstract interface IExportOperation extends IDfExportOperationInternal
{
  public static final String USE_DFC_DEFAULT_DEFINITION = "UseDfcDefaultDefinition";

  public abstract boolean shouldDisableRegistryUpdatesForAppSupportDocs();

  /**
   * The setting is read and written per node, so each node can hold its own value.
   */
  public abstract int getRecordInRegistryInternal(IDfOperationNode oNode)
    throws DfException;

  public abstract void setRecordInRegistryInternal(IDfOperationNode oNode, int recordInRegistryInt)
    throws DfException;
}
