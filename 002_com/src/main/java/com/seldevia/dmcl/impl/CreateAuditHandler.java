/*
 * Handles a createaudit command. It reads a session, a target object id and an event name from the
 * tokens, then five string arguments and five id arguments. It asks the session's audit trail
 * manager to create the audit entry, records the new entry's id as the session's last object id,
 * and returns that id as text.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class CreateAuditHandler extends AbstractMethodHandler {
	public CreateAuditHandler() {
	}

	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfId objId = DfUtil.toId(remainingCommand.nextToken());
		String eventName = remainingCommand.nextToken();
		// The id and event name are checked only after all three leading tokens are read, so the
		// token order is fixed: session, object id, event name.
		if (objId.isNull())
			throw DfException.newNoIdException("createaudit");
		if (StringUtil.isEmptyOrNull(eventName))
			throw DfException.newNoEventNameException("createaudit");
		String[] strArgs = new String[5];
		IDfId[] idArgs = new IDfId[5];
		// Exactly five string tokens, then five id tokens, follow in that order and are passed by
		// position to createAudit.
		strArgs[0] = remainingCommand.nextToken();
		strArgs[1] = remainingCommand.nextToken();
		strArgs[2] = remainingCommand.nextToken();
		strArgs[3] = remainingCommand.nextToken();
		strArgs[4] = remainingCommand.nextToken();
		idArgs[0] = DfUtil.toId(remainingCommand.nextToken());
		idArgs[1] = DfUtil.toId(remainingCommand.nextToken());
		idArgs[2] = DfUtil.toId(remainingCommand.nextToken());
		idArgs[3] = DfUtil.toId(remainingCommand.nextToken());
		idArgs[4] = DfUtil.toId(remainingCommand.nextToken());
		IDfAuditTrailManager auditTrailManager = session.getAuditTrailManager();
		IDfId resultId = auditTrailManager.createAudit(objId, eventName, strArgs, idArgs);
		apiContext.setLastObjectId(session, resultId);
		return resultId.getId();
	}
}
