/*
 * Adds a destination directory, set and read as a String, to the base operation; both methods
 * declare DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

public interface IDfValidationOperation extends IDfOperation
{
  public abstract void setDestinationDirectory(String directory)
    throws DfException;

  public abstract String getDestinationDirectory()
    throws DfException;
}
