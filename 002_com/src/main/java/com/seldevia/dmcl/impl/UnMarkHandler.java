/*
 * Handles an unmark command: reads a session token and an object ID, resolves the object, and
 * passes the rest of the command to unmark when the object is a sys object.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class UnMarkHandler extends AbstractMethodHandler
{

	/**
	 * @see com.seldevia.dmcl.impl.AbstractMethodHandler#exec(com.seldevia.dmcl.impl.ApiContext, java.lang.String, com.seldevia.dmcl.impl.CommandTokenizer)
	 */
	public boolean exec(ApiContext context, String api, CommandTokenizer ct) throws DfException
	{
		IDfSession session = context.getSession(ct.nextToken());
		IDfTypedObject object = context.getObject(session, ct.nextToken());
		if (object instanceof IDfSysObject)
		{
			IDfSysObject so = (IDfSysObject)object;
			// Takes all remaining tokens, skipping empty ones, as one string instead of reading a
			// single token.
			String oldObjectId = ct.getRemainingCommandIgnoringEmptyTokens();
			so.unmark(oldObjectId);
		}
		else
		{
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
									new String[] { "IDfSysObject",
									object.getClass().getName() });
		}

		return true;
	}
}
