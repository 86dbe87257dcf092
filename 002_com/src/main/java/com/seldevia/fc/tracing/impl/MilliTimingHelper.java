/*
 * Stamps the begin and end of a trace item with System.currentTimeMillis, so durations come out in
 * wall-clock milliseconds.
 */
package com.seldevia.fc.tracing.impl;

/**
 * Wall-clock times in milliseconds since the epoch.
 */
public class MilliTimingHelper extends AbstractTimingHelper
{
  public void markBeginTime()
  {
    m_beginTime = System.currentTimeMillis();
  }

  public void markEndTime()
  {
    m_endTime = System.currentTimeMillis();
  }
}
