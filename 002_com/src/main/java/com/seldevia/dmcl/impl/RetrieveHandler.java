/*
 * Handles a retrieve command by using its first token to pick a session and the rest of the
 * command as a qualification to fetch one persistent object. It then records that object's id as
 * the session's last object and returns the id as a string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class RetrieveHandler extends AbstractMethodHandler
{

	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
			throws DfException {


		IDfSession session = apiContext.getSession(
				remainingCommand.nextToken()
		);

		ISession is = (ISession) session;
		// The remaining text is passed on whole rather than split into tokens.
		String query = remainingCommand.getRemainingCommand();
		IDfPersistentObject object =

				is.getObjectByQualificationEx(query, false);

		IDfId objId = object.getObjectId();
		// The id is stored before it is returned, so later commands can refer to this object.
		apiContext.setLastObjectId(session, objId);
		return objId.getId();
	}

	public RetrieveHandler()
	{
	}

  
}
