/*
 * Service exception for an unknown service, built from message id DFC_BOF_SERVICE_NOT_FOUND with
 * the service name as its only parameter.
 */
package com.seldevia.fc.client;

public class DfServiceNotFoundException extends DfServiceException
{
  public DfServiceNotFoundException(String serviceName)
  {
    super("DFC_BOF_SERVICE_NOT_FOUND", new Object[]
    {
      serviceName });
  }
}
