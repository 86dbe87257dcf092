/*
 * Thread-safe two-level cache of search interfaces: source name, then type name, then a list of
 * interfaces. Every public method is synchronized on the cache instance, so reads and replacements
 * never interleave. Inner maps are created on first write for a source.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The search interfaces loaded for each source, by type name.
 */
public class SearchInterfaceCache
{
    /**
     * Outer key is the source name and inner key is the type name; a plain HashMap, so a null
     * source or type is a usable key.
     */
    private final Map<String, Map<String, List<ISearchInterface>>> m_interfacesPerSource =
        new HashMap<String, Map<String, List<ISearchInterface>>>();

    public SearchInterfaceCache()
    {
    }

    /**
     * Returns null both when the source is unknown and when the type is not cached. The list
     * returned is the cached one itself, not a copy.
     */
    public synchronized List<ISearchInterface> get(String pSourceName, String pTypeName)
    {
        Map<String, List<ISearchInterface>> anInterfaces = m_interfacesPerSource.get(pSourceName);
        return anInterfaces == null ? null : anInterfaces.get(pTypeName);
    }

    /**
     * Replaces any list held for the type with a new one-element list.
     */
    public synchronized void set(String pSourceName, String pTypeName, ISearchInterface pSearchInterface)
    {
        List<ISearchInterface> anInterfaces = new ArrayList<ISearchInterface>(1);
        anInterfaces.add(pSearchInterface);
        getInterfaces(pSourceName).put(pTypeName, anInterfaces);
    }

    /**
     * Adds the interfaces of several types, replacing those already held for the same types.
     */
    public synchronized void setAll(String pSourceName, Map<String, List<ISearchInterface>> pInterfacesPerType)
    {
        // Types not in the map keep their entries; types in it are overwritten.
        getInterfaces(pSourceName).putAll(pInterfacesPerType);
    }

    /**
     * Replaces everything held for the source.
     */
    public synchronized void cleanAndSetAll(String pSourceName, Map<String, List<ISearchInterface>> pInterfacesPerType)
    {
        // Removing the source first drops types missing from the new map. For example, after
        // set(s,"t2",...), cleanAndSetAll(s,{"t1":...}) leaves only t1.
        m_interfacesPerSource.remove(pSourceName);
        setAll(pSourceName, pInterfacesPerType);
    }

    /**
     * Called only from synchronized methods, so creating and putting the inner map needs no lock
     * of its own.
     */
    private Map<String, List<ISearchInterface>> getInterfaces(String pSourceName)
    {
        Map<String, List<ISearchInterface>> anInterfaces = m_interfacesPerSource.get(pSourceName);
        if (anInterfaces == null)
        {
            anInterfaces = new HashMap<String, List<ISearchInterface>>();
            m_interfacesPerSource.put(pSourceName, anInterfaces);
        }
        return anInterfaces;
    }
}
