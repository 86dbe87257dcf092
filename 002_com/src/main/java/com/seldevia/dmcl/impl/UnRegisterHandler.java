/*
 * Handles an unregister command by reading a session token, an object ID, event names and user
 * names in that order, then passing the names to unRegisterEventEx on the resolved object as a
 * persistent object.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class UnRegisterHandler extends AbstractMethodHandler
{

	/**
	 * @see com.seldevia.dmcl.impl.AbstractMethodHandler#exec(com.seldevia.dmcl.impl.ApiContext, java.lang.String, com.seldevia.dmcl.impl.CommandTokenizer)
	 */
	public boolean exec(ApiContext context, String api, CommandTokenizer ct) throws DfException
	{
		IDfSession session = context.getSession(ct.nextToken());
		String objId = ct.nextToken();
		IDfTypedObject object = context.getObject(session, objId);
		if (object instanceof IDfTypedObject)
		{
			IDfTypedObject pO = object;
			// Event names and user names are each read as a single token, so each must arrive as
			// one argument.
			String eventNames = ct.nextToken();
			String userNames = ct.nextToken();
			((IDfPersistentObject)pO).unRegisterEventEx(eventNames, userNames);
			DmclUtils.refreshIfIDRedirectionRequested(objId, session, context);
		}
		else
		{
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
									new String[] { "IDfTypedObject",
									object.getClass().getName() });
		}

		return true;
	}
}
