/*
 * Reads filter declarations into a Properties table at construction, then builds new filter
 * instances on every getFilters call. The no-argument constructor looks the resource up through
 * this class's own class loader; the other reads any stream it is given. Both close the stream
 * after loading. An I/O failure becomes a DfSearchException that always names
 * dfc-search-filters.properties, even for a stream the caller supplied.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Loads the filters declared in a properties file: each entry names a filter (the key) and the
 * class that implements it (the value). By default the file is the classpath resource
 * dfc-search-filters.properties; there are no filters when it is absent.
 */
public class ClasspathFilterLoader implements FilterLoader
{
    static final String FILTERS_RESOURCE = "dfc-search-filters.properties";
    private static final String SOURCE = "classpath";

    private final Properties m_definitions = new Properties();

    public ClasspathFilterLoader() throws DfException
    {
        // getClassLoader returns null for classes of the bootstrap loader. In that case, as when
        // the resource is absent, the table stays empty and getFilters returns an empty list.
        InputStream aStream = ClasspathFilterLoader.class.getClassLoader() == null ? null
                : ClasspathFilterLoader.class.getClassLoader().getResourceAsStream(FILTERS_RESOURCE);
        if (aStream != null)
            load(aStream);
    }

    public ClasspathFilterLoader(InputStream pDefinitions) throws DfException
    {
        load(pDefinitions);
    }

    private void load(InputStream pDefinitions) throws DfException
    {
        try
        {
            // The inner finally closes the stream whether or not loading succeeds; the outer block
            // catches an IOException from either load or close.
            try
            {
                m_definitions.load(pDefinitions);
            }
            finally
            {
                pDefinitions.close();
            }
        }
        catch (IOException e)
        {
            throw new DfSearchException("SEARCH_FILTER_LOADING_ERROR", e, FILTERS_RESOURCE, SOURCE);
        }
    }

    /**
     * A new instance of each declared filter class, in the order of the filter names.
     */
    public List<Filter> getFilters() throws DfException
    {
        List<Filter> aFilters = new ArrayList<Filter>();
        // Copying the names into a TreeSet sorts them, so filters come out in the natural order of
        // their names, e.g. "a" before "b", not in file order.
        for (String aName : new TreeSet<String>(m_definitions.stringPropertyNames()))
        {
            // Spaces around the class name are trimmed. The first class that cannot be found or
            // built stops the whole call with an error naming that filter.
            String aClassName = m_definitions.getProperty(aName).trim();
            Object anImplementation;
            try
            {
                // Requires a no-argument constructor that can be called from this class.
                anImplementation = Class.forName(aClassName).getDeclaredConstructor().newInstance();
            }
            catch (Exception e)
            {
                throw new DfSearchException("SEARCH_FILTER_LOADING_ERROR", e, aName, SOURCE);
            }
            // The display name carries the source, e.g. "myFilter (from classpath)".
            aFilters.add(FilterFactory.newFilter(anImplementation, aName + " (from " + SOURCE + ")", true));
        }
        return aFilters;
    }
}
