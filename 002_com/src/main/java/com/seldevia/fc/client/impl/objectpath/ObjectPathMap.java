package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfObjectPathsMap;
import com.seldevia.fc.common.IDfId;

import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ObjectPathMap
implements IDfObjectPathsMap
{
	private Map<IDfId, Enumeration> m_pathsMap;
	
	private final Map<Enumeration, List> m_readPaths = new IdentityHashMap<Enumeration, List>();
	
	public ObjectPathMap(Map<IDfId, Enumeration> pathsMap)
	{
		// The map is kept by reference, not copied.
		m_pathsMap = pathsMap;
	}
	
	/* return all different paths for the objectId
	 * @see com.seldevia.fc.client.IDfObjectPathsMap#getPaths(com.seldevia.fc.common.IDfId)
	 **/
	@Override
	public IDfEnumeration getPaths(IDfId objectId)
	{
		// The stored Enumeration is read once into a list, and every call gets a fresh
		// enumeration over that list.
		Enumeration paths = m_pathsMap.get(objectId);
		if (paths == null)
		{
			return new DfEnumeration(paths);
		}
		List pathList = m_readPaths.get(paths);
		if (pathList == null)
		{
			pathList = Collections.list(paths);
			m_readPaths.put(paths, pathList);
		}
		return new DfEnumeration(Collections.enumeration(pathList));
	}
}
