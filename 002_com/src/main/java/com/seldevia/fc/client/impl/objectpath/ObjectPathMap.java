package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfObjectPathsMap;
import com.seldevia.fc.common.IDfId;

import java.util.Enumeration;
import java.util.Map;

public class ObjectPathMap
implements IDfObjectPathsMap
{
	private Map<IDfId, Enumeration> m_pathsMap;
	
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
		// The same Enumeration is wrapped on every call, so a second call for an id sees only what
		// earlier callers left unread.
		return new DfEnumeration(m_pathsMap.get(objectId));
	}
}
