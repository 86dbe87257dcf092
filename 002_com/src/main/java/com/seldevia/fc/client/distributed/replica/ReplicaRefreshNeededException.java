package com.seldevia.fc.client.distributed.replica;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * An exception to indicate that the object must be refreshed since it is out of date
 * on the Master.
 *
 */
public class ReplicaRefreshNeededException extends DfException
{
   /**
    * Private constructor, so instances come only from the factory, which fixes the message id and
    * passes no cause.
    */
   private ReplicaRefreshNeededException(String id, Object[] args, Throwable cause)
   {
      super(id, args, cause);
   }

   public static ReplicaRefreshNeededException newReplcaRefreshNeededException(IDfId objectId)
   {
      return new ReplicaRefreshNeededException("DFC_REPLICA_REFRESH_NEEDED", new Object[]{objectId}, null);
   }
}
