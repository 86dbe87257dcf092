/*
 * Keeps one configuration object per cacheable type, loaded on first request from the repository
 * through the global registry session, then from the disk cache, then as a bare instance from the
 * type. A shared version stamp ties the pool together. Loading a newer stamp, or finding a changed
 * stamp after the per-repository interval expires, clears the pool and refetches the requested
 * entry. The lookup method is synchronized, so pool, timestamp and stamp change under the instance
 * lock.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.common.modification.AllDocbasesOneObjectType;
import com.seldevia.fc.client.acs.impl.common.modification.IModificationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashMap;
import java.util.Map;

class AcsCacheImpl
{
	private AllDocbasesOneObjectType m_allDocbasesOneObjectType;
	
	private Map<AcsBaseCacheableType,AcsBaseCacheable> m_instancePool;

    private long m_timestamp;
    private boolean m_valid;
    /**
     * -1 means no stamp recorded yet; the first loaded config's stamp is adopted.
     */
    private int m_vstamp;

    AcsCacheImpl( AllDocbasesOneObjectType allDocbasesOneObjectType )
    {
		m_allDocbasesOneObjectType = allDocbasesOneObjectType;	    	
        init();
        // Set after init because init leaves the stamp untouched.
        m_vstamp = -1;
    }

    private void init()
    {
        m_timestamp = System.currentTimeMillis();
        m_valid = true;
    	m_instancePool = new HashMap<AcsBaseCacheableType,AcsBaseCacheable>();
    }

    synchronized AcsBaseCacheable getGlobalRegistryConfigCacheable( AcsBaseCacheableType type )
	{
	    AcsBaseCacheable config = m_instancePool.get( type );
	    if( config == null )
	    {
		    config = getInstanceImpl( type );

		    int vstamp = config.getVStamp();
			// Example: the pool holds stamp 5 and a new type loads with 7, so the pool is cleared
			// and keeps only this entry with stamp 7; a lower stamp is pooled without a reset.
			if ( m_vstamp < 0 )
			{
				m_vstamp = vstamp;
			}
			else if ( vstamp > m_vstamp )
			{
	            init();
				m_vstamp = vstamp;
			}
			m_instancePool.put( type, config );
	    }    	
	    else
	    {
            try
            {
                // May set m_valid to false when the interval expired and the repository change
                // stamp differs.
                checkValid();
                if( !m_valid )
                {
                    config = getInstanceImpl( type );
                    // The fresh config is fetched before the pool is cleared, so it is put into
                    // the new map.
                    init();
                    m_vstamp = config.getVStamp();
                    m_instancePool.put( type, config );
                }
            }
            catch (Exception e)
            {
                // Failures are only logged, and config is returned as it stood, normally the
                // previously cached one.
                DfLogger.error( this, "Failed to get new copy of Config", null, e );
            }
        }
	    return config;
	}

	private AcsBaseCacheable getInstanceImpl( AcsBaseCacheableType type )
	{
		AcsBaseCacheable newConfig = null;
		String docbaseName = AcsGlobalRegistryImpl.getInstance().getDocbaseName();
    	// Without a registry repository name, both repository and disk loading are skipped.
    	if(docbaseName == null)
    	{
    		DfAcsLogger.info( "DFC_ACS_LOG_CACHE_LOAD_NO_GR", null );
    	}
    	else
    	{
			IDfSession session = AcsGlobalRegistryImpl.getInstance().getSession();
			if(session != null)
			{
				newConfig = createConfigByTypeFromDocbase( type, session );
			}
			// The disk cache is used when there is no session or the repository load failed.
			if(newConfig == null)
			{
				newConfig = createConfigByTypeFromDiskCache( type );
			}
		}

		if(newConfig == null)
		{
			newConfig = createConfigByType( type );
		}
		
		return newConfig;
	}

	private AcsBaseCacheable createConfigByTypeFromDocbase( AcsBaseCacheableType type, IDfSession session )
	{
		AcsBaseCacheable newConfig = createConfigByType( type );

		try
		{
			// An unsupported type returns the unloaded instance, not null, so the disk cache is
			// not tried.
			if( newConfig.isSupported( session ) )
			{
				newConfig.loadFromDocbase( session, m_allDocbasesOneObjectType );
				// Saving here gives the disk fallback data for later loads without a session.
				newConfig.saveToDisk();
				String docbaseName = session.getDocbaseName();
				String typeName = newConfig.getTypeName();
				DfAcsLogger.info( "DFC_ACS_LOG_CACHE_LOAD_GR", new String[]{ typeName, docbaseName } );
			}
		}
		catch( DfException e )
		{
			DfLogger.error( this, "Failed to load the config from docbase", null, e );
			// Null makes the caller fall back to the disk cache.
			newConfig = null;
		}
		return newConfig;
	}

	private AcsBaseCacheable createConfigByTypeFromDiskCache( AcsBaseCacheableType type )
	{
		AcsBaseCacheable newConfig = createConfigByType( type );
		newConfig.loadFromDiskCache();
		DfAcsLogger.info( "DFC_ACS_LOG_CACHE_LOAD_DISK", new String[]{ newConfig.getTypeName() } );
		return newConfig;
	}
	
	private AcsBaseCacheable createConfigByType( AcsBaseCacheableType type )
	{
		return type.getAcsBaseCacheable( -1 );
	}

    private void checkValid()
    {
        // Once invalid, no repository query is made until init resets the flag.
        if( m_valid )
        {
            IDfSession session = AcsGlobalRegistryImpl.getInstance().getSession();
            if( session != null )
            {
                try
                {
                    checkValid( session );
                }
                catch( DfException e )
                {
					String docbaseName;
					try
					{
						docbaseName = session.getDocbaseName();
					}
					catch( Throwable t )
					{
						// A failed name lookup must not stop the original warning from being
						// logged.
						docbaseName = "N/A";
					}
    	       		DfLogger.warn( this, "DFC_ACS_LOG_GR_VSTAMP", 
    	       			new String[]{ docbaseName }, e );
                }
            }
        }
    }

    private void checkValid( IDfSession session ) throws DfException
    {
		String docbaseName = session.getDocbaseName();
    	IModificationManager modificationManager = m_allDocbasesOneObjectType.getModificationManager( docbaseName );
        long interval = modificationManager.getInterval();
        long currentTime = System.currentTimeMillis();

        // Example: timestamp 1000, interval 600, now 1500 stays valid without a query; at 1700 the
        // change stamp is checked.
        m_valid = m_timestamp + interval > currentTime;

        if( !m_valid)
        {
            int vstamp = modificationManager.getCurrentChangeStamp( session );
            DfLogger.debug( this, "Check vstamp: m_vstamp={0} currentVStamp={1}", 
            	new String[]{String.valueOf( m_vstamp ), String.valueOf( vstamp ) }, null );
            // A matching stamp restarts the interval from now.
            m_valid = m_vstamp == vstamp;
            if( m_valid )
            {
                m_timestamp = currentTime;
            }
        }
    }
}
