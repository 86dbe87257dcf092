/*
 * Keeps idle sessions for reuse and disconnects them once they outlive an expiration interval read
 * from preferences. Each pool keeps its entries newest first: put adds to the front, or
 * disconnects when pooling is off, and get takes out the first entry whose docbase spec and login
 * info match. One daemon thread, shared by all pools, sweeps every registered pool through weak
 * references and is started lazily by put. Preference changes rewrite the static interval and
 * enabled flag and interrupt that thread, while a shutdown listener flushes all pools and stops it
 * for good.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;

import java.lang.ref.WeakReference;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class SessionPool implements ISessionPool {
    /**
     * The entry list lives in a separate object with no link back to the pool, and that object is
     * registered with ResourceHousekeeper next to the pool; its dispose disconnects whatever
     * sessions remain.
     */
    private final DisposableData m_data;
    /**
     * Held in milliseconds: a preference of 30 seconds is stored here as 30000.
     */
    private static long s_sessionExpirationInterval;
    private static boolean s_poolingEnabled;
    private static Thread s_expirationThread;
    /**
     * Weak references let this registry list pools without keeping them alive; cleared references
     * are pruned by the flushAllPools methods.
     */
    private static final List<WeakReference<SessionPool>> s_knownSessionPools;
    private static IShutdownListener s_sessionPoolExpirationThreadCleaner;
    /**
     * Set to true by the shutdown listener, after which no new sweeper thread is started and put
     * flushes expired entries itself.
     */
    private static boolean isPoolExpirationThreadRegisteredForCleanup;

    SessionPool() {
        m_data = new DisposableData();
        // Registration happens before the list is assigned, so m_data is registered while its list
        // is still null.
        ResourceHousekeeper.registerForCleanup(this, m_data);
        m_data.m_sessions = new LinkedList<PoolEntry>();
        s_knownSessionPools.add(new WeakReference<SessionPool>(this));
    }

    @Override
    public synchronized ISession get(final IDocbaseSpec docbaseSpec, final IDfLoginInfo loginInfo) {
        // Because put adds at the front, this scan reaches the most recently returned matching
        // session first.
        final Iterator<PoolEntry> it = m_data.m_sessions.iterator();
        while (it.hasNext()) {
            final PoolEntry entry = it.next();
            final ISession poolSession = entry.getSession();
            if (isMatchingSession(docbaseSpec, loginInfo, poolSession)) {
                // The entry leaves the pool before the connection check, so a returned session
                // belongs only to the caller and a failed one is not kept.
                it.remove();
                // a matching session that cannot reconnect is dropped from the pool
                if (!poolSession.isConnected() && !poolSession.reAcquireConnection()) continue;
                return poolSession;
            }
        }
        // Also reached when every matching session failed to reconnect, since each of those was
        // removed and skipped.
        return null;
    }

    private boolean isMatchingSession(final IDocbaseSpec docbaseSpec, final IDfLoginInfo loginInfo, final ISession session) {
        // The requested spec is matched against the session's spec, and the requested login info
        // against the session's raw login info.
        return session.getDocbaseSpec().matches(docbaseSpec) && loginInfo.matches(session.getRawLoginInfo());
    }

    @Override
    public synchronized void put(final ISession session) {
        // Runs before the enabled check, so the sweeper is started even when pooling is disabled.
        makeSureExpirationThreadIsActive();
        if (s_poolingEnabled) {
            m_data.m_sessions.addFirst(new PoolEntry(session));
        } else {
            session.disconnect();
        }
    }

    private static void makeSureExpirationThreadIsActive() {
        // Reads the field once without the lock and checks it again under the class lock, so the
        // common path when the thread is alive takes no lock.
        final Thread expirationThread = s_expirationThread;
        if (expirationThread == null || !expirationThread.isAlive()) {
            synchronized (SessionPool.class) {
                if (!isPoolExpirationThreadRegisteredForCleanup && (s_expirationThread == null || !s_expirationThread.isAlive())) {
                    // doPrivileged gives the thread creation this class's permissions rather than
                    // those of the callers on the stack.
                    AccessController.doPrivileged(new PrivilegedAction<Object>() {

                        @Override
                        public Object run() {
                            s_expirationThread = new ExpirationThread();
                            s_expirationThread.setName("Session pool worker");
                            s_expirationThread.setDaemon(true);
                            // A null context class loader keeps the long-lived thread from holding
                            // the loader of the thread that created it.
                            s_expirationThread.setContextClassLoader(null);
                            s_expirationThread.start();
                            return null;
                        }
                    });
                }
            }
            // Only reached when no sweeper is alive; after shutdown each such put sweeps every
            // registered pool for expired entries itself.
            if (isPoolExpirationThreadRegisteredForCleanup) {
                SessionPool.flushAllPools(System.currentTimeMillis());
            }
            synchronized (SessionPool.class) {
            // The shutdown listener is created and registered once for the class, however many
            // pools or puts there are.
            if (s_sessionPoolExpirationThreadCleaner == null) {
            s_sessionPoolExpirationThreadCleaner = new IShutdownListener() {

                @Override
                public void shutdown() {
                    if (s_expirationThread != null && s_expirationThread.isAlive()) {
                        SessionPool.flushAllPools(System.currentTimeMillis());
                        // The interrupt ends the sweeper loop, and the flag set below stops later
                        // puts from restarting it.
                        s_expirationThread.interrupt();
                        s_expirationThread = null;
                        isPoolExpirationThreadRegisteredForCleanup = true;
                    }
                }
            };
            LifecycleManager.getInstance().addShutdownListener(s_sessionPoolExpirationThreadCleaner);
            }
            }
        }
    }

    @Override
    public int flush(final IDocbaseSpec docbaseSpec) {
        int numberOfSessionsFlushed = 0;
        final Collection<ISession> sessionsToFlush = new ArrayList<ISession>();
        synchronized (this) {
            final Iterator it = m_data.m_sessions.iterator();
            while (it.hasNext()) {
                final PoolEntry entry = (PoolEntry)it.next();
                final ISession session = entry.getSession();
                if (!session.getDocbaseSpec().matches(docbaseSpec)) continue;
                it.remove();
                ++numberOfSessionsFlushed;
                sessionsToFlush.add(session);
            }
        }
        SessionPool.disconnectSessions(sessionsToFlush);
        return numberOfSessionsFlushed;
    }

    private static void disconnectSessions(final Collection<ISession> sessions) {
        for (final ISession session : sessions) {
            session.disconnect();
        }
    }

    /**
     * An entry is flushed once referenceTime reaches its expiration time: put at 1000 with an
     * interval of 60000 expires at 61000, so a sweep at 60999 keeps it and one at 61000 removes
     * it.
     */
    int flush(final long referenceTime) {
        int numberOfSessionsFlushed = 0;
        final List<ISession> sessionsToFlush = new ArrayList<ISession>();
        synchronized (this) {
            final Iterator it = m_data.m_sessions.iterator();
            while (it.hasNext()) {
                final PoolEntry entry = (PoolEntry)it.next();
                if (referenceTime < entry.getExpirationTime()) continue;
                it.remove();
                ++numberOfSessionsFlushed;
                sessionsToFlush.add(entry.getSession());
            }
        }
        SessionPool.disconnectSessions(sessionsToFlush);
        return numberOfSessionsFlushed;
    }

    @Override
    public int flush() {
        int numberOfSessionsFlushed = 0;
        final List<ISession> sessionsToFlush = new ArrayList<ISession>();
        synchronized (this) {
            final Iterator it = m_data.m_sessions.iterator();
            while (it.hasNext()) {
                final PoolEntry entry = (PoolEntry)it.next();
                it.remove();
                ++numberOfSessionsFlushed;
                sessionsToFlush.add(entry.getSession());
            }
        }
        SessionPool.disconnectSessions(sessionsToFlush);
        return numberOfSessionsFlushed;
    }

    static int flushAllPools(final IDocbaseSpec docbaseSpec) {
        int numberOfSessionsFlushed = 0;
        // Iterating over an array copy means cleared references can be removed from the
        // synchronized list during the loop without disturbing the iteration.
        final WeakReference[] references = s_knownSessionPools.toArray(new WeakReference[0]);
        for (final WeakReference reference : references) {
            final SessionPool sessionPool = (SessionPool)reference.get();
            if (sessionPool != null) {
                numberOfSessionsFlushed += sessionPool.flush(docbaseSpec);
                continue;
            }
            s_knownSessionPools.remove(reference);
        }
        return numberOfSessionsFlushed;
    }

    /**
     * Called by the sweeper on each cycle and, after shutdown, directly from put.
     */
    static int flushAllPools(final long referenceTime) {
        int numberOfSessionsFlushed = 0;
        final WeakReference[] references = s_knownSessionPools.toArray(new WeakReference[0]);
        for (final WeakReference reference : references) {
            final SessionPool sessionPool = (SessionPool)reference.get();
            if (sessionPool != null) {
                numberOfSessionsFlushed += sessionPool.flush(referenceTime);
                continue;
            }
            s_knownSessionPools.remove(reference);
        }
        return numberOfSessionsFlushed;
    }

    static int flushAllPools() {
        int numberOfSessionsFlushed = 0;
        final WeakReference[] references = s_knownSessionPools.toArray(new WeakReference[0]);
        for (final WeakReference reference : references) {
            final SessionPool sessionPool = (SessionPool)reference.get();
            if (sessionPool != null) {
                numberOfSessionsFlushed += sessionPool.flush();
                continue;
            }
            s_knownSessionPools.remove(reference);
        }
        return numberOfSessionsFlushed;
    }

    static {
        s_expirationThread = null;
        // The registry is a synchronized list because pools are added from constructors on any
        // thread while the sweeper copies and prunes it.
        s_knownSessionPools = Collections.synchronizedList(new ArrayList<WeakReference<SessionPool>>());
        s_sessionPoolExpirationThreadCleaner = null;
        // Constructing the observer registers it and loads the current preference values at once;
        // s_expirationThread is still null, so no interrupt is sent.
        new PreferencesObserver();
    }

    private static class PreferencesObserver
    implements IPreferencesObserver {
        public PreferencesObserver() {
            DfPreferences.getInstance().addObserver(this);
            this.update(DfPreferences.getInstance(), null);
        }

        @Override
        public void update(final TypedPreferences preferences, final String preferenceName) {
            final long oldExpirationInterval = s_sessionExpirationInterval;
            s_sessionExpirationInterval = ((DfPreferences)preferences).getSessionPoolExpirationInterval() * 1000;
            s_poolingEnabled = ((DfPreferences)preferences).isSessionPoolEnabled();
            // Interrupting ends the sweeper; the next put starts a fresh one that sleeps on the
            // new interval.
            if ((!s_poolingEnabled || s_sessionExpirationInterval != oldExpirationInterval) && s_expirationThread != null) {
                s_expirationThread.interrupt();
            }
        }
    }

    private static class ExpirationThread
    extends Thread {
        private ExpirationThread() {
        }

        @Override
        public void run() {
            boolean interruptedFlag = false;
            while (!interruptedFlag) {
                try {
                    SessionPool.flushAllPools(System.currentTimeMillis());
                    // Sweeping every half interval means an entry can outlive its expiration by up
                    // to about half an interval: with 60000 the sweep runs every 30000.
                    ExpirationThread.sleep(s_sessionExpirationInterval / 2L);
                }
                catch (final InterruptedException e) {
                    // Any interrupt, from preferences or shutdown, ends this thread for good
                    // rather than starting a new cycle.
                    interruptedFlag = true;
                    DfLogger.debug(this, this.getName() + " interrupted", null, e);
                }
            }
        }
    }

    private static final class PoolEntry {
        private final ISession m_session;
        private final long m_expirationTime;

        PoolEntry(final ISession session) {
            m_session = session;
            // The expiration time is fixed when the entry is created, so later interval changes do
            // not affect entries already pooled.
            m_expirationTime = System.currentTimeMillis() + s_sessionExpirationInterval;
        }

        ISession getSession() {
            return m_session;
        }

        long getExpirationTime() {
            return m_expirationTime;
        }
    }

    private static class DisposableData implements IDisposableResource {
        LinkedList<PoolEntry> m_sessions;

        private DisposableData() {
        }

        @Override
        public void dispose() {
            // Disconnects every remaining session but leaves the entries in the list.
            for (final PoolEntry entry : m_sessions) {
                entry.getSession().disconnect();
            }
        }
    }
}
