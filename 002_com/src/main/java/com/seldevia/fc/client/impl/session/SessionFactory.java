/*
 * Hands out sessions for a session manager: newSession takes a connection from the one
 * DocbaseConnectionManager this factory builds and owns, then wraps it in a Session. That Session
 * is given the same manager, so it can hand the connection back when done. If the Session
 * constructor fails, the connection is returned at once. The flush methods empty the manager's
 * pool of unused connections, and getDocbaseConnectionManager exposes that pool to callers that
 * need it directly.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.DocbaseConnectionManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Makes sessions on connections from its connection manager, which keeps the connections that
 * sessions give back for reuse by later sessions with the same login.
 */
public final class SessionFactory implements ISessionFactory
{
    public SessionFactory(IDocbaseConnectionFactory connectionFactory)
    {
        // One manager per factory, so every session this factory makes draws from and returns to
        // the same pool.
        m_connectionManager = new DocbaseConnectionManager(connectionFactory);
    }

    /**
     * A session on a connection logged in with the login info. The connection is marked with the
     * session manager (its hash code, under which the manager later orphans its connections) and
     * carries the manager's end-user information; it goes back to the pool if the session can't
     * be made.
     */
    @Override
    public ISession newSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo,
                               SessionManager sessionManager) throws DfException
    {
        IDocbaseConnection connection = m_connectionManager.getDocbaseConnection(docbaseSpec, loginInfo, clientInfo,
                sessionManager.hashCode(), null, sessionManager.getEndUserInfo());
        try
        {
            return new Session(connection, m_connectionManager, sessionManager);
        }
        catch (DfException | RuntimeException e)
        {
            // Without this release the connection would stay marked as in use with no session to
            // give it back, and the pool would never reuse or close it.
            m_connectionManager.release(connection);
            // The multi-catch rethrows the very exception Session raised, so callers still see the
            // original DfException or runtime exception.
            throw e;
        }
    }

    /**
     * Closes the pooled connections that no session uses, so that none logged in with an
     * identity that was just cleared is reused.
     */
    @Override
    public void flush(IDocbaseSpec docbaseSpec)
    {
        m_connectionManager.disposeUnusedConnections();
    }

    @Override
    public void flush()
    {
        m_connectionManager.disposeUnusedConnections();
    }

    @Override
    public IDocbaseConnectionManager getDocbaseConnectionManager()
    {
        return m_connectionManager;
    }

    private final DocbaseConnectionManager m_connectionManager;
}
