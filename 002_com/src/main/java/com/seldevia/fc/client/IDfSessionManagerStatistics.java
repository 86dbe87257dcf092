package com.seldevia.fc.client;

import java.util.Iterator;

/**
 * Statistics of a session manager.
 */
public interface IDfSessionManagerStatistics {
    /**
     * Determines whether the session pool is active.
     *
     * @return true if active
     */
    boolean isSessionPoolActive();

    /**
     * Determines whether there are active sessions.
     *
     * @return true if any session is active
     */
    boolean hasActiveSessions();

    /**
     * Retrieves docbase names.
     *
     * @return docbase names
     */
    Iterator getDocbases();

    /**
     * Retrieve identities registered for the specified docbase.
     *
     * @param docbaseName
     *            docbase name
     *
     * @return identities
     */
    Iterator getIdentities(String docbaseName);

    /**
     * Retrieve sessions associated with specified docbase.
     *
     * @param docbaseName
     *            docbase name
     *
     * @return sessions
     */
    Iterator getSessions(String docbaseName);

    /**
     * Retrieve the number of references to the specified session.
     *
     * @param session
     *            to track
     *
     * @return number of references
     */
    int getReferenceCount(IDfSession session);
}
