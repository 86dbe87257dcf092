/*
 * Resolves a session and then an object from the next two tokens, and runs the object as a
 * workflow.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;

public class ExecuteHandler extends AbstractMethodHandler {
	public ExecuteHandler() {
	}

	@Override
	public boolean exec(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext
				.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session,
				remainingCommand.nextToken());
		// Anything that is not an IDfWorkflow raises a type-mismatch DfException naming the
		// expected interface and the actual class, so false is never returned.
		if (object instanceof IDfWorkflow) {
			((IDfWorkflow) object).execute();
		} else {
			String[] args = { "IDfWorkflow", object.getClass().getName() };
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
		}
		return true;
	}
}
