/*
 * Service exception for a failed instantiation that uses the fixed string
 * DM_VEL_INSTANTIATION_ERROR as its message, with the given cause.
 */
package com.seldevia.fc.client;

public class DfServiceInstantiationException extends DfServiceException
{
  public DfServiceInstantiationException(Exception exception)
  {
    super("DM_VEL_INSTANTIATION_ERROR", exception);
  }
}
