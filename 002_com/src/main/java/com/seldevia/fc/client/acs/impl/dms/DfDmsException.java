/*
 * Exception for the DMS messaging code, built from a plain message or from a key plus arguments,
 * with or without a cause.
 */
package com.seldevia.fc.client.acs.impl.dms;

import com.seldevia.fc.common.DfException;

public class DfDmsException extends DfException
{
  public DfDmsException(String msg, Throwable throwable)
  {
    super(msg, throwable);
  }

  public DfDmsException(String key, Object[] args, Throwable throwable)
  {
    super(key, args, throwable);
  }

  public DfDmsException(String key, Object[] args)
  {
    super(key, args);
  }
}
