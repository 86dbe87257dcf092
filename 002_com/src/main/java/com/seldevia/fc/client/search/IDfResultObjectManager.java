/*
 * Resolves a result entry to repository or web terms. It checks whether the entry is a repository
 * object or URL-addressable, and fetches its persistent object, object id, URL or content; each
 * call declares DfException.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfResultObjectManager {
	public abstract boolean isRepositoryObject(IDfResultEntry resultEntry) throws DfException;

	public abstract IDfPersistentObject getAsPersistentObject(IDfResultEntry resultEntry) throws DfException;

	public abstract IDfId getObjectId(IDfResultEntry resultEntry) throws DfException;

	public abstract boolean isURLAdressible(IDfResultEntry resultEntry) throws DfException;

	public abstract String getURL(IDfResultEntry resultEntry) throws DfException;

	public abstract IDfResultContent getContent(IDfResultEntry resultEntry) throws DfException;
}
