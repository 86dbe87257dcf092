package com.seldevia.fc.tracing.impl;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.logging.log4j.core.ErrorHandler;
import org.apache.logging.log4j.core.LifeCycle;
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
            event.getThrown() == null ? null : new org.apache.log4j.spi.ThrowableInformation(event.getThrown()),
            null, null, null);
        Tracing.traceLogEvent(loggingEvent);
    }

    public boolean ignoreExceptions()
    {
        return true;
    }

    public ErrorHandler getHandler()
    {
        return null;
    }

    public void setHandler(ErrorHandler errorHandler)
    {
    }

    public LifeCycle.State getState()
    {
        return LifeCycle.State.STARTED;
    }

    public void initialize()
    {
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    public boolean isStarted()
    {
        return true;
    }

    public boolean isStopped()
    {
        return false;
    }
}
