/*
 * Inserts a lifecycle state into a policy object and returns the resolved position as text.
 * DmclUtils.checkPolicyStateInput turns the state, given by name or position, into that position.
 * getReturnValueOnError maps invalid-state errors to "-1" and every other error to an empty
 * string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.common.DfException;

public class InsertStateHandler extends AbstractMethodHandler {

	public String get(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IPolicy policy;
		String objectId = remainingCommand.nextToken();
		int pos;
		if (objectId.length() == 0)
			throw DfException.newNoIdException("insertstate");
		IDfTypedObject object = apiContext.getObject(session, objectId);
		if (!(object instanceof IDfPolicy))
			throw new DfException(
					"DM_DFC_E_TYPE_MISMATCH_ADD",
					new String[] { "IDfPolicy", object.getClass().getName() });
		policy = (IPolicy) object;
		String nameOrPos = remainingCommand.nextToken();
		pos = DmclUtils.checkPolicyStateInput(session, policy, nameOrPos);
		// When the check yields -1, nothing is inserted, but "-1" is still returned, the same
		// value reported for invalid-index or invalid-name errors.
		if (pos != -1) {
			policy.insertState(pos);
		}
		return Integer.toString(pos);
	}

	public String getReturnValueOnError(DfException e) {
		if ((e.getMessageId()).equals("DM_POLICY_E_INVALID_STATE_INDEX")
				|| (e.getMessageId()).equals("DM_POLICY_E_INVALID_STATE_NAME")) {
			return "-1";
		} else {
			return "";
		}
	}

}
