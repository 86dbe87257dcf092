/*
 * Fetches a persistent object using tokens read in a fixed order: session, object id, an ignored
 * token, a cache flag and a check value.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class FetchHandler extends AbstractMethodHandler {
	public FetchHandler() {
	}

	@Override
	public boolean exec(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext
				.getSession(remainingCommand.nextToken());
		String objectId = remainingCommand.nextToken();
		// this token is not used
		remainingCommand.nextToken();
		boolean useCache = DmclUtils.getBoolean(remainingCommand.nextToken());
		String checkValue = remainingCommand.nextToken();
		AApiSessionContext context = apiContext.getSessionContext(session);
		// The object comes from the session context and is then fetched again with the same check
		// value and cache flag.
		IDfTypedObject object = context.getObject(objectId, checkValue,
				useCache, false);
		if (object instanceof IDfPersistentObject) {
			((IDfPersistentObject) object).fetchWithCaching(checkValue,
					useCache, false);
			// This runs only after fetchWithCaching returns, so a failed fetch leaves the
			// session's previous last object id in place.
			apiContext.setLastObjectId(session, object.getObjectId());
		} else {
			String[] args = { "IDfPersistentObject", object.getClass().getName() };
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
		}
		return true;
	}
}
