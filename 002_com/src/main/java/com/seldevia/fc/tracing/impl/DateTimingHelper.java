/*
 * Millisecond timing helper whose timestamp string is rendered as a date in the caller's format.
 */
package com.seldevia.fc.tracing.impl;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimingHelper extends MilliTimingHelper
{
  public String getTimestampString(SimpleDateFormat format)
  {
    return format.format(new Date(getTimestamp()));
  }
}
