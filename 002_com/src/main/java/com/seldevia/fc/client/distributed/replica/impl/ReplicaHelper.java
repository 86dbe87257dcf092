/*
 * Coordinates a replica object with its master copy and keeps its content refreshed from its
 * source. Each operation works on the replica passed to the constructor. In global-change mode,
 * revert, fetch and save act on the master before the local replica operation runs. The master
 * reference holder is then reset: after save always, after revert or fetch only when the master
 * ends up clean. Save also refreshes the replica from the master before saving locally. A refresh
 * first handles a distinct source replica, then picks one of three refresh paths from the server
 * version and whether both sessions are superusers.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.DfPersistentObjectException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaChangedInRepositoryException;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.internal.util.DoMethod;
import com.seldevia.fc.client.internal.util.DoMethodInvocationException;
import com.seldevia.fc.client.internal.util.IMethodResult;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.SoftwareVersion;

public class ReplicaHelper {
    public ReplicaHelper(IReplica replica) {
        m_replica = replica;
    }

    protected IReplica getReplica() {
        return m_replica;
    }

    /**
     * Rejects the operation when the replica has unsaved changes; operationName is passed into the
     * thrown exception for its message.
     */
    public void validateNotDirty(String operationName) throws DfException {
        if (getReplica().isDirty()) {
            throw DfPersistentObjectException.newOperationNotAllowedOnDirtyObject(getReplica(),
                    operationName);
        }
    }

    /**
     * The master is reverted before the local copy. If the master is still dirty afterwards, its
     * reference holder is kept rather than reset. The local revert runs in every case.
     */
    public void doRevert(boolean aclOnly, Object extendedArgs[]) throws DfException {
        IReplica replica = getReplica();
        if (replica.isGlobalChange()) {
            IPersistentObject master = replica.getMaster();
            master.revertEx(aclOnly);
            if (!master.isDirty())
                replica.resetMasterReferenceHolder();
        }
        replica.localRevert(aclOnly);
    }
    
    /**
     * Throws a refetch-needed exception carrying the object id when the replica is no longer
     * current with the server.
     */
    protected final void validateReplicaCurrent() throws DfException {
        IPersistentObject replica = getReplica();
        if (!replica.isCurrentWithServer()) {
            throw ReplicaChangedInRepositoryException.newReplciatRefetchNeededException(getReplica().getObjectId());
        }
    }

    /**
     * Returns true when either the master or the replica fetch reports a fetch. Example: in
     * global-change mode the master fetch returns true and the master stays dirty, so the local
     * fetch is skipped and true is returned. Outside global-change mode the result is just
     * localFetch.
     */
    public boolean doFetch(String currencyCheckValue, boolean cachePersistently,
            boolean useSharedCacheIgnored, Object extendedArgs[]) throws DfException {
        IReplica replica = getReplica();
        boolean fetchedMaster = false;
        boolean masterDirty = false;

        if (replica.isGlobalChange()) {
            IPersistentObject master = replica.getMaster();
            fetchedMaster = master.fetchWithCaching(currencyCheckValue, cachePersistently,
                    useSharedCacheIgnored);
            if (master.isDirty()) {
                masterDirty = true;
            } else {
                replica.resetMasterReferenceHolder();
            }
        }

        // The local fetch is skipped while the master holds unsaved changes, and counts as false.
        boolean fetched = (masterDirty ? false : replica.localFetch(currencyCheckValue,
                cachePersistently, useSharedCacheIgnored));
        return fetched || fetchedMaster;
    }

    public void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        // Currency is checked first, so a stale replica throws before anything is written to the
        // master.
        validateReplicaCurrent();
        IReplica replica = getReplica();

        // The master path runs only for an actual replica in global-change mode; otherwise only
        // the local save below runs.
        if (replica.isReplica() && replica.isGlobalChange()) {
            replica.validateMasterAndReferenceVStamps();
            IPersistentObject master = replica.getMaster();
            // The master is saved before the refresh, so the replica is refreshed from the newly
            // saved master content.
            master.saveEx(keepLock, versionLabels);
            replica.validateNoXact();
            replica.resetMasterReferenceHolder();

            boolean refreshForced = false;
            // Deep refresh from the master, never forced here because refreshForced is always
            // false.
            replicaRefreshImpl(true, true, refreshForced);
            replica.refreshForReplicaSave();
        }

        replica.localSave(keepLock, versionLabels, extendedArgs);
    }

    /**
     * Empty hook; this implementation does nothing with the master.
     */
    public void preGlobalChangeMasterSetup(IPersistentObject master) 
    throws DfException 
    {
    }

    /**
     * The master is cast to ISysObject, so it must be a sysobject or the cast throws. The
     * global-change flag is read before the master is obtained. The holder is reset only outside
     * global-change mode, leaving a head-session master in place.
     */
    public void doRegisterEvent(String message, String event, int priority, boolean sendMail,
            Object[] extendedArgs) throws DfException {
        IReplica replica = getReplica();
        boolean currentlyInHeadSession = replica.isGlobalChange();
        ISysObject master = (ISysObject) replica.getMaster();
        master.registerEvent(message, event, priority, sendMail);
        if (!currentlyInHeadSession)
            replica.resetMasterReferenceHolder();
    }

    /**
     * Mirrors doRegisterEvent: the flag is captured first and the holder is reset only when not in
     * global-change mode.
     */
    public void doUnRegisterEvent(String event, Object[] extendedArgs) throws DfException {
        IReplica replica = getReplica();
        boolean currentlyInHeadSession = replica.isGlobalChange();
        ISysObject master = (ISysObject) replica.getMaster();
        master.unRegisterEvent(event);
        if (!currentlyInHeadSession)
            replica.resetMasterReferenceHolder();
    }

    /**
     * When refreshing from the master and the source id differs from the master id, the source
     * replica is refreshed first through its own refreshReplica. This walks the chain toward the
     * master before this replica is refreshed from its source. When source and master are the
     * same, only this replica is refreshed.
     */
    public void replicaRefreshImpl(boolean fromMaster, boolean deep, boolean force)
            throws DfException {
        IReplica replica = getReplica();
        IReference ref = replica.getReference();
        IDfId masterId = ref.getReplicaMasterId();
        IDfId sourceId = ref.getReplicaSourceId();

        if (fromMaster && !masterId.equals(sourceId)) {
            IReplica sourceReplica = (IReplica) replica.getObjectSession().getObject(sourceId);
            sourceReplica.refreshReplica(fromMaster, deep, force);
        }
        refreshReplica(ref, deep, force);
    }

    /**
     * Calls dm_DistOperations with action RefreshObject on the mirror object. Command options
     * start with "T,," or "F,," for deep, followed by "T,T " or "F,T " for force. For example,
     * deep true and force false give "T,,F,T ". A nonzero method return value throws.
     */
    private void invokeRefreshReplicaDMCLRpc(IReference reference, boolean deep, boolean force)
            throws DfException {
        DfLogger.debug(this, "Using 5.3 DMCL refresh replica rpc call", null, null);
        IDfId replicaId = reference.getMirrorObjectId();
        StringBuffer args = new StringBuffer();
        args.append(" -docbase_name ");
        args.append(((ITypedObject) reference).getObjectSession().getDocbaseName());
        args.append(" -action RefreshObject");
        args.append(" -object_id ");
        args.append(replicaId.getId());
        args.append(" -command_options ");
        args.append(deep ? "T,," : "F,,");
        args.append(force ? "T,T " : "F,T ");
        // With debug logging on, a method trace level is requested and results are saved.
        if (DfLogger.isDebugEnabled(reference))
            args.append(" -method_trace_level 10");

        DoMethod dm = new DoMethod(replicaId, "dm_DistOperations");
        dm.setArguments(args.toString());
        if (DfLogger.isDebugEnabled(reference)) {
            dm.setSaveResults(true);
        }
        IMethodResult mr = dm.invoke(((ITypedObject) reference).getObjectSession());
        if (mr.getMethodReturnValue() != 0) {
            throw DoMethodInvocationException.newMethodBadResultValueException(dm.getMethodName(), mr
                    .getMethodReturnValue());
        }
    }

    /**
     * Calls dm_RefreshReplicaMethod on the mirror object. The user argument comes from the server
     * config's r_install_owner, and deep and force are sent as T or F flags. A nonzero return
     * value throws.
     */
    private void invokeRefreshReplicaMethod(IReference reference, boolean deep, boolean force)
            throws DfException {
        DfLogger.debug(this, "Using refresh replica server method", null, null);
        IDfId replicaId = reference.getMirrorObjectId();
        StringBuffer args = new StringBuffer();
        args.append(" -docbase_name ");
        args.append(((ITypedObject) reference).getObjectSession().getDocbaseName());
        args.append(" -user ");
        args.append(((ITypedObject) reference).getObjectSession().getServerConfig().getString(
                "r_install_owner"));
        args.append(" -object_id ");
        args.append(replicaId.getId());
        args.append(" -deep ");
        args.append(deep ? " T " : " F ");
        args.append(" -force ");
        args.append(force ? " T " : " F ");
        DoMethod dm = new DoMethod(replicaId, "dm_RefreshReplicaMethod");
        dm.setArguments(args.toString());
        if (DfLogger.isDebugEnabled(reference)) {
            dm.setSaveResults(true);
        }
        IMethodResult mr = dm.invoke(((ITypedObject) reference).getObjectSession());
        if (mr.getMethodReturnValue() != 0) {
            throw DoMethodInvocationException.newMethodBadResultValueException(dm.getMethodName(), mr
                    .getMethodReturnValue());
        }
    }

    /**
     * Refreshes the replica referenced by ref into the reference's own session, using the session
     * related to the replica source id as the source.
     */
    private void refreshReplica(IReference ref, boolean deepRefresh, boolean forceRefresh)
            throws DfException {
        DfLogger.debug(this, "Invoking Java refreshreplica", null, null);

        IDfSession sourceSession = null;
        IDfSession targetSession = ref.getSession();
        ITypedObject replica = (ITypedObject) ref;
        sourceSession = (replica.getObjectSession().getRelatedSession(ref.getReplicaSourceId()));

        // Based on docbase version and the capabilities of the user, the refresh replica call
        // is made by doing a server API call, an rpc DMCL call or by invoking the method
        // dm_RefreshReplicaMethod.
        SoftwareVersion serverVersion = new SoftwareVersion(targetSession.getServerConfig()
                .getString("r_server_version"));

        SoftwareVersion version60 = new SoftwareVersion("6.0.0.107");
        if (serverVersion.compareTo(version60) < 0) {
            invokeRefreshReplicaDMCLRpc(ref, deepRefresh, forceRefresh);
        } else {
            // The API approach is used only when both sessions belong to super users.
            if (targetSession.getUser(null).isSuperUser() && sourceSession.getUser(null).isSuperUser()) {
                RefreshHelper h = new RefreshHelper(sourceSession, targetSession, ref
                        .getReplicaMasterId());
                h.populateReplicationOptions(ref.getReplicaJobId(), deepRefresh, forceRefresh);
                h.execute();
            } else {
                // Without superuser rights on both sessions, the server method performs the
                // refresh instead of the in-process helper.
                invokeRefreshReplicaMethod(ref, deepRefresh, forceRefresh);
            }
        }
    }

    /**
     * The replica every operation of this helper acts on, fixed at construction.
     */
    private final IReplica m_replica;
}
