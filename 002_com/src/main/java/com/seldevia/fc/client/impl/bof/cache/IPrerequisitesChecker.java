/*
 * Declares a check that throws DfException when prerequisites are not met.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.common.DfException;

public abstract interface IPrerequisitesChecker
{
  public abstract void verifyPrerequisites(IPrerequisites prerequisites)
    throws DfException;
}
