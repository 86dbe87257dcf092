/*
 * Removes a replica from the target docbase by sending a single DESTROY_REPLICA request through
 * the target session's docbase connection, keyed by the replica's global id.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class DeleteOperation
  implements IRefreshOperation
{
  private IDfSession targetSession;
  private IDfId globalId;

  public DeleteOperation(IDfSession targetSession, IDfId globalId)
  {
    this.targetSession = targetSession;
    this.globalId = globalId;
  }

  /**
   * Passes the global id twice: as the object the request targets and, as a string, in the REF_ID
   * argument.
   */
  public void invoke() throws DfException {
    ITypedData arguments = new DynamicallyTypedData();
    arguments.setString("REF_ID", this.globalId.getId());
    ((ISession)this.targetSession).getDocbaseConnection().applyForBool("DESTROY_REPLICA", this.globalId, arguments, true, true, true);
  }

  /**
   * Returns the class name, so every DeleteOperation instance reports the same id.
   */
  public String getId()
  {
    return getClass().getName();
  }
}
