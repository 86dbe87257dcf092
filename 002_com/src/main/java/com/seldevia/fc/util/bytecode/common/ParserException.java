/*
 * Signals a parsing failure and carries one of the numeric codes declared below.
 */
package com.seldevia.fc.util.bytecode.common;

import com.seldevia.fc.common.DfLogger;

public class ParserException extends Exception
{
  public static final int WRONG_MAGIC = 1;
  public static final int IO_ERROR = 2;
  public static final int INVALID_CONST_TYPE = 3;
  private int m_code;

  public ParserException(String message, int code)
  {
    super(message);
    this.m_code = code;
  }

  public ParserException(String message, Throwable cause, int code)
  {
    super(message);
    // The warning is written when the exception is built, so every instance created with a cause
    // is logged, even if it is never thrown.
    DfLogger.warn(this, message, null, cause);
    this.m_code = code;
  }

  public int getErrorCode()
  {
    return this.m_code;
  }
}
