package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.common.DfException;

/** 
 * Defines methods for accessing the search sources that are available in the search environment.
 */
public class DfSearchSourceMap implements IDfSearchSourceMap
{
    /**
     * Constructor
     */
    public DfSearchSourceMap()
    {
        // nothing to do
        return;
    }
    
    //--- <IDfSearchSourceMap methods> ---------------------------------------------------------

    /**
     * Specifies whether external search sources are enabled.
     * @return true if external search sources are enabled or false if not.
     */
    @Override
    public boolean areExternalSourcesEnabled()
    {
        // The configuration is read on each call, so the answer follows the current configuration
        // rather than the one at construction.
        return SearchConfigFactory.getConfig().isECIOptionEnabled();
    }
    
    /**
     * Determines the number of available search sources.
     * @return count
     */
    @Override
    public int getAvailableSourceCount() throws DfException
    {
        // Like the other map methods, this only delegates, and any DfException comes from the
        // cache.
        return getSearchSourceCache().getAvailableSourceCount();
    }

    /**
     * Collects all available search sources.
     * @return Available search sources
     */
    @Override
    public IDfEnumeration getAvailableSources() throws DfException
    {
        return getSearchSourceCache().getAvailableSources();
    }
    
    /**
     * Collects the available search sources of a specified type.
     * @param sourceType Source type
     * @return Available search sources of type sourceType
     */
    @Override
    public IDfEnumeration getAvailableSources(int sourceType) throws DfException
    {
        return getSearchSourceCache().getAvailableSources(sourceType);
    }

    /**
     * Determines the search source by name.
     * @param sourceName The name of the source to retrieve.
     * @return Search source referenced
     */
    @Override
    public IDfSearchSource getSource(String sourceName) throws DfException
    {
        return getSearchSourceCache().getSource(sourceName);
    }

    //--- </IDfSearchSourceMap methods> ---------------------------------------------------------
    
    
    private static final DfSearchSourceCache getSearchSourceCache()
    {
        // The cache is fetched on every call instead of kept in a field, so this map holds no
        // state and each method works on whatever access() returns at that moment.
        return DfSearchSourceCache.access();
    }
}
