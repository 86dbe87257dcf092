/*
 * Wraps another session factory with a pool of finished sessions. newSession first asks the pool
 * for a session kept under the same docbase spec and login, and only on a miss asks the base
 * factory, attaching a PoolingListener to each session it makes there. When such a session loses
 * its last reference, the listener resets its state and user and puts it in the pool, so it is
 * never disconnected. Flushes go to the pool first and then to the base factory, so a docbase's
 * pooled sessions are dropped along with whatever the base factory holds for it.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Keeps the sessions that their managers are done with in a pool, and hands a kept session out
 * again for the next request with the same docbase and login instead of making a new one.
 */
final class PooledSessionFactory implements ISessionFactory
{
    /**
     * The base factory makes every new session, and its connection manager is the one this factory
     * reports.
     */
    PooledSessionFactory(ISessionFactory baseSessionFactory)
    {
        m_baseSessionFactory = baseSessionFactory;
    }

    /**
     * A kept session that matches, counted as reused and given the caller's client settings; else
     * a new one from the base factory, which goes to the pool when it is disconnected.
     */
    @Override
    public ISession newSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo,
                               SessionManager sessionManager) throws DfException
    {
        // Only sessions made by this factory carry the pooling listener, so only they ever come
        // back through this pool.
        ISession session = m_pool.get(docbaseSpec, loginInfo);
        if (session != null)
        {
            session.incrementReuseCount();
            session.setClientInfo(clientInfo, false);
            return session;
        }
        session = m_baseSessionFactory.newSession(docbaseSpec, loginInfo, clientInfo, sessionManager);
        session.addListener(new PoolingListener());
        return session;
    }

    @Override
    public void flush(IDocbaseSpec docbaseSpec)
    {
        m_pool.flush(docbaseSpec);
        m_baseSessionFactory.flush(docbaseSpec);
    }

    @Override
    public void flush()
    {
        m_pool.flush();
        m_baseSessionFactory.flush();
    }

    @Override
    public IDocbaseConnectionManager getDocbaseConnectionManager()
    {
        return m_baseSessionFactory.getDocbaseConnectionManager();
    }

    /**
     * Takes over a session being disconnected: its state and user are reset and it is kept in the
     * pool, so its disconnect stops there.
     */
    private final class PoolingListener extends AbstractSessionListener
    {
        @Override
        public boolean onDisconnect(ISession session)
        {
            session.resetState();
            session.resetUser();
            m_pool.put(session);
            return true;
        }
    }

    private final ISessionFactory m_baseSessionFactory;

    private final ISessionPool m_pool = new SessionPool();
}
