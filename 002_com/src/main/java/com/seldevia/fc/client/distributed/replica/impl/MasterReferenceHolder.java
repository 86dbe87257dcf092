/*
 * Holds one replica's dm_reference and, lazily, its master. getMaster fetches the master once,
 * lets the replica prepare it, and keeps it, which turns isGlobalChange true. isGlobalChange and
 * getMaster are synchronized, so concurrent callers see a single master.
 * validateMasterAndReferenceVStamps calls getMaster, so it also starts a global change or throws
 * when forwarding is not allowed.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.distributed.DfMultiDocbaseOperationInUserTransactionException;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaRefreshNeededException;
import com.seldevia.fc.client.distributed.replica.ReplicaUnsupportedOperationException;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * Holds, for one replica, its dm_reference and, once a change is forwarded to the master, the
 * master object itself. Fetching the master starts a global change: from then on the replica's
 * operations go to the master until the replica drops this holder.
 */
class MasterReferenceHolder
{
   MasterReferenceHolder(IReplica replica, IReference reference, boolean allowForwarding)
   {
      m_replica = replica;
      m_reference = reference;
      m_allowForwarding = allowForwarding;
   }

   IReference getReference()
   {
      return m_reference;
   }

   /**
    * Answered by the reference on each call.
    */
   boolean isFederated() throws DfException
   {
      return m_reference.isFederated();
   }

   /**
    * True once the master has been fetched through this holder.
    */
   synchronized boolean isGlobalChange()
   {
      return m_master != null;
   }

   /**
    * Fetches the master through the reference's master binding on first use and lets the replica
    * set it up (for example replay its pending local changes) before the global change starts.
    * A replica whose class does not allow forwarding cannot reach its master.
    */
   synchronized IPersistentObject getMaster() throws DfException
   {
      if (m_master == null)
      {
         // Checked before any fetch, so a replica that cannot forward never reaches the master.
         if (!m_allowForwarding)
            throw ReplicaUnsupportedOperationException.newReplciaUnsupporedOperationException(m_replica.getObjectId());
         // Passing true fetches through the master binding, as the comment above describes.
         IPersistentObject master = m_reference.dereferenceMirror(true);
         m_replica.preGlobalChangeMasterSetup(master);
         // Recorded only after setup succeeds; if setup throws, m_master stays null and the next
         // call fetches again.
         m_master = master;
      }
      return m_master;
   }

   /**
    * A change made on the master and then on the replica cannot run in one transaction, since the
    * two live in different docbases.
    */
   void validateNoXact() throws DfException
   {
      // Only the replica's session is checked.
      if (m_replica.getObjectSession().isTransactionActive())
         throw DfMultiDocbaseOperationInUserTransactionException.newMultiDocbaseOperationInTransactionException();
   }

   /**
    * The replica was made from the master version its reference records; a master saved since
    * then means the replica must be refreshed before a change is forwarded.
    */
   void validateMasterAndReferenceVStamps() throws DfException
   {
      // Example: a reference global vstamp of 3 with a master vstamp of 4 throws, so the replica
      // is refreshed before the change goes on.
      if (getMaster().getVStamp() != m_reference.getGlobalVStamp())
         throw ReplicaRefreshNeededException.newReplcaRefreshNeededException(m_replica.getObjectId());
   }

   private final IReplica m_replica;
   private final IReference m_reference;
   private final boolean m_allowForwarding;
   /**
    * Null until getMaster succeeds, and nothing in this class clears it.
    */
   private IPersistentObject m_master;
}
