package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

//Handles the queue DMCL API function: queues a sysobject, workflow or workitem
//to a user and returns the id of the queued item.
public class QueueHandler extends AbstractMethodHandler
{
    
    //Arguments are read from the command in this order: session, object, user name,
    //event, priority, send mail flag, due date, message.
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException
    {    
    	// All eight tokens are read and parsed before the type check, so a bad priority or due
    	// date fails even for an object that would be rejected.
    	IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
		String userName = remainingCommand.nextToken();
		String eventName = remainingCommand.nextToken();
		int priority = StringUtil.getInt(remainingCommand.nextToken());
		boolean sendMail = DmclUtils.getBoolean(remainingCommand.nextToken());
		IDfTime dueDate = DfUtil.toTime(remainingCommand.nextToken());
		String msgXml = remainingCommand.nextToken();

		IDfId eventId;
		// Each of the three interfaces declares its own queue method with the same arguments, so
		// the object is cast to the first one it matches, in this order.
		if (object instanceof IDfSysObject)
			eventId = ((IDfSysObject) object).queue(userName, eventName,
							priority, sendMail, dueDate, msgXml);
		else if (object instanceof IDfWorkflow)
			eventId = ((IDfWorkflow) object).queue(userName, eventName,
							priority, sendMail, dueDate, msgXml);
		else if (object instanceof IDfWorkitem)
			eventId = ((IDfWorkitem) object).queue(userName, eventName,
							priority, sendMail, dueDate, msgXml);
		else {
			// Any other object type fails here with the expected types and the actual class name,
			// and nothing is queued.
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
					new String[] { "IDfSysObject/IDfWorkflow/IDfWorkitem",
							object.getClass().getName() });

		}

		return (eventId.getId());
    }
}
