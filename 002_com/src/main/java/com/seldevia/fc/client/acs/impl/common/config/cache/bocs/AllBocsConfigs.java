/*
 * Holds the BOCS config entries in the generic entry list of AcsBaseCacheable, filled either from
 * the docbase by BocsConfigLoader or from the disk cache through BocsConverter and an IOHandler.
 * Each lookup walks the whole list, keeps the entries whose server name matches and that report
 * serving the docbase, and gathers their URLs or network locations. getBocsConfigEntries casts the
 * base class's untyped list back to BocsConfigEntry, which relies on only BocsConfigEntry objects
 * being set as entries.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.bocs;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.AcsBaseCacheable;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.IOHandler;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByNetworkLocation;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;

/**
 * The BOCS server configs of the global registry, with the lookups the docbase ACS configs need:
 * the URLs of a BOCS server and the BOCS servers near a network location, each limited to the
 * servers that serve the docbase.
 */
public class AllBocsConfigs extends AcsBaseCacheable
{
    /**
     * File name prefix in the cache directory: IOHandler builds BocsConfigs.xml for the data and
     * BocsConfigs.lck for the lock from it.
     */
    private static final String PREFIX = "BocsConfigs";
    /**
     * Resource path of the schema package, written with slashes rather than dots.
     */
    private static final String SCHEMA_PACKAGE = "com/seldevia/fc/client/acs/impl/common/config/cache/bocs/";

    /**
     * Starts with an empty entry list; setEntries replaces it when loadFromDocbase runs.
     */
    public AllBocsConfigs(int vstamp)
    {
        super(vstamp, new ArrayList<BocsConfigEntry>());
    }

    @Override
    public String getTypeName()
    {
        return "BocsConfigEntry";
    }

    @Override
    protected boolean isSupported(IDfSession session) throws DfException
    {
        // Delegates to the base class's ACS type check; no BOCS-specific condition is added.
        return isAcsTypeSupported(session);
    }

    @Override
    protected void loadFromDocbase(IDfSession session) throws DfException
    {
        setEntries(BocsConfigLoader.load(session));
    }

    @Override
    protected BaseConverter getConverter(Document doc)
    {
        // Converter for reading a cached document back into entries.
        return new BocsConverter(doc);
    }

    @Override
    protected BaseConverter getConverter(List entries, int vstamp)
    {
        // Converter for writing the entries out with their version stamp.
        return new BocsConverter(entries, vstamp);
    }

    @Override
    protected IOHandler getIOHandler()
    {
        // Created once and kept; when no global registry docbase is configured getInstance returns
        // null, so the field stays null and every call asks again.
        if (m_ioHandler == null)
            m_ioHandler = IOHandler.getInstance(PREFIX, SCHEMA_PACKAGE);
        return m_ioHandler;
    }

    /**
     * The URLs of the named BOCS server, if it serves the docbase; an empty iterator otherwise.
     */
    public Iterator<BocsInfo> getBocsBaseUrlIterator(String docbaseName, String bocsName)
    {
        List<BocsInfo> result = new ArrayList<BocsInfo>();
        // Several entries may share the server name; the URLs of every matching entry that serves
        // the docbase are appended in list order.
        for (BocsConfigEntry entry : getBocsConfigEntries()) {
            // equals is called on the entry's name, so a null bocsName matches nothing and gives
            // an empty iterator.
            if (entry.getServerName().equals(bocsName) && entry.forDocbase(docbaseName))
                result.addAll(Arrays.asList(entry.getAllBocsInfo()));
        }
        return result.iterator();
    }

    /**
     * The URLs of the BOCS servers that serve the docbase and are near the network location; null
     * when there are none.
     */
    public Iterator<BocsInfoPlus> getBocsInfoPlusIterator(String docbaseName, String networkLocation)
    {
        // A fresh map is built on every call, so it always reflects the current entries; each URL
        // is added with all the network locations of its entry.
        MapOfSetsOfBocsInfoByNetworkLocation map = new MapOfSetsOfBocsInfoByNetworkLocation();
        for (BocsConfigEntry entry : getBocsConfigEntries()) {
            if (entry.forDocbase(docbaseName)) {
                for (BocsInfo bocsInfo : entry.getAllBocsInfo())
                    map.add(entry.getNetworkLocations(), bocsInfo);
            }
        }
        return map.iterator(networkLocation);
    }

    /**
     * The network locations the named BOCS server is near, if it serves the docbase.
     */
    public List<String> getNetworkLocations(String docbaseName, String bocsName)
    {
        List<String> result = new ArrayList<String>();
        for (BocsConfigEntry entry : getBocsConfigEntries()) {
            // Locations of all matching entries are concatenated as they are, so a location listed
            // by two entries appears twice.
            if (entry.getServerName().equals(bocsName) && entry.forDocbase(docbaseName))
                result.addAll(entry.getNetworkLocations());
        }
        return result;
    }

    /**
     * The unchecked cast is safe only because the entries set on this class are BocsConfigEntry
     * objects.
     */
    @SuppressWarnings("unchecked")
    private List<BocsConfigEntry> getBocsConfigEntries()
    {
        return (List<BocsConfigEntry>) getEntries();
    }
}
