/*
 * Subtype of DfLicenseException that lets a caller tell an unreachable server apart from a refused
 * request, by catching this type before its parent.
 */
package com.seldevia.fc.client.license.impl.gr;

import com.seldevia.fc.client.license.DfLicenseException;

/**
 * The license server could not be reached: the session to the global registry is missing or lost.
 */
public class ServerDownException extends DfLicenseException
{
  public ServerDownException(String key, String[] args, Throwable cause)
  {
    super(key, args, cause);
  }
}
