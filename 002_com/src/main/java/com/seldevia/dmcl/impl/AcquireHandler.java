/*
 * Acquires a workflow work item from a command whose tokens give, in order, a session and an
 * object; the object is resolved through the API context and must be a work item.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;

public class AcquireHandler extends AbstractMethodHandler
{
    @Override
	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
        // usage: <sesid> <id>
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject tobj = apiContext.getObject(session,
                                               remainingCommand.nextToken());
        // Any other object type is rejected with a type-mismatch error naming the expected and
        // actual class, so acquire is never called on it.
        if (!(tobj instanceof IDfWorkitem))
            throw new DfException(
                    "DM_DFC_E_TYPE_MISMATCH_ADD",
                    new String[] { "IDfWorkitem", tobj.getClass().getName() });
        IDfWorkitem wi = (IDfWorkitem) tobj;
        wi.acquire();
        return true;
    }
  
}
