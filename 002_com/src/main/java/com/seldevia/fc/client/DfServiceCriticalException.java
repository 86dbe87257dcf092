/*
 * Unchecked service exception whose constructors pass nothing, a message or a cause straight to
 * DfRuntimeException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfRuntimeException;

public class DfServiceCriticalException extends DfRuntimeException
{
  public DfServiceCriticalException()
  {
  }

  public DfServiceCriticalException(String message)
  {
    super(message);
  }

  public DfServiceCriticalException(Throwable cause)
  {
    super(cause);
  }
}
