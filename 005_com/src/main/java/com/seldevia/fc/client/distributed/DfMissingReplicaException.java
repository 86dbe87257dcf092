package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.IDfId;

/**
 * Missing replica exception.
 */
public class DfMissingReplicaException extends DfReferenceLinkException {
  private final IDfId m_masterId;
  private final IDfId m_replicaId;

  protected DfMissingReplicaException(String messageCode, IDfId masterId,
      IDfId replicaId, Throwable cause) {
    // The message arguments put the replica ID first and the master ID second. This is the reverse
    // of the parameter order, and both IDs must be non-null.
    super(messageCode, new String[]{replicaId.getId(), masterId.getId()}, cause);
    m_masterId = masterId;
    m_replicaId = replicaId;
  }

  /**
   * Creates an exception for the case where replica cannot be found.
   *
   * @return new {@link DfMissingReplicaException} instance.
   */
  public static DfMissingReplicaException newMissingReplicaException(IDfId replicaId, IDfId masterId, Throwable cause){
    return new DfMissingReplicaException("DM_DIST_MISSING_REPLICA", masterId, replicaId, cause);
  }
}
