/*
 * Stamps the begin and end of a trace item with System.nanoTime, giving nanosecond durations that
 * are not tied to the wall clock.
 */
package com.seldevia.fc.tracing.impl;

/**
 * Times from System.nanoTime; only differences between them are meaningful.
 */
public class NanoTimingHelper extends AbstractTimingHelper
{
  public void markBeginTime()
  {
    m_beginTime = System.nanoTime();
  }

  public void markEndTime()
  {
    m_endTime = System.nanoTime();
  }
}
