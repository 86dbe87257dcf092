/*
 * Static factory for filter pipelines. Each pipeline runs over the filters that FilterManagerCache
 * currently holds and gets its own fresh query holder.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.commoneci;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.generation.filter.FilterManagerCache;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.client.search.impl.generation.filter.IInternalContext;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Builds the pipeline of the configured search filters that an external-source adapter runs its
 * query and results through.
 */
public final class FilterPipelineFactory
{
    private FilterPipelineFactory()
    {
    }

    /**
     * A new pipeline, with its own context, of the filters currently configured, for a search of
     * the given sources by adapter on behalf of the given account.
     */
    public static FilterPipeline createFilterPipeline(SourceAdapter adapter, IDfSessionManager sessionManager,
                                                      List<String> sources) throws DfException
    {
        // The adapter, session manager and sources are not used. Every call gets the cache's
        // current filters and a new Context, so pipelines share filters but never query state.
        return new FilterPipeline(FilterManagerCache.getInstance().getFilters(), new Context());
    }

    /**
     * Holds the query as the filters leave it.
     */
    private static class Context implements IInternalContext
    {
        /**
         * Null until the pipeline calls setQuery. Because each pipeline has its own Context, a
         * query set by one search never leaks into another.
         */
        private IDfQueryDefinition m_query;

        public IDfQueryDefinition getQuery()
        {
            return m_query;
        }

        public void setQuery(IDfQueryDefinition query)
        {
            m_query = query;
        }
    }
}
