/*
 * Creates a branch version of a sysobject and returns the new object's id as a string. The tokens
 * give the session, the object id and one further value that is passed to branch.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class BranchHandler extends AbstractMethodHandler
{

    public BranchHandler()
    {
    }

	@Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String id = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, id);
        if(!(object instanceof IDfSysObject))
        {
            String args[] = {"IDfSysObject", object.getClass().getName()};
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        ISysObject so = (ISysObject)object;
        // An invalid object is refused with the can't-update error before branch is called.
        if(so.isInvalid())
            throw DmclApiException.newCantUUpdateException();
        IDfId nid = so.branch(remainingCommand.nextToken());
        // After branching, the original id is checked for redirection, and the new id becomes the
        // session's last object id.
        DmclUtils.refreshIfIDRedirectionRequested(id, session, apiContext);
        apiContext.setLastObjectId(session, nid);
        return nid.getId();
    }
}
