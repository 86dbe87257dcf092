/*
 * Removes an attachment, given by object id, from either a workflow or a work item. Tokens are
 * read as session, object, then attachment id, and the object's runtime type picks which
 * removeAttachment is called.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

public class RemoveAttachmentHandler extends AbstractMethodHandler
{
  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject dfTypedObject = apiContext.getObject(session, remainingCommand.nextToken());
    // The id token is read and converted before the type check, so all three tokens are consumed
    // even when the object is rejected.
    IDfId id = DfUtil.toId(remainingCommand.nextToken());

    if ((dfTypedObject instanceof IDfWorkflow)) {
      IDfWorkflow wf = (IDfWorkflow)dfTypedObject;
      wf.removeAttachment(id);
    } else if ((dfTypedObject instanceof IDfWorkitem)) {
      IDfWorkitem wi = (IDfWorkitem)dfTypedObject;
      wi.removeAttachment(id);
    } else {
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfWorkflow/IDfWorkitem", dfTypedObject.getClass().getName() });
    }

    return true;
  }
}
