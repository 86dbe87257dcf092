/*
 * Answers questions about a session manager from the identity map and session list handed in at
 * construction. Nothing here reaches back to the manager, so logins or sessions made later are not
 * reflected. Docbase names come from both sources, identities fall back to the ALL_DOCBASES entry,
 * and sessions are filtered by docbase name on each call.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSessionManagerStatistics;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A snapshot of a session manager: its identities by docbase ("*" for the default one) and its
 * sessions at the time it was taken.
 */
final class SessionManagerStatistics implements IDfSessionManagerStatistics
{
    SessionManagerStatistics(Map<String, IDfLoginInfo> identities, List<ISession> sessions)
    {
        m_identities = identities;
        m_sessions = sessions;
    }

    @Override
    public boolean isSessionPoolActive()
    {
        // Read from the global preferences at call time, not from the snapshot, so it can differ
        // from what held when the snapshot was taken.
        return DfPreferences.getInstance().isSessionPoolEnabled();
    }

    @Override
    public boolean hasActiveSessions()
    {
        return !m_sessions.isEmpty();
    }

    /**
     * The docbases that have an identity or a session.
     */
    @Override
    public Iterator getDocbases()
    {
        // Identity docbases come first in the map's iteration order, then docbases that only have
        // sessions. The set drops repeats, so a docbase with an identity and two sessions appears
        // once. The default identity's key is listed as a name like any other.
        Set<String> docbases = new LinkedHashSet<String>(m_identities.keySet());
        for (ISession session : m_sessions)
        {
            docbases.add(session.getDocbaseName());
        }
        return docbases.iterator();
    }

    /**
     * The identity set for the docbase, else the default identity; none when neither is set.
     */
    @Override
    public Iterator getIdentities(String docbaseName)
    {
        IDfLoginInfo loginInfo = m_identities.get(docbaseName);
        if (loginInfo == null)
        {
            loginInfo = m_identities.get(IDfSessionManager.ALL_DOCBASES);
        }
        // So the iterator yields at most one login info, never several, even though the interface
        // returns an iterator.
        return (loginInfo == null) ? Collections.emptyIterator() : Collections.singletonList(loginInfo).iterator();
    }

    @Override
    public Iterator getSessions(String docbaseName)
    {
        List<ISession> sessions = new ArrayList<ISession>();
        for (ISession session : m_sessions)
        {
            if (session.getDocbaseName().equals(docbaseName))
            {
                sessions.add(session);
            }
        }
        return sessions.iterator();
    }

    @Override
    public int getReferenceCount(IDfSession session)
    {
        // The session must be one of this package's ISession implementations, or the cast throws
        // ClassCastException.
        return ((ISession) session).getReferenceCount();
    }

    private final Map<String, IDfLoginInfo> m_identities;

    private final List<ISession> m_sessions;
}
