/*
 * Keeps one DocbrokerMap per client and passes it to DocbaseMapBuilder and ServerMapBuilder, which
 * do the querying; callers only ever get copies of the map. Construction fills the map from the
 * repeating docbroker preferences, and the global instance also registers an observer that
 * rebuilds the map when they change. addDocbroker and removeDocbroker edit the map only after
 * setDocbrokerModificationEnabled has switched changes on.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/**
 * Asks the docbrokers of a docbroker map, over the docbroker protocol, for the docbases they know
 * and the servers of a docbase. The map starts as the docbrokers of the preferences
 * (dfc.docbroker.host, .port, .protocol, .timeout); a client other than the global one may change
 * its own map once modification is enabled by a system administrator. The docbroker preferences
 * are dynamic: the global client's map follows them when they change.
 */
public class DocbrokerClient implements IDfDocbrokerClient
{
    /** The port a docbroker listens on when the preferences name none. */
    private static final int DEFAULT_PORT = 1489;

    /**
     * Created lazily under the class lock by getGlobalInstance; null until first asked for.
     */
    private static DocbrokerClient s_globalInstance;

    private final DocbrokerMap m_docbrokerMap;

    private final boolean m_globalClientInstance;

    /**
     * Starts false, so a new client's map is read-only until changes are enabled; it is read and
     * written only in synchronized methods.
     */
    private boolean m_docbrokerModificationEnabled;

    private final DocbaseIdMapper m_docbaseIdMapper = new DocbaseIdMapper();

    /**
     * The client that the library itself uses; its map can't be modified.
     */
    public static synchronized DocbrokerClient getGlobalInstance() throws DfException
    {
        if (s_globalInstance == null)
        {
            s_globalInstance = new DocbrokerClient(true);
            // The observer is registered only for the global instance, so the maps of other
            // clients keep the preferences they had at construction.
            DfPreferences.getInstance().addObserver(new PreferencesObserver(s_globalInstance.m_docbrokerMap));
        }
        return s_globalInstance;
    }

    public DocbrokerClient() throws DfException
    {
        this(false);
    }

    private DocbrokerClient(boolean globalClientInstance) throws DfException
    {
        m_globalClientInstance = globalClientInstance;
        m_docbrokerMap = newDocbrokerMapFromPreferences();
    }

    private static DocbrokerMap newDocbrokerMapFromPreferences() throws DfException
    {
        DocbrokerMap docbrokerMap = new DocbrokerMap();
        DfPreferences preferences = DfPreferences.getInstance();
        // The host list sets the number of docbrokers; the port, protocol and timeout lists may be
        // shorter, and a missing value falls back for that index.
        int count = preferences.getDocbrokerHostCount();
        for (int i = 0; i < count; i++)
        {
            // Example: hosts a and b with a single port 1490 give a:1490 and b:1489
            // (DEFAULT_PORT), both with a null protocol and timeout 0.
            docbrokerMap.addEntry(preferences.getRepeatingString(DfPreferences.DFC_DOCBROKER_HOST, i),
                                  repeatingInt(preferences, DfPreferences.DFC_DOCBROKER_PORT, i, DEFAULT_PORT),
                                  repeatingString(preferences, DfPreferences.DFC_DOCBROKER_PROTOCOL, i),
                                  repeatingInt(preferences, DfPreferences.DFC_DOCBROKER_TIMEOUT, i, 0));
        }
        return docbrokerMap;
    }

    /**
     * Replaces the entries of the global client's map with those of the preferences when a
     * docbroker preference changes.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {
        private final DocbrokerMap m_docbrokerMap;

        PreferencesObserver(DocbrokerMap docbrokerMap)
        {
            m_docbrokerMap = docbrokerMap;
        }

        @Override
        public void update(TypedPreferences preferences, String preferenceName)
        {
            // A null name counts as any change and also rebuilds the map; names outside
            // dfc.docbroker. are ignored.
            if (preferenceName != null && !preferenceName.startsWith("dfc.docbroker."))
                return;
            try
            {
                // The new map is built before the lock is taken, so a failed read of the
                // preferences leaves the current entries untouched.
                DocbrokerMap fromPreferences = newDocbrokerMapFromPreferences();
                synchronized (m_docbrokerMap)
                {
                    // Every current entry is removed by passing in a copy of the map, then the
                    // preference entries are added; holding the map's lock across both steps means
                    // code that synchronizes on the map never sees it between them.
                    m_docbrokerMap.removeEntries(new DocbrokerMap(m_docbrokerMap));
                    m_docbrokerMap.addEntries(fromPreferences);
                }
            }
            catch (DfException e)
            {
                // A failure is only logged, so the observer never throws into the preferences
                // notification and the old entries stay in use.
                DfLogger.warn(this, "The docbroker map was not updated from the preferences", null, e);
            }
        }
    }

    private static int repeatingInt(DfPreferences preferences, String name, int index, int defaultValue)
            throws DfException
    {
        // An index past the end of the list gives the default rather than an error;
        // repeatingString gives null in that case.
        return index < preferences.getValueCount(name) ? preferences.getRepeatingInt(name, index) : defaultValue;
    }

    private static String repeatingString(DfPreferences preferences, String name, int index) throws DfException
    {
        return index < preferences.getValueCount(name) ? preferences.getRepeatingString(name, index) : null;
    }

    @Override
    public IDfTypedObject getDocbrokerMap() throws DfException
    {
        // Returns a copy, so callers can't change this client's map through it.
        return new DocbrokerMap(m_docbrokerMap);
    }

    @Override
    public synchronized void addDocbroker(String hostName, int port) throws DfException
    {
        verifyModificationEnabled(hostName, port);
        if (m_docbrokerMap.findExistingEntry(hostName, port) >= 0)
        {
            throw new DfException("DM_DOCBROKER_E_ALREADY_KNOWN", new Object[] {hostName, Integer.valueOf(port)});
        }
        m_docbrokerMap.addEntry(hostName, port, null, 0);
    }

    @Override
    public synchronized void removeDocbroker(String hostName, int port) throws DfException
    {
        // The check comes first, so on a read-only map even an unknown docbroker is reported as a
        // read-only failure.
        verifyModificationEnabled(hostName, port);
        if (m_docbrokerMap.findExistingEntry(hostName, port) < 0)
        {
            throw new DfException("DM_DOCBROKER_E_NOT_KNOWN", new Object[] {hostName, Integer.valueOf(port)});
        }
        m_docbrokerMap.removeEntry(hostName, port);
    }

    private void verifyModificationEnabled(String hostName, int port) throws DfException
    {
        if (!m_docbrokerModificationEnabled)
        {
            throw new DfException("DM_DOCBROKER_E_MAP_READ_ONLY", new Object[] {hostName, Integer.valueOf(port)});
        }
    }

    @Override
    public IDfDocbaseMap getDocbaseMap() throws DfException
    {
        return new DocbaseMapBuilder().getMap(m_docbrokerMap);
    }

    @Override
    public IDfDocbaseMap getDocbaseMapFromSpecificDocbroker(String protocol, String hostName, String portNumber)
            throws DfException
    {
        // The port arrives as text and Integer.parseInt throws NumberFormatException if it is not
        // a decimal number; the query goes to that docbroker alone and ignores this client's map.
        return new DocbaseMapBuilder().getMapFromSpecificDocbroker(hostName, Integer.parseInt(portNumber), 0);
    }

    @Override
    public IDfTypedObject getServerMap(String docbaseName) throws DfException
    {
        return getServerMap(docbaseName, ServerMapType.CS_SERVER);
    }

    @Override
    public IDfTypedObject getAcsServerMap(String docbaseName) throws DfException
    {
        return getServerMap(docbaseName, ServerMapType.ACS_SERVER);
    }

    /**
     * getServerMap and getAcsServerMap both use this method and differ only in the ServerMapType
     * they ask for.
     */
    private IDfTypedObject getServerMap(String docbaseName, String mapName) throws DfException
    {
        DfPreferences preferences = DfPreferences.getInstance();
        // The failure threshold and exclusion time preferences are read on every call, so a change
        // to them takes effect on the next lookup.
        return ServerMapBuilder.getServerMapBuilder().getMap(m_docbrokerMap, docbaseName, mapName,
                preferences.getInt(DfPreferences.DFC_DOCBROKER_EXCLUDE_FAILURE_THRESHOLD),
                preferences.getInt(DfPreferences.DFC_DOCBROKER_EXCLUSION_TIME));
    }

    @Override
    public IDfTypedObject getServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName,
                                                            String portNumber) throws DfException
    {
        return ServerMapBuilder.getServerMapBuilder().getMapFromSpecificDocbroker(hostName,
                Integer.parseInt(portNumber), 0, docbaseName, ServerMapType.CS_SERVER);
    }

    @Override
    public IDfTypedObject getAcsServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName,
                                                               String portNumber) throws DfException
    {
        return ServerMapBuilder.getServerMapBuilder().getMapFromSpecificDocbroker(hostName,
                Integer.parseInt(portNumber), 0, docbaseName, ServerMapType.ACS_SERVER);
    }

    /**
     * The name of the docbase whose id the object id carries (its hexadecimal docbase part);
     * null when no docbroker knows the docbase.
     */
    @Override
    public String getDocbaseNameFromId(IDfId objectId) throws DfException
    {
        // An id with no docbase part gives "", unlike the null returned for a docbase that no
        // docbroker knows.
        String docbaseId = objectId.getDocbaseId();
        if (docbaseId == null)
        {
            return "";
        }
        // The docbase part is read as hexadecimal, so "00000c" gives docbase 12; any other text
        // makes Long.parseLong throw NumberFormatException.
        return m_docbaseIdMapper.getName(Long.parseLong(docbaseId, 16));
    }

    /**
     * Only a system administrator may enable changes, and never on the global client.
     */
    @Override
    public synchronized void setDocbrokerModificationEnabled(boolean enabled, IDfSession session) throws DfException
    {
        // The privilege check comes first, so a user who is not an administrator gets a
        // DfException even on the global client.
        if (!session.getUser(null).isSystemAdmin())
        {
            throw new DfException("DM_DOCBROKER_E_NO_PRIVILEGE");
        }
        if (m_globalClientInstance)
        {
            // The global client fails with DfCriticalException whether changes are being enabled
            // or disabled.
            throw new DfCriticalException("The global DfClient instance of DocbrokerClient can't be modified");
        }
        m_docbrokerModificationEnabled = enabled;
    }

    @Override
    public synchronized boolean isDocbrokerModificationEnabled()
    {
        return m_docbrokerModificationEnabled;
    }
}
