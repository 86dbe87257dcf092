/*
 * Resolves an object to the object it points at. Replicas, mirrors and queue item copies are
 * replaced by their source object, and any other persistent object yields its own id. The
 * resulting id becomes the session's last object id and is returned as text.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.distributed.IDfMirror;
import com.seldevia.fc.client.distributed.IDfQueueItemCopy;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class DeReferenceHandler extends AbstractMethodHandler {
	public DeReferenceHandler() {
	}

	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
		// Typed objects that are not persistent are rejected with a type mismatch error that names
		// the expected interface and the actual class.
		if (!(object instanceof IDfPersistentObject)) {
			String[] args = { "IDfPersistentObject", object.getClass().getName() };
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
		}
		IDfId result = object.getObjectId();
		// Only the first matching interface in this order is dereferenced; if none matches, the
		// object's own id is kept.
		if ((object instanceof IDfReplica)) {
			result = ((IDfReplica)object).dereferenceReplica(false).getObjectId();
		} else if ((object instanceof IDfMirror)) {
			result = ((IDfMirror)object).dereferenceMirror().getObjectId();
		} else if ((object instanceof IDfQueueItemCopy)) {
			result = ((IDfQueueItemCopy)object).dereferenceQueueItem().getObjectId();
		}
		apiContext.setLastObjectId(session, result);
		return result.getId();
	}
}
