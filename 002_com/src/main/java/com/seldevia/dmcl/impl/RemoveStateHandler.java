/*
 * Removes one lifecycle state from a policy object. Tokens are read in order as session key,
 * object id and state; the state is turned into a position, and the policy drops the state at that
 * position.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.common.DfException;

public class RemoveStateHandler extends AbstractMethodHandler
{
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        IPolicy policy = null;
        if (object instanceof IDfPolicy)
            policy = (IPolicy)object;
        else
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfPolicy", object.getClass().getName() });
        String state = remainingCommand.nextToken();
        int pos = 0;
        // An empty state token skips the lookup and leaves pos at 0, so the first state is
        // removed; any other token is resolved against this policy by the helper.
        if (state.length() > 0)
            pos = DmclUtils.checkPolicyStateInput(session, policy, state);
        // -1 means the given state could not be resolved
        if (pos == -1)
            return false;
        policy.removeState(pos);
        return true;
    }

    public RemoveStateHandler()
    {
    }
}
