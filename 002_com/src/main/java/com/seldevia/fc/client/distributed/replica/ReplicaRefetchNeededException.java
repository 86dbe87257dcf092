package com.seldevia.fc.client.distributed.replica;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * An exception to indicate that the object must be refetched since it is out of date
 * on the server side.
 *
 */
public class ReplicaRefetchNeededException extends DfException
{
   /**
    * Private constructor, so instances come only from the factory, which fixes the message id and
    * passes no cause.
    */
   private ReplicaRefetchNeededException(String id, Object[] args, Throwable cause)
   {
      super(id, args, cause);
   }

   public static ReplicaRefetchNeededException newReplciatRefetchNeededException(IDfId objectId)
   {
      return new ReplicaRefetchNeededException("DFC_REPLICA_REFETCH_NEEDED", new Object[]{objectId}, null);
   }
}
