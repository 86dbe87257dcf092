/*
 * Answers a datatype query: it resolves a session and an object from the first two tokens and
 * returns the named attribute's data type code as decimal text.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class DatatypeHandler extends AbstractMethodHandler {
	public DatatypeHandler() {
	}

	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
		String attribute = remainingCommand.nextToken();
		int dataType = object.getAttrDataType(attribute);
		// The integer code is returned unmapped, so a code of 2 comes back as "2".
		return Integer.toString(dataType);
	}
}
