/*
 * Formats the JVM-relative milliseconds of its parent as seconds, for both the timestamp string
 * and the duration string.
 */
package com.seldevia.fc.tracing.impl;

import java.text.SimpleDateFormat;

/**
 * Seconds counted from the start of the JVM, shown with three decimals: 1234 ms is "1.234".
 * getTimestamp and getDuration stay in milliseconds.
 */
public class RelativeSecondsTimingHelper extends RelativeMilliTimingHelper
{
  /**
   * The date format is ignored; the output is always seconds.
   */
  public String getTimestampString(SimpleDateFormat format)
  {
    return toSeconds(getTimestamp());
  }

  public String getDurationString()
  {
    return toSeconds(getDuration());
  }

  /**
   * Pads the fraction to three digits: 5 gives "0.005", 60070 gives "60.070" and -5 gives
   * "-0.005".
   */
  private static String toSeconds(long millis)
  {
    StringBuilder b = new StringBuilder(16);
    if (millis < 0)
    {
      b.append('-');
      millis = -millis;
    }
    long fraction = millis % 1000;
    b.append(millis / 1000).append('.');
    if (fraction < 100) b.append('0');
    if (fraction < 10) b.append('0');
    return b.append(fraction).toString();
  }
}
