/*
 * Routes log events to one output per thread. It keys each event by the calling thread, orders the
 * keys with ThreadComparator and names each output from the thread's name and id.
 */
package com.seldevia.fc.tracing.impl.appenders;

import com.seldevia.fc.tracing.impl.triggers.ThreadComparator;

import java.util.Comparator;

import org.apache.logging.log4j.core.LogEvent;

/**
 * One log file per thread. Events are appended on the thread that logs them, so the key is the
 * current thread.
 */
public class PerThreadAppender
        extends MultiplexingAppender<Thread>
{
    protected Comparator<Thread> getComparator()
    {
        return ThreadComparator.COMPARATOR;
    }

    protected Thread getKeyFromEvent(LogEvent event)
    {
        return Thread.currentThread();
    }

    /**
     * A thread named main with id 1 gives the extension main_1.
     */
    protected String getMultiplexedExtension(Thread key)
    {
        // The id keeps apart threads that share a name.
        return key.getName() + "_" + key.getId();
    }
}
