/*
 * Refers to a repository object by session and id only; nothing is loaded until getPath asks for
 * it.
 */
package com.galderix.myinsight.core;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A metadata object stored in a report category.
 */
public final class ReportMetadata implements MetaDataCategory {

	private final IDfSession session;
	private final IDfId id;

	public ReportMetadata(IDfSession session, IDfId id) {
		this.session = session;
		this.id = id;
	}

	@Override
	public IDfId getId() {
		// Returns the stored id without a lookup, so it never throws although the interface allows
		// it.
		return id;
	}

	/**
	 * Returns the object's name.
	 */
	@Override
	public String getPath() throws DfException {
		// Fetches the object through the session on every call, so each call is a repository
		// lookup.
		return ((IDfSysObject) session.getObject(id)).getObjectName();
	}
}
