/*
 * Sends each log event to a RollingFileAppender picked by a key that the subclass derives from the
 * event, building one appender per distinct key on first use and caching it in a sorted map. The
 * setters must run before the first event for a key, because each appender is built once with the
 * settings current at that moment. If the key can't be derived or the appender can't be built, the
 * event goes to a BitBucketAppender and is dropped. close stops every cached appender, and
 * LoggingEvent input is ignored.
 */
package com.seldevia.fc.tracing.impl.appenders;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.CustomAppenderSkeleton;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

import org.apache.log4j.spi.LoggingEvent;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.ErrorHandler;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LifeCycle;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.rolling.DefaultRolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.config.DefaultConfiguration;

/**
 * Multiplexes its output to as many RollingFileAppenders as it needs
 * according to the derived keys.  It will create the RollingFileAppender
 * objects on the fly so you don't have to worry about it.
 *
 */
public abstract class MultiplexingAppender<T> extends CustomAppenderSkeleton
{
    /**
     * Holds one appender per key. Entries are added lazily in getAppender and never removed.
     */
    protected TreeMap<T, RollingFileAppender> m_mapAppenders;
    protected String m_appenderName;
    protected String m_basePath;
    protected String m_maxFileSize;
    protected int m_maxBackupIndex;
    protected Layout m_layout;

    public MultiplexingAppender()
    {
        // The constructor calls getComparator while a subclass's field initializers have not yet
        // run, so an override must not read the subclass's own instance fields.
        Comparator<T> c = getComparator();
        if (c == null)
        {
            m_mapAppenders = new TreeMap<T, RollingFileAppender>();
        }
        else
        {
            m_mapAppenders = new TreeMap<T, RollingFileAppender>(c);
        }
    }

    /**
     * Returning null selects natural ordering, so keys must then be Comparable and non-null. A
     * comparator also decides which keys count as equal; a case-insensitive one would send "Bob"
     * and "bob" to one file.
     */
    protected Comparator<T> getComparator()
    {
        return null;
    }

    /**
     * LoggingEvent input is dropped here and in doAppend(LoggingEvent); only LogEvent input is
     * routed.
     */
    protected void append(LoggingEvent loggingEvent)
    {
    }

    public void doAppend(LoggingEvent loggingEvent)
    {
    }

    public void append(LogEvent logEvent)
    {
        Appender a = getAppender(logEvent);
        a.append(logEvent);
    }

    public void doAppend(LogEvent logEvent)
    {
        Appender a = getAppender(logEvent);
        a.append(logEvent);
    }

    public void close()
    {
        for (Iterator<RollingFileAppender> appenderItr = m_mapAppenders.values().iterator(); appenderItr.hasNext();)
        {
            Appender a = appenderItr.next();
            a.stop();
        }
    }

    public boolean requiresLayout()
    {
        return true;
    }

    public void setBaseFilePath(String baseFilePath)
    {
        m_basePath = baseFilePath;
    }

    public void setMaxFileSize(String maxFileSize)
    {
        m_maxFileSize = maxFileSize;
    }

    public void setMaxBackupIndex(int maxBackupIndex)
    {
        m_maxBackupIndex = maxBackupIndex;
    }

    public void setAppenderName(String appenderName)
    {
        m_appenderName = appenderName;
    }

    public void setLayout(Layout layout)
    {
        m_layout = layout;
        super.setLayout(layout);
    }

    /**
     * Synchronized because TreeMap isn't thread-safe and the lookup, build and put must act as one
     * step; otherwise two threads could build two appenders for the same new key.
     */
    public synchronized Appender getAppender(LogEvent event)
    {
        Appender a;
        T key;

        try
        {
            key = getKeyFromEvent(event);
        }
        catch (ClassCastException cce)
        {
            // A fresh discarding appender is returned and nothing is cached for this event.
            a = new BitBucketAppender();
            return a;
        }

        a = m_mapAppenders.get(key);
        if (a == null)
        {
            try
            {
                // With base path "/logs/trace" and extension "bob", the live file is
                // "/logs/trace.bob.log" and rolled copies are "/logs/trace.bob.log.1", ".2" and so
                // on, up to m_maxBackupIndex.
                String fileName = m_basePath + "." + getMultiplexedExtension(key) + ".log";
                RollingFileAppender.Builder builder = RollingFileAppender.newBuilder();
                builder.setConfiguration(new DefaultConfiguration());
                builder.setName(m_appenderName);
                builder.setLayout(this.m_layout);
                builder.withFilePattern(fileName + ".%i");
                builder.withFileName(fileName);
                // Because appending is off, an existing file is truncated when its appender is
                // created.
                builder.withAppend(false);
                builder.withBufferedIo(false);
                builder.withBufferSize(0);
                DefaultRolloverStrategy.Builder strategyBuilder = DefaultRolloverStrategy.newBuilder();
                strategyBuilder.withMax(String.valueOf(this.m_maxBackupIndex));
                builder.withStrategy(strategyBuilder.build());
                builder.withPolicy(SizeBasedTriggeringPolicy.createPolicy(this.m_maxFileSize));
                a = (Appender)builder.build();
                m_mapAppenders.put(key, (RollingFileAppender) a);
            }
            catch (Exception ioe)
            {
                // The failure isn't cached, so each later event for this key retries the build and
                // logs the error again.
                a = new BitBucketAppender();
                DfLogger.error(this, "Unable to create appender for {0}", new String[] { getMultiplexedExtension(key)}, ioe);
            }
        }

        return a;
    }

    protected abstract T getKeyFromEvent(LogEvent event);
    protected abstract String getMultiplexedExtension(T key);


    /**
     * Discards every event, and its lifecycle methods do nothing.
     */
    static class BitBucketAppender extends CustomAppenderSkeleton
    {
        public void append(LoggingEvent event) {}

        public void close() {}

        public boolean requiresLayout()
        {
            return false;
        }

        public void append(LogEvent logEvent)
        {
        }

        public boolean ignoreExceptions() {
            return false;
        }

        public ErrorHandler getHandler() {
            return null;
        }

        public void setHandler(ErrorHandler errorHandler) {
        }

        public LifeCycle.State getState() {
            return null;
        }

        public void initialize() {
        }

        public void start() {
        }

        public void stop() {
        }

        public boolean isStarted() {
            return false;
        }

        public boolean isStopped() {
            return false;
        }
    }
}
