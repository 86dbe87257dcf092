/*
 * Handles a command that checks an audit trail entry. It reads a session token and an object id
 * from the command, rejects ids of the wrong type part, loads the object and returns the result of
 * its verifyAudit call.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrail;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

public class VerifyAuditHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException 
    {
        // Tokens are consumed in a fixed order, session first and object id second, so the command
        // must list them that way.
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfId objId = DfUtil.toId(remainingCommand.nextToken());
        // 95 is the id type part of audit trail objects
        if (objId.getTypePart() != 95)
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "DM_AUDIT_TRAIL", objId.getId()
            });

        IDfTypedObject object = apiContext.getObject(session, objId.getId());
        // The cast relies on the type-part check above, and the boolean from verifyAudit becomes
        // the exec result unchanged.
        boolean verifyAudit = ((IDfAuditTrail)object).verifyAudit();
		return verifyAudit;
    }
}
