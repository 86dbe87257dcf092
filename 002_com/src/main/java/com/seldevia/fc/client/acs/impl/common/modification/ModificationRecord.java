package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.client.impl.acs.util.TimeData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Used by both the ACS modification managers and the older ones in
 * com.seldevia.fc.client.impl.acs.modification, which pass their own time intervals.
 * Pairs a fixed object id with the last seen vstamp and time data built from the interval.
 */
public class ModificationRecord {
    private final IDfId m_objectId;

    private int m_vStamp;
    private TimeData m_timeData;

    public ModificationRecord(IDfId id, int stamp, ITimeInterval timeInterval) {
        this.m_objectId = id;
        this.m_vStamp = stamp;
        this.m_timeData = new TimeData(timeInterval);
    }

    public IDfId getObjectId() {
        return m_objectId;
    }

    public int getVStamp() {
        return m_vStamp;
    }

    /**
     * Reads i_vstamp from the server by object id. setVStamp also replaces the time data with one
     * built from the previous time data.
     */
    public void refreshVStamp(IDfSession session) throws DfException {
        int vStamp = session.getObject(m_objectId).getInt("i_vstamp");
        setVStamp(vStamp);
    }

    private void setVStamp(int vStamp) {
        m_timeData = new TimeData(m_timeData);
        m_vStamp = vStamp;
    }

    public boolean isExpired() {
        return m_timeData.isExpired();
    }
}
