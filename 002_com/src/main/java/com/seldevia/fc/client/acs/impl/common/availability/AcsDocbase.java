/*
 * Keeps a per-repository cache of the ACS servers that the docbroker reports as open, and of
 * whether each one supports parallel streaming. The whole cache is rebuilt when a time interval
 * lapses. Both public methods are synchronized and first call set(), which runs initialize() when
 * the timer is missing or expired. initialize() resolves the repository name, fetches the
 * docbroker's ACS server map and builds a fresh Store of open servers. It then carries over
 * servers still marked unavailable whose own timers have not expired. On a DfException the store
 * becomes empty, so lookups report unavailable until the next refresh.
 */
package com.seldevia.fc.client.acs.impl.common.availability;

import com.seldevia.fc.client.impl.acs.availability.DfAcsProjectionInfo;

import com.seldevia.fc.client.impl.acs.availability.IDfAcsProjectionInfo;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.impl.common.util.HashUtil;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.client.impl.acs.util.TimeData;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class AcsDocbase {
    public AcsDocbase(final IDocbaseId docbaseId, final ITimeInterval timeInterval) {
        m_docbaseId = docbaseId;
        m_timeInterval = timeInterval;
        // The name stays empty until initialize() resolves it; it is used only in log messages.
        m_docbaseName = "";
    }

    synchronized public IDfAcsProjectionInfo getProjectionInfo(final String serverName) {
        set();
        ServerInfo serverInfo = m_store.get(serverName);
        // A server absent from the store gets a fresh projection with both flags false, and that
        // projection is not stored.
        return serverInfo == null ? new DfAcsProjectionInfo(false, false) : serverInfo.getProjectionInfo();
    }

    synchronized public void setUnavailable(final String serverName) {
        set();
        ServerInfo serverInfo = m_store.get(serverName);
        if (serverInfo == null) {
            // An unknown server is stored as unavailable with its own timer started now, so
            // copyFrom keeps it across refreshes until that timer expires.
            m_store.put(new ServerInfo(serverName, m_timeInterval, false, false));
        } else {
            serverInfo.setUnavailable();
        }
        debug("set unavailable server " + serverName);
    }

    private void set() {
        // Refresh is lazy: it happens only when a caller accesses the cache, and the first access
        // always initializes.
        if (m_timeData == null || m_timeData.isExpired()) {
            initialize();
        }
    }

    private void initialize() {
        // The timer is reset before the lookup, so a failed refresh is not retried until the
        // interval passes again.
        m_timeData = new TimeData(m_timeInterval);
        // Cleared first so that, if the name lookup fails, the warning shows an empty name rather
        // than a stale one.
        m_docbaseName = "";
        try {
            m_docbaseName = AcsDocbaseNameLookup.getDocbaseName(m_docbaseId);

            debug("initialize");

            IDfDocbrokerClient client = CLIENT_X.getDocbrokerClient();
            IDfTypedObject serverMap = client.getAcsServerMap(m_docbaseName);

            final Store newStore = getStore(serverMap, m_timeInterval);
            // m_store is null only on the first initialization, so there is nothing to carry over
            // then.
            if (m_store != null) {
                newStore.copyFrom(m_store);
            }
            m_store = newStore;
            debug(m_store);
        } catch (DfException ge) {
            // A docbase without servers is an expected case; log it without the exception
            if ("DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE".equals(ge.getMessageId())) {
                ge = null;
            }
            DfLogger.warn(this, "DFC_ACS_NO_ACS_FOR_DOCBASE", new String[]{m_docbaseId.getDecimalId(), m_docbaseName}, ge);
            // Replacing the store on failure also discards servers previously marked unavailable.
            m_store = new Store();
        }
    }

    private void debug(final Store store) {
        // Checked first so the server list string is built only when debug logging is on.
        if (DfLogger.isDebugEnabled(this)) {
            debug("all servers: " + store.toString());
        }
    }

    private void debug(final String message) {
        DfLogger.debug(this, "Docbase {0} name {1}: {2}", new String[]{m_docbaseId.getDecimalId(), m_docbaseName, message}, null);
    }

    private static Store getStore(IDfTypedObject serverMap, ITimeInterval timeInterval) throws DfException {
        Store store = new Store();

        if (serverMap.hasAttr(ATTRIBUTE_NAME)) {
            final int sizeName = serverMap.getValueCount(ATTRIBUTE_NAME);
            if (sizeName > 0) {
                final boolean hasVersion = serverMap.hasAttr(ATTRIBUTE_VERSION);
                // The version list may be missing or shorter than the name list; servers past its
                // end get a null version and so no parallel streaming.
                final int sizeVersion = hasVersion ? serverMap.getValueCount(ATTRIBUTE_VERSION) : 0;
                store = new Store(sizeName);
                for (int i = 0; i < sizeName; i++) {
                    final String serverName = serverMap.getRepeatingString(ATTRIBUTE_NAME, i);
                    final String serverVersion = i < sizeVersion ? serverMap.getRepeatingString(ATTRIBUTE_VERSION, i) : null;
                    // The status is read at the same index as the name, and only "Open" in any
                    // letter case counts. Servers with any other status are left out, and lookups
                    // report them unavailable.
                    final boolean isAcsUp = serverMap.getRepeatingString(ATTRIBUTE_LAST_STATUS, i).equalsIgnoreCase("Open");
                    if (isAcsUp) {
                        store.put(new ServerInfo(serverName, timeInterval, true, isParallelStreamingSupported(serverVersion)));
                    }
                }
            }
        }
        return store;
    }

    private static boolean isParallelStreamingSupported(final String versionString) {
        if (versionString != null) {
            String trimmedVersionString = versionString.trim();
            // A blank version gives false, and "5.3 SP1" gives false. "6.0" gives true, and so
            // does a bare "5.3", because it lacks the trailing space.
            return (trimmedVersionString.length() > 0 && !trimmedVersionString.startsWith("5.3 "));
        }
        return false;
    }

    private static final String ATTRIBUTE_NAME = "r_server_name";
    private static final String ATTRIBUTE_VERSION = "r_server_version";
    private static final String ATTRIBUTE_LAST_STATUS = "r_last_status";

    private static final DfClientX CLIENT_X = new DfClientX();

    private final ITimeInterval m_timeInterval;
    private final IDocbaseId m_docbaseId;
    private String m_docbaseName;
    private Store m_store;
    private TimeData m_timeData;

    /**
     * Holds a server's mutable availability flags and a timer started at construction, which
     * Store.copyFrom checks.
     */
    private static class ServerInfo {
        private ServerInfo(final String serverName, final ITimeInterval timeInterval, final boolean available, final boolean parallelStreamingSupported) {
            m_serverName = serverName;
            m_projectionInfo = new DfAcsProjectionInfo(available, parallelStreamingSupported);
            m_timeData = new TimeData(timeInterval);
        }

        String getServerName() {
            return m_serverName;
        }

        boolean isAvailable() {
            return m_projectionInfo.isAvailable();
        }

        boolean isExpired() {
            return m_timeData.isExpired();
        }

        void setUnavailable() {
            // Calls on an already unavailable server change nothing, so repeated reports do not
            // replace its timer.
            if (isAvailable()) {
                m_projectionInfo.setUnavailable();
                m_timeData = new TimeData(m_timeData);
            }
        }

        IDfAcsProjectionInfo getProjectionInfo() {
            return m_projectionInfo;
        }

        private final String m_serverName;
        private TimeData m_timeData;
        private DfAcsProjectionInfo m_projectionInfo;
    }


    /**
     * Maps server name to ServerInfo; put replaces any existing entry with the same name.
     */
    private static class Store {
        public Store() {
            m_map = new HashMap<>();
        }

        public Store(final int size) {
            m_map = new HashMap<>(HashUtil.getSize(size));
        }

        public void put(final ServerInfo serverInfo) {
            m_map.put(serverInfo.getServerName(), serverInfo);
        }

        private ServerInfo get(final String serverName) {
            return m_map.get(serverName);
        }

        public void copyFrom(final Store store) {
            copyFrom(store.valueIterator());
        }

        private Iterator<ServerInfo> valueIterator() {
            return m_map.values().iterator();
        }

        // Carries over servers still marked unavailable until their interval expires
        private void copyFrom(final Iterator<ServerInfo> iterator) {
            while (iterator.hasNext()) {
                final ServerInfo serverInfo = iterator.next();
                // Because put overwrites, a carried-over unavailable entry replaces a freshly
                // reported open entry of the same name. Available old entries are dropped in
                // favour of the new map.
                if ((!serverInfo.isExpired()) && (!serverInfo.isAvailable())) {
                    put(serverInfo);
                }
            }
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer();
            for (final Iterator<ServerInfo> i = valueIterator(); i.hasNext(); ) {
                final ServerInfo serverInfo = i.next();
                // Unavailable servers are listed with "NOT " before "available".
                final String prefix = serverInfo.isAvailable() ? "" : "NOT ";
                sb.append(serverInfo.getServerName()).append(" is ").append(prefix).append("available; ");
            }
            return sb.toString();
        }

        private Map<String, ServerInfo> m_map;
    }
}
