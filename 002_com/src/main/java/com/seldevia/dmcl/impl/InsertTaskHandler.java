/*
 * Inserts a task into a router object at a position read from the command, after checking that the
 * session and object tokens resolve to an IDfRouter.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class InsertTaskHandler extends AbstractMethodHandler {

	public boolean exec(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand
				.nextToken());
		if (!(object instanceof IDfRouter))
			throw new DfException(
					"DM_DFC_E_TYPE_MISMATCH_ADD",
					new String[] { "IDfRouter", object.getClass().getName() });
		// The position token is read only after the type check, so a non-router object fails
		// before the position is parsed.
		int posotion = StringUtil.getInt(remainingCommand.nextToken());
		((IDfRouter) object).insertTask(posotion);
		return true;
	}
}
