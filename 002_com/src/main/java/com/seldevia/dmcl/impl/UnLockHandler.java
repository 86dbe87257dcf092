/*
 * Handles an unlock command by reading a session token, an object ID and three further arguments
 * in order, resolving the object through the context and passing those arguments to
 * cancelCheckoutEx on it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class UnLockHandler extends AbstractMethodHandler{

	public boolean exec(ApiContext context, String api,
									CommandTokenizer ct) throws DfException{
		IDfSession session = context.getSession(ct.nextToken());
		String objID = ct.nextToken();
		IDfTypedObject object = context.getObject(session, objID);
		// Only sys objects accept the call; any other type raises a type mismatch naming both the
		// expected and actual types.
		if (!(object instanceof IDfSysObject))
		{
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
									new String[] { "IDfSysObject",
									object.getClass().getName() });
		}

		IDfSysObject sysObjectIn = (IDfSysObject)object;
		boolean modifyIntendedVDMSPresent = DmclUtils.getBoolean(ct.nextToken());
		String compArchVer = ct.nextToken();
		String sparseApp = ct.nextToken();
		sysObjectIn.cancelCheckoutEx(modifyIntendedVDMSPresent, compArchVer, sparseApp);
		DmclUtils.refreshIfIDRedirectionRequested(objID, session, context);
		return true;
	}
}
