package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

public interface IDfNodeAction
{
  /**
   * Takes the concrete DfOperationNode, not IDfOperationNode, so every implementation depends on
   * that class.
   */
  public abstract void execute(DfOperationNode node) throws DfException;

  public abstract IDfProperties getProperties();

  public abstract void doFinalCleanup() throws DfException;
}
