/*
 * Defines an action run on one operation node through execute, with its own properties and a
 * doFinalCleanup call; both execute and doFinalCleanup may throw DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

public interface IDfNodeAction
{
  public abstract void execute(IDfOperationNode node) throws DfException;

  public abstract IDfProperties getProperties();

  public abstract void doFinalCleanup() throws DfException;
}
