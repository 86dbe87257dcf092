/*
 * Handles a reverse command on a router object, a set-style call that reads five tokens in order:
 * session, object, current task number, prior task list and message. It checks that the object is
 * an IDfRouter before it parses the task arguments. It then passes them to the router's reverse
 * call and reports success.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

public class ReverseHandler extends AbstractMethodHandler
{

	@Override
	public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value) throws DfException
	{
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
		// A non-router object fails here, before any of the task tokens are read or parsed.
		if (!(object instanceof IDfRouter))
		{
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
				"IDfRouter", object.getClass().getName()
			});
		} else
		{
			int currentTask = StringUtil.getInt(remainingCommand
					.nextToken());
			// The prior tasks arrive as one comma-separated token, so "1,2" becomes a two-entry
			// list.
			IDfList prevTaskList = DmclUtils.getListOfStrings(remainingCommand
					.nextToken(), ",");
			String message = remainingCommand.nextToken();
			((IDfRouter)object).reverse(currentTask, prevTaskList, message);
			// The value argument plays no part here; success is reported once reverse returns
			// without throwing.
			return true;
		}
	}

		public ReverseHandler()
	{
	}
}
