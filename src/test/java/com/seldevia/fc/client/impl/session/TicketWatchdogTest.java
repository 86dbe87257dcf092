/*
 * Tests TicketWatchdog, which is expected to call refreshTicket on registered ITicketCustodian
 * objects before their tickets expire, including after an earlier refresh has thrown. A third test
 * checks that a refresh holding its custodian's monitor does not block a session that asks the
 * connection pool for a connection with managed login info. The first two tests use the local
 * Custodian, which counts refreshes and records the time of the first one. The third uses a real
 * ManagedLoginInfo and reaches its private custodian by reflection.
 */
package com.seldevia.fc.client.impl.session;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.impl.RuntimeContext;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

/**
 * The watchdog that refreshes surrogate tickets before they expire, and a refresh running beside
 * a session's connection request.
 */
class TicketWatchdogTest
{
    @Test
    void aTicketAboutToExpireIsRefreshedBeforeItExpires() throws Exception
    {
        // The ticket expires two seconds from now, so the watchdog must refresh within that
        // window.
        Custodian custodian = new Custodian(System.currentTimeMillis() + 2000, false);
        TicketWatchdog watchdog = new TicketWatchdog(200);
        watchdog.register(custodian);
        long deadline = custodian.m_expirationTime;
        // Polls every 20 ms until a refresh is seen or the expiration time passes, so a watchdog
        // that never refreshes fails after about two seconds instead of hanging.
        while (custodian.m_refreshes.get() == 0 && System.currentTimeMillis() < deadline)
            Thread.sleep(20);
        // m_refreshedAt holds only the first refresh time, so this checks that the first refresh
        // came before expiry.
        assertTrue(custodian.m_refreshes.get() > 0 && custodian.m_refreshedAt.get() < custodian.m_expirationTime);
        watchdog.unregister(custodian);
    }

    @Test
    void aFailingRefreshDoesNotStopTheLaterScans() throws Exception
    {
        // An expiration time of 0 is already past, so both custodians are due on every scan, and
        // the failing one throws on each refresh.
        Custodian failing = new Custodian(0, true);
        Custodian due = new Custodian(0, false);
        TicketWatchdog watchdog = new TicketWatchdog(50);
        watchdog.register(failing);
        watchdog.register(due);
        long deadline = System.currentTimeMillis() + 5000;
        // Waits for the healthy custodian's second refresh, which only a later scan can give, and
        // gives up after five seconds.
        while (due.m_refreshes.get() < 2 && System.currentTimeMillis() < deadline)
            Thread.sleep(20);
        // At least two refreshes each show that the failing custodian's exception neither stopped
        // later scans nor kept the due custodian from being reached. The failing one is also
        // retried.
        assertTrue(failing.m_refreshes.get() >= 2 && due.m_refreshes.get() >= 2);
        watchdog.unregister(failing);
        watchdog.unregister(due);
    }

    @Test
    void aConnectionIsFoundInThePoolWhileTheTicketIsBeingRefreshed() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDocbaseSpec docbaseSpec = new DocbaseSpec(StandIn.DOCBASE);
        ManagedLoginInfo managed = new ManagedLoginInfo(docbaseSpec, new DfLoginInfo(StandIn.USER, session.getLoginTicket()));
        // The managed login info is marked as used with this session before its private
        // m_ticketCustodian field is read.
        managed.markLoginInfoSuccessfullyUsed((ISession) session);
        Field field = ManagedLoginInfo.class.getDeclaredField("m_ticketCustodian");
        field.setAccessible(true);
        // The refresh thread locks this exact instance, so it must be the custodian that the
        // managed login info holds.
        Object custodian = field.get(managed);
        IDocbaseConnectionManager manager = RuntimeContext.getInstance().getSessionFactory().getDocbaseConnectionManager();
        ClientInfo clientInfo = ((ISession) session).getDocbaseConnection().getClientInfo();
        DfLoginInfo plain = new DfLoginInfo(StandIn.USER, StandIn.PASSWORD);
        // One connection is got and released with the plain password first, so the pool already
        // has a connection for this docbase and client before the threads start.
        manager.release(manager.getDocbaseConnection(docbaseSpec, plain, clientInfo));

        // a refresh holds its custodian while its temporary session asks the pool for a connection
        CountDownLatch refreshing = new CountDownLatch(1);
        // Holds the custodian's monitor for half a second, then, still holding it, asks the pool
        // for a connection with the plain login.
        Thread refresh = new Thread(() -> {
            synchronized (custodian)
            {
                refreshing.countDown();
                try
                {
                    Thread.sleep(500);
                    manager.release(manager.getDocbaseConnection(docbaseSpec, plain, clientInfo));
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        // Waits until the refresh holds the monitor, then asks for a connection with the managed
        // login info, so the two requests overlap while the custodian is held.
        Thread request = new Thread(() -> {
            try
            {
                refreshing.await();
                manager.release(manager.getDocbaseConnection(docbaseSpec, managed, clientInfo));
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        // Daemon threads keep a blocked pair from holding the JVM open after a failure.
        refresh.setDaemon(true);
        request.setDaemon(true);
        refresh.start();
        request.start();
        // Bounded joins turn a blocked pair into a failed assertion after at most twenty seconds
        // each, not a hung run.
        refresh.join(20000);
        request.join(20000);
        assertFalse(refresh.isAlive() || request.isAlive());
        session.getSessionManager().release(session);
    }

    /**
     * A custodian whose ticket expires at a given time; a failing one throws as it refreshes.
     */
    private static final class Custodian implements ITicketCustodian
    {
        final long m_expirationTime;
        final boolean m_failing;
        /**
         * m_refreshes counts every refreshTicket call, failing ones included. m_refreshedAt keeps
         * the time of the first call only.
         */
        final AtomicInteger m_refreshes = new AtomicInteger();
        final AtomicLong m_refreshedAt = new AtomicLong();

        Custodian(long expirationTime, boolean failing)
        {
            m_expirationTime = expirationTime;
            m_failing = failing;
        }

        @Override
        public void refreshTicket()
        {
            // compareAndSet from 0 records only the first refresh time, and later calls leave it
            // as it is.
            m_refreshedAt.compareAndSet(0, System.currentTimeMillis());
            // The count is taken before the throw, so failing refreshes are still counted.
            m_refreshes.incrementAndGet();
            if (m_failing)
                throw new IllegalStateException("no ticket");
        }

        @Override
        public long getTicketExpirationTime()
        {
            return m_expirationTime;
        }

        @Override
        public String getTicket()
        {
            return null;
        }

        @Override
        public void refreshTicketIfNecessary(ISession session)
        {
        }

        @Override
        public boolean isSingleUseTicket()
        {
            return false;
        }
    }
}
