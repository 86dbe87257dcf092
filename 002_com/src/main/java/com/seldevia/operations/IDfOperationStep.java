/*
 * Describes one named step of an operation, run through execute, which returns a boolean. It
 * carries properties and a description; IDfOperation.getSteps lists such steps.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

public interface IDfOperationStep
{
  public abstract String getName() throws DfException;

  public abstract boolean execute() throws DfException;

  public abstract IDfProperties getProperties();

  public abstract String getDescription() throws DfException;
}
