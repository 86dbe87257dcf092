/*
 * Contract for the chain of factories that create sessions for session managers and drop the
 * sessions kept for reuse, by docbase or all at once.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Makes the sessions of session managers. Factories wrap one another (pooling, principal
 * support) around the one that opens connections.
 */
public interface ISessionFactory
{
    /**
     * A session on the docbase, logged in with the login info, for the session manager.
     */
    ISession newSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo,
                        SessionManager sessionManager) throws DfException;

    /**
     * Drops the sessions kept for reuse on the docbase.
     */
    void flush(IDocbaseSpec docbaseSpec);

    /**
     * Drops all sessions kept for reuse.
     */
    void flush();

    /**
     * The connection manager that sessions from this factory connect through.
     */
    IDocbaseConnectionManager getDocbaseConnectionManager();
}
