/*
 * Deletes a rendition's content in the target docbase by sending a DESTROY_CONTENT request for the
 * local id through the target session's docbase connection.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class DeleteRenditionOperation
  implements IRefreshOperation
{
  private IDfSession targetSession;
  private IDfId localId;

  public DeleteRenditionOperation(IDfSession targetSession, IDfId localId)
  {
    this.targetSession = targetSession;
    this.localId = localId;
  }

  /**
   * A fresh argument set is built on each call, and DESTROY_ALWAYS is always true, so repeated
   * invocations send identical requests.
   */
  public void invoke() throws DfException {
    ITypedData arguments = new DynamicallyTypedData();
    arguments.setBoolean("DESTROY_ALWAYS", true);
    ((ISession)this.targetSession).getDocbaseConnection().applyForBool("DESTROY_CONTENT", this.localId, arguments, true, true, true);
  }

  /**
   * Returns the class name, so every instance of this operation reports the same id.
   */
  public String getId()
  {
    return getClass().getName();
  }
}
