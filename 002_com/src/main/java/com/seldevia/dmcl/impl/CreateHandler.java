/*
 * Handles a create command: it takes a session token and a type name, creates a new object of that
 * type through the context, records its id as the session's last object id, and returns the id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class CreateHandler extends AbstractMethodHandler {
	public CreateHandler() {
	}

	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		String typeName = remainingCommand.nextToken();
		// The type name is lowercased first, so "DM_Document" is looked up as "dm_document".
		IDfPersistentObject object = apiContext.newObject(session, typeName.toLowerCase());
		apiContext.setLastObjectId(session, object.getObjectId());
		return object.getObjectId().getId();
	}
}
