/*
 * Forwards a router task through the set entry point. The remaining command supplies five tokens
 * in order: the session, the object id, the task number, a comma-separated list and an extra
 * predicate. These feed IDfRouter.forward.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handler for IDfRouter.forward()
 */
public class ForwardHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand,
            String value) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());

        // Get the object
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // A non-router object fails here with a type-mismatch error, before any further tokens are
        // read.
        if (!(object instanceof IDfRouter))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfRouter", object.getClass().getName() });

        int taskId = StringUtil.getInt(remainingCommand.nextToken());
        // The fourth token is one comma-separated string that DmclUtils turns into an IDfList.
        // Token order matters, because the predicate is read only after this list.
        IDfList list = DmclUtils.getListOfStrings(remainingCommand.nextToken(), ",");
        String extraPredicate = remainingCommand.nextToken();
        ((IDfRouter) object).forward(taskId, list, extraPredicate);
        return true;
    }
}
