/*
 * Storage synonyms take no refresh action here. Only the mapping of a source synonym is
 * specialised, and that mapping depends on whether replication is federated.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Refresh operation factory for storage synonym objects.
 */
class StorageRefreshOperationFactory extends SynonymRefreshOperationFactory
{

  public StorageRefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
  {
    super(sourceSession, targetSession, globalId, refreshHelper);
  }

  @Override
  public void determineAction()
  {
    // Unconditional, so this factory never schedules a refresh for a storage synonym.
    noAction();
  }

  @Override
  protected String remapSourceSynonym(String synonymName) throws DfException
  {
    ITypedData synonymObject = getSynonymObject(synonymName);
    String remappedSynonym = synonymName;
    // Outside a federation the synonym is renamed to the configured replica store.
    if (!m_refreshHelper.getReplicationOptions().isFederated())
    {
      StringBuilder tempStringBuilder = new StringBuilder();
      // The result changes form on this path: the whole synonym object, with its name replaced, is
      // serialized by m_op into the string. The federated path instead returns the plain name
      // unchanged.
      synonymObject.setString("name", m_refreshHelper.getReplicationOptions().getReplicaStore());
      m_op.serializeObject(tempStringBuilder, synonymObject);
      remappedSynonym = tempStringBuilder.toString();
    }
    return remappedSynonym;
  }
}
