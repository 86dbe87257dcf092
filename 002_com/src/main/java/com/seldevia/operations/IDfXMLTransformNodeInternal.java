package com.seldevia.operations;

import com.seldevia.fc.common.IDfId;

/**
 * An interface that defines additional methods available for an XML transform node.
 */
public abstract interface IDfXMLTransformNodeInternal extends IDfXMLTransformNode
{
  /**
   * The interface sets no rule on a null object id.
   */
  public abstract void setInputObjectId(IDfId objectId);

  public abstract IDfId getInputObjectId();

  public abstract void setExecuteImportOperation(boolean execute);
}
