/*
 * A DfException subtype for a replica that changed in the repository; the static factory sets the
 * message id, passes the object id as the only message argument and attaches no cause.
 */
package com.seldevia.fc.client.distributed.replica;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class ReplicaChangedInRepositoryException extends DfException
{
   public ReplicaChangedInRepositoryException(String id, Object[] args, Throwable cause)
   {
      super(id, args, cause);
   }

   public static ReplicaChangedInRepositoryException newReplciatRefetchNeededException(IDfId objectId)
   {
      return new ReplicaChangedInRepositoryException("DFC_REPLICA_CHANGED_IN_REPOSITORY", new Object[]{objectId}, null);
   }
}
