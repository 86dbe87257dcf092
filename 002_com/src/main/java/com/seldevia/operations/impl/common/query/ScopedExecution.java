/*
 * The static execute method is the only entry point: it creates the scope, runs the work, and
 * always releases any extra sessions. Within one run, getSession caches one session per other
 * docbase, so ids from the same repository share a single session. The main session is only lent
 * out; it is never released here.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Runs a ScopedExecutable with a main session, and gives it a session for the repository of any
 * object id it asks about. Sessions to other repositories are taken from the main session's
 * session manager and released when the execution ends, whether it succeeds or fails.
 */
public class ScopedExecution
{
    private final IDfSession m_session;
    /**
     * Sessions borrowed for other docbases, keyed by docbase name; the main session is never
     * stored here.
     */
    private final Map<String, IDfSession> m_otherSessions = new HashMap<String, IDfSession>();

    private ScopedExecution(IDfSession session)
    {
        m_session = session;
    }

    public static void execute(IDfSession session, ScopedExecutable executable) throws DfException
    {
        ScopedExecution scopedExecution = new ScopedExecution(session);
        try
        {
            executable.execute(scopedExecution);
        }
        finally
        {
            // Runs in finally so borrowed sessions are returned even when the work throws.
            scopedExecution.releaseSessions();
        }
    }

    /**
     * @return the session of the repository that holds the object with this id
     */
    public IDfSession getSession(IDfId objectId) throws DfException
    {
        String docbaseName = DfClient.getLocalClient().getDocbaseNameFromId(objectId);
        // An id whose docbase cannot be named, or that belongs to the main session's docbase, gets
        // the main session.
        if (docbaseName == null || docbaseName.equals(m_session.getDocbaseName()))
            return m_session;
        IDfSession session = m_otherSessions.get(docbaseName);
        if (session == null)
        {
            // Obtained from the main session's manager the first time this docbase is needed, then
            // reused for the rest of the run.
            session = m_session.getSessionManager().getSession(docbaseName);
            m_otherSessions.put(docbaseName, session);
        }
        return session;
    }

    private void releaseSessions()
    {
        IDfSessionManager sessionManager = null;
        for (Iterator<IDfSession> it = m_otherSessions.values().iterator(); it.hasNext(); )
        {
            IDfSession session = it.next();
            // Every cached session came from the main session's manager, so the manager of the
            // first one releases them all.
            if (sessionManager == null)
                sessionManager = session.getSessionManager();
            sessionManager.release(session);
        }
        // Cleared so that the map holds nothing once the sessions are released.
        m_otherSessions.clear();
    }
}
