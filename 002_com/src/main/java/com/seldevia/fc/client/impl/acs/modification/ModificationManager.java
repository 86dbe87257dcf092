/*
 * Reports a change stamp for the one record that a DQL query finds. The first
 * getCurrentChangeStamp call runs the query once and caches the first row's object id and version
 * stamp. Later calls reuse that record and ask it to refresh its stamp once it reports itself
 * expired. The second constructor skips the query by taking a record directly. Because
 * getCurrentChangeStamp is synchronized, the one-time load and each refresh are serialized per
 * instance.
 */
package com.seldevia.fc.client.impl.acs.modification;

import com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class ModificationManager
implements IModificationManager, com.seldevia.fc.client.acs.impl.common.modification.IModificationManager {
    private ModificationRecord m_record;
    /**
     * Cleared before the query runs, so the query is attempted at most once per instance, even
     * when it finds no row or throws.
     */
    private boolean m_toBeLoaded;
    private final String m_selectDql;
    private final ITimeInterval m_timeInterval;

    public ModificationManager(String selectDql, ITimeInterval timeInterval) {
        this.m_selectDql = selectDql;
        this.m_timeInterval = timeInterval;
        this.m_toBeLoaded = true;
    }

    public ModificationManager(ModificationRecord record, String selectDql, ITimeInterval timeInterval) {
        this.m_record = record;
        this.m_selectDql = selectDql;
        this.m_timeInterval = timeInterval;
        this.m_toBeLoaded = false;
    }

    @Override
    public synchronized int getCurrentChangeStamp(IDfSession session) throws DfException {
        this.load(session);
        return this.getVStamp(session);
    }

    @Override
    public long getInterval() {
        return this.m_timeInterval.getInterval();
    }

    private int getVStamp(IDfSession session) throws DfException {
        // The query matched no row, or no record was supplied, so every call returns -1.
        if (this.m_record == null) {
            return -1;
        }
        if (this.m_record.isExpired()) {
            // The record refreshes its stamp in place through the session, so the cached id is
            // kept.
            this.m_record.refreshVStamp(session);
        }
        return this.m_record.getVStamp();
    }

    private void load(IDfSession session) throws DfException {
        if (this.m_toBeLoaded) {
            this.m_toBeLoaded = false;
            this.m_record = ModificationManager.retrieveRecord(session, this.m_selectDql, this.m_timeInterval);
        }
    }

    private static ModificationRecord retrieveRecord(IDfSession session, String selectDql, ITimeInterval timeInterval) throws DfException {
        ModificationRecord result = null;
        IDfQuery query = new DfQuery();
        query.setDQL(selectDql);
        IDfCollection collection = null;
        try {
            collection = query.execute(session, 2);
            // Only the first row is read, and the collection is closed in the finally block even
            // when reading a column throws.
            if (collection.next()) {
                IDfId id = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                int vStamp = collection.getInt(DfDocbaseConstants.I_VSTAMP);
                result = new ModificationRecord(id, vStamp, timeInterval);
            }
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
        return result;
    }
}
