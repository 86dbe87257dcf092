/*
 * Installs a policy, activity or process object and reads more tokens only for the types that need
 * them. The branch taken sets how many tokens follow the object id: one boolean for a policy, none
 * for an activity and two for a process. Any other type raises a type-mismatch error.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class InstallHandler extends AbstractMethodHandler {

	public boolean exec(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand
				.nextToken());

		if (object instanceof IDfPolicy) {
			boolean currentOnly = DmclUtils.getBoolean(remainingCommand
					.nextToken());
			((IDfPolicy) object).install(currentOnly);
		} else if (object instanceof IDfActivity)
			((IDfActivity) object).install();
		else if (object instanceof IDfProcess) {
			// The first boolean is passed as chronicle and the second as startProcess, so swapping
			// their tokens swaps the two settings.
			boolean chronicle = DmclUtils.getBoolean(remainingCommand
					.nextToken());
			boolean startProcess = DmclUtils.getBoolean(remainingCommand
					.nextToken());
			((IDfProcess) object).install(chronicle, startProcess);
		} else {
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
					"IDfActivity/IDfProcess/IDfPolicy",
					object.getClass().getName() });
		}
		return true;
	}
}
