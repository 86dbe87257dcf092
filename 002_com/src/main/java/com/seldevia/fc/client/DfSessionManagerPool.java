/*
 * Keeps connected session helpers for reuse, grouped in a synchronized map by their session
 * manager's id. returnToPool resets a helper and then either stores it with a timestamp or
 * disconnects it. getConnection later takes out the first stored helper whose docbase and session
 * manager match. A daemon CleanupThread is started on the first store and restarted if it has
 * died; it scans every few seconds and disconnects entries older than m_timeout, while flush and
 * handleNoMoreSessionsException disconnect entries on demand. Every access to the map, including
 * iteration, happens inside synchronized blocks on the map itself, which is the one lock shared by
 * all these paths and the cleanup thread.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class keeps sessions returned by session managers in a pool so that they can be reused
 *
 */
final class DfSessionManagerPool
{
    /**
     * Map contains existing sessions. The map key is a session manager id, the map value is the list of sessions
     */
    private Map m_sessionPool = Collections.synchronizedMap(new HashMap());

    /*
     * Amount of milliseconds how long session will be kept in the pool
     */
    private long m_timeout = DEFAULT_TIMEOUT;

    /**
     * Determines should pool be used or not. If connect_pooling_enabled option not set then does not use pool
     */
    private boolean m_usePool = false;

    /**
     * Determines should session be pooled or not. If "DebugSessionManager" system property is set then
     * sessions won't be pooled
     */
    private boolean m_debugMode = false;

    /**
     * This thread goes through the pool and disconnects expired sessions
     */
    private CleanupThread m_cleanupWorker = null;

    /**
     * Amount of time how long session will be kept in the pool
     */
    private static final long DEFAULT_TIMEOUT = 1200000L; // 20 minutes

    /**
     * Amount of milliseconds how long session will be kept in the pool when pooling is enabled
     */
    private static final long POOLED_TIMEOUT = 5000L;

    /**
     * Cleanup worker sleeps for this amount of milliseconds after each execution
     */
    private static final long CLEANUP_INTERVAL = 5000L;

    /**
     * Decides the pooling mode from the local client configuration. With connect_pooling_enabled
     * set, pooling is on and entries expire after POOLED_TIMEOUT (5000 ms) instead of
     * DEFAULT_TIMEOUT (1200000 ms). The DebugSessionManager system property is consulted only in
     * that case; when the flag is off, all fields keep their defaults.
     */
    public DfSessionManagerPool()
    {
        // Holds any runtime exception or error so the exit trace in finally can record how the
        // call ended; every method below repeats this pattern and rethrows unchanged.
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfSessionManagerPool.class, this, null);
            }
            try {
                boolean isConfigured = DfClient.getLocalClient().getClientConfig().getBoolean("connect_pooling_enabled");
    
                if (isConfigured) {
                    m_usePool = true;
                    m_timeout = POOLED_TIMEOUT;
                    // Only presence of the property matters; any value switches on debug mode,
                    // which makes returnToPool disconnect helpers instead of storing them.
                    if (System.getProperty("DebugSessionManager") != null) {
                        m_debugMode = true;
                    }
                }
            }
            catch (DfException dfe) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(65, getClass(), this, dfe, "DfSessionManagerPool");
                }
                // A failed config lookup is logged and turned into an unchecked
                // DfServiceCriticalException, so construction fails rather than running with an
                // unknown pooling mode.
                String msg = "Cannot get \"connect_pooling_enabled\" attribute: " + dfe.toString();
                DfLogger.error(this, msg, null, dfe);
                throw new DfServiceCriticalException(msg);
            }
        }
        catch (RuntimeException | Error ex) {
            thrown = ex;
            throw ex;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns a pooled helper for the given docbase and session manager, or null when the manager
     * has no list or no entry matches. The matched entry is removed from its list, so a helper
     * returned once to the pool is handed out at most once.
     */
    public DfServiceSessionHelper getConnection(String docbase, DfSessionManager sessMgr)
    {
        DfServiceSessionHelper sessionHelper = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(docbase, "docbase", "String");
                parameters[1] = new Parameter(sessMgr, "sessMgr", "DfSessionManager");
                String returnType = "DfServiceSessionHelper";
                DfTracer.traceMethodEntrance("getConnection", 1, parameters, getClass(), this, returnType);
            }
            // Locking the synchronized map's own monitor makes lookup, scan and removal one atomic
            // step against returnToPool, flush and the cleanup thread.
            synchronized (this.m_sessionPool)
            {
                // Lists are keyed by the manager id, the same key returnToPool derives from the
                // helper's session manager.
                List poolList = (List)this.m_sessionPool.get(sessMgr.getId());
                if (poolList != null)
                {
                    for (int i = 0; i < poolList.size(); i++)
                    {
                        PoolListElement poolListElement = (PoolListElement)poolList.get(i);
                        // The first match in list order wins; since returnToPool appends, that is
                        // the oldest pooled entry for this docbase and manager.
                        if (poolListElement.match(docbase, sessMgr))
                        {
                            // Returning right after the removal means the loop never has to cope
                            // with the shifted indices; the list stays in the map even when this
                            // empties it.
                            poolList.remove(i);
                            sessionHelper = poolListElement.getSessionHelper();
                            return sessionHelper;
                        }
                    }
                }
            }
            return sessionHelper;
        }
        catch (RuntimeException | Error ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getConnection", 1, getClass(), this, thrown, sessionHelper);
            }
        }
    }

    /**
     * Takes back a helper after use. A disconnected helper is rejected with
     * DfServiceCriticalException, and a helper whose state cannot be reset is disconnected.
     * Restricted helpers are disconnected too, as is everything in debug mode; every other helper
     * is appended to its manager's list. This method does not consult m_usePool itself.
     */
    public void returnToPool(DfServiceSessionHelper sessionHelper)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(sessionHelper, "sessionHelper", "DfServiceSessionHelper");
                String returnType = "void";
                DfTracer.traceMethodEntrance("returnToPool", 1, parameters, getClass(), this, returnType);
            }
            // The check runs before the lock is taken, so a dead session never enters the pool,
            // where getConnection would hand it out.
            if (!sessionHelper.getSessionReference().isConnected())
            {
                DfLogger.error(this, "Session returned to pool is disconnected", null, null);
                throw new DfServiceCriticalException();
            }
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "return session to the pool: " + sessionHelper, null, null);
            }
            synchronized (this.m_sessionPool)
            {
                try
                {
                    // State is reset before the helper becomes visible in the pool, so the next
                    // getConnection caller does not inherit it.
                    sessionHelper.resetState();
                }
                catch (DfException dfe)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(1, getClass(), this, dfe, "returnToPool");
                    }
                    // A disconnect failure is only traced; the helper is dropped either way and
                    // the method returns without pooling it.
                    try
                    {
                        sessionHelper.disconnect();
                    }
                    catch (DfServiceException dse)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(1, getClass(), this, dse, "returnToPool");
                        }
                    }
                    return;
                }
                // The element is stamped with the current time, which starts its expiry clock;
                // isExpired can only be true here if more than m_timeout ms pass between this line
                // and the check.
                PoolListElement poolListElement = new PoolListElement(sessionHelper);
                if ((sessionHelper.isRestricted()) || (poolListElement.isExpired()) || (this.m_debugMode))
                {
                    poolListElement.disconnect();
                }
                else
                {
                    DfSessionManager sessionManager = sessionHelper.getSessionManager();
                    List poolList = (List)this.m_sessionPool.get(sessionManager.getId());
                    // The first return for a manager creates its list lazily, with an initial
                    // capacity of 2.
                    if (poolList == null)
                    {
                        poolList = new ArrayList(2);
                        this.m_sessionPool.put(sessionManager.getId(), poolList);
                    }
                    // Appending keeps each list ordered from oldest to newest return time, which
                    // getConnection's first-match rule relies on.
                    poolList.add(poolListElement);
    
                    // start cleanup worker if it's necessary
                    if ((this.m_cleanupWorker == null) || (!this.m_cleanupWorker.isAlive()))
                    {
                        // The worker starts only once something has actually been pooled, and it
                        // is replaced if a previous worker has ended, for example after an
                        // interrupt. Checking and starting inside the map lock keeps two callers
                        // from starting two workers, and the daemon flag keeps it from holding the
                        // JVM open.
                        this.m_cleanupWorker = new CleanupThread(this);
                        this.m_cleanupWorker.setName("SessMgrPool");
                        this.m_cleanupWorker.setDaemon(true);
                        this.m_cleanupWorker.start();
                    }
                }
            }
        }
        catch (RuntimeException | Error ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("returnToPool", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Disconnects every pooled helper of one session manager and drops its list, leaving other
     * managers' entries alone. An unknown id does nothing.
     */
    public void flush(String sessMgrId, String docbase)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(sessMgrId, "sessMgrId", "String");
                parameters[1] = new Parameter(docbase, "docbase", "String");
                String returnType = "void";
                DfTracer.traceMethodEntrance("flush", 1, parameters, getClass(), this, returnType);
            }
            synchronized (this.m_sessionPool)
            {
                List poolList = (List)this.m_sessionPool.get(sessMgrId);
                if (poolList != null)
                {
                    for (int i = 0; i < poolList.size(); i++)
                    {
                        PoolListElement poolListElement = (PoolListElement)poolList.get(i);
                        // PoolListElement.disconnect logs and swallows DfException, so one failing
                        // disconnect does not stop the rest of the list.
                        poolListElement.disconnect();
                    }
                    // The whole entry is removed after the loop rather than element by element, so
                    // the loop indices never shift.
                    this.m_sessionPool.remove(sessMgrId);
                }
            }
        }
        catch (RuntimeException | Error ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("flush", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Disconnects the oldest pooled session and returns true if there was a session in the pool to
     * disconnect
     */
    public boolean handleNoMoreSessionsException()
    {
        // Starts as true but is overwritten inside the lock before the return; only an exception
        // leaves the initial value for the exit trace.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("handleNoMoreSessionsException", 1, new Parameter[0], getClass(), this, "boolean");
            }
            boolean removed = false;
            synchronized (this.m_sessionPool)
            {
                // Zero means no candidate yet. The first element sets it, and afterwards only a
                // strictly smaller timestamp replaces the candidate, so on ties the entry met
                // first in iteration order is kept. Example: stamps 1000, 700, 700 pick the first
                // 700.
                long timestamp = 0L;
                List listToClean = null;
                PoolListElement sessionToClean = null;
                // Every list of every manager is scanned, because the oldest session can belong to
                // any of them.
                Iterator sessMgrIds = this.m_sessionPool.entrySet().iterator();

                while (sessMgrIds.hasNext())
                {
                    Map.Entry entry = (Map.Entry)sessMgrIds.next();
                    List poolList = (List)entry.getValue();
                    for (int i = 0; i < poolList.size(); i++)
                    {
                        PoolListElement poolListElement = (PoolListElement)poolList.get(i);
                        if ((timestamp == 0L) || (timestamp > poolListElement.m_timestamp))
                        {
                            timestamp = poolListElement.m_timestamp;
                            listToClean = poolList;
                            sessionToClean = poolListElement;
                        }
                    }
                }

                // A timestamp still at zero means no list held an entry, so nothing is
                // disconnected and false is returned.
                if (timestamp != 0L)
                {
                    sessionToClean.disconnect();
                    // remove(Object) uses equals, which PoolListElement does not override, so
                    // exactly the chosen element is removed; an emptied list stays in the map.
                    listToClean.remove(sessionToClean);
                    removed = true;
                }
                result = removed;
            }
            return result;
        }
        catch (RuntimeException | Error ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("handleNoMoreSessionsException", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Reports the pooling flag set by the constructor; nothing in this class changes it
     * afterwards.
     */
    public boolean isUsePool()
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isUsePool", 1, new Parameter[0], getClass(), this, "boolean");
            }
            result = m_usePool;
            return result;
        }
        catch (RuntimeException | Error ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isUsePool", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns the map's size, which counts session manager ids that have a list, not pooled
     * sessions. A manager whose list was emptied by getConnection, cleanup or
     * handleNoMoreSessionsException still counts, while flush removes its id. Example: two
     * managers holding three and zero entries give 2.
     */
    public int getPoolSize()
    {
        int size = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getPoolSize", 1, new Parameter[0], getClass(), this, "int");
            }

            synchronized (this.m_sessionPool)
            {
                size = this.m_sessionPool.size();
            }
            return size;
        }
        catch (RuntimeException | Error ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getPoolSize", 1, getClass(), this, thrown, size);
            }
        }
    }

    /**
     * This thread goes through the pool and disconnects expired sessions
     *
     */
    private static class CleanupThread extends Thread
    {
        /**
         * As a static nested class the worker has no enclosing instance, so it keeps an explicit
         * reference to the pool it sweeps.
         */
        private final DfSessionManagerPool sessionManagerPool;

        /**
         * Only records the pool; the thread's name and daemon flag are set by returnToPool before
         * start.
         */
        public CleanupThread(DfSessionManagerPool pool)
        {
            this.sessionManagerPool = pool;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, parameters, CleanupThread.class, this, null);
                DfTracer.traceMethodExit("<init>", 65, CleanupThread.class, this, null);
            }
        }

        /**
         * Loops until interrupted. Each pass removes and disconnects expired entries in every
         * list, then sleeps CLEANUP_INTERVAL (5000 ms).
         */
        @Override
        public void run()
        {
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("run", 1, new Parameter[0], getClass(), this, "void");
                }
                DfLogger.debug(this, "CleanupThread run", null, null);
                while (true)
                {
                    // The whole sweep, including the disconnect calls, runs under the map lock, so
                    // getConnection and returnToPool wait until it finishes.
                    synchronized (this.sessionManagerPool.m_sessionPool)
                    {
                        Iterator mapIter = this.sessionManagerPool.m_sessionPool.entrySet().iterator();
                        while (mapIter.hasNext())
                        {
                            Map.Entry entry = (Map.Entry)mapIter.next();
                            List poolList = (List)entry.getValue();
                            for (int i = 0; i < poolList.size(); i++)
                            {
                                PoolListElement poolListElement = (PoolListElement)poolList.get(i);
                                if (poolListElement.isExpired())
                                {
                                    // Removing and then stepping i back keeps the scan on the
                                    // element that slid into slot i. Example: with list [A
                                    // expired, B], A is removed at i=0 and B moves to 0. i becomes
                                    // -1, and the loop's increment brings it back to 0 to test B.
                                    poolList.remove(i);
                                    poolListElement.disconnect();
                                    i--;
                                }
                            }
                        }
                    }
                    try
                    {
                        // The sleep is outside the synchronized block, so other threads can use
                        // the pool between sweeps.
                        Thread.sleep(DfSessionManagerPool.CLEANUP_INTERVAL);
                    }
                    catch (InterruptedException ie)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(1, getClass(), this, ie, "run");
                        }
                        DfLogger.debug(this, "CleanupThread exit interrupt", null, ie);
                        // An interrupt is the only way out of the loop; afterwards, returnToPool
                        // starts a new worker the next time it pools a session.
                        break;
                    }
                }
            }
            catch (RuntimeException | Error ex)
            {
                thrown = ex;
                throw ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("run", 1, getClass(), this, thrown);
                }
            }
        }
    }

    /**
     * As an inner class it reads the enclosing pool's m_timeout in isExpired; each element pairs
     * one helper with the time it entered the pool.
     */
    private class PoolListElement
    {
        private long m_timestamp = 0L;

        private DfServiceSessionHelper m_sessionHelper = null;

        PoolListElement(DfServiceSessionHelper helper)
        {
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(helper, "sessionHelper", "DfServiceSessionHelper");
                    DfTracer.traceMethodEntrance("<init>", 192, parameters, PoolListElement.class, this, null);
                }
                this.m_sessionHelper = helper;
                // Wall-clock milliseconds, used both for the age check and for
                // handleNoMoreSessionsException's oldest-first choice, which treats 0 as no
                // candidate.
                this.m_timestamp = System.currentTimeMillis();
            }
            catch (RuntimeException | Error ex)
            {
                thrown = ex;
                throw ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
                }
            }
        }

        boolean isExpired()
        {
            boolean result = true;
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("isExpired", 128, new Parameter[0], getClass(), this, "boolean");
                }
                // Strictly greater: with the 5000 ms pooled timeout, an entry stamped at 10000 is
                // still valid at 15000 and expired at 15001.
                result = (System.currentTimeMillis() - this.m_timestamp > m_timeout);
                return result;
            }
            catch (RuntimeException | Error ex)
            {
                thrown = ex;
                throw ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("isExpired", 128, getClass(), this, thrown, result);
                }
            }
        }

        /**
         * Logs the retirement and disconnects. A DfException is logged as an error and not
         * rethrown, so callers iterating the pool keep going; runtime exceptions still propagate.
         */
        void disconnect()
        {
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("disconnect", 128, new Parameter[0], getClass(), this, "void");
                }
                try
                {
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this, "Session is retired from the pool " + this.m_sessionHelper, null, null);
                    }
                    this.m_sessionHelper.disconnect();
                }
                catch (DfException dfe)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(128, getClass(), this, dfe, "disconnect");
                    }
                    DfLogger.error(this, "Cannot disconnect", null, dfe);
                }
            }
            catch (RuntimeException | Error ex)
            {
                thrown = ex;
                throw ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("disconnect", 128, getClass(), this, thrown);
                }
            }
        }

        boolean match(String docbase, IDfSessionManager sessMgr)
        {
            boolean result = true;
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(docbase, "docbase", "String");
                    parameters[1] = new Parameter(sessMgr, "sessMgr", "IDfSessionManager");
                    DfTracer.traceMethodEntrance("match", 128, parameters, getClass(), this, "boolean");
                }
                // The session manager is compared by reference, while the pool map is keyed by id,
                // so a different manager object with the same id does not match.
                result = (this.m_sessionHelper.getDocbase().equals(docbase)) && (this.m_sessionHelper.getSessionManager() == sessMgr);
                return result;
            }
            catch (RuntimeException | Error ex)
            {
                thrown = ex;
                throw ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("match", 128, getClass(), this, thrown, result);
                }
            }
        }

        /**
         * Returns the stored helper without changing any list; getConnection has already taken the
         * element out of its list.
         */
        DfServiceSessionHelper getSessionHelper()
        {
            DfServiceSessionHelper sessionHelper = null;
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getSessionHelper", 128, new Parameter[0], getClass(), this, "DfServiceSessionHelper");
                }
                sessionHelper = this.m_sessionHelper;
                return sessionHelper;
            }
            catch (RuntimeException | Error ex)
            {
                thrown = ex;
                throw ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getSessionHelper", 128, getClass(), this, thrown, sessionHelper);
                }
            }
        }
    }
}
