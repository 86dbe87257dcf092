/*
 * Inserts a component into a sysobject's containment and returns the id of the new containment.
 * After the session, the method reads ten tokens in a fixed order: object id, contained id,
 * version label, a before-id-or-position, three boolean flags, a copy-child number and two notes.
 * It then passes them all to insertPartEx in one call.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class InsertPartHandler extends AbstractMethodHandler {

	public String get(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		String objectId = remainingCommand.nextToken();
		String containedId;
		String majVerLabel;
		String beforeContainmentIdOrPos;
		boolean isPrevId;
		boolean useNodeVerLabel;
		boolean followAssembly;
		int copyChild;
		String assemblyNote;
		String overrideCopyNote;

		// An empty object id is rejected before any lookup. A resolved object that is not an
		// IDfSysObject raises a type-mismatch error naming its actual class.
		if (objectId.length() == 0)
			throw DfException.newNoIdException("insertpart");
		IDfTypedObject object = apiContext.getObject(session, objectId);
		if (!(object instanceof IDfSysObject))
			throw new DfException(
					"DM_DFC_E_TYPE_MISMATCH_ADD",
					new String[] { "IDfSysObject", object.getClass().getName() });
		containedId = remainingCommand.nextToken();
		majVerLabel = remainingCommand.nextToken();
		beforeContainmentIdOrPos = remainingCommand.nextToken();
		isPrevId = DmclUtils.getBoolean(remainingCommand.nextToken());
		useNodeVerLabel = DmclUtils.getBoolean(remainingCommand.nextToken());
		followAssembly = DmclUtils.getBoolean(remainingCommand.nextToken());
		copyChild = StringUtil.getInt(remainingCommand.nextToken());
		assemblyNote = remainingCommand.nextToken();
		// Empty note tokens become null, so the insert call gets no note instead of an empty
		// string.
		if (assemblyNote.length() == 0)
			assemblyNote = null;
		overrideCopyNote = remainingCommand.nextToken();
		if (overrideCopyNote.length() == 0)
			overrideCopyNote = null;
		// when the flag is set the token is an order number, otherwise a containment id
		IDfId beforeContainmentId;
		double pos;
		// Only one of the two placement inputs is used. With the flag set, a token such as "2.5"
		// gives pos 2.5 and the id stays null. Otherwise the token becomes an id and pos is 0.0.
		if (isPrevId) {
			beforeContainmentId = null;
			pos = DmclUtils.getDouble(beforeContainmentIdOrPos);
		} else {
			beforeContainmentId = DfUtil.toId(beforeContainmentIdOrPos);
			pos = 0.0D;
		}
		// insertPartEx is called through ISysObject, so the object already checked as IDfSysObject
		// is cast to it; getId on the returned containment gives the result string.
		return ((ISysObject) object).insertPartEx(DfUtil
				.toId(containedId), majVerLabel, beforeContainmentId, pos,
				isPrevId, useNodeVerLabel, followAssembly, copyChild,
				assemblyNote, overrideCopyNote).getId();
	}
}
