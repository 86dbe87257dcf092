/*
 * Copies a persistent object from the source session into a replica of it, then passes the replica
 * to the target session's docbase API. invoke checks that the source ID belongs to the source
 * docbase and records a replica catalog entry when needed. processReplica then builds an uncached
 * transfer object from the source's data, remaps its ID values and adds replica bookkeeping
 * attributes. The transfer object and the fetched source object are fields filled by
 * processReplica, so the getters and the final post-refresh call depend on it having run first.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

public class PersistentObjectCopyOperation implements IRefreshOperation {
    protected IDfId m_sourceId;
    protected IDfId m_globalId;
    protected IDfId m_localId;
    protected IPersistentObject m_sourceObject;
    protected IPersistentObject m_targetObject;
    protected IPersistentObject transferObject;
    protected ITypedData m_transferData;
    protected IDfSession m_targetSession;
    protected IDfSession m_sourceSession;
    protected boolean m_localObjectExists;
    /**
     * The two vstamps are compared in invoke to decide whether a catalog entry is written; they
     * are not read elsewhere.
     */
    private long m_localVStamp;
    private long m_sourceVStamp;
    protected RefreshHelper m_refreshHelper;

    public PersistentObjectCopyOperation(IDfSession srcSession, IDfSession targetSession,
                                         RefreshHelper refreshHelper, IDfId sourceId, IDfId localId,
                                         IDfId globalId, boolean localObjectExists, long localVStamp,
                                         long sourceVStamp) {
        m_sourceSession = srcSession;
        m_targetSession = targetSession;
        m_sourceId = sourceId;
        m_localId = localId;
        m_globalId = globalId;
        m_localObjectExists = localObjectExists;
        m_localVStamp = localVStamp;
        m_sourceVStamp = sourceVStamp;
        m_refreshHelper = refreshHelper;
    }

    @Override
    public void invoke() throws DfException {
        // The numeric docbase part of the source ID must equal the source session's docbase ID
        // parsed as a long; a non-numeric docbase ID makes parseLong throw NumberFormatException.
        if (m_sourceId.getNumericDocbaseId() != Long.parseLong(m_sourceSession.getDocbaseId()))
            throw new DfException("foreign multi source.");
        // For example, local vstamp 3 and source vstamp 5 adds a catalog entry, while equal
        // vstamps skip it; either way the replica is still rebuilt and posted below.
        if (!m_localObjectExists || m_localVStamp < m_sourceVStamp)
            m_refreshHelper.getQueryHelper().insertReplicaCatalog(m_sourceSession, m_refreshHelper.getReplicationOptions().getJobId(), m_sourceId, m_sourceVStamp);
        // Must precede the next lines, which read transferObject, null until processReplica
        // assigns it.
        processReplica();
        DfLogger.debug(this, " Invoking Post D6 refresh replica call", new Object[]{transferObject.getSaveData()}, null);
        ((ISession) m_targetSession).getDocbaseApi().replicaRefreshPostD6(transferObject.getObjectId(), transferObject.getSaveData());
    }

    @Override
    public String getId() {
        // The ID is the class name, so all instances of one class report the same ID.
        return getClass().getName();
    }

    /**
     * Null until processReplica has fetched the source object.
     */
    protected IPersistentObject getSourceObject() {
        return m_sourceObject;
    }

    protected ITypedObject getTransferObject() throws DfException {
        return transferObject;
    }

    protected void processReplica() throws DfException {
        m_sourceObject = (IPersistentObject) fetchSourceObject(m_sourceId);
        // The transfer object takes the source object's type name so the copied attribute values
        // fit its layout.
        transferObject = ((ISession) m_targetSession).getObjectManager().newUncachedObject(m_sourceObject.getTypeName(), null);
        m_transferData = transferObject.getData(true);
        // All source values are copied first; remapIds then overwrites only the ID values that
        // have a replica mapping.
        m_transferData.copyValuesFrom(m_sourceObject.getData(false));
        remapIds();
        // Set after remapping so the object ID is the local ID whatever was copied.
        m_transferData.setObjectId(m_localId);
        m_transferData.setInt("i_vstamp", m_sourceObject.getInt("i_vstamp"));
        // Type code 3 is the code remapIds treats as ID-valued; each added attribute is
        // single-valued (false).
        m_transferData.addAttr("_OBJECT_HANDLE_", false, 3, 0);
        m_transferData.setId("_OBJECT_HANDLE_", m_globalId);
        m_transferData.addAttr("_DIST_REPLICA_ID_", false, 3, 0);
        m_transferData.setId("_DIST_REPLICA_ID_", m_localId);
        m_transferData.addAttr("_DIST_REPLICA_SOURCE_ID_", false, 3, 0);
        m_transferData.setId("_DIST_REPLICA_SOURCE_ID_", m_sourceId);
        m_transferData.addAttr("_DIST_REPLICA_NEW_", false, 0, 0);
        m_transferData.setBoolean("_DIST_REPLICA_NEW_", !m_localObjectExists);
        // The job ID and federated flag are attached only when no local copy exists yet.
        if (!m_localObjectExists) {
            m_transferData.addAttr("_DIST_REPLICA_JOB_ID_", false, 3, 0);
            m_transferData.setId("_DIST_REPLICA_JOB_ID_", m_refreshHelper.getReplicationOptions().getJobId());
            m_transferData.addAttr("_DIST_REPLICA_FEDERATED_", false, 0, 0);
            m_transferData.setBoolean("_DIST_REPLICA_FEDERATED_", m_refreshHelper.getReplicationOptions().isFederated());
        }
    }

    /**
     * Overridable hook for how the source object is loaded.
     */
    protected IDfPersistentObject fetchSourceObject(IDfId id) throws DfException {
        return m_sourceSession.getObject(id);
    }

    // Replaces ID-typed attribute values with their replica IDs where a mapping exists.
    private void remapIds() throws DfException {
        for (int pos = 0; pos < m_sourceObject.getAttrCount(); pos++) {
            IDfAttr attrObj = m_sourceObject.getAttr(pos);
            // Only attributes of type code 3, read with getRepeatingId, are considered.
            if (attrObj.getDataType() == 3) {
                String attrName = attrObj.getName();
                int valCount = m_sourceObject.getValueCount(attrName);
                for (int j = 0; j < valCount; j++) {
                    IDfId sourceId = m_sourceObject.getRepeatingId(attrName, j);
                    IDfId localId = null;

                    // Null IDs are left as copied.
                    if (!sourceId.equals(DfId.DF_NULLID)) {
                        localId = m_refreshHelper.getIdRemapHelper().getReplicaID(sourceId);

                        // IDs with no mapping keep the copied source value.
                        if (localId != null) {
                            if (attrObj.isRepeating()) {
                                // findId locates the value in the transfer object. If the same
                                // source ID appears twice, the first pass replaces the first
                                // match, so the next pass finds the second one.
                                int i = transferObject.findId(attrName, sourceId);
                                transferObject.setRepeatingId(attrName, i, localId);
                            } else {
                                // A single-valued attribute is overwritten directly with the
                                // mapped ID.
                                transferObject.setId(attrName, localId);
                            }
                        }
                    }
                }
            }
        }
    }
}
