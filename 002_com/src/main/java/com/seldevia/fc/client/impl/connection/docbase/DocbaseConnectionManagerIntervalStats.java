/*
 * Records high and low water marks and event counters in a LinkedList of intervals, with the
 * newest at the front. The pool calls cycle to start a new interval, the set and increment methods
 * to update the newest one, and dumpStatistics to log them all. When profiling is off, every
 * method returns at once, and one starting interval exists anyway. Access to the list is
 * synchronized on the list itself.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

/**
 * Connection-pool statistics of a connection manager (or of one docbase in it), kept per interval:
 * the newest interval first, and at most intervalCount past intervals behind it.
 */
class DocbaseConnectionManagerIntervalStats
{
    DocbaseConnectionManagerIntervalStats(int intervalCount, long intervalDuration, boolean shouldProfile)
    {
        m_intervalCount = intervalCount;
        m_intervalDuration = intervalDuration;
        // An interval count of zero or less turns profiling off, whatever shouldProfile says.
        m_shouldProfile = shouldProfile && intervalCount > 0;
        // The starting entry exists even when profiling is off, so getFirst always has an entry.
        // Its unused mark starts at Integer.MAX_VALUE, so the first reading replaces it.
        m_intervals.add(new Entry(0, Integer.MAX_VALUE, 0));
    }

    /**
     * Starts a new interval whose marks begin at the pool's current counts.
     */
    void cycle(int connectionCount, int unusedConnectionCount, int activeConnectionCount)
    {
        if (!m_shouldProfile)
            return;
        synchronized (m_intervals)
        {
            // The oldest entry is dropped before the new one is added, which keeps the newest
            // interval plus at most intervalCount past ones. With intervalCount 3, the list grows
            // to 4 entries and then stays at 4.
            if (m_intervals.size() > m_intervalCount)
                m_intervals.removeLast();
            // Each new interval's marks start from the counts the pool passes in.
            m_intervals.addFirst(new Entry(connectionCount, unusedConnectionCount, activeConnectionCount));
        }
    }

    /**
     * The lowest count of unused connections over the last intervalCount intervals, the current one
     * included, and the current count.
     */
    int getUnusedLowWaterMarkOverInterval(int intervalCount, int currentCount)
    {
        // Starting from the current count means the result is never above it. An intervalCount of
        // 0 returns the current count unchanged.
        int result = currentCount;
        if (!m_shouldProfile)
            return result;
        synchronized (m_intervals)
        {
            // For example, marks [5, 2, 1] with intervalCount 2 and current count 4 give min(4, 5,
            // 2) = 2.
            int limit = Math.min(intervalCount, m_intervals.size());
            for (int i = 0; i < limit; i++)
                result = Math.min(result, m_intervals.get(i).m_unusedLowWaterMark);
        }
        return result;
    }

    void setUnusedConnectionLowWaterMark(int unusedConnectionCount)
    {
        if (!m_shouldProfile)
            return;
        synchronized (m_intervals)
        {
            Entry entry = m_intervals.getFirst();
            // Only a lower count changes the mark, so it keeps the minimum seen in this interval.
            entry.m_unusedLowWaterMark = Math.min(entry.m_unusedLowWaterMark, unusedConnectionCount);
        }
    }

    void setConnectionHighWaterMark(int connectionCount)
    {
        if (!m_shouldProfile)
            return;
        synchronized (m_intervals)
        {
            Entry entry = m_intervals.getFirst();
            // Only a higher count changes the mark, so it keeps the maximum seen in this interval.
            entry.m_connectionHighWaterMark = Math.max(entry.m_connectionHighWaterMark, connectionCount);
        }
    }

    void setActiveHighWaterMark(int activeConnectionCount)
    {
        if (!m_shouldProfile)
            return;
        synchronized (m_intervals)
        {
            Entry entry = m_intervals.getFirst();
            entry.m_activeHighWaterMark = Math.max(entry.m_activeHighWaterMark, activeConnectionCount);
        }
    }

    void incrementNewConnectionCount()
    {
        count(NEW_CONNECTIONS, 1);
    }

    void incrementUseConnectionCount()
    {
        count(USED_CONNECTIONS, 1);
    }

    void incrementAssumeConnectionCount()
    {
        count(ASSUMED_CONNECTIONS, 1);
    }

    void incrementExpiredConnectionCount()
    {
        count(EXPIRED_CONNECTIONS, 1);
    }

    void incrementShrinkPoolCount()
    {
        count(SHRINK_POOL, 1);
    }

    void incrementActiveConnectionCount()
    {
        count(ACTIVE_CONNECTIONS, 1);
    }

    void incrementQueueRequestCounts()
    {
        count(QUEUE_REQUESTS, 1);
    }

    void incrementQueueRequestTimeoutCount()
    {
        count(QUEUE_TIMEOUTS, 1);
    }

    void addQueueWaitTime(long waitTime)
    {
        count(QUEUE_WAIT_TIME, waitTime);
    }

    /**
     * Writes every kept interval to the debug log.
     */
    void dumpStatistics()
    {
        if (!m_shouldProfile)
            return;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyy MMM dd hh:mm:ss:SSSS");
        synchronized (m_intervals)
        {
            for (int i = 0; i < m_intervals.size(); i++)
            {
                Entry entry = m_intervals.get(i);
                // The newest interval is shown as ending now. Older ones are shown as ending at
                // their start plus the configured duration, not at the time the next interval
                // actually started.
                Date end = (i == 0) ? new Date() : new Date(entry.m_startTime + m_intervalDuration);
                log("---> Connection pool statistics for interval: " + formatter.format(new Date(entry.m_startTime))
                        + " to " + formatter.format(end));
                log("Connection high water mark : " + entry.m_connectionHighWaterMark);
                log("Unused connection low water mark : " + entry.m_unusedLowWaterMark);
                log("Active connection high water mark : " + entry.m_activeHighWaterMark);
                for (int j = 0; j < COUNTER_NAMES.length; j++)
                    log(COUNTER_NAMES[j] + " : " + entry.m_counters[j]);
            }
        }
    }

    private void count(int counter, long amount)
    {
        if (!m_shouldProfile)
            return;
        synchronized (m_intervals)
        {
            // Counters always go to the newest interval and are never reset within it.
            m_intervals.getFirst().m_counters[counter] += amount;
        }
    }

    private void log(String message)
    {
        DfLogger.debug(this, message, null, null);
    }

    /**
     * These constants are indexes into both m_counters and COUNTER_NAMES, and must follow the
     * order of the names below.
     */
    private static final int NEW_CONNECTIONS = 0;
    private static final int USED_CONNECTIONS = 1;
    private static final int ASSUMED_CONNECTIONS = 2;
    private static final int EXPIRED_CONNECTIONS = 3;
    private static final int SHRINK_POOL = 4;
    private static final int ACTIVE_CONNECTIONS = 5;
    private static final int QUEUE_REQUESTS = 6;
    private static final int QUEUE_TIMEOUTS = 7;
    private static final int QUEUE_WAIT_TIME = 8;

    /**
     * The length of this array sets the size of every entry's counter array.
     */
    private static final String[] COUNTER_NAMES = {
        "New connections", "Connections handed out", "Connections assumed", "Expired connections closed",
        "Connections closed to shrink the pool", "RPC calls", "Queued connection requests",
        "Queued requests timed out", "Queue wait time (in milliseconds)"
    };

    private static final class Entry
    {
        Entry(int connectionCount, int unusedConnectionCount, int activeConnectionCount)
        {
            m_connectionHighWaterMark = connectionCount;
            m_unusedLowWaterMark = unusedConnectionCount;
            m_activeHighWaterMark = activeConnectionCount;
        }

        /**
         * The start time is taken when the entry is created, that is, in the constructor or in
         * cycle.
         */
        private final long m_startTime = System.currentTimeMillis();
        private int m_connectionHighWaterMark;
        private int m_unusedLowWaterMark;
        private int m_activeHighWaterMark;
        private final long[] m_counters = new long[COUNTER_NAMES.length];
    }

    /** Read by the manager to give new connections the same intervals. */
    final int m_intervalCount;

    /**
     * In this class, the duration is used only to compute the end times printed by dumpStatistics.
     */
    final long m_intervalDuration;

    private final boolean m_shouldProfile;

    private final LinkedList<Entry> m_intervals = new LinkedList<Entry>();
}
