/*
 * Adds an attachment to a workflow or a work item and returns the new attachment's id as a string.
 * It reads session, target object, component type and component id tokens in that order. It then
 * picks the addAttachment call by the target's runtime type and records the new id as the
 * session's last object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

public class AddAttachmentHandler extends AbstractMethodHandler
{

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
        // usage: <sesid> <id> <comptype> <compid>
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject tobj = apiContext.getObject(session,
                                               remainingCommand.nextToken());
        String compType = remainingCommand.nextToken();
        IDfId compId = DfUtil.toId(remainingCommand.nextToken());
        IDfId attId = null;
        // Workflow is tested before work item; an object matching neither throws a type-mismatch
        // error listing both accepted types.
        if (tobj instanceof IDfWorkflow)
            attId = ((IDfWorkflow) tobj).addAttachment(compType, compId);
        else if (tobj instanceof IDfWorkitem)
            attId = ((IDfWorkitem) tobj).addAttachment(compType, compId);
        else
        {
            throw new DfException(
                    "DM_DFC_E_TYPE_MISMATCH_ADD",
                    new String[] { "IDfWorkflow/IDfWorkitem",
                            tobj.getClass().getName() });
        }
        apiContext.setLastObjectId(session, attId);
        return attId.getId();
    }
}
