/*
 * Signals a search configuration error. The constructors that take no error code use
 * ECIS_CONFIGURATION, while the others pass the caller's code on to DfSearchException.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.ExceptionUtil;

public class DfConfigurationException extends DfSearchException
{
  public DfConfigurationException()
  {
    super("ECIS_CONFIGURATION");
  }

  public DfConfigurationException(Throwable cause)
  {
    super("ECIS_CONFIGURATION", cause);
  }

  public DfConfigurationException(String errorCode, Throwable cause)
  {
    super(errorCode, cause);
  }

  public DfConfigurationException(String errorCode)
  {
    super(errorCode);
  }

  /**
   * The three string parameters are packed into an object array by ExceptionUtil.toObjectArray
   * before being passed to the superclass.
   */
  public DfConfigurationException(String errorCode, String param0, String param1, String param2)
  {
    super(errorCode, ExceptionUtil.toObjectArray(param0, param1, param2));
  }
}
