package com.seldevia.fc.client.distributed.replica;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * An exception to indicate that the operation is not supported on the replica.
 *
 */
public class ReplicaUnsupportedOperationException extends DfException
{
   /**
    * Private constructor, so instances come only from the factory, which fixes the message id and
    * passes no cause.
    */
   private ReplicaUnsupportedOperationException(String id, Object[] args, Throwable cause)
   {
      super(id, args, cause);
   }

   public static ReplicaUnsupportedOperationException newReplciaUnsupporedOperationException(IDfId objectId)
   {
      return new ReplicaUnsupportedOperationException("DFC_REPLICA_UNSUPPORTED_OPERATION", new Object[]{objectId}, null);
   }
}
