/*
 * Exposes a node's persistent properties as basic attributes; it extends no other interface.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.IDfBasicAttributes;

public interface IDfOperationNodeInternal
{
  public abstract IDfBasicAttributes getPersistentProperties();
}
