/*
 * Raises the version stamp of a hidden marker sysobject inside the caller's open transaction.
 * update looks up the marker with a DQL query and creates the folder path and object if nothing is
 * found. It then locks, reverts and saves the object and returns a new record built from the saved
 * id and stamp. If that sequence fails with a message id containing DM_API_E_EXIST, the marker is
 * recreated instead. The last record built is kept in m_record for the next call.
 */
package com.seldevia.fc.client.impl.acs.modification;

import com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.acs.util.FolderUtil;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.tracer.DfTracer;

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
        // Checked before any query, so without an active transaction nothing is read or written.
        if (!session.isTransactionActive()) {
            throw new DfRuntimeException("DFC_ACS_NO_TX");
        }
        // retrieveRecord never sets m_record back to null, so a record left by an earlier call
        // survives a query that finds no row.
        this.retrieveRecord(session);
        if (this.m_record == null) {
            this.createRecord(session);
        }
        try {
            IDfSysObject object = (IDfSysObject)session.getObject(this.m_record.getObjectId());
            // Lock, revert and save leave the content unchanged, and the stamp read on the next
            // line reflects that save.
            object.lock();
            object.revert();
            object.save();
            this.m_record = new ModificationRecord(object.getObjectId(), object.getVStamp(), this.m_timeInterval);
        } catch (DfException e) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.exceptionInfo(128, getClass(), this, e, "update");
            }
            // After tracing, any other DfException is rethrown unchanged.
            if (e.getMessageId().indexOf("DM_API_E_EXIST") <= -1) throw e;
            {
                // Cleared so that the lookup inside createRecord decides whether a new object is
                // built. Either way, the record returned comes from that lookup or from the
                // creation save, not from a lock and save.
                this.m_record = null;
                this.createRecord(session);
            }
        }
        return this.m_record;
    }

    private void createRecord(IDfSession session) throws DfException {
        // The warning is logged on every call, even when the lookup below finds the object and
        // returns early.
        DfLogger.warn(null, "DFC_RECREATING_MASTER_CHANGE_RECORD", new String[]{this.m_objectName, session.getDocbaseName()}, null);
        this.retrieveRecord(session);
        if (this.m_record != null) return;
        // The folder path gets BOF_acl, while the object itself gets BOF_acl2, both in the dm_dbo
        // domain.
        FolderUtil.createFolders(session, this.m_folderName, "BOF_acl", "dm_dbo");
        IDfSysObject object = (IDfSysObject)session.newObject("dm_sysobject");
        object.setObjectName(this.m_objectName);
        object.link(this.m_folderName);
        object.setACLName("BOF_acl2");
        object.setACLDomain("dm_dbo");
        object.setHidden(true);
        object.save();
        // Reloads the saved object so the id and stamp read next match the stored state.
        object.fetch(null);
        this.m_record = new ModificationRecord(object.getObjectId(), object.getVStamp(), this.m_timeInterval);
    }

    private void retrieveRecord(IDfSession session) throws DfException {
        IDfQuery query = new DfQuery();
        query.setDQL(this.m_selectDql);
        IDfCollection collection = null;
        try {
            collection = query.execute(session, 2);
            if (collection.next()) {
                IDfId id = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                int vStamp = collection.getInt(DfDocbaseConstants.I_VSTAMP);
                this.m_record = new ModificationRecord(id, vStamp, this.m_timeInterval);
            }
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }
}
