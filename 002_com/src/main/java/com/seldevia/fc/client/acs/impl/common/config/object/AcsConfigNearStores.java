/*
 * Checks a list of store names against the names returned by the dm_store query. checkStores loads
 * every name into a set, then throws DfAcsConfigException with code DFC_ACS_CONFIG_STORE and the
 * first listed name the set lacks. A null list skips both steps, so no query runs.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks configured store names against the stores known in the repository.
 */
public class AcsConfigNearStores
{
	public AcsConfigNearStores()
	{
	}

	static void checkStores(IDfSession p_session, IDfList p_stores) throws DfException
	{
		if (p_stores != null)
		{
			Set<String> knownStores = retrieveStoreNames(p_session);

			checkStoreNames(p_stores, knownStores);
		}
	}

	static public Set<String> retrieveStoreNames(IDfSession p_session) throws DfException
	{
		Set<String> knownStores = new HashSet<String>();

		IDfQuery query = new DfQuery();
		query.setDQL("select name from dm_store");

		IDfCollection collection = query.execute(p_session, 1003);

		try
		{
			while (collection.next())
			{
				String name = collection.getString("name");
				knownStores.add(name);
			}
		}
		finally
		{
			// Closing in finally releases the collection even when next or getString throws.
			collection.close();
		}
		return knownStores;
	}

	private static void checkStoreNames(IDfList p_stores, Set<String> p_knownStores) throws DfException
	{
		// An empty list passes without error, and a duplicate name is looked up again each time it
		// appears.
		for (int i = 0; i < p_stores.getCount(); i++)
		{
			String storeName = p_stores.getString(i);
			if (!p_knownStores.contains(storeName))
			{
				throw new DfAcsConfigException("DFC_ACS_CONFIG_STORE", new String[] { storeName });
			}
		}
	}
}
