/*
 * Sends the rest of a command, after the session token, as SQL text through a server-side apply
 * call and returns the boolean "result" column of the first returned row.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

public class ExecSqlHandler extends AbstractMethodHandler {
	public ExecSqlHandler() {
	}

	@Override
	public boolean exec(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession dfSession = apiContext
				.getSession(remainingCommand.nextToken());
		String query = remainingCommand.getRemainingCommand();

		// The three lists are filled in step so that each index describes one argument: its name,
		// its type code and its value.
		IDfList argumentNames = new DfList();
		IDfList dataTypes = new DfList();
		IDfList values = new DfList();

		// Index 0 holds the only argument: name QUERY, type "S", value the raw SQL text.
		argumentNames.appendString("QUERY");
		dataTypes.appendString("S");
		values.appendString(query);

		IDfCollection oCollection = dfSession.apply("0000000000000000", "EXEC_SQL",
				argumentNames, dataTypes, values);
		boolean result = false;
		// A null collection yields false; otherwise the first row is read and the collection is
		// closed before returning.
		if (oCollection != null) {
			oCollection.next();
			result = oCollection.getBoolean("result");
			oCollection.close();
		}
		return result;
	}
}
