/*
 * Turns each log4j 2 event into a log4j 1 LoggingEvent and hands it to Tracing.traceLogEvent. The
 * LoggingEvent keeps the caller's class name, the logger, the time, the level by name, the
 * formatted message, the thread and any throwable.
 */
package com.seldevia.fc.tracing.impl;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;
import org.apache.logging.log4j.core.LogEvent;

/**
 * Installed by Tracer on the loggers named by dfc.tracing.log.category, so that their events
 * appear in the trace as log event lines.
 */
class RedirectingAppender extends CustomAppenderSkeleton
{
    public void append(LogEvent event)
    {
        // The trace takes log events in the log4j 1 form.
        LoggingEvent loggingEvent = new LoggingEvent(event.getLoggerFqcn(), Logger.getLogger(event.getLoggerName()),
            event.getTimeMillis(), org.apache.log4j.Level.toLevel(event.getLevel().name()),
            event.getMessage().getFormattedMessage(), event.getThreadName(),
            event.getThrown() == null ? null : new ThrowableInformation(event.getThrown()), null, null, null);
        // Levels are matched by name; log4j 1 maps a name it does not know to DEBUG.
        Tracing.traceLogEvent(loggingEvent);
    }
}
