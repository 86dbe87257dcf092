/*
 * Drives FilterPipelineFactory with filter definitions injected through
 * FilterManagerCache.setTestFilters, written as name=class lines. AddTypeKeepFirst is both a query
 * filter and a result filter, so one configured class changes the query and trims the results,
 * while Broken always throws. failure installs one definition, builds a pipeline and returns the
 * message id of the DfSearchException its filterQuery raises. The injected definitions are static
 * state, so finally clears them for the tests that follow.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.search.DfResultEntryFactory;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.filter.IDfFilterContext;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;
import com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FilterPipelineTest
{
    /**
     * The definition lines name this class with $ because that is the binary name of a nested
     * class.
     */
    public static class AddTypeKeepFirst implements IDfQueryFilter, IDfResultFilter
    {
        public IDfQueryDefinition filterQuery(IDfFilterContext context, IDfQueryDefinition query)
        {
            ((IDfQueryBuilder) context.getQuery()).addResultAttribute("r_object_type");
            return query;
        }

        public List<IDfModifiableResultEntry> filterResults(IDfFilterContext context, List<IDfModifiableResultEntry> results)
        {
            // Keeps only the first entry; subList(0, 1) throws IndexOutOfBoundsException on an
            // empty list.
            return results.subList(0, 1);
        }
    }

    public static class Broken implements IDfQueryFilter
    {
        public IDfQueryDefinition filterQuery(IDfFilterContext context, IDfQueryDefinition query)
        {
            // Any exception thrown by a filter is expected to reach the caller as a
            // DfSearchException with id SEARCH_FILTER_ERROR.
            throw new IllegalStateException();
        }
    }

    private static String failure(String definitions, IDfQueryDefinition query) throws Exception
    {
        FilterManagerCache.setTestFilters(definitions);
        // Returns only the message id, so each failure case is told apart by its id alone.
        return assertThrows(DfSearchException.class,
            () -> FilterPipelineFactory.createFilterPipeline(null, null, null).filterQuery(query)).getMessageId();
    }

    @Test
    void configuredFiltersChangeQueriesAndResults() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfQueryBuilder builder = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr()
            .newQueryBuilder("dm_document");
        String filter = FilterPipelineTest.class.getName();
        try
        {
            FilterManagerCache.setTestFilters("a=" + filter + "$AddTypeKeepFirst\n");
            FilterPipeline pipeline = FilterPipelineFactory.createFilterPipeline(null, null, null);
            pipeline.filterQuery(builder);
            // A count of 1 shows that the configured query filter ran on this builder.
            assertEquals(1, builder.getResultAttrCount());
            List<IDfModifiableResultEntry> results = new ArrayList<IDfModifiableResultEntry>();
            results.add(new DfResultEntryFactory().newEntry("a"));
            results.add(new DfResultEntryFactory().newEntry("b"));
            // Two entries in and one out shows that the result side of the same class ran as well.
            assertEquals(1, pipeline.filterResults(results).size());

            assertEquals("SEARCH_FILTER_ERROR", failure("b=" + filter + "$Broken\n", builder));
            // A class name that cannot be loaded and a class that implements neither filter
            // interface fail with different ids.
            assertEquals("SEARCH_FILTER_LOADING_ERROR", failure("b=NoSuchFilter\n", builder));
            assertEquals("SEARCH_FILTER_IMPLEMENT_NO_INTERFACE_ERROR", failure("b=java.lang.String\n", builder));
        }
        finally
        {
            FilterManagerCache.setTestFilters(null);
        }
    }
}
