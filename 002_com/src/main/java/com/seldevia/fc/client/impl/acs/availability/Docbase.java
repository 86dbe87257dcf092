/*
 * Tracks which ACS servers of one docbase are marked down, each with a TimeData built from the
 * shared interval. setUnavailable records a server, and getProjectionInfo reports on it. Both are
 * synchronized on the Docbase, so the map is only touched under its lock.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.client.impl.acs.util.TimeData;
import java.util.HashMap;
import java.util.Map;

/**
 * Availability state of the ACS servers of one docbase. A server set unavailable counts as
 * unavailable until the time interval has passed; then it is tried again.
 */
class Docbase
{
    Docbase(String id, ITimeInterval timeInterval)
    {
        m_id = id;
        m_timeInterval = timeInterval;
    }

    synchronized void setUnavailable(String serverName)
    {
        // Marking a server that is already marked replaces its TimeData. This restarts the wait
        // for that server.
        m_unavailableServers.put(serverName, new TimeData(m_timeInterval));
    }

    synchronized IDfAcsProjectionInfo getProjectionInfo(String serverName)
    {
        TimeData unavailableSince = m_unavailableServers.get(serverName);
        // Expired entries are removed lazily, only when this server is asked about. Until then
        // they stay in the map and show in toString.
        if (unavailableSince != null && unavailableSince.isExpired())
        {
            m_unavailableServers.remove(serverName);
            unavailableSince = null;
        }
        // The first flag is true when the server has no live entry. The second flag is always
        // false here.
        return new DfAcsProjectionInfo(unavailableSince == null, false);
    }

    @Override
    public String toString()
    {
        return "Docbase{id=" + m_id + ", unavailableServers=" + m_unavailableServers.keySet() + "}";
    }

    private final String m_id;
    private final ITimeInterval m_timeInterval;
    private final Map<String, TimeData> m_unavailableServers = new HashMap<String, TimeData>();
}
