/*
 * Starts a restore through the session and returns the id of the resulting job as a string. Tokens
 * are read in a fixed order: session, predicate, object id, session config, block size,
 * recovery-error flag, then due date.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

public class RestoreHandler extends AbstractMethodHandler
{

	@Override
	public String get(ApiContext context, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		IDfSession session = context.getSession(remainingCommand.nextToken());
		String predicate = remainingCommand.nextToken();
		String objectId = remainingCommand.nextToken();
		String sessionConfig = remainingCommand.nextToken();
		int blockSize = 0;
		try
		{
	        // A block size that does not parse as an integer, for example an empty token, falls
	        // back to 0 instead of failing the command.
	        blockSize = StringUtil.getInt(remainingCommand.nextToken());
		}
		catch(NumberFormatException e)
		{
	        blockSize = 0; // if not given, use default
		}
		boolean ignoreRecoveryError = DmclUtils.getBoolean(remainingCommand.nextToken());
		String dueDateStr = remainingCommand.nextToken();
		IDfTime dueDate = null;
		// An empty due-date token yields a DfTime built with no arguments; otherwise the token is
		// parsed as a date string.
		if(dueDateStr.length() > 0)
		{
			dueDate = new DfTime(dueDateStr);
		}
		else
		{
			dueDate = new DfTime();
		}
		
		IDfId job = session.restore(predicate, objectId, sessionConfig, blockSize, ignoreRecoveryError, dueDate);
		return job.getId();
	}

}
