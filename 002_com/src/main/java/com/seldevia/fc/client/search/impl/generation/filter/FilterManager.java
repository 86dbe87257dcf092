package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.common.DfException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is responsible for searching and loading all the filters in
 * CLASSPATH and in the global registry.
 */
public class FilterManager {

    private ClasspathFilterLoader classpathFileLoader;
    private GlobalRegistryFilterLoader globalRegistryFilterLoader;

    public FilterManager() throws DfException {
        classpathFileLoader = new ClasspathFilterLoader();
        this.globalRegistryFilterLoader = new GlobalRegistryFilterLoader();
    }

    /**
     * Constructor for testing purpose
     *
     * @param classpathProperties <code>InputStream</code> Input stream to
     *        load, for test purpose
     */
    public FilterManager(InputStream classpathProperties) throws DfException {
        // Only the classpath source is replaced by the stream; global registry filters are still
        // loaded.
        classpathFileLoader = new ClasspathFilterLoader(classpathProperties);
        this.globalRegistryFilterLoader = new GlobalRegistryFilterLoader();
    }

    /**
     * Return list of filter object
     *
     * @return a sorted list of filter object
     */
    public List<Filter> getFilters() throws DfException {
		// Both loaders are queried on every call, so the returned list reflects their current
		// contents rather than a snapshot taken at construction.
		Iterable<Filter> classFilter = classpathFileLoader.getFilters();
		Iterable<Filter> drlFilter = globalRegistryFilterLoader.getFilters();

        List<Filter> filters = new ArrayList<Filter>();

        for (Filter f : classFilter) {
            filters.add(f);
        }

        for (Filter f : drlFilter) {
            filters.add(f);
        }

        // Collections.sort is stable, so filters that compare equal keep classpath entries ahead
        // of global registry entries.
        Collections.sort(filters);

        return filters;
    }
}
