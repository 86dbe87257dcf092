package com.seldevia.fc.tracing.impl;

import org.apache.log4j.spi.LoggingEvent;

public class LogEventContext extends MethodContext
{
  /**
   * The log4j event itself is the target and its class the target class; there is no user object
   * and it is not excluded.
   */
  LogEventContext(LoggingEvent event)
  {
    // A log event has no real method name, annotated element or args
    super(event, event.getClass(), "log4j", null, null, false, (Object[])null); 
  }
}
