/*
 * Checked license failure built either from a bare cause or from a message key, its arguments and
 * a cause, all passed straight to DfException.
 */
package com.seldevia.fc.client.license;

import com.seldevia.fc.common.DfException;

/**
 * A license request the license server did not grant, or could not be asked.
 */
public class DfLicenseException extends DfException
{
  public DfLicenseException(Throwable cause)
  {
    super(cause);
  }

  public DfLicenseException(String key, Object[] args, Throwable cause)
  {
    super(key, args, cause);
  }
}
