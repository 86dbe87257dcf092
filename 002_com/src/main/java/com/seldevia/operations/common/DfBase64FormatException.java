/*
 * Checked exception that only carries a message string.
 */
package com.seldevia.operations.common;

public class DfBase64FormatException extends Exception
{
  public DfBase64FormatException(String msg)
  {
    super(msg);
  }
}
