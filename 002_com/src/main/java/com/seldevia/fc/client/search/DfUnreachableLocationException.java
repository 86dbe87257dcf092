package com.seldevia.fc.client.search;

/**
 * DfUnreachableLocationException is an exception that can be thrown
 * when a location cannot be reached.
 *
 */
public class DfUnreachableLocationException
  extends DfSearchException
{
  /**
   * Both constructors share one message id and differ only in whether a cause is attached.
   */
  public DfUnreachableLocationException()
  {
    super("UNREACHABLE_LOCATION");
  }

  public DfUnreachableLocationException(Throwable cause)
  {
    super("UNREACHABLE_LOCATION", cause);
  }
}
