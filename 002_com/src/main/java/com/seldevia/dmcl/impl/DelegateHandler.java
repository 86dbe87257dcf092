/*
 * Executes a delegate command: it resolves a session and an object from the first two tokens,
 * checks that the object is a workitem, and delegates its task to the user named by the third
 * token.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;

public class DelegateHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject workitemObj = apiContext.getObject(session, remainingCommand.nextToken());
        if (!(workitemObj instanceof IDfWorkitem))
        {
            // The error arguments name the expected interface and the actual class. The user token
            // is read only after this check passes, so a mismatch leaves it unread.
            String aobj[] = { "IDfWorkitem", workitemObj.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", aobj);
        } else
        {
            String user = remainingCommand.nextToken();
            IDfWorkitem workitem = (IDfWorkitem)workitemObj;
            workitem.delegateTask(user);
            return true;
        }
    }
}
