/*
 * Copies an ACL from the source session to the target by running the inherited copy steps and then
 * rewriting the copied owner name when it matches the source docbase owner.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class AclCopyOperation
  extends PersistentObjectCopyOperation
{
  public AclCopyOperation(IDfSession sourceSession, IDfSession targetSession, IDfId sourceId, IDfId localId, IDfId globalId, boolean localObjectExists, long localVStamp, long sourceVStamp, RefreshHelper refreshHelper) {
    super(sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, localObjectExists, localVStamp, sourceVStamp);
  }
  /**
   * Inherited processing runs first, so transferObject already holds the copied attributes when
   * the owner is read and changed.
   */
  protected void processReplica() throws DfException { super.processReplica();
    String dbOwner = this.m_sourceSession.getDocbaseOwnerName();
    String ownerName = this.transferObject.getString("owner_name");
    // An ACL owned by the source docbase owner gets the dm_dbo alias
    if (ownerName.equals(dbOwner))
    {
      this.transferObject.setString("owner_name", "dm_dbo");
    }
  }
}
