/*
 * Exposes one interval value and the millisecond count of a second.
 */
package com.seldevia.fc.client.impl.acs.util;

public abstract interface ITimeInterval
{
  public static final long MS_IN_SEC = 1000L;

  public abstract long getInterval();
}
