/*
 * Pools docbase connections so that released ones can be handed out again, with unused entries
 * indexed by session manager, user, docbase key and orphan status, and a per-docbase-key token
 * queue that limits how many callers can claim pooled connections at once. A request first looks
 * for the connection its own session manager released, then asks PoolPolicy whether to scavenge,
 * wait or open a new connection. PoolPolicy decides by comparing the used, unused and transition
 * counts with the minimum, the queuing threshold and the maximum. On release a connection either
 * gets a fresh ConnectionEntry in every index and a token in its queue, or is closed. The pool
 * indexes and counters change only while m_poolMutex is held, while authentication, creation and
 * closing run outside it. A sweeper thread, a shutdown hook and static preference values shared by
 * all instances shrink the pool, close idle connections and cycle interval statistics.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfOutOfSessionsException;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.eventhub.DfEventInfo;
import com.seldevia.fc.common.eventhub.EventHubData;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.security.action.AddShutdownHookAction;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * All instances read the same static settings, which PreferencesObserver refreshes whenever
 * preferences change, but each instance keeps its own indexes, counters, queues and sweeper
 * thread.
 */
public final class DocbaseConnectionManager implements IDocbaseConnectionManager
{
    /**
     * Holds each connection created while profiling is on, used as a set whose values are always
     * TRUE, so that statistics can be cycled and dumped per connection; closeConnection removes
     * the connection again.
     */
    private Map<IDocbaseConnection, Boolean> m_allConnections;
    /**
     * Unused entries in the order they were pooled, used as an ordered set: the first key is the
     * oldest entry, which disposal, scavenging from any docbase and the sweeper all depend on.
     */
    private Map<ConnectionEntry, Boolean> m_unusedConnectionsOrderedMap;
    /**
     * This map and the three below are compact indexes: a key maps to a single ConnectionEntry, or
     * to a List once a second entry shares the key. This one is keyed by session manager key and
     * keeps the most recently pooled entry first.
     */
    private Map<String, ConnectionEntry> m_unusedConnectionsSmgrMap;
    /**
     * Unused entries keyed by user key (domain, user, docbase spec and security mode), oldest
     * first within a key.
     */
    private Map<String, ConnectionEntry> m_unusedConnectionsUserMap;
    /**
     * Every unused entry keyed by docbase key, oldest first, so any login on the same docbase and
     * security mode can find one here.
     */
    private Map<String, ConnectionEntry> m_unusedConnectionsDocbaseMap;
    /**
     * Entries of session managers passed to orphanConnections, keyed by docbase key; these entries
     * stay in the other indexes as well, and getBestMatchConnection prefers them.
     */
    private Map<String, ConnectionEntry> m_unusedOrphanConnections;

    private int m_maximumConnections;
    /**
     * Total connection count below which PoolPolicy grows the pool without queuing; taken from
     * preferences, or derived from the maximum when it is zero, and capped at the maximum.
     */
    private int m_queuingThresholdCount;
    private static final int m_minimumConnections = 1;
    /**
     * Changed only by incrementActiveConnections and decrementActiveConnections, and passed to the
     * interval statistics.
     */
    private int m_activeConnectionCount;
    /**
     * Used, unused and transition counts add up to the pool size that PoolPolicy works with;
     * transition counts connections claimed by a request, or about to be created, but not yet
     * handed to the caller.
     */
    private int m_usedConnectionCount;
    private int m_unusedConnectionCount;
    private int m_transitionConnectionCount;
    /**
     * Both wait times are used as milliseconds by PoolPolicy and the queue poll; a queue wait
     * above zero also turns queuing on.
     */
    private static long s_connectionQueueWaitTime;
    private static long s_outOfSessionsWaitTime;
    /**
     * Guards the indexes, the counters and the per-docbase data map; blocking work such as
     * authentication, connecting and waiting on a queue runs outside it.
     */
    private final Object m_poolMutex;
    private IDocbaseConnectionFactory m_connectionFactory;
    private volatile Thread m_sweeperThread;
    /**
     * Per docbase key, created lazily by getPerDocbaseCMData and never removed.
     */
    Map<String, PerDocbaseConnectionManagerData> m_perDocbaseCMData;
    private static boolean s_poolingEnabled;
    private static long s_connectionReuseTimeLimit;
    private static boolean s_purgeFarConnections;


    /**
     * Reads the maximum session count and queuing threshold from preferences, builds empty
     * indexes, derives the threshold, and registers a JVM shutdown hook that closes every unused
     * connection, plus a lifecycle listener that removes that hook again.
     */
    public DocbaseConnectionManager(IDocbaseConnectionFactory connectionFactory)
    {
        m_maximumConnections = DfPreferences.access().getMaximumSessionCount();
        m_queuingThresholdCount = DfPreferences.access().getQueuingThresholdCount();
        m_allConnections = new HashMap<IDocbaseConnection, Boolean>(SESSION_MAP_SIZE);
        m_unusedConnectionsOrderedMap = new LinkedHashMap<ConnectionEntry, Boolean>(SESSION_MAP_SIZE);
        m_unusedConnectionsSmgrMap = new HashMap<String, ConnectionEntry>(SESSION_MAP_SIZE);
        m_unusedConnectionsUserMap = new HashMap<String, ConnectionEntry>(SESSION_MAP_SIZE);
        m_unusedConnectionsDocbaseMap = new HashMap<String, ConnectionEntry>(DOCBASE_COUNT);
        m_unusedOrphanConnections = new HashMap<String, ConnectionEntry>(SESSION_MAP_SIZE);
        m_poolMutex = new Object();
        m_usedConnectionCount = 0;
        m_unusedConnectionCount = 0;
        m_transitionConnectionCount = 0;
        m_connectionFactory = connectionFactory;
        m_perDocbaseCMData = new HashMap<String, PerDocbaseConnectionManagerData>(DOCBASE_COUNT);
        // The static statistics settings used here already hold preference values, because class
        // initialization runs the static block at the end of the class before any instance can be
        // built.
        m_intervalStats = new DocbaseConnectionManagerIntervalStats(
                s_statisticsCollectionIntervalCount, s_statisticsCollectionIntervalDuration,
                s_profileConnections);
        initializeOptimalConnectionCount();

        final Runnable hookThread = new Runnable() {
            public void run() {
                disposeUnusedConnections();
            }
        };
        m_shutdownHookAction = new AddShutdownHookAction(hookThread);
        // Registering the hook goes through AccessController.doPrivileged so it runs with this
        // code's own permissions.
        AccessController.doPrivileged(m_shutdownHookAction);

        m_shutdownListener = new IShutdownListener() {
            public void shutdown() {
                Runtime.getRuntime().removeShutdownHook(m_shutdownHookAction.getHookThread());
            }

        };
        LifecycleManager.getInstance().addShutdownListener(m_shutdownListener);
    }

    /**
     * A zero threshold is derived as 4 times the natural log of the maximum: with 1000 connections
     * 4 × 6.91 = 27.6 gives 27, and with 10 connections 4 × 2.30 = 9.2 gives 9. Either way the
     * result is then capped at the maximum, so a configured 50 with a maximum of 20 becomes 20.
     */
    private void initializeOptimalConnectionCount()
    {
        if (m_queuingThresholdCount == 0)
        {
                m_queuingThresholdCount = (int) (LOG_ON_CONNECTION_LIMIT_MULTIPLIER * Math
                        .log(m_maximumConnections));
                DfLogger.debug(this, "Optimal connection = {0}",
                        new Object[] { new Integer(m_queuingThresholdCount) }, null);
        }
        m_queuingThresholdCount = (m_queuingThresholdCount > m_maximumConnections) ? m_maximumConnections
                : m_queuingThresholdCount;
    }

    /**
     * Session manager id 0 turns off both the lookup of the connection this session manager
     * released before and the reuse-without-checks path.
     */
    public IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                                                   ClientInfo clientInfo) throws DfException
    {
        return getDocbaseConnection(docbaseSpec, loginInfo, clientInfo, 0, null);
    }

    public IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                                                   ClientInfo clientInfo, int sessionManagerId,
                                                   String previousConnectionId)
            throws DfException {
        return getDocbaseConnection(docbaseSpec, loginInfo, clientInfo, sessionManagerId,
                previousConnectionId, null);
    }

    /**
     * Each non-throwing return from getConnectionFromPool has added one to the transition count,
     * either by claiming a pooled entry or by reserving room for a new connection; the finally
     * block takes that one back, moving it to the used count on success. DfOutOfSessionsException
     * is thrown before the try block, on a path that has added nothing, so no correction is needed
     * there.
     */
    public IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                                                   ClientInfo clientInfo, int sessionManagerId,
                                                   String previousConnectionId, EndUserInfo endUserInfo)
            throws DfException {
        assert docbaseSpec != null;
        assert loginInfo != null;
        assert clientInfo != null;
        ConnectionEntry entry = getConnectionFromPool(docbaseSpec, loginInfo, sessionManagerId);
        IDocbaseConnection connection = null;
        try {
            if (entry != null) {
                // The same session manager asking again for the connection it just had gets it
                // back as it is, with no docbase check or authentication.
                if (isConnectionReusedBySameSessionManager(sessionManagerId, previousConnectionId, entry)) {
                        connection = entry.getConnection();
                } else {
                        // assignConnection returns null, having closed the entry, when the docbase
                        // differs or authentication fails with a plain DfException; the request
                        // then falls through to a new connection.
                        connection = assignConnection(entry, docbaseSpec, loginInfo, clientInfo, endUserInfo);
                }
            }
            if (connection == null) {
                connection = createNewConnection(docbaseSpec, loginInfo, clientInfo, endUserInfo);
            }
        }
        finally {
            // When creation or authentication throws, connection stays null, so only the
            // transition slot reserved by getConnectionFromPool is released.
            if (connection != null)
                completeTransitionConnection(connection);
            else
                updateTransitionConnectionCount(-1);
        }
          return connection;
    }

    /**
     * True only for a nonzero session manager id that matches the entry's id and whose previous
     * connection id equals the pooled connection's id.
     */
    private boolean isConnectionReusedBySameSessionManager(int sessionManagerId,
                                                           String previousConnectionId, ConnectionEntry entry) {
        return (sessionManagerId != 0
                && entry.m_sessionManagerId == sessionManagerId
                && entry.getConnection().getId().equals(previousConnectionId));
    }

    /**
     * Tries, in order, the caller's own session manager entry, then a new connection while the
     * pool is below the minimum, then a same-docbase entry chosen under PoolPolicy (possibly after
     * waiting), then the oldest entry of any docbase. If none of these applies,
     * DfOutOfSessionsException is thrown. A null return means the caller must create a connection,
     * with a transition slot already reserved.
     */
    private ConnectionEntry getConnectionFromPool(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                                                  int sessionManagerId)
            throws DfOutOfSessionsException {
        ConnectionEntry freeEntry = getPreviouslyUsedConnection(docbaseSpec, loginInfo, sessionManagerId);
            if (freeEntry != null)
                return (freeEntry);

            PoolPolicy policy = new PoolPolicy();
            synchronized (m_poolMutex) {
                // Only the first PoolPolicy tier (total below the minimum of 1) sets expandPool
                // without scavenging, so an empty pool always creates its first connection
                // directly.
                policy.calculate(0);
                if (!policy.scavengeConnection && policy.expandPool) {
                    updateTransitionConnectionCount(1);
                    DfLogger.debug(this,"Creating new conn as total conn count is below min count", null, null);
                return null;
            }
        }

        if (policy.scavengeConnection) {
            freeEntry = getUnusedConnectionFromSameDocbase(policy, docbaseSpec, loginInfo);
        }

        synchronized (m_poolMutex) {
            // At the limit with nothing reusable for this docbase, an idle connection of another
            // docbase is claimed; assignConnection will then close it on the docbase mismatch, so
            // its slot goes to a new connection for this request.
            if (freeEntry == null && !policy.expandPool && m_unusedConnectionCount > 0) {
                DfLogger.debug(this,"Near max sessions, free up connection from other docbase and create a new one", null, null);
                freeEntry = getUnusedConnectionFromAnyDocbase();
            }
            if (freeEntry == null && !policy.expandPool) {
                throw new DfOutOfSessionsException();
            }
        }
        return freeEntry;
    }

    /**
     * Starts the sweeper if needed before connecting, and registers the connection for statistics
     * only when profiling is on, which is also the only way it enters m_allConnections.
     */
    IDocbaseConnection createNewConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, EndUserInfo endUserInfo)
            throws DfException
    {
        activateSweeperThread();
        IDocbaseConnection connection = m_connectionFactory.newDocbaseConnection(docbaseSpec, loginInfo, clientInfo, endUserInfo);
        connection.setConnectionManager(this);
        if (s_profileConnections)
        updateIntervalStatsWithNewConnectionInfo(connection);
        if (DfLogger.isDebugEnabled(this))
        DfLogger.debug(this, "{0} created", new Object[] { connection }, null);
        return connection;
    }

    /**
     * A pooled entry is reused only when its requested docbase spec matches; otherwise it is
     * closed and null is returned so a new connection is created in its place.
     */
    IDocbaseConnection assignConnection(ConnectionEntry connectionEntry, IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, EndUserInfo endUserInfo)
            throws DfAuthenticationException
    {
        if (canReuseConnection(connectionEntry, docbaseSpec)) {
            try {
                IDocbaseConnection connection = authenticateConnection(connectionEntry, loginInfo,
                        clientInfo, endUserInfo);
                connection.incrementReuseCount();
                return connection;
            } catch (DfAuthenticationException e) {
                // An authentication failure closes the pooled connection and reaches the caller,
                // while any other DfException only discards the connection and lets the caller
                // create a new one.
                closeConnection(connectionEntry.getConnection());
                throw e;
            } catch (DfException e) {
                closeConnection(connectionEntry.getConnection());
                return null;
            }
        }
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "Connection {0} discarded. Requested docbase {1} but got Connection from pool for different docbase {2}",
                    new Object[]{connectionEntry.getConnection(), docbaseSpec.getDocbase(), connectionEntry.getDocbaseSpec().getDocbase()}, null);

        closeConnection(connectionEntry.getConnection());
        return null;
    }

    /**
     * Compares the spec the pooled connection was originally requested with, not the docbase it
     * actually reached.
     */
    boolean canReuseConnection(ConnectionEntry connectionEntry, IDocbaseSpec docbaseSpec) {
        return connectionEntry.getDocbaseSpec().matches(docbaseSpec);
    }

    public void release(IDocbaseConnection connection)
    {
        release(connection, 0);
    }

    /**
     * For each docbase in the map, copies that session manager's unused entries into the orphan
     * index under their docbase key. The entries stay in the session manager index too, so the
     * owner can still find them, while any other request for the same docbase key takes them first
     * and skips the reuse-age check. Id 0 is ignored because such entries are never indexed per
     * session manager.
     */
    public void orphanConnections(int sessionManagerId, Map<String, IDfLoginInfo> loginInfoMap) {
        if (sessionManagerId == 0) {
            return;
        }

        Iterator<String> iter = loginInfoMap.keySet().iterator();
        while (iter.hasNext()) {
            String docbaseName = iter.next();
            IDfLoginInfo loginInfo = loginInfoMap.get(docbaseName);
            String sessionManagerKey = generateSMgrKey(sessionManagerId, docbaseName, loginInfo);
            synchronized (m_poolMutex) {
                IConnectEntryIterator itr =
                        getConnectEntryIterator(m_unusedConnectionsSmgrMap, sessionManagerKey);
                while (itr.hasNext()){
                    ConnectionEntry entry = itr.nextConnectionEntry();
                    putOrphanConnectionIntoDBIndex(entry);
                }
            }
        }
    }

    /**
     * The connection goes back to the pool only if pooling is on, it is unrestricted, it is still
     * reusable within the configured time limit and it is near enough. Otherwise it is closed.
     * Both paths lower the used count by one, the pool path inside returnConnectionToPool.
     */
    public void release(IDocbaseConnection connection, int sessionManagerId) {
        connection.getIntervalStatistics().endInuse(IDocbaseConnection.ConnectionState.FREE);
        if (shouldPoolConnection(connection)) {
            returnConnectionToPool(connection, sessionManagerId);
        }
        else {
            if(s_poolingEnabled)
                DfLogger.debug(this,"Close Connection - release: reuseLimit={0}, restrict={1}",
                        new Object[] { connection.getReuseCount(),connection.isRestricted()}, null);
            closeConnection(connection);
            updateUsedConnectionCount(-1);
        }
    }

    /**
     * Pooling is on only when the session pool is enabled and its mode is level2, as set by
     * PreferencesObserver.
     */
    private boolean shouldPoolConnection(IDocbaseConnection connection) {
        return s_poolingEnabled &&
                !connection.isRestricted() &&
                connection.canReuse(s_connectionReuseTimeLimit) &&
        isNearConnection(connection);
    }

    /**
     * With far-connection purging on, a connection counts as near only for a proximity from 0 to
     * 8999; 9000 and the unknown value -1 are both far. With purging off every connection is near.
     */
    private boolean isNearConnection(IDocbaseConnection connection) {
      return !s_purgeFarConnections ||
              ((connection.getServerProximity() < FAR_CONNECTION_THRESHOLD) && (connection.getServerProximity() != -1));
    }

    /**
     * Takes the oldest unused entry under the lock, together with one queue token for its docbase
     * key, and closes it after releasing the lock, repeating until the pool has no unused entries;
     * the shutdown hook runs this.
     */
    public void disposeUnusedConnections()
    {
        ConnectionEntry entry;
        do {
            synchronized (m_poolMutex) {
                entry = getOldestUnusedConnection();
                if (entry != null) {
                    removeConnectionFromPool(entry, false);
                    getPerDocbaseConnectionQueue(entry.getDocbaseKey()).takeFromQueueNoWait();
                }
            }
            if (entry != null) {
                closeConnection(entry.getConnection());
            }
        } while (entry != null);
    }

    /**
     * Removes the connection from the profiling map before closing it; the pool indexes must
     * already have been cleared by the caller.
     */
    private void closeConnection(IDocbaseConnection connection)
    {
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "{0} closed", new Object[] { connection }, null);
        }
        try
        {
            EventHubData eventData = null;
            eventData = new EventHubData(new TypedData(), new DfEventInfo("ConnectionStatistics:",
                    "ConnectionStatistics",
                    " USED = " + m_usedConnectionCount
                            + " UNUSED = " + m_unusedConnectionCount
                            + " TRANSITION = " + m_transitionConnectionCount
                            + " dump = " + connection.toString(), null, connection.getId(), 0L), null, null);
        } catch (DfException e) { }
        removeFromAllConnectionsMap(connection);
        connection.close();
    }

    /**
     * An identical login keeps the pooled session and only swaps in the new login and client info,
     * unless authentication is forced or periodic re-authentication is due. A different login on
     * the same docbase key always re-authenticates, and each such re-authentication is counted as
     * an assumed connection.
     */
    private IDocbaseConnection authenticateConnection(ConnectionEntry connectionEntry,
                                                      IDfLoginInfo loginInfo, ClientInfo clientInfo, EndUserInfo endUserInfo)
            throws DfException {
        IDocbaseConnection connection = connectionEntry.getConnection();
        if (loginInfo.matches(connectionEntry.getLoginInfo()))
        {
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "{0} is an exact match", new Object[] { connection }, null);
            }
            if (loginInfo.getForceAuthentication()
                    || (loginInfo.getPeriodicAuthentication() && isTimeForPeriodicAuthentication(connection)))
            {
                connection.authenticate(loginInfo, clientInfo, true, false, true, endUserInfo);
                m_intervalStats.incrementAssumeConnectionCount();
            }
            else
            {
                connection.setLoginInfo(loginInfo);
                connection.setClientInfo(clientInfo, false);
            }
            return connection;
        }
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "{0} is a best match. Authentication required.",
                    new Object[] { connection }, null);
        }
        connection.authenticate(loginInfo, clientInfo, true, false, true, endUserInfo);
        m_intervalStats.incrementAssumeConnectionCount();
        return connection;
    }

    /**
     * Due strictly after the last authentication plus the interval: with the default 300000 ms, a
     * connection authenticated at time T is re-authenticated from T + 300001 ms.
     */
    private boolean isTimeForPeriodicAuthentication(IDocbaseConnection connection)
    {
        return System.currentTimeMillis() > connection.getTimeOfLastAuthenticate()
                + s_periodicAuthenticationInterval;
    }

    /**
     * Looks only under the exact session manager key, taking the most recently pooled entry first.
     * A found entry is removed from every index as a transition connection, and one queue token is
     * consumed for it.
     */
    private ConnectionEntry getPreviouslyUsedConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                                                        int sessionManagerId)
    {
        ConnectionEntry foundEntry = null;
        if ((sessionManagerId != 0) && (m_unusedConnectionCount > 0))
        {
            String sessionManagerKey = generateSMgrKey(sessionManagerId,
                    docbaseSpec.getDocbase(), loginInfo);
            synchronized (m_poolMutex)
            {
                foundEntry = getConnectEntryIterator(m_unusedConnectionsSmgrMap,
                        sessionManagerKey).nextConnectionEntry();
                if (foundEntry != null)
                {
                    removeConnectionFromPool(foundEntry, true);
                    getPerDocbaseConnectionQueue(foundEntry.getDocbaseKey()).takeFromQueueNoWait();
                }
            }
        }
        return foundEntry;
    }

    /**
     * Loops until it claims an entry or PoolPolicy stops asking it to wait, recalculating the
     * policy each round with the total time waited. A queue token (reservation) is needed before
     * the indexes are searched. Without a token and with time left, it blocks on the queue outside
     * the lock. Once time runs out and the policy allows expansion, it reserves a transition slot
     * for a new connection instead. A token that ends up unused is put back.
     */
    ConnectionEntry getUnusedConnectionFromSameDocbase(PoolPolicy policy, IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        ConnectionEntry freeEntry = null;
        boolean haveReservation = false;
        long time_waited = 0;
        String docbaseKey = generateDocbaseKey(docbaseSpec, loginInfo);
        IConnectionQueue connQueue =
                getPerDocbaseCMData(docbaseKey).getConnectionQueue();

        do {
            synchronized (m_poolMutex) {
                policy.calculate(time_waited);
                if (!haveReservation) {
                    // Once held, a token is kept across rounds, so a caller that was woken by the
                    // queue does not take a second one.
                    haveReservation = connQueue.takeFromQueueNoWait();
                }
                if (haveReservation) {
                        freeEntry = getBestMatchConnection(docbaseSpec, loginInfo,
                                policy.minReuseThreshold);
                        // A token without any matching entry means the queue and the indexes
                        // disagree; the token is dropped from this round without being returned,
                        // and the caller falls back to waiting.
                        if (freeEntry == null) {
                            if (isQueuingEnabled() && DfLogger.isDebugEnabled(this)) {
                                DfLogger.warn(this, "Wrong Queue State, has reservation but no connection. Unused conn count = {0} and  QueueSize = {1} ",
                                    new Object[]{m_unusedConnectionCount, connQueue.getSize()}, null);
                            }
                            haveReservation = false;
                        }
                        // A connection pooled too recently for the tier's reuse threshold is
                        // rejected, so below the optimal count the pool grows instead of
                        // immediately reusing connections just released, while orphans are taken
                        // regardless.
                        if (freeEntry != null && !isFreeEntryEligibleForReusable(policy, loginInfo, freeEntry)) {
                            if (DfLogger.isDebugEnabled(this)) {
                                DfLogger.debug(this, "Rejected Connection as Age is less than Threshold age. [Connection={0}, Diff={1}, OptimalCount={2}, totalCount={3}, reuseThreshold={4}]",
                                        new Object[]{freeEntry.getConnection().getId(),
                                            (policy.minReuseThreshold - freeEntry.getAdjustedAge(loginInfo)),
                                            m_queuingThresholdCount,
                                            getTotalConnectionCount(),
                                            policy.minReuseThreshold},
                                        null);
                            }
                            freeEntry = null;
                        }
                        if (freeEntry != null) {
                            removeConnectionFromPool(freeEntry, true);
                        break;
                    }
                }
                // Reached when nothing was claimed and no waiting time is left: while expandPool
                // holds, the transition slot reserved here is what lets the caller create a
                // connection.
                if (freeEntry == null && policy.waitTime <= 0 && policy.expandPool) {
                    updateTransitionConnectionCount(1);
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "Creating new conn. Mostly total conn count {0} is < optimal {1} and Time waited {2} >=500ms ",
                                new Object[]{getTotalConnectionCount(), m_queuingThresholdCount, time_waited}, null);
                    }
                    break;
                }
            }
            // Blocking happens outside the lock; the time actually waited feeds the next policy
            // calculation, so the remaining wait shrinks each round.
            if (!haveReservation && policy.waitTime > 0) {
                ConnectionQueueWaiter connQueueWaiter = new ConnectionQueueWaiter(connQueue, policy.waitTime);
                haveReservation = connQueueWaiter.waitForIt();
                collectConnectionQueueStats(connQueueWaiter.getTimeWaited(), haveReservation);
                time_waited += connQueueWaiter.getTimeWaited();
            }
        } while (freeEntry == null && policy.waitTime > 0);

        // A token taken for an entry that was not claimed is returned so another waiter for this
        // docbase key can use it.
        if (haveReservation && freeEntry == null)
        {
                connQueue.putToConnectionQueue();
        }

        return (freeEntry);
    }

    /**
     * The age compared includes the matching-user bias, and an entry flagged from the orphan index
     * passes regardless of age.
     */
    private boolean isFreeEntryEligibleForReusable(PoolPolicy policy, IDfLoginInfo loginInfo, ConnectionEntry freeEntry) {
        return freeEntry.getAdjustedAge(loginInfo) >= policy.minReuseThreshold || freeEntry.ignoreReuseThreshold();
    }

    /**
     * Prefers an orphan entry for the docbase key, then the exact-user entry if it is old enough,
     * and otherwise whichever of the exact-user entry and the first docbase-key entry has the
     * larger adjusted age. The entry is not removed here; the caller does that once it accepts it.
     */
    private ConnectionEntry getBestMatchConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                                                   long reuseThreshold)
    {
        if (m_unusedConnectionCount <= 0)
        {
            return null;
        }
        String userKey = generateUserKey(docbaseSpec, loginInfo);
        String dbKey = generateDocbaseKey(docbaseSpec, loginInfo);
        ConnectionEntry oldestEntry = null;
        long oldestAge = 0;

        ConnectionEntry entry = getOrphanUnusedConnection(dbKey);
        if (entry != null) {
            // The flag makes isFreeEntryEligibleForReusable accept this entry whatever its age.
            entry.setIgnoreReuseThreshold(true);
            return entry;
        }

        entry = getExactMatchConnection(userKey);
        if (entry != null) {
            long age = entry.getAdjustedAge(loginInfo);
            // Since oldestAge starts at 0, the first test passes only for a negative adjusted age;
            // an entry at or past the threshold is returned at once, and a younger one is kept as
            // a candidate.
            if (age < oldestAge || age >= reuseThreshold) {
                return entry;
            }
            oldestEntry = entry;
            oldestAge = age;
        }

        // The docbase-key list may contain the same entry as the user index; any other login found
        // here is re-authenticated by authenticateConnection.
        entry = getClosestMatchConnection(dbKey);
        if (entry != null) {
            long age = entry.getAdjustedAge(loginInfo);
            if ( (oldestEntry == null) || age > oldestAge) {
                oldestEntry = entry;
            }
        }
        return oldestEntry;
    }

    /**
     * Each of these three lookups returns the first entry stored under the key, or null through
     * EmptyConnectionEntry when the key is absent, without removing it; callers must hold
     * m_poolMutex.
     */
    ConnectionEntry getOrphanUnusedConnection(String dbKey) {
        return getConnectEntryIterator(m_unusedOrphanConnections, dbKey).nextConnectionEntry();
    }

    ConnectionEntry getExactMatchConnection(String userKey) {
        return getConnectEntryIterator(m_unusedConnectionsUserMap, userKey).nextConnectionEntry();
    }

    ConnectionEntry getClosestMatchConnection(String dbKey) {
        return getConnectEntryIterator(m_unusedConnectionsDocbaseMap, dbKey).nextConnectionEntry();
    }

    /**
     * Claims the oldest unused entry across all docbases as a transition connection and consumes
     * one token from that entry's own docbase queue.
     */
    ConnectionEntry getUnusedConnectionFromAnyDocbase()
    {
        ConnectionEntry freeEntry = null;
        synchronized (m_poolMutex)
        {
            freeEntry = getOldestUnusedConnection();
            if (freeEntry != null)
            {
                removeConnectionFromPool(freeEntry, true);
                getPerDocbaseConnectionQueue(freeEntry.getDocbaseKey()).takeFromQueueNoWait();
            }
        }
        return (freeEntry);
    }

    /**
     * Holds the last decision of calculate, which callers read directly and recompute under
     * m_poolMutex.
     */
    class PoolPolicy {
        private boolean scavengeConnection;
        private boolean expandPool;
        private long waitTime;
        private long minReuseThreshold;

        /**
         * With a minimum of 1, threshold 27, maximum 1000, queue wait 500 ms and out-of-sessions
         * wait 2000 ms: a total of 0 creates a connection outright; a total of 10 scavenges with
         * the default reuse threshold and may expand. At 500 with 200 ms already waited it waits
         * 300 ms more without expanding, and from 500 ms waited it may expand. At 1000 it never
         * expands and waits whatever remains of 2000 ms. When the threshold equals the maximum,
         * the second tier never applies.
         */
        void calculate(long time_waited) {
            long num_connections = getTotalConnectionCount();
            if (num_connections < m_minimumConnections)
            {
                scavengeConnection = false;
                expandPool = true;
                minReuseThreshold = 0;
                waitTime = 0;
            }
            else if (num_connections < m_queuingThresholdCount && m_queuingThresholdCount < m_maximumConnections)
            {
                scavengeConnection = true;
                expandPool = true;
                minReuseThreshold = s_defaultReuseThreshold;
                waitTime = 0;
            }
            else if (num_connections < m_maximumConnections)
            {
                scavengeConnection = true;
                minReuseThreshold = 0;
                expandPool = true;
                waitTime = 0;
                long candidateWaitTime = s_connectionQueueWaitTime - time_waited;
                if (candidateWaitTime > 0) {
                    minReuseThreshold = 0;
                    expandPool = false;
                    waitTime = candidateWaitTime;
                }
            }
            else
            {
                scavengeConnection = true;
                expandPool = false;
                minReuseThreshold = 0;
                waitTime = 0;
                long candidateWaitTime = s_outOfSessionsWaitTime - time_waited;
                if (candidateWaitTime > 0) {
                    waitTime = candidateWaitTime;
                }
            }
        }
    }

    /**
     * Also decides whether new per-docbase data gets a real ConnectionQueue or one that always
     * grants tokens.
     */
    public boolean isQueuingEnabled() {
        return s_connectionQueueWaitTime > 0;
    }

    /**
     * The first key of the insertion-ordered map is the entry pooled longest ago; callers must
     * hold m_poolMutex.
     */
    ConnectionEntry getOldestUnusedConnection()
    {
        Iterator itr = m_unusedConnectionsOrderedMap.keySet().iterator();
        if (itr.hasNext())
        {
            return (ConnectionEntry) itr.next();
        }
        return (null);
    }

    /**
     * Flushes and quiesces the connection before taking the lock, then wraps it in a new entry
     * stamped with the current time and puts it into all four regular indexes. Under the same lock
     * it moves the connection from used to unused and adds one token to the queue for its docbase
     * key, so that index contents and token counts stay in step.
     */
    private void returnConnectionToPool(IDocbaseConnection docbaseConnection, int sessionManagerId)
    {
        docbaseConnection.flushMessages();
        docbaseConnection.quiesce();
        activateSweeperThread();
        ConnectionEntry connectionEntry = new ConnectionEntry(docbaseConnection, sessionManagerId);
        String docbaseKey = generateDocbaseKey(docbaseConnection.getRequestedDocbaseSpec(), docbaseConnection.getLoginInfo());
        synchronized (m_poolMutex)
        {
            putConnectionIntoSmgrIndex(connectionEntry);
            putConnectionIntoUnusedList(connectionEntry);
            putConnectionIntoUserIndex(connectionEntry);
            putConnectionIntoDBIndex(connectionEntry);
            updateUsedConnectionCount(-1);
            m_unusedConnectionCount++;
            getPerDocbaseCMData(docbaseKey).getConnectionQueue().putToConnectionQueue();
        }
    }

    private void putConnectionIntoUnusedList(ConnectionEntry connectionEntry)
    {
        m_unusedConnectionsOrderedMap.put(connectionEntry, Boolean.TRUE);
    }

    /**
     * Adding to the front makes the session manager lookup return the connection this session
     * manager released most recently.
     */
    private void putConnectionIntoSmgrIndex(ConnectionEntry connectionEntry)
    {
        String sessionManagerKey = connectionEntry.getSessionManagerKey();
        putConnectionIntoCompactIndex(connectionEntry,
                m_unusedConnectionsSmgrMap, sessionManagerKey, true);
    }

    private void putConnectionIntoUserIndex(ConnectionEntry connectionEntry)
    {
        String key = connectionEntry.getUserKey();
        putConnectionIntoCompactIndex(connectionEntry, m_unusedConnectionsUserMap, key, false);
    }

    /**
     * Only orphanConnections uses this, and it copies into a separate index, leaving the entry in
     * the others.
     */
    private void putOrphanConnectionIntoDBIndex(ConnectionEntry connectionEntry)
    {
        String key = connectionEntry.getDocbaseKey();
        putConnectionIntoCompactIndex(connectionEntry, m_unusedOrphanConnections, key, false);
    }

    private void putConnectionIntoDBIndex(ConnectionEntry connectionEntry)
    {
        String key = connectionEntry.getDocbaseKey();
        putConnectionIntoCompactIndex(connectionEntry, m_unusedConnectionsDocbaseMap, key, false);
    }

    /**
     * Turns a single-entry slot into a List on the second insert, keeping the original first. An
     * entry already present is logged and not added again, which relies on ConnectionEntry
     * equality by connection. Any slot value other than an entry or a List is treated as a logic
     * error.
     */
    private void putConnectionIntoCompactIndex(ConnectionEntry entry, Map index, String key, boolean addToFront)
    {
        Object existingEntry = index.get(key);
        if (existingEntry == null)
        {
            index.put(key, entry);
        }
        else
        {
            if (existingEntry instanceof ConnectionEntry)
            {
                List entryList = new ArrayList();
                entryList.add(existingEntry);
                index.put(key, entryList);
                existingEntry = entryList;
            }
            else if (!(existingEntry instanceof List))
            {
                throw new RuntimeException("Logical error. Unexpected class: "
                        + existingEntry.getClass().getName());
            }
            if (((List) existingEntry).contains(entry))
            {
                DfLogger.debug(this, "ConnectionEntry already exists for {0}",
                        new Object[]{key}, null);
            }
            else
            {
                if (addToFront)
                {
                    ((List) existingEntry).add(0, entry);
                }
                else
                {
                    ((List) existingEntry).add(entry);
                }
            }
        }
    }

    /**
     * Clears the entry from every index and the ordered map and lowers the unused count. When
     * incrementUsedCount is set, the entry is moved to the transition count instead of being
     * discarded. Low-water marks are updated for the whole pool and for the entry's docbase key.
     * The caller must hold m_poolMutex and take the matching queue token itself.
     */
    private void removeConnectionFromPool(ConnectionEntry entry, boolean incrementUsedCount)
    {
        removeConnectionFromIndex(entry, m_unusedConnectionsSmgrMap, entry.getSessionManagerKey());
        removeConnectionFromIndex(entry, m_unusedConnectionsUserMap, entry.getUserKey());
        removeConnectionFromIndex(entry, m_unusedConnectionsDocbaseMap, entry.getDocbaseKey());
        removeConnectionFromIndex(entry, m_unusedOrphanConnections, entry.getDocbaseKey());
        m_unusedConnectionsOrderedMap.remove(entry);
        m_unusedConnectionCount--;
        if (incrementUsedCount)
        {
            updateTransitionConnectionCount(1);
        }
        m_intervalStats.setUnusedConnectionLowWaterMark(m_unusedConnectionCount);
        String docbase = entry.getDocbaseKey();
        getPerDocbaseIntervalStats(docbase).setUnusedConnectionLowWaterMark(getFreeCountForDocbase(docbase));
    }

    /**
     * A List slot loses the entry and is dropped once empty; a single-entry slot is dropped
     * outright; a missing key is ignored.
     */
    private void removeConnectionFromIndex(ConnectionEntry connectionEntry, Map index, Object key)
    {
        List connections;

        Object existingConnectionEntry = index.get(key);
        if (existingConnectionEntry != null)
        {
            if (existingConnectionEntry instanceof List)
            {
                connections = (List) existingConnectionEntry;
                connections.remove(connectionEntry);
                if (connections.isEmpty())
                {
                    index.remove(key);
                }
            }
            else if (existingConnectionEntry instanceof ConnectionEntry)
            {
                index.remove(key);
            }
        }
    }

    /**
     * Returns one consistent snapshot, in the order maximum, unused, used, transition.
     */
    public Object[] getConnectionDetails()
    {
        synchronized (m_poolMutex)
        {
            return (new Object[]{ new Integer(m_maximumConnections),
                    new Integer(m_unusedConnectionCount), new Integer(m_usedConnectionCount),
                    new Integer(m_transitionConnectionCount) });
        }
    }

    public int getQueuingThresholdValue()
    {
        return m_queuingThresholdCount;
    }

    /**
     * This total is what PoolPolicy tiers and the sweeper's cap are based on.
     */
    private int getTotalConnectionCount()
    {
        synchronized (m_poolMutex)
        {
            return m_usedConnectionCount + m_unusedConnectionCount
                    + m_transitionConnectionCount;
        }
    }

    /**
     * Counts unused entries for the docbase key whose plain pooled age has reached the default
     * reuse threshold, without the matching-user bias.
     */
    int getFreeCountForDocbase(String docbase)
    {
        int count = 0;
        synchronized (m_poolMutex)
        {
            Set<ConnectionEntry> connections = m_unusedConnectionsOrderedMap.keySet();
            for (ConnectionEntry entry : connections)
            {
                if (entry.getDocbaseKey().matches(docbase)
                        && (entry.getConnectionAge() >= s_defaultReuseThreshold))
                {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Moves a handed-out connection from transition to used and starts its in-use statistics.
     */
    void completeTransitionConnection(IDocbaseConnection connection)
    {
        updateTransitionConnectionCount(-1);
        updateUsedConnectionCount(1);
        connection.getIntervalStatistics().startInuse(IDocbaseConnection.ConnectionState.USED);
        m_intervalStats.incrementUseConnectionCount();
    }

    void updateTransitionConnectionCount(int value)
    {
        synchronized (m_poolMutex)
        {
            m_transitionConnectionCount += value;
        }
    }

    void updateUsedConnectionCount(int value)
    {
        synchronized (m_poolMutex)
        {
            m_usedConnectionCount += value;
        }
    }

    /**
     * Wraps whatever slot a compact index holds in an iterator, so callers treat a missing key,
     * one entry and a List alike; nextConnectionEntry on the empty case returns null.
     */
    private IConnectEntryIterator getConnectEntryIterator(Map indexMap, Object key)
    {
        IConnectEntryIterator iterator;
        Object slot = indexMap.get(key);
        if (slot == null)
        {
            iterator = new EmptyConnectionEntry();
        }
        else if (slot instanceof List)
        {
            iterator = new ConnectionEntryListIterator((List) slot);
        }
        else if (slot instanceof ConnectionEntry)
        {
            iterator = new ConnectionEntryIterator((ConnectionEntry) slot);
        }
        else
        {
            throw new RuntimeException("Logical error. Unexpected class: " + slot.getClass().getName());
        }
        return iterator;
    }

    /**
     * Docbase key: the spec's text and the security mode, each followed by a dot; it indexes the
     * docbase map, the orphans, the per-docbase data and the queues.
     */
    private static String generateDocbaseKey(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        StringBuffer buffer = new StringBuffer(128);
        buffer.append(docbaseSpec.toString()).append('.');
        buffer.append(loginInfo.getSecurityMode()).append('.');
        return buffer.toString();
    }

    /**
     * User key: domain, user, docbase spec and security mode, each followed by a newline.
     */
    private static String generateUserKey(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        StringBuffer buffer = new StringBuffer(128);
        buffer.append(loginInfo.getDomain()).append('\n');
        buffer.append(loginInfo.getUser()).append('\n');
        buffer.append(docbaseSpec.toString()).append('\n');
        buffer.append(loginInfo.getSecurityMode()).append('\n');
        return buffer.toString();
    }

    /**
     * Session manager key: id, domain, user, docbase name and security mode, each followed by a
     * dot, for example "7.dom.user1.repo1.mode." for id 7.
     */
    private static String generateSMgrKey(int sessionManagerId, String docbaseName, IDfLoginInfo loginInfo)
    {
        StringBuffer buffer = new StringBuffer(128);
        buffer.append(sessionManagerId).append('.');
        buffer.append(loginInfo.getDomain()).append('.');
        buffer.append(loginInfo.getUser()).append('.');
        buffer.append(docbaseName).append('.');
        buffer.append(loginInfo.getSecurityMode()).append('.');
        return buffer.toString();
    }

    /**
     * A pool record for one unused connection; it is created on each return to the pool, so its
     * timestamp is the time of that return and its orphan flag starts false.
     */
    static final class ConnectionEntry
    {
        private IDocbaseConnection m_connection;
        private int m_sessionManagerId;
        private long m_poolTimestamp;
        private boolean m_ignoreReuseThreshold;

        /**
         * The parameter holds the numeric session manager id, not a generated key.
         */
        ConnectionEntry(IDocbaseConnection connection, int sessionManagerKey)
        {
            m_connection = connection;
            m_poolTimestamp = System.currentTimeMillis();
            m_sessionManagerId = sessionManagerKey;
        }

        IDocbaseConnection getConnection()
        {
            return m_connection;
        }

        IDocbaseSpec getDocbaseSpec()
        {
            return m_connection.getRequestedDocbaseSpec();
        }

        IDfLoginInfo getLoginInfo()
        {
            return m_connection.getLoginInfo();
        }

        String getUserKey()
        {
            return generateUserKey(getDocbaseSpec(), getLoginInfo());
        }

        String getDocbaseKey()
        {
            return generateDocbaseKey(getDocbaseSpec(), getLoginInfo());
        }

        String getSessionManagerKey()
        {
            return generateSMgrKey(m_sessionManagerId, getDocbaseSpec().getDocbase(), getLoginInfo());
        }

        long getTimestamp()
        {
            return m_poolTimestamp;
        }

        long getConnectionAge()
        {
            return System.currentTimeMillis() - m_poolTimestamp;
        }

        /**
         * The bias makes entries whose login matches the request look older: with a bias of 1000
         * ms, an entry pooled 300 ms ago with the same login has an adjusted age of 1300 ms, which
         * passes a 1000 ms reuse threshold.
         */
        long getAdjustedAge(IDfLoginInfo loginInfo) {
            long adjustedAge = System.currentTimeMillis() - m_poolTimestamp;
            // The requested login info compares, as in authenticateConnection: this runs under the
            // pool lock, where a ManagedLoginInfo must not wait for its ticket custodian.
            if (loginInfo.matches(getLoginInfo())) {
                adjustedAge += s_matchingUserBias;
            }
            return adjustedAge;
        }

        boolean ignoreReuseThreshold() {
            return (m_ignoreReuseThreshold);
        }

        void setIgnoreReuseThreshold(boolean ignoreReuseThreshold) {
            m_ignoreReuseThreshold = ignoreReuseThreshold;
        }

        /**
         * Equality and hash follow the wrapped connection, so a fresh entry for the same
         * connection finds and replaces the old one in the ordered map and the index lists.
         */
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return (true);
            }
            else if (!(o instanceof ConnectionEntry))
            {
                return (false);
            }
            else
            {
                ConnectionEntry connectionEntry = (ConnectionEntry) o;
                return (m_connection.equals(connectionEntry.m_connection));
            }
        }

        public int hashCode()
        {
            return (m_connection.hashCode());
        }

        public String toString()
        {
            StringBuilder b = new StringBuilder();
            b.append("ConnPool : ");
            b.append(hashCode());
            b.append(", smgr=");
            b.append(m_sessionManagerId);
            b.append(", age=");
            b.append(getConnectionAge());
            b.append(",  ");
            b.append(m_connection.toString());
            return b.toString();
        }
    }

    /**
     * Yields nothing; nextConnectionEntry returns null instead of throwing, which is how index
     * lookups report a missing key.
     */
    final class EmptyConnectionEntry implements IConnectEntryIterator
    {
        public void remove()
        {
            throw new RuntimeException("Illegal operation");
        }

        public boolean hasNext()
        {
            return (false);
        }

        public Object next()
        {
            throw new NoSuchElementException();
        }

        public ConnectionEntry nextConnectionEntry()
        {
            return (null);
        }
    }

    /**
     * Yields its single entry once; a second next throws NoSuchElementException.
     */
    final class ConnectionEntryIterator implements IConnectEntryIterator
    {
        private ConnectionEntry m_curentEntry;

        public ConnectionEntryIterator(ConnectionEntry entry)
        {
            m_curentEntry = entry;
        }

        public void remove()
        {
            throw new RuntimeException("Illegal operation");
        }

        public boolean hasNext()
        {
            return (m_curentEntry != null);
        }

        public Object next()
        {
            if (m_curentEntry == null)
            {
                throw new NoSuchElementException();
            }
            ConnectionEntry entry = m_curentEntry;
            m_curentEntry = null;
            return (entry);
        }

        public ConnectionEntry nextConnectionEntry()
        {
            return ((ConnectionEntry) next());
        }
    }

    /**
     * Walks the List stored in an index without copying it, so the list must not change while the
     * walk runs; removal through this iterator is refused.
     */
    final class ConnectionEntryListIterator implements IConnectEntryIterator
    {
        private Iterator m_iterator;
        private ConnectionEntry m_curentEntry;

        public ConnectionEntryListIterator(List currentList)
        {
            m_iterator = currentList.listIterator();
            m_curentEntry = null;
        }

        public void remove()
        {
            throw new RuntimeException("Illegal operation");
        }

        public boolean hasNext()
        {
            return (m_iterator.hasNext());
        }

        public Object next()
        {
            m_curentEntry = (ConnectionEntry) m_iterator.next();
            return (m_curentEntry);
        }

        public ConnectionEntry nextConnectionEntry()
        {
            return ((ConnectionEntry) next());
        }
    }

    /**
     * Copies every pool-related preference into the static fields, once at class initialization
     * and again on each preference change; the results apply to every manager instance.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {

        public PreferencesObserver()
        {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }

        public void update(TypedPreferences preferences, String preferenceName)
        {
            s_poolingEnabled = ((DfPreferences) preferences).isSessionPoolEnabled()
                    && ((DfPreferences) preferences).getSessionPoolMode().equals(
                            SESSION_POOL_MODE_LEVEL2);
            // The reuse time limit is configured in minutes and the reauthenticate interval,
            // unused timeout and cleanup window in seconds; all are stored as milliseconds.
            s_connectionReuseTimeLimit = TimeUnit.MINUTES.toMillis(((DfPreferences) preferences)
                    .getConnectionReuseTimeLimit());
            s_periodicAuthenticationInterval = ((DfPreferences) preferences)
                    .getSessionPoolReauthenticateInterval() * 1000;
            s_purgeFarConnections = DfPreferences.getInstance().getPurgeFarConnections();
            s_connectionExpirationInterval = DfPreferences.getInstance()
                    .getUnusedConnectionTimeout() * 1000;
            s_connectionQueueWaitTime = DfPreferences.access().getConnectionQueueWaitTime();
            s_outOfSessionsWaitTime = DfPreferences.access().getOutOfSessionsWaitTime();
            s_defaultReuseThreshold = DfPreferences.getInstance().getConnectionReuseThreshold();
            s_sweeperThreadAgeThreshold = s_defaultReuseThreshold;
            s_sweeperCleanupCheckWindow = DfPreferences.getInstance().getFreeConnectionCleanupWindow() * 1000L;
            // The sweep interval is set only while still zero, so later preference changes do not
            // alter it: an unused timeout of 60 s gives 60000 / 5 = 12000 ms between sweeps, which
            // also becomes the statistics interval length.
            if (s_sweeperThreadExecuteInterval == 0 && s_connectionExpirationInterval != 0)
            {
                s_sweeperThreadExecuteInterval = s_connectionExpirationInterval / 5;
            }
            s_statisticsCollectionIntervalCount =
                    DfPreferences.getInstance().getStatisticsCollectionIntervalCount();
            s_matchingUserBias = DfPreferences.getInstance().getMatchingUserBias();
            s_statisticsCollectionIntervalDuration = s_sweeperThreadExecuteInterval;
            s_profileConnections = DfPreferences.getInstance().isConnectionProfilingEnabled();
            s_traceOnlyConnections = DfPreferences.getInstance().isTraceConnectionsOnlyEnabled();
            s_printProfileConnections = DfPreferences.getInstance().isConnectionPrintProfileEnabled();
        }

    }

    /**
     * Closes each connection separately, logging and continuing past any failure so one bad
     * connection does not stop the rest.
     */
    private void disconnectAll(List<ConnectionEntry> forDisconnect)
    {
        for (ConnectionEntry entry : forDisconnect)
        {
            try
            {
                closeConnection(entry.getConnection());
            }
            catch (Throwable e)
            {
                DfLogger.warn(this, "Close failed for connection with id {0}",
                        new Object[] { entry.getConnection().getId() }, e);
            }
        }
    }

    /**
     * Does nothing while the unused-connection timeout is zero. Otherwise it starts a named daemon
     * sweeper thread when none is alive, and registers a lifecycle listener that stops it on
     * shutdown. The thread is created in a privileged block and given a null context class loader.
     */
    private void activateSweeperThread()
    {
        if (s_connectionExpirationInterval == 0)
        {
            return;
        }
        Thread sweeperThread = m_sweeperThread;
        if ((sweeperThread == null || !sweeperThread.isAlive()) && !isSweeperThreadShutdownEventFired)
        {
            synchronized (m_poolMutex)
            {
                AccessController.doPrivileged(new PrivilegedAction<Object>()
                {
                    public Object run()
                    {
                        m_sweeperThread = new SweeperThread();
                        m_sweeperThread.setName("Level-2 Pool Sweeper");
                        m_sweeperThread.setDaemon(true);
                        m_sweeperThread.setContextClassLoader(null);
                        m_sweeperThread.start();
                        return (null);
                    }
                });
                if (m_sweeperThread != null && m_sweeperThread.isAlive())
                {
                    m_sweeperThreadshutdownListener = new IShutdownListener() {
                        public void shutdown() {
                            isSweeperThreadShutdownEventFired = true;
                            m_sweeperThread.interrupt();
                            m_sweeperThread = null;
                        }

                    };
                    LifecycleManager.getInstance().addShutdownListener(m_sweeperThreadshutdownListener);
                }
            }
        }

        // Once shutdown has stopped the sweeper thread, each call runs a single sweep on the
        // caller's own thread instead.
        if(isSweeperThreadShutdownEventFired ){
          DocbaseConnectionManager.SweeperThread t = new DocbaseConnectionManager.SweeperThread();
          t.sweeperThreadWork();
        }
    }

    private class SweeperThread extends Thread
    {

        /**
         * Sweeps, then sleeps for the sweep interval, repeating; an interrupt, including the one
         * raised on a shutdown event, triggers one last sweep and ends the loop.
         */
        public void run()
        {
            boolean interrupted = false;
            while (!interrupted)
            {
                try
                {
                    if(isSweeperThreadShutdownEventFired){
                      this.interrupt();
                    }
                    sweeperThreadWork();
                    sleep(s_sweeperThreadExecuteInterval);
                }
                catch (InterruptedException e)
                {
                    interrupted = true;
                    sweeperThreadWork();
                    DfLogger.debug(this, "Sweeper interrupted: " + getName()
                            + " interrupted", null, e);
                }
            }
        }

        /**
         * Chooses and unindexes the connections to drop while holding the lock, consuming one
         * queue token for each, then closes them after releasing it and cycles the interval
         * statistics.
         */
        private void sweeperThreadWork()
        {
            dumpStatistics("Sweeper Thread");
            List<ConnectionEntry> forDisconnect;
            synchronized (m_poolMutex)
            {
                forDisconnect = getEligibleConnectionsForPoolShrinking();
                for (ConnectionEntry entry : forDisconnect)
                {
                    removeConnectionFromPool(entry, false);
                    getPerDocbaseConnectionQueue(entry.getDocbaseKey()).takeFromQueueNoWait();
                }
            }
            disconnectAll(forDisconnect);
            cycleIntervalStatistics();
        }
    }

    /**
     * Collects candidates per docbase key, passing the growing list along so each key's cap
     * accounts for what earlier keys already chose.
     */
    List<ConnectionEntry> getEligibleConnectionsForPoolShrinking()
    {
        List<ConnectionEntry> forDisconnect = new ArrayList<ConnectionEntry>();
        for (String docbaseKey : m_unusedConnectionsDocbaseMap.keySet())
        {
            addExpiredConnectionsForDocbase(docbaseKey, forDisconnect);
        }
        return (forDisconnect);
    }

    /**
     * Walks the oldest entries of one docbase key, stopping at the first entry younger than the
     * age threshold. Each entry past the expiration interval is always taken. Others are taken
     * only up to maxToFree, which is the lowest free count over the cleanup window, kept below the
     * current free count and below the pool size minus what is already chosen. Example: 5 free
     * with a low-water mark of 3 and a pool of 10 lets 3 old but unexpired entries go; a fourth
     * stops the walk.
     */
    void addExpiredConnectionsForDocbase(String docbase, List<ConnectionEntry> disconnectList) {
        long currentTime = System.currentTimeMillis();
        long timeThreshold = currentTime - s_sweeperThreadAgeThreshold;
        long expiredTimeThreshold = currentTime - s_connectionExpirationInterval;

        long poolSize = getTotalConnectionCount();
        int currentUnused = getFreeCountForDocbase(docbase);
        long maxToFree = getDocbaseUnusedLowWaterMarkOverInterval(docbase,
                s_sweeperCleanupCheckWindow, currentUnused);
        // Always leaves at least one free connection for this docbase key: a low-water mark of 5
        // with 5 currently free allows only 4 to go.
        if (maxToFree >= currentUnused) {
            maxToFree = currentUnused - 1;
        }
        // Reduce the max to free by count we have accumulated, -1 to leave at least one connection in the pool
        long maxToFreeFromAllDocbases = poolSize - disconnectList.size() - 1;
        if (maxToFree > maxToFreeFromAllDocbases) {
            maxToFree = maxToFreeFromAllDocbases;
        }
        int count = 0;
         for (ConnectionEntry entry : m_unusedConnectionsOrderedMap.keySet()) {
            if (!entry.getDocbaseKey().matches(docbase)) {
                continue;
            }
            // The ordered map lists entries by the time they were pooled, so once one entry of
            // this key is too young the later ones are too.
            if (entry.getTimestamp() > timeThreshold) {
                break;
            }
            ++count;
            if (count > maxToFree && entry.getTimestamp() > expiredTimeThreshold) {
                break;
            }
            if (entry.getTimestamp() <= expiredTimeThreshold) {
                m_intervalStats.incrementExpiredConnectionCount();
            } else {
                m_intervalStats.incrementShrinkPoolCount();
            }
            disconnectList.add(entry);
        }
    }


    /**
     * Global and per-connection statistics cycle only when profiling is on and not limited to
     * tracing, while each docbase key's statistics always cycle, using its current free count as
     * the starting low-water mark.
     */
    void cycleIntervalStatistics() {
        if (s_profileConnections && !s_traceOnlyConnections) {
            m_intervalStats.cycle(getTotalConnectionCount(), m_unusedConnectionCount, m_activeConnectionCount);
            for (IDocbaseConnection conn : m_allConnections.keySet()) {
                conn.getIntervalStatistics().cycle();
            }
        }
        synchronized (m_poolMutex){
            for (PerDocbaseConnectionManagerData pdcmd : m_perDocbaseCMData.values())
            {
                int currentUnusedLWM = getFreeCountForDocbase(pdcmd.getDocbaseName());
                pdcmd.getIntervalStats().cycle(0, currentUnusedLWM, 0);
            }
        }
    }

    /**
     * Converts the window to a whole number of statistics intervals, rounding up: a 60000 ms
     * window over 12000 ms intervals covers 5 intervals, and a 61000 ms window covers 6.
     */
    int getDocbaseUnusedLowWaterMarkOverInterval(String docbase, long intervalTime, int currentCount) {
        int intervalCount = (int)Math.ceil(intervalTime / (double)s_statisticsCollectionIntervalDuration);
        return getPerDocbaseIntervalStats(docbase).getUnusedLowWaterMarkOverInterval(intervalCount, currentCount);
    }

    /**
     * Creates the data for a docbase key on first use under the lock, fixing its queue kind and
     * capacity from the settings in force at that moment.
     */
    PerDocbaseConnectionManagerData getPerDocbaseCMData(String docbase) {
        PerDocbaseConnectionManagerData pdcmd;
        synchronized (m_poolMutex) {
            pdcmd = m_perDocbaseCMData.get(docbase);
            if (pdcmd == null) {
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Create CMData for {0} : ({1}, {2}, {3}, {4} )",
                            new Object[] { docbase, isQueuingEnabled(),
                                    m_maximumConnections,
                                    s_statisticsCollectionIntervalCount,
                                    s_statisticsCollectionIntervalDuration }, null);
                }
                pdcmd = new PerDocbaseConnectionManagerData(docbase, isQueuingEnabled(),
                        m_maximumConnections,
                        s_statisticsCollectionIntervalCount, s_statisticsCollectionIntervalDuration);
                 m_perDocbaseCMData.put(docbase, pdcmd);
            }
        }
        return (pdcmd);
    }

    IConnectionQueue getPerDocbaseConnectionQueue(String docbase) {
        PerDocbaseConnectionManagerData pdcmd = getPerDocbaseCMData(docbase);
        return pdcmd.getConnectionQueue();
    }

    DocbaseConnectionManagerIntervalStats getPerDocbaseIntervalStats(String docbase) {
        PerDocbaseConnectionManagerData pdcmd = getPerDocbaseCMData(docbase);
        return pdcmd.getIntervalStats();
    }

    /**
     * Multiplier applied to the natural log of the maximum when the queuing threshold must be
     * derived.
     */
    private static final long LOG_ON_CONNECTION_LIMIT_MULTIPLIER = 4;
    private static final String SESSION_POOL_MODE_LEVEL2 = "level2";
    /**
     * Proximity at or above this counts as far when far connections are purged.
     */
    private static final int FAR_CONNECTION_THRESHOLD = 9000;
    /**
     * This default holds only until the static block runs PreferencesObserver, which replaces it
     * with the configured interval.
     */
    private static long s_periodicAuthenticationInterval = 300000L;
    /**
     * Stays zero, and sweeping stays off, while the unused-connection timeout is zero; once set it
     * is never recalculated.
     */
    private static volatile long s_sweeperThreadExecuteInterval;
    private static volatile long s_connectionExpirationInterval;
    private static volatile long s_defaultReuseThreshold;
    private static volatile long s_sweeperThreadAgeThreshold;
    private static long s_sweeperCleanupCheckWindow;// msec
    private static int s_statisticsCollectionIntervalCount;
    private static long s_statisticsCollectionIntervalDuration;
    private static long s_matchingUserBias;
    private static boolean s_profileConnections;
    private static boolean s_traceOnlyConnections;
    private static boolean s_printProfileConnections;
    DocbaseConnectionManagerIntervalStats m_intervalStats;
    private static final int SESSION_MAP_SIZE = 1001;
    private static final int DOCBASE_COUNT = 23;
    private IShutdownListener m_sweeperThreadshutdownListener;
    private IShutdownListener m_shutdownListener;
    /**
     * Set by the sweeper's shutdown listener; from then on activateSweeperThread sweeps inline
     * instead of starting a thread.
     */
    private boolean isSweeperThreadShutdownEventFired = false;
    private AddShutdownHookAction m_shutdownHookAction;

    /**
     * Per-docbase-key state: interval statistics that are always profiled, and the token queue
     * that limits how many callers claim that key's pooled connections at once.
     */
    class PerDocbaseConnectionManagerData {
        private String m_docbaseName;
        private DocbaseConnectionManagerIntervalStats m_pcdmIntervalStats;
        private IConnectionQueue m_connectionQueue;

        PerDocbaseConnectionManagerData(String docbase,
                                        boolean use_connection_queuing,
                                        int maximum_connections,
                                        int stats_interval_count,
                                        long stats_interval_duration) {
            m_docbaseName = docbase;
            m_pcdmIntervalStats  = new DocbaseConnectionManagerIntervalStats(stats_interval_count, stats_interval_duration, true);
            if (use_connection_queuing) {
                m_connectionQueue = new ConnectionQueue(maximum_connections);
            } else {
                m_connectionQueue = new DummyConnectionQueue();
            }
        }

        DocbaseConnectionManagerIntervalStats getIntervalStats() {
            return m_pcdmIntervalStats;
        }

        IConnectionQueue getConnectionQueue() {
            return m_connectionQueue;
        }

        String getDocbaseName() {
            return m_docbaseName;
        }
    }

    /**
     * Holds one token per unused connection of its docbase key, so a caller that takes a token is
     * entitled to one pooled entry.
     */
    class ConnectionQueue implements IConnectionQueue {
        private BlockingQueue<Integer> m_queue;

        ConnectionQueue(int maximum_connections) {
            // A fair queue serves waiting callers in arrival order; its capacity equals the
            // maximum session count, and offer drops a token once that is reached.
            m_queue = new ArrayBlockingQueue<Integer>(maximum_connections, true);
        }

        public int getSize() {
            return m_queue.size();
        }

        /**
         * Blocks up to wait_time milliseconds; an interrupt ends the wait and is reported as no
         * token, just like a timeout.
         */
        public boolean waitForConnectionQueue(long wait_time) {
            boolean gotReservation = false;
            try {
                Object reservation = m_queue.poll(wait_time, TimeUnit.MILLISECONDS);
                gotReservation = (reservation != null);
            } catch (InterruptedException e) {
                // fall through
            }
            return (gotReservation);
        }

        public boolean takeFromQueueNoWait() {
            Object reservation = m_queue.poll();
            return (reservation != null);
        }

        public void putToConnectionQueue() {
            m_queue.offer(new Integer(0));
        }
    }

    /**
     * Used when queuing is off: every wait or take succeeds at once and returned tokens are
     * discarded, so only the pool indexes limit reuse.
     */
    class DummyConnectionQueue implements IConnectionQueue {
        public int getSize() { return (0); }
        public boolean waitForConnectionQueue(long wait_time) { return (true); }
        public boolean takeFromQueueNoWait() { return (true); }
        public void putToConnectionQueue() { /* no op */ }
    }

    interface IConnectionQueue {
        int getSize();
        boolean waitForConnectionQueue(long wait_time);
        boolean takeFromQueueNoWait();
        void putToConnectionQueue();
    }

    /**
     * Records the wall-clock time a queue wait actually took, which the caller adds to its total
     * and reports to statistics.
     */
    class ConnectionQueueWaiter {
        long timeToWait;
        long timeWaited;
        IConnectionQueue queue;

        ConnectionQueueWaiter(IConnectionQueue q, long t) {
            queue = q;
            timeToWait = t;
        }

        boolean waitForIt() {
            long startTime = System.currentTimeMillis();
            boolean haveReservation = queue.waitForConnectionQueue(timeToWait);
            timeWaited = System.currentTimeMillis() - startTime;
            return haveReservation;
        }

        long getTimeWaited() {
            return (timeWaited);
        }
    }

    /**
     * Only waits that lasted at least a millisecond are counted, with a timeout recorded when no
     * token arrived.
     */
    private void collectConnectionQueueStats(long waitTime, boolean gotReservation) {
        if (waitTime > 0) {
                m_intervalStats.incrementQueueRequestCounts();
                if (!gotReservation) {
                    m_intervalStats.incrementQueueRequestTimeoutCount();
                }
            m_intervalStats.addQueueWaitTime(waitTime);
        }
    }

    /**
     * Raising the count also updates its high-water mark in the interval statistics.
     */
    public void incrementActiveConnections() {
        synchronized (m_poolMutex)
        {
            m_activeConnectionCount++;
            m_intervalStats.setActiveHighWaterMark(m_activeConnectionCount);
            m_intervalStats.incrementActiveConnectionCount();
        }
    }

    public void decrementActiveConnections() {
        synchronized (m_poolMutex) {
            m_activeConnectionCount--;
        }
    }

    /**
     * The high-water mark uses the total count, which already includes the transition slot
     * reserved for this new connection.
     */
    private void updateIntervalStatsWithNewConnectionInfo(IDocbaseConnection connection) {
        connection.initStatistics(m_intervalStats.m_intervalCount, m_intervalStats.m_intervalDuration, s_profileConnections);
        m_intervalStats.setConnectionHighWaterMark(getTotalConnectionCount());
        m_intervalStats.incrementNewConnectionCount();
        addToAllConnectionsMap(connection);
    }

    private void addToAllConnectionsMap(IDocbaseConnection connection) {
        synchronized (m_poolMutex) {
            m_allConnections.put(connection, Boolean.TRUE);
        }
    }

    private void removeFromAllConnectionsMap(IDocbaseConnection connection) {
        synchronized (m_poolMutex) {
            m_allConnections.remove(connection);
        }
    }

    /**
     * Logs only when both profiling and profile printing are on. Counts are read under the lock,
     * and the per-docbase data is copied there so the slower logging runs without holding it.
     */
    public void dumpStatistics(String header) {
        Collection<PerDocbaseConnectionManagerData> pdcmds = new ArrayList<PerDocbaseConnectionManagerData>(m_perDocbaseCMData.size());
        if (!s_profileConnections)
            return;
        if (!s_printProfileConnections)
            return;

        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyy MMM dd hh:mm:ss:SSSS");
        logMessage("=====================================================================================");
        Date now = new Date(System.currentTimeMillis());
        logMessage("Connection Manager Statistics for: " + header + " at " + formatter.format(now));
        logMessage("   Total connections - " + getTotalConnectionCount());
        synchronized (m_poolMutex) {
            logMessage("                used - " + m_usedConnectionCount);
            logMessage("              unused - " + m_unusedConnectionCount);
            logMessage("          transition - " + m_transitionConnectionCount);
        }
        synchronized (m_poolMutex) {
            for (PerDocbaseConnectionManagerData pdcmd : m_perDocbaseCMData.values()) {
                pdcmds.add(pdcmd);
            }
        }

        for (PerDocbaseConnectionManagerData pdcmd : pdcmds) {
            logMessage("Free Queue (" + pdcmd.getDocbaseName() + ") size - " + pdcmd.getConnectionQueue().getSize());
            logMessage("======================================== Interval Statistics For pdcmd Docbase " + pdcmd.getDocbaseName() + ": ");
            pdcmd.getIntervalStats().dumpStatistics();
        }

        traceFreeConnections();
        traceAllConnections();

        // put in some current interval summary data
            m_intervalStats.dumpStatistics();
        logMessage("=====================================================================================");
    }

    private void logMessage(String message) {
        DfLogger.debug(this, message, null, null);
    }

    /**
     * Copies the profiled connections under the lock, then logs and dumps each one outside it.
     */
    void traceAllConnections() {
        Set<IDocbaseConnection> allConns = new HashSet<IDocbaseConnection>(m_allConnections.size());
        synchronized (m_poolMutex) {
            for (IDocbaseConnection conn : m_allConnections.keySet()) {
                allConns.add(conn);
            }
        }
           logMessage("  ================== ALL CONNECTIONS ==================================  ");
        for (IDocbaseConnection conn : allConns) {
            logMessage("  " + conn.toString());
            logMessage("============================================= Interval Statistics For Connection Id: " + conn.getId() + ": ");
            conn.dumpStatistics();
        }
    }

    /**
     * Copies the unused entries under the lock and logs them outside it; the copy is a HashSet, so
     * the log does not keep pool order.
     */
    void traceFreeConnections() {
        Set<ConnectionEntry> connectionSet = new HashSet<ConnectionEntry>(m_unusedConnectionsOrderedMap.size());
        synchronized (m_poolMutex) {
            for (ConnectionEntry conn : m_unusedConnectionsOrderedMap.keySet()) {
                connectionSet.add(conn);
            }
        }
        logMessage("  ==================== FREE CONNECTIONS ===============================  ");
        for (ConnectionEntry conn : connectionSet) {
            logMessage("  " + conn.toString());
        }
    }

    /**
     * Adds a typed next that index lookups use, so an empty slot can answer with null.
     */
    interface IConnectEntryIterator extends Iterator
    {
        public abstract ConnectionEntry nextConnectionEntry();
    }

    /**
     * Builds the observer once, which registers it and applies the current preferences before any
     * instance is constructed.
     */
    static
    {
        new PreferencesObserver();
    }

}
