/*
 * Asks a workflow work item to repeat, passing it a list built from whatever follows the session
 * key and object id tokens. The handler returns true once the work item has accepted the call.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

public class RepeatHandler extends AbstractMethodHandler
{
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if (!(object instanceof IDfWorkitem))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfWorkitem", object.getClass().getName() });
        // Everything left on the command, with empty tokens ignored, is split on commas into the
        // list that is handed to repeat.
        IDfList yieldList = DmclUtils.getListOfStrings(remainingCommand.getRemainingCommandIgnoringEmptyTokens(), ",");
        ((IDfWorkitem)object).repeat(yieldList);
        return true;
    }

    public RepeatHandler()
    {
    }
}
