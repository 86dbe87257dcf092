/*
 * Runs a query command: the next token names the session, the one after is a boolean flag, and the
 * rest of the command is the query text. The resulting collection is registered in the context
 * under the session's id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class ExecQueryHandler extends AbstractMethodHandler {
	public ExecQueryHandler() {
	}

	@Override
	public boolean exec(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext
				.getSession(remainingCommand.nextToken());
		boolean isDfSelect = DmclUtils.getBoolean(remainingCommand.nextToken());
		String query = remainingCommand.getRemainingCommand();
		DfQuery dfquery = new DfQuery(query);

		IDfCollection collection = null;
		// The flag only picks the numeric query type passed to execute; both branches store the
		// collection the same way.
		if (isDfSelect)
			collection = dfquery.execute(session, 4);
		else {
			collection = dfquery.execute(session, 3);
		}

		apiContext.addCollection(session.getSessionId(), collection);

		return true;
	}
}
