package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/** 
 * This closes the loop for the reassigning item DMCL API function.  It reassigns an item.
 */
public class ReAssignHandler extends AbstractMethodHandler
{
    
    //Arguments are read from the command in this order: session, router object,
    //task number, task owner, message.
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException 
    {
    	IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());

		// Java evaluates arguments left to right, so the tokens are consumed as task number, task
		// owner, message; none are read if the object is not a router.
		if (object instanceof IDfRouter)
			((IDfRouter) object).reAssign(
					StringUtil.getInt(remainingCommand.nextToken()),
					remainingCommand.nextToken(), remainingCommand.nextToken());
		else {
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
					new String[] { "IDfRouter",
							object.getClass().getName() });
		}
		
		// Always returns the true string when reAssign returns; failures surface only as a
		// DfException.
		return (DmclUtils.getString(true));
    }
}
