/*
 * Keeps one shared, lazily rebuilt map from source name to search source, combining docbases
 * listed by the docbroker with local ECI sources and, when the ECI option is on, remote ECIS
 * sources. Every public lookup goes through getAvailableSourceTable, which rebuilds the whole map
 * when the timestamp is zero, the configured timeout has passed, a partly failed load is 30
 * seconds old, or the ECI option changed since the last load. A rebuild clears the map, then fills
 * it with docbases, then local sources, then remote sources, so a later source with the same name
 * replaces an earlier one. The instance registers as an ECIS domain listener so a newly loaded
 * domain zeroes the timestamp, and reset drops the singleton so the next access builds a fresh
 * one. Synchronized methods guard the shared map and flags.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.docbroker.DocbrokerClient;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfConfigurationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.ecis.ECISDomainListener;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;
import com.seldevia.fc.client.search.impl.ecis.ECISProxy;
import com.seldevia.fc.client.search.impl.execution.adapter.localeci.LocalECIProxy;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Cache of IDfSearchSource objects.
 */
public class DfSearchSourceCache implements ECISDomainListener
{
    /**
	 * Minimal docbase version for FTDQL queries
	 */
	public static final String FTDQL_MINIMAL_SERVER_VERSION = "5.3.0.95";

	/**
	 * Minimal docbase version for trying FTDQL first
	 */
	public static final String TRY_FTDQL_FIRST_MINIMAL_SERVER_VERSION = "5.3.0.400";

    /**
     * Only the initial capacity of the source map; it does not limit how many sources are stored.
     */
    private static final int    AVAIL_SOURCE_MAP_SIZE         = 20;
    /**
     * Shorter retry interval used only after a partly failed load, alongside the regular timeout.
     * For example, a failed load at t=1,000,000 ms is retried at any lookup from t=1,030,000 ms
     * on.
     */
    private static final long   LOADING_FAILURE_TIMEOUT       = 30000L; // 30 sec

    /**
     * Created on the first access call and set back to null by reset.
     */
    private static DfSearchSourceCache s_singleInstance = null;

    /**
     * Time of the last load in ms; zero marks the map as invalid so the next lookup reloads it.
     */
    private long                m_sourceCacheTimeStamp;
    /**
     * Keyed by docbase name or ECIS source name, with IDfSearchSource values; rebuilt in place on
     * each load.
     */
    private Map m_availableSources;
    /**
     * ECI option value seen at the last load; a different current value forces a reload, so
     * switching the option on or off adds or drops remote sources.
     */
    private boolean             m_eciOptionEnabled;
    /**
     * True when any loader in the last load reported failure; it enables the 30-second retry.
     */
    private boolean             m_loadingFailure;

    /**
     * Starts with a zero timestamp, so the first lookup loads, and registers with the ECIS proxy
     * so domain loads invalidate this cache.
     */
    public DfSearchSourceCache()
    {
        m_availableSources = new HashMap(AVAIL_SOURCE_MAP_SIZE);
        m_sourceCacheTimeStamp = 0;
        m_eciOptionEnabled = false;
        m_loadingFailure = false;
        ECISProxy.getECISProxy().addDomainListener(this);
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "Create new source cache with timeout:"
                           + getTimeout() + " ms.", null, null);
        }
    }

    /**
     * Access the source cache instance.
     * @return one and only instance of the cache.
     */
    public static synchronized DfSearchSourceCache access()
    {
        // Lazy creation under the class lock, so concurrent first calls share one instance.
        if (s_singleInstance == null)
        {
            s_singleInstance = new DfSearchSourceCache();
        }
        return s_singleInstance;
    }

    /**
     * Return the iterator with registered search sources in IDfSearchSource
     * (DfSearchSource) representation.
     * @return iterator of available search sources
     * @throws DfException
     */
    public synchronized IDfEnumeration getAvailableSources() throws DfException
    {
        // The values are copied into a new list, so the returned enumeration is unaffected by a
        // later reload clearing the map.
        return new DfIteratorWrapper(new LinkedList(getAvailableSourceTable().values())
                .iterator());
    }

    /**
     * Return the iterator with registered search sources in IDfSearchSource
     * representation.
     * @param sourceType       type of search source
     * @return iterator of available search sources (of given type)
     * @throws DfException
     */
    public synchronized IDfEnumeration getAvailableSources(int sourceType)
            throws DfException
    {
        // This may trigger a reload; only sources whose type equals sourceType are copied out.
        Map sourceTable = getAvailableSourceTable();
        Iterator iterator = sourceTable.values().iterator();
        LinkedList result = new LinkedList();
        while (iterator.hasNext())
        {
            IDfSearchSource searchSource = (IDfSearchSource)iterator.next();
            if (searchSource.getType() == sourceType)
            {
                result.add(searchSource);
            }
        }
        return new DfIteratorWrapper(result.iterator());
    }

    /**
     * Reset the cache.
     */
    public static synchronized void reset()
    {
        // The map is cleared before the singleton is dropped; the next access builds a new
        // instance whose zero timestamp forces a full load.
        if (s_singleInstance != null)
        {
            s_singleInstance.clear();
            s_singleInstance = null;
        }
    }

    /**
     * Return search source of given name.
     * @param sourceName name of the search source.
     * @return search source with given name.
     * @throws DfException
     */
    public synchronized IDfSearchSource getSource(String sourceName) throws DfException
    {
        IDfSearchSource source = (IDfSearchSource)getAvailableSourceTable()
                .get(sourceName);
        // On a miss, the cache is invalidated and reloaded once before the second lookup; a name
        // that is still unknown yields null, and each such lookup costs a full reload.
        if (source == null)
        { // Requested source is unknown, cache may be not up-to-date.
            notifySourceTableRefresh();
            source = (IDfSearchSource)getAvailableSourceTable().get(sourceName);
        }
        return source;
    }

    /**
     * Fetch the total number of available search sources.
     * @return number of available search sources.
     * @throws DfException
     */
    public int getAvailableSourceCount() throws DfException
    {
        // May reload the map before counting.
        return getAvailableSourceTable().size();
    }

    /**
     * Notification method which is called when an ECIS domain
     * has just been loaded.
     */
    @Override
    public synchronized void notifyECISDomainLoaded()
    {
        // Invalidate source cache to force an update of its content.
        m_sourceCacheTimeStamp = 0;
    }

    /**
     * Read from the configuration on every check, so a changed timeout takes effect on the next
     * lookup.
     */
    private static long getTimeout()
    {
        return SearchConfigFactory.getConfig()
                .getSearchSourceCacheTimeout();
    }

    private synchronized void clear()
    {
        m_availableSources.clear();
    }

    private synchronized void notifySourceTableRefresh()
    {
        // Invalidate source cache to force an update of its content.
        m_sourceCacheTimeStamp = 0;
    }

    private synchronized Map getAvailableSourceTable() throws DfException
    {
        long time = System.currentTimeMillis();
        // Example with a 600,000 ms timeout and a load at t=1,000,000: a successful load is kept
        // until t=1,600,000, while a failed one is reloaded from t=1,030,000.
        if ((m_sourceCacheTimeStamp == 0)
                || ((m_sourceCacheTimeStamp + getTimeout()) <= time)
                || (m_loadingFailure && (m_sourceCacheTimeStamp + LOADING_FAILURE_TIMEOUT) <= time)
                || (isECIOptionEnabled() != m_eciOptionEnabled))
        {
            loadAvailableSources();
        }
        return m_availableSources;
    }

    private static boolean isECIOptionEnabled()
    {
        return SearchConfigFactory.getConfig().isECIOptionEnabled();
    }

    private void loadAvailableSources() throws DfException
    { // Extract sources from all configured sources
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "Load available search sources.", null, null);
        }
        // The map is cleared first so that sources no longer reported disappear instead of
        // lingering.
        clear();

        // This assignment resets the flag; the steps below can only set it to true, so it ends
        // true if any loader failed.
        m_loadingFailure = !loadDocbases();

        // Recorded before the remote step so the next staleness check compares against the value
        // this load used.
        m_eciOptionEnabled = isECIOptionEnabled();
        if (!loadLocalECISources())
        {
            m_loadingFailure = true;
        }
        if (m_eciOptionEnabled)
        {
            if (!loadRemoteECISources())
            {
                m_loadingFailure = true;
            }
        }
        // The timestamp is set even after a failure; the failure flag then decides whether the
        // shorter retry applies.
        m_sourceCacheTimeStamp = System.currentTimeMillis();
    }

    private boolean loadDocbases() throws DfException
    {
        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "Load Docbase search sources.", null, null);
        }
        IDfTypedObject docbrokersMap = DocbrokerClient.getGlobalInstance()
                .getDocbrokerMap();
        // Without any docbroker host no docbases are added and the load counts as failed.
        if (docbrokersMap.getValueCount("host_name") <= 0)
        {
            return false;
        }

        IDfDocbaseMap docbaseMap = DocbrokerClient.getGlobalInstance()
                .getDocbaseMap();
        int count = docbaseMap.getDocbaseCount();
        // Each docbase becomes a source keyed by its name, carrying its description and server
        // version.
        for (int i = 0; i < count; i++)
        {
            String docbaseName = docbaseMap.getDocbaseName(i);
            String docbaseDescription = docbaseMap.getDocbaseDescription(i);
            String serverVersion = docbaseMap.getServerVersion(i);
            DfSearchSource searchSource = new DfSearchSource(docbaseName,
                    docbaseDescription, serverVersion);
            setDocbaseSourceCapabilities(searchSource);
            m_availableSources.put(docbaseName, searchSource);
        }
        return true;
    }

    private boolean loadRemoteECISources()
    {
        // Stays false unless loadECISources finishes; configuration and search errors are logged,
        // not thrown, and any sources added before the error remain in the map.
        boolean loadingSuccess = false;
        try
        {
            ECISProxy ecisProxy = ECISProxy.getECISProxy();
            ECISMetadataMgr ecisMetadata = ecisProxy.getECISMetadataMgr();
            loadECISources(ecisMetadata);
            loadingSuccess = true;
        }
        catch (DfConfigurationException e)
        {
            DfLogger.error(this, DfSearchMessages
                    .getString("COMMUNICATION_ERROR"), null, e);
        }
        catch (DfSearchException e)
        {
            DfLogger.error(this, DfSearchMessages
                    .getString("COMMUNICATION_ERROR"), null, e);
        }
        return loadingSuccess;
    }

    private boolean loadLocalECISources()
    {
        // Same pattern as the remote loader, but using the local ECI proxy and a different logged
        // message.
        boolean loadingSuccess = false;
        try
        {
            LocalECIProxy ecisProxy = LocalECIProxy.getECISProxy();
            ECISMetadataMgr ecisMetadata = ecisProxy.getECISMetadataMgr();
            loadECISources(ecisMetadata);
            loadingSuccess = true;
        }
        catch (DfConfigurationException e)
        {
            DfLogger.error(this, DfSearchMessages
                    .getString("LOCAL_ECIS_CONFIGURATION"), null, e);
        }
        catch (DfSearchException e)
        {
            DfLogger.error(this, DfSearchMessages
                    .getString("LOCAL_ECIS_CONFIGURATION"), null, e);
        }
        return loadingSuccess;
    }

    private void loadECISources(ECISMetadataMgr ecisMetadata)
            throws DfSearchException
    {
        // Each name reported by the metadata manager becomes one source, replacing any earlier
        // entry with the same name.
        Iterator sourceNames = ecisMetadata.getSourcesNames();
        while (sourceNames.hasNext())
        {
            String sourceName = (String)sourceNames.next();
            // Each ECIS source is created with type code 100 and an empty server version.
            DfSearchSource newSource = new DfSearchSource(100, sourceName,
                    ecisMetadata.getDescription(sourceName), "");
            setExtSourceCapabilities(newSource, ecisMetadata, sourceName);
            m_availableSources.put(sourceName, newSource);
        }
    }

    private static void setExtSourceCapabilities(DfSearchSource newSource,
                                                 ECISMetadataMgr ecisMetadata,
                                                 String sourceName)
            throws DfSearchException
    {
        newSource.setHomeURL(ecisMetadata.getHomeURL(sourceName));
        // Unsupported features start as false; duplicate removal may be raised to true below.
        newSource.setCapability("all_versions_support", false);
        newSource.setCapability("duplicate_removal_support",
                false);
        newSource.setCapability("hidden_obj_support", false);
        newSource.setCapability("logical_or_expr_set_support",
                false);

        newSource.setCapability("login_support", ecisMetadata
                .isLoginSupported(sourceName));
        // The user and default login capabilities are set only when login is supported; otherwise
        // they are left unset.
        if (ecisMetadata.isLoginSupported(sourceName))
        {
            newSource.setCapability("user_login_support",
                    ecisMetadata.isUserLoginSupported(sourceName));
            newSource.setCapability("default_login_support",
                    ecisMetadata.isCorporateLoginSupported(sourceName));
        }
        // When duplicates are supported, the source also gets a string de-duplication key
        // attribute built from the reported key name, plus the modification keys.
        boolean dupl = ecisMetadata.isDuplicateSupported(sourceName);
        if (dupl)
        {
            newSource.setCapability("duplicate_removal_support",
                    true);
            String duplKey = ecisMetadata.getDuplicateKey(sourceName);
            newSource.setDeDuplicationKey(new Attribute(0, duplKey, false,
                    IDfValue.DF_STRING, 256));
            String[] modKeys = ecisMetadata.getModificationKeys(sourceName);
            newSource.setModificationKeys(modKeys);
        }
    }

    private static void setDocbaseSourceCapabilities(DfSearchSource searchSource) throws DfSearchException
    {
        // Docbases get a fixed capability set; only the two FTDQL capabilities depend on the
        // server version.
        searchSource.setCapability("all_versions_support", true);
        searchSource.setCapability("duplicate_removal_support", true);
        searchSource.setCapability("hidden_obj_support", true);
        searchSource.setCapability("logical_or_expr_set_support", true);
        searchSource.setCapability("login_support", true);
        searchSource.setCapability("user_login_support", true);
        searchSource.setCapability("default_login_support", false);
		// The two FTDQL capabilities are checked independently against their own minimum versions.
		boolean ftDQLCapable = searchSource.checkMinServerVersionCompatibility(FTDQL_MINIMAL_SERVER_VERSION);
        searchSource.setCapability("ftdql_support", ftDQLCapable);
        searchSource.setCapability("try_ftdql_first_support", searchSource.checkMinServerVersionCompatibility(TRY_FTDQL_FIRST_MINIMAL_SERVER_VERSION));
	}
}
