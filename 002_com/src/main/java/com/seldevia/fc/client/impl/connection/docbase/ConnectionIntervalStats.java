package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

/**
 * Collect per connection statistics.
 *
 */
public class ConnectionIntervalStats implements IConnectionIntervalStats
{
   /**
    * Constructor
    * @param intervalCount Interval Count
    * @param intervalDuration Interval Time duration
    * @param shouldProfile flag
    */
   ConnectionIntervalStats(int intervalCount, long intervalDuration,
                           boolean shouldProfile)
   {
      m_intervalStatsMutex = new Object();
      m_intervalCount = intervalCount;
      m_intervalDuration = intervalDuration;
      m_intervals = new LinkedList<ConnectionStatsEntry>();
      // Starting with one entry means getFirst() in the recording methods always has an entry to
      // return.
      m_intervals.add(new ConnectionStatsEntry());
      m_connectionState = IDocbaseConnection.ConnectionState.FREE;
      // With intervalCount zero or negative, every method returns right after updating the
      // connection state, and nothing is recorded.
      m_shouldProfile = shouldProfile && intervalCount > 0;
   }

   /**
    * Cycles all of the statistics entries one notch down.  Adds new entry to
    * the head of the list and removes the entry at the tail.
    */
   @Override
   public void cycle()
   {
      if (!m_shouldProfile)
         return;

      synchronized (m_intervalStatsMutex)
      {
         // Trimming before the add caps the list at intervalCount + 1 entries. For example,
         // intervalCount 3 keeps the current interval plus three past ones.
         if (m_intervals.size() > m_intervalCount )
            m_intervals.removeLast();
         m_intervals.addFirst(new ConnectionStatsEntry());
      }
   }

    /**
     * Called after an rpc call has returned
     */
   public void endRPCcall(IDocbaseConnectionManager connectionManager)
   {
      // The state is set before the profiling check, so getConnectionState stays current even when
      // profiling is off.
      m_connectionState = IDocbaseConnection.ConnectionState.USED;
      if (!m_shouldProfile)
         return;

       synchronized (m_intervalStatsMutex)
       {
           long timeOfLastServerCallEnd = System.currentTimeMillis();
           long duration = timeOfLastServerCallEnd - m_timeOfLastServerCallStart;
           // The manager's active count changes only when profiling is on, both here and in
           // startRPCcall, so increments and decrements stay paired.
           if(connectionManager!=null)
               connectionManager.decrementActiveConnections();
           m_intervals.getFirst().addActiveDuration(duration);
       }
   }

    /**
     * Called before a rpc function called is invoked
     */
    void startRPCcall(IDocbaseConnectionManager connectionManager)
    {
       // The start time is recorded even with profiling off, ahead of the early return.
       m_timeOfLastServerCallStart = System.currentTimeMillis();
       m_connectionState = IDocbaseConnection.ConnectionState.ACTIVE;
       if (!m_shouldProfile)
           return;
       synchronized (m_intervalStatsMutex)
       {
           if(connectionManager!=null)
               connectionManager.incrementActiveConnections();
           m_intervals.getFirst().incrementActiveCount();
       }
    }

    /**
     * Called when the connection starts being in use
     */
    @Override
   public void startInuse(IDocbaseConnection.ConnectionState state)
   {
      m_timeOfLastInUseStart = System.currentTimeMillis();
      m_connectionState = state;
      if (!m_shouldProfile)
         return;
      synchronized (m_intervalStatsMutex)
      {
         m_intervals.getFirst().incrementInUseCount();
      }
   }

    @Override
   public void endInuse(IDocbaseConnection.ConnectionState state)
   {
      m_connectionState = state;
      if (!m_shouldProfile)
         return;

      synchronized (m_intervalStatsMutex)
      {
        long timeOfLastInUseEnd = System.currentTimeMillis();
        long duration = timeOfLastInUseEnd - m_timeOfLastInUseStart;
        m_intervals.getFirst().addInUseDuration(duration);
      }
   }

    /**
     * Dump statistics to the trace log that is enabled.
     */
    public void dumpStatistics()
    {
        if (!m_shouldProfile)
            return;

        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyy MMM dd hh:mm:ss:SSSS");
        synchronized (m_intervalStatsMutex)
        {
            for (int i = 0; i < m_intervals.size(); i++)
            {
                ConnectionStatsEntry entry = m_intervals.get(i);
                Date intervalStart = new Date(entry.m_intervalStartTime);
                Date intervalEnd = new Date(entry.m_intervalStartTime + m_intervalDuration);
                // Entry 0 is the interval still running, so its end is the current time rather
                // than start plus duration.
                if (i == 0)
                {
                    intervalEnd = new Date (System.currentTimeMillis());
                }
                logMessage( "---> Statistics for Interval: " + formatter.format(intervalStart) + " to " +  formatter.format(intervalEnd) );
                entry.dump();
            }
        }
    }

    private void logMessage( String newMessage )
    {
        DfLogger.debug(this, newMessage, null, null);
    }

    /**
     * The number of intervals to collect data
     */
    private int m_intervalCount;

    /**
     * The duration of each interval.
     */
    private long m_intervalDuration;

    /**
     * The list of statistics intervals.
     */
    private LinkedList<ConnectionStatsEntry> m_intervals = null;

    /**
     * Timestamp of the last time the connection was in a rpc call
     */
    private long m_timeOfLastServerCallStart;

    /**
     * Timestamp of the last time the connection was in in use
     */
    private long m_timeOfLastInUseStart;

    private IDocbaseConnection.ConnectionState m_connectionState;

    /**
     * Turns the state into a log label. Any state not listed is shown as "unknown".
     */
    private String ConnectionStateValueToString (IDocbaseConnection.ConnectionState state)
    {
        String state_str;

        switch (state)
        {
            case FREE:state_str = "FREE"; break;
            case USED:state_str = "used/inactive"; break;
            case ACTIVE:state_str = "in RPC call"; break;
            default:state_str = "unknown"; break;
        }

        return state_str;
    }

    public String getConnectionState()
    {
        return ConnectionStateValueToString(m_connectionState);
    }

    /**
     * Non-static, so dump can log through the enclosing instance. Its counters are changed only
     * while holding m_intervalStatsMutex.
     */
    class ConnectionStatsEntry
    {

        void incrementInUseCount()
        {
            m_inUseCount++;
        }

        void addInUseDuration(long duration)
        {
            m_usedTime += duration;
        }

        void incrementActiveCount()
        {
            m_activeCount++;
        }

        void addActiveDuration(long duration)
        {
            m_activeTime += duration;
        }

        void dump()
        {
            ConnectionIntervalStats.this.logMessage( "GetConnection count : " + m_inUseCount );
            ConnectionIntervalStats.this.logMessage( "ContentServer calls : " + m_activeCount );
            ConnectionIntervalStats.this.logMessage( "Used connection time (in milliseconds) : " + m_usedTime );
            ConnectionIntervalStats.this.logMessage( "Active connection time (in milliseconds) : " +  m_activeTime );
            // Clamped at 0. For example, used 40 and active 55 prints 0 rather than -15.
            long inactiveTime = (m_usedTime > m_activeTime) ? (m_usedTime - m_activeTime) : 0;
            ConnectionIntervalStats.this.logMessage( "Inactive time (in milliseconds) : " +  inactiveTime );
        }

        /**
         * The number of times the connection is in inUse
         */
        private int m_inUseCount;

        /**
         * The number of times the connection is in a rpc call
         */
        private int m_activeCount;

        /**
         * The total time the connection is in use
         */
        private long m_usedTime;

        /**
         * The total time the connection is in a rpc call
         */
        private long m_activeTime;

        /**
         * The start time of the interval in milliseconds
         */
        private long m_intervalStartTime = System.currentTimeMillis();
    }

    private final Object m_intervalStatsMutex;

    private boolean m_shouldProfile;

}
