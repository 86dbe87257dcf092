/*
 * Base for timing helpers: subclasses record the begin and end times, and the duration is end
 * minus begin minus the accumulated adjustment.
 */
package com.seldevia.fc.tracing.impl;

import java.text.SimpleDateFormat;

abstract public class AbstractTimingHelper implements ITimingHelper
{
  protected long m_beginTime = 0;
  protected long m_endTime = 0;
  protected long m_timeAdjustment = 0;

  AbstractTimingHelper() {}

  abstract public void markBeginTime();
  abstract public void markEndTime();

  public void addTimeAdjustment(long deltaTime)
  {
    m_timeAdjustment += deltaTime;
  }

  public long getTimestamp()
  {
    return m_beginTime;
  }

  public long getDuration()
  {
    // Example: begin 100, end 250 and adjustments totalling 40 give 110.
    return m_endTime - m_beginTime - m_timeAdjustment;
  }

  public String getTimestampString(SimpleDateFormat format)
  {
    // The format is ignored here and the raw number is returned; subclasses may format it.
    return Long.toString(getTimestamp());
  }

  public String getDurationString()
  {
    return Long.toString(getDuration());
  }
}
