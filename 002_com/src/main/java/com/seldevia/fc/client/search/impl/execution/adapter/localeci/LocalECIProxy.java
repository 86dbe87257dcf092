/*
 * Provides a shared entry point to a local search backend. One instance is created lazily and
 * handed out by a class-level lock. Each request for a metadata manager builds a new one, and the
 * allocator is obtained on first request and cached.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;

import xtrim.adapter.serverapi.Allocator;
import xtrim.adapter.serverapi.WDKException;
import xtrim.adapter.serverapi.WDKFactory;
import xtrim.server.security.PermissionException;

public class LocalECIProxy
{

	public LocalECIProxy()
	{
	}

	/**
	 * The lock is the class object, so concurrent first calls still create only one shared
	 * instance.
	 */
	public synchronized static LocalECIProxy getECISProxy()
	{
		if(s_ecisProxySingleton == null)
			s_ecisProxySingleton = new LocalECIProxy();
		return s_ecisProxySingleton;
	}

	public ECISMetadataMgr getECISMetadataMgr()
		throws DfSearchException
	{
		// Nothing is cached here, so each caller receives its own manager.
		return new LocalECISMetadataMgrImpl();
	}

	public Allocator getAllocator()
		throws DfSearchException
	{
		// If setup throws, m_allocator stays null, so the next call retries the whole setup
		// instead of returning null.
		initAllocator();
		return m_allocator;
	}

	// Lazily initializes the WDK factory and obtains the allocator on first use
	private void initAllocator()
		throws DfSearchException
	{
		if(m_allocator == null)
			try
			{
				DFCWDKConfig config = new DFCWDKConfig();
				config.load();
				// The factory is initialised with the freshly loaded configuration before the
				// allocator is requested from it.
				WDKFactory.init(config, true);
				m_allocator = WDKFactory.getAllocator(true);
			}
			catch(WDKException e)
			{
				throw new DfSearchException(e);
			}
			catch(PermissionException e)
			{
				throw new DfSearchException(e);
			}
	}

	private Allocator m_allocator;
	private static LocalECIProxy s_ecisProxySingleton = null;
}
