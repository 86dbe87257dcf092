/*
 * Exception for a failed content seek that always carries the id DFC_CONT_SEEK_FAILED; RawPuller
 * throws it when a seek returns a negative offset.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

public class SeekFailedException extends DfException
{
  /**
   * Private, so the factory method below is the only way to create one.
   */
  private SeekFailedException(String id)
  {
    super(id);
  }

  public static SeekFailedException newSeekFailedException()
  {
    return new SeekFailedException("DFC_CONT_SEEK_FAILED");
  }
}
