/*
 * Builds the list of DfQueryInfo entries, one per query to run. resolveLocation is called once per
 * location and either merges it into an existing entry or starts a new one. createNoLocation adds
 * the single entry for a search without locations. Callers then walk the entries with size and
 * getInfo.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.Vector;

/**
 * Sorts the locations of a query builder into the queries to run: every virtual document or
 * assembly location needs a query of its own (one IN clause each), while the folder and path
 * locations of one repository share a query whose folder() terms are joined with OR.
 */
class DfQueryCollator
{
	private final DfQueryBuilder m_qb;
	private final Vector m_infos = new Vector();

	public DfQueryCollator(DfQueryBuilder qb)
	{
		m_qb = qb;
	}

	public void resolveLocation(DfQueryLocationLeaf loc)
	{
		// The same session is used to look up the repository name when the location names none.
		IDfSession session = loc.getSession() != null ? loc.getSession() : m_qb.getDefaultSession();
		if (!loc.isUsedIn())
		{
			String docbaseName = getDocbaseName(loc, session);
			// The first match wins, so all of a repository's folder and path locations gather in
			// the earliest entry that hasPath for it. Example: folders A and B in repository X,
			// then virtual document V: A starts entry 0, B joins entry 0, and V gets entry 1.
			for (int i = 0; i < m_infos.size(); i++)
			{
				DfQueryInfo info = (DfQueryInfo) m_infos.elementAt(i);
				if (info.hasPath() && sameName(docbaseName, info.getDocbaseName()))
				{
					info.addUniquePath(loc);
					return;
				}
			}
		}
		// Reached for every IN location and for any folder or path location whose repository has
		// no entry yet.
		m_infos.addElement(new DfQueryInfo(session, loc));
	}

	/**
	 * With no location, one query runs in the builder's default session.
	 */
	public void createNoLocation()
	{
		m_infos.addElement(new DfQueryInfo(m_qb.getDefaultSession(), null));
	}

	public int size()
	{
		return m_infos.size();
	}

	public DfQueryInfo getInfo(int i)
	{
		return (i >= 0 && i < m_infos.size()) ? (DfQueryInfo) m_infos.elementAt(i) : null;
	}

	private static String getDocbaseName(DfQueryLocationLeaf loc, IDfSession session)
	{
		String name = loc.getDocbaseName();
		if ((name == null || name.length() == 0) && session != null)
		{
			try
			{
				name = DfQueryMgr.getDocbaseName(session);
			}
			catch (DfException e)
			{
				// A failed lookup leaves the name null, and sameName then groups it only with
				// other unnamed repositories.
				name = null;
			}
		}
		return name;
	}

	private static boolean sameName(String a, String b)
	{
		// Compares without regard to case, and two nulls count as the same repository.
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}
}
