/*
 * Builds, for each repository, a list of distinct BOCS message destinations that serve a fixed set
 * of network locations, and caches it by repository name. The public getDestinations finds the
 * object's session and repository name, then checks the cache. On a miss, the private overload
 * walks the BOCS server entries of each network location and resolves each server name through the
 * ACS message factory. It keeps one destination per destination id.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageFactoryImpl;
import com.seldevia.fc.client.acs.impl.dms.acs.impl.AcsMessageFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class PrecachingDestinationFactory
{
	private final List<String> m_networkLocationIds;
	/**
	 * Maps repository name to its computed list. Once an entry is stored, later calls for that
	 * repository get the same list without rebuilding it.
	 */
	private final Map<String, List<IAcsDmsMessageDestination>> m_map;

	public PrecachingDestinationFactory(List<String> networkLocationIds)
	{
		m_networkLocationIds = networkLocationIds;
		m_map = new HashMap<String, List<IAcsDmsMessageDestination>>();
	}

	public List<IAcsDmsMessageDestination> getDestinations(IDfSysObject object) throws DfException
	{
		IDfSession session = ((ITypedObject)object).getObjectSession();
		String docbaseName = session.getDocbaseName();

		// An empty list is cached as well, because only a null lookup triggers the build.
		List<IAcsDmsMessageDestination> list = m_map.get(docbaseName);
		if (list == null)
		{
			list = getDestinations(session);
			m_map.put(docbaseName, list);
		}

		return list;
	}
	
	private List<IAcsDmsMessageDestination> getDestinations(IDfSession session) throws DfException
	{
		Map<String, IAcsDmsMessageDestination> destinationsMap = new HashMap<String, IAcsDmsMessageDestination>();
		IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);
		IAcsMessageFactoryImpl messageFactory = (IAcsMessageFactoryImpl)AcsMessageFactory.getInstance();
		String networkLocationId;
		String serverName;
		String destinationId;
		IAcsDmsMessageDestination destination;
		IAcsServerBaseInfo baseInfo;
		BocsInfoPlus bocsInfoPlus;
		Iterator itr;
		
		for (String s : m_networkLocationIds)
		{
			networkLocationId = s;
			// A null iterator means this location has no BOCS entries, so it adds nothing.
			itr = docbaseAcsConfig.getBocsInfoPlusIterator(networkLocationId);
			
			if (itr != null)
			{
				while (itr.hasNext())
				{
					bocsInfoPlus = (BocsInfoPlus)itr.next();
					baseInfo = bocsInfoPlus.getAcsServerBaseInfo();
					serverName = baseInfo.getServerName();
					destination = messageFactory.getBocsDestination(session, serverName);
					
					// Servers for which the factory returns no destination are left out.
					if (destination != null)
					{
						destinationId = destination.getId();
						// The first destination seen for an id wins. For example, two locations
						// served by the same server give one entry.
						if (!destinationsMap.containsKey(destinationId))
							destinationsMap.put(destinationId, destination);
					}
				}
			}
		}
		
		// The list order follows the HashMap, not the order of the network locations.
		return new ArrayList<IAcsDmsMessageDestination>(destinationsMap.values());
	}
}
