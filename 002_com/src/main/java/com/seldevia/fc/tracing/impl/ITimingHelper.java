/*
 * Contract for timing one traced call: mark its begin and end, apply adjustments, and report the
 * timestamp and duration as numbers or strings.
 */
package com.seldevia.fc.tracing.impl;

import java.text.SimpleDateFormat;

public interface ITimingHelper
{
  public void markBeginTime();
  public void markEndTime();
  public void addTimeAdjustment(long deltaTime);

  public String getTimestampString(SimpleDateFormat format);
  public String getDurationString();

  public long getTimestamp();
  public long getDuration();
}
