/*
 * Adds full-text index and lifecycle state settings to an import node.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

public interface IDfImportNodeInternal extends IDfImportNode
{
  /**
   * setLifecycleState and getLifecycleState pass these three values, 0, 1 and 2, as a plain int.
   */
  public static final int LIFECYCLE_NO_STATE = 0;

  public static final int LIFECYCLE_DEFAULT_STATE = 1;

  public static final int LIFECYCLE_CURRENT_STATE = 2;

  public abstract void enableFullTextIndex(boolean enable);

  public abstract boolean isEnabledFullTextIndex() throws DfException;

  public abstract void setLifecycleState(int state);

  public abstract int getLifecycleState();
}
