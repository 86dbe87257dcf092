/*
 * Shifts the begin time so that timestamps count from the JVM start time reported by the runtime
 * MXBean.
 */
package com.seldevia.fc.tracing.impl;

import java.lang.management.ManagementFactory;

/**
 * Milliseconds counted from the start of the JVM.
 */
public class RelativeMilliTimingHelper extends MilliTimingHelper
{
  public long getTimestamp()
  {
    return m_beginTime - JVM_START;
  }

  static final long JVM_START = ManagementFactory.getRuntimeMXBean().getStartTime();
}
