/*
 * Finds or creates a hidden sysobject that serves as a change marker, then bumps its vstamp inside
 * the caller's transaction and returns a ModificationRecord holding its id and new vstamp. update
 * needs an active transaction and first looks the object up with the supplied DQL. If no record is
 * known after that query, the object and its folder path are created. If the object disappears
 * before it can be locked, it is created again instead. The current record is kept in m_record,
 * which each step overwrites.
 */
package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.util.FolderUtil;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;

class ModificationManagerUpdate {
    private final String m_objectName;
    private final String m_folderName;
    private final String m_selectDql;
    private final ITimeInterval m_timeInterval;
    private ModificationRecord m_record;

    ModificationManagerUpdate(String objectName, String folderName, String selectDql, ITimeInterval timeInterval) {
        this.m_objectName = objectName;
        this.m_folderName = folderName;
        this.m_selectDql = selectDql;
        this.m_timeInterval = timeInterval;
    }

    ModificationRecord update(IDfSession session) throws DfException {
        // Lock, revert and save must run inside the caller's transaction, so without one the call
        // fails at once with a runtime exception.
        if (!session.isTransactionActive()) {
            throw new DfRuntimeException("DFC_ACS_NO_TX");
        }

        retrieveRecord(session);

        if (m_record == null) {
            createRecord(session);
        }

        try {
            // lock, revert and save the record object so that its vstamp changes
            IDfSysObject recordObject = (IDfSysObject) session.getObject(m_record.getObjectId());
            recordObject.lock();
            recordObject.revert();
            recordObject.save();

            m_record = new ModificationRecord(recordObject.getObjectId(), recordObject.getVStamp(), m_timeInterval);
        } catch (DfException e) {
            // Only a message id containing that text counts as a missing object; every other
            // failure is rethrown. A recreated object keeps the vstamp from its first save.
            if (e.getMessageId().indexOf("DM_API_E_EXIST") > -1) {
                // the record object no longer exists, so create it again
                m_record = null;
                createRecord(session);
            } else {
                throw e;
            }
        }

        return m_record;
    }

    private void createRecord(IDfSession session) throws DfException {
        DfLogger.warn(this, "DFC_RECREATING_MASTER_CHANGE_RECORD",
                new String[] { m_objectName, session.getDocbaseName() }, null);

        // Queries again so that an object found by the DQL is reused rather than duplicated.
        retrieveRecord(session);
        if (m_record == null) {
            // The folders get BOF_acl, while the record object itself gets BOF_acl2.
            FolderUtil.createFolders(session, m_folderName, "BOF_acl", "dm_dbo");

            IDfSysObject recordObject = (IDfSysObject) session.newObject("dm_sysobject");

            recordObject.setObjectName(m_objectName);
            recordObject.link(m_folderName);
            recordObject.setACLName("BOF_acl2");
            recordObject.setACLDomain("dm_dbo");
            recordObject.setHidden(true);
            recordObject.save();
            // Refetches after the save, before the id and vstamp are read.
            recordObject.fetch(null);

            m_record = new ModificationRecord(recordObject.getObjectId(), recordObject.getVStamp(), m_timeInterval);
        }
    }

    private void retrieveRecord(IDfSession session) throws DfException {
        IDfQuery query = new DfQuery();
        query.setDQL(m_selectDql);

        IDfCollection records = null;
        try
        {
            records = query.execute(session, 1);

            // Only the first row is used; with no row, m_record keeps its previous value.
            if (records.next()) {
                IDfId id = records.getId(DfDocbaseConstants.R_OBJECT_ID);
                int vStamp = records.getInt(DfDocbaseConstants.I_VSTAMP);
                m_record = new ModificationRecord(id, vStamp, m_timeInterval);
            }
        } finally {
            if (records != null)
                records.close();
        }
    }
}
