package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfPair;
import java.util.List;

/**
 * Reads the events queued for a session, handed out by IDfSession.getEventManager.
 */
public interface IDfEventManager
{
    /**
     * @return the object ids and their event names batched into a dm_batch_flush event, or null
     *         when the id names no such event
     */
    public List<IDfPair<IDfId, String>> parseBatchedIds(IDfId eventId) throws DfException;
}
