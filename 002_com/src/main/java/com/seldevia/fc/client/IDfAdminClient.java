/*
 * Extends IDfClient with administration calls that add or remove a docbroker by host and port, and
 * that read the full docbroker, docbase and per-docbase server maps, each of which may throw
 * DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public interface IDfAdminClient extends IDfClient
{

	public abstract void addDocbroker(String host, int port)
		throws DfException;

	public abstract void removeDocbroker(String host, int port)
		throws DfException;

	public abstract IDfTypedObject getFullDocbrokerMap()
		throws DfException;

	public abstract IDfDocbaseMap getFullDocbaseMap()
		throws DfException;

	public abstract IDfTypedObject getFullServerMap(String docbaseName)
		throws DfException;
}
