/*
 * Restarts either a workflow or something identified by a non-object-id token, reading its
 * arguments in order from the tokenizer: session, target, then branch-specific tokens. Workflow
 * targets are looked up through the context and restarted either from one activity or entirely.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.impl.util.StringUtil;

public class RestartHandler extends AbstractMethodHandler
{

	@Override
	public boolean exec(ApiContext context, String method, CommandTokenizer remainingCommand)
	throws DfException
	{
		IDfSession session = context.getSession(remainingCommand.nextToken());
		String toId = remainingCommand.nextToken();
		
		// Only a token that parses as an object id is fetched and checked as a workflow; any other
		// token goes straight to the session's restart with a cancel-checkout flag.
		if(DfUtil.toId(toId).isObjectId())
		{
			IDfTypedObject workflowObject = context.getObject(session, toId);
			if(!(workflowObject instanceof IDfWorkflow))
			{
				// The error carries the expected interface name and the actual runtime class name
				// of the fetched object.
				String args[] = {
					"IDfWorkflow", workflowObject.getClass().getName()
				};
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
			}
			
			IDfWorkflow workflow = (IDfWorkflow)workflowObject;
			String activitySeqNo = remainingCommand.nextToken();
			// A positive integer such as "3" restarts that activity number with the next token as
			// the manual-complete flag; any other value restarts all activities and reads no
			// further token.
			if(StringUtil.isPositiveInteger(activitySeqNo))
			{
				int activity = StringUtil.getInt(activitySeqNo);
				boolean manualComplete = DmclUtils.getBoolean(remainingCommand.nextToken());
				workflow.restartEx(activity, manualComplete);				
			}
			else
			{
				workflow.restartAll();				
			}
		}
		else
		{		
			boolean cancelCheckout = DmclUtils.getBoolean(remainingCommand.nextToken());
			session.reStart(toId, cancelCheckout);
		}
		
		return true;
	}
}
