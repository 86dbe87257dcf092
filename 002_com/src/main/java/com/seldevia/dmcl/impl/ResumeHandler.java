/*
 * Resumes a workitem, workflow or sysobject, choosing the action by the runtime type of the
 * fetched target and reading further tokens only as that branch needs them. Sysobjects resume
 * immediately, or get a scheduled resume set or cancelled when the token after the id is a date.
 * Any other type raises a type-mismatch error, and the id-redirection refresh runs only after a
 * successful action.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

public class ResumeHandler extends AbstractMethodHandler
{

	@Override
	public boolean exec(ApiContext context, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		IDfSession session = context.getSession(remainingCommand.nextToken());
		String toId = remainingCommand.nextToken();
		IDfTypedObject target = context.getObject(session, toId);
		// Workitem resume reads no tokens beyond the session and id.
		if(target instanceof IDfWorkitem)
		{
			((IDfWorkitem)target).resume();			
		}
		else if(target instanceof IDfWorkflow)
		{
			String wfActivity = remainingCommand.nextToken();
			// A positive integer such as "2" resumes that activity; anything else resumes all of
			// them.
			if(StringUtil.isPositiveInteger(wfActivity))
			{
				int activityId = StringUtil.getInt(wfActivity);
				((IDfWorkflow)target).resume(activityId);							
			}
			else
			{
				((IDfWorkflow)target).resumeAll();	
			}
		}
		else if(target instanceof IDfSysObject)
		{
			String stateName = remainingCommand.nextToken();
			// An empty token, a positive integer, or a name accepted by validateStateName means an
			// immediate resume; any other token is taken to be a date.
			if(StringUtil.isEmptyOrNull(stateName)
	                || StringUtil.isPositiveInteger(stateName)
	                    || DmclUtils.validateStateName(context, session, target, stateName))
			{
			    // Flags are read as attachments, test-only, ignore-errors, but passed to resume
			    // with ignore-errors before test-only, so token order and parameter order differ.
			    boolean applyToAttachments = DmclUtils.getBoolean(remainingCommand.nextToken());
			    boolean testOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
			    boolean ignoreErrors = DmclUtils.getBoolean(remainingCommand.nextToken());
			    ((IDfSysObject)target).resume(stateName, applyToAttachments, ignoreErrors, testOnly);
			}
			else // we have scheduled resume commands coming in
			{
	            String dateStr = stateName; // it is really a date
	            String formatStr = remainingCommand.nextToken();
	            IDfTime date = null;
	            // With a non-empty format token the date is parsed using that format; otherwise
	            // DfTime.valueOf parses it.
	            if(formatStr.length() > 0)
	            {
	                date = new DfTime(dateStr, formatStr);
	            }
	            else
	            {
	                date = DfTime.valueOf(dateStr);
	            }
				
				// An unparseable date stops the command before any scheduling token is read.
				if(!date.isValid())
				{
					throw new IllegalDateValueException(dateStr);
				}
				
				// After the date, the token is either "cancel" (any case), which drops the
				// scheduled resume at that date, or the state name for a new schedule followed by
				// attachments and force flags.
				stateName = remainingCommand.nextToken();
				// means we have a cancel request
				if(stateName.equalsIgnoreCase("cancel"))
				{
					((IDfSysObject)target).cancelScheduledResume(date);
				}
				else
				{
					boolean applyToAttachments = DmclUtils.getBoolean(remainingCommand.nextToken());
					boolean force = DmclUtils.getBoolean(remainingCommand.nextToken());
					((IDfSysObject)target).scheduleResume(stateName, date, applyToAttachments, force);
				}
			}		
		}
		else
		{
			// The error lists all three accepted interfaces alongside the actual class name.
			String args[] = {
				"IDfWorkitem/IDfWorkflow/IDfSysObject", target.getClass().getName()
			};
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);	
		}		
		// Uses the id token as given, not the fetched object, and is skipped whenever an earlier
		// step throws.
		DmclUtils.refreshIfIDRedirectionRequested(toId, session, context);
		return true;
	}

}
