package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Listener for session creation and destruction by a session manager.
 *
 * @see IDfSessionManager#setListener(IDfSessionManagerEventListener)
 */
public interface IDfSessionManagerEventListener {
    /**
     * Called when a session is created.
     *
     * @param session
     *            created
     *
     * @throws DfException
     */
    void onSessionCreate(IDfSession session) throws DfException;

    /**
     * Called when a session is destroyed.
     *
     * @param session
     *            destroyed
     *
     * @throws DfException
     */
    void onSessionDestroy(IDfSession session) throws DfException;
}
