/*
 * Describes the internal side of a replica. It covers reaching the master through the reference,
 * checks to run before a change is forwarded, and local save, revert and fetch that act on the
 * replica itself. preGlobalChangeMasterSetup is called by MasterReferenceHolder.getMaster on a
 * freshly fetched master, before the holder records it.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * Internal side of a replica object: the master lookup through its reference and the local
 * operations that bypass the redirection to the master. Implemented by the generated replica
 * classes built from __ReplicaTemplate__.
 */
public interface IReplica extends IPersistentObject, IDfReplica
{
   /**
    * True once a master has been fetched for a change.
    */
   public boolean isGlobalChange();

   public void resetMasterReferenceHolder();

   /**
    * The dm_reference tying this replica to its master.
    */
   public IReference getReference() throws DfException;

   /**
    * Throws when the replica's session is in a transaction, since master and replica are in
    * different docbases.
    */
   public void validateNoXact() throws DfException;

   public IPersistentObject getMaster() throws DfException;

   public void localSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException;

   public void localRevert(boolean aclOnly) throws DfException;

   public boolean localFetch(String currencyCheckValue, boolean cachePersistently, boolean useSharedCacheIgnored)
      throws DfException;

   /**
    * Throws when the master has changed since the reference's recorded version.
    */
   public void validateMasterAndReferenceVStamps() throws DfException;

   /**
    * Called with the master before the global change starts.
    */
   public void preGlobalChangeMasterSetup(IPersistentObject master) throws DfException;
}
