package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfModifiableFacet;
import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.filter.DfFilterException;
import com.seldevia.fc.client.search.filter.DfFilterException.FilterExceptionType;
import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.Iterator;
import java.util.List;

/**
 * Represents a pipeline of the filters created for a filter configuration.
 */
public class FilterPipeline
{

    /**
     * Constructor.
     * 
     * @param filters
     *            the pipeline of the filters instances
     * @param context
     *            the execution context
     * 
     */
    public FilterPipeline(List<Filter> filters, IInternalContext context)
    {
        m_filters = filters;
        m_context = context;
    }

    /**
     * Invokes all the registered query filters.
     * 
     * @param query
     *            the query definition
     * @return the transformed query definition
     * @throws DfException
     */
    public IDfQueryDefinition filterQuery(IDfQueryDefinition query) throws DfException
    {
        // With an empty filter list, or no query filters, the given query is returned unchanged.
        IDfQueryDefinition result = query;

        // call filters in the order, as specified in the filter configuration
        for (Iterator<Filter> it = m_filters.iterator(); it.hasNext();)
        {
            Filter filterDesc = it.next();
            IDfQueryFilter filter = filterDesc.getQueryFilter();
            if (filter != null)
            {
                try
                {
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Call query filter " + filterDesc.getName(), null, null);
                    }

                    // The context is updated before every call so that each filter sees the query
                    // as already transformed by the earlier filters, not the original one.
                    m_context.setQuery(result);
                    // Each filter's return value is passed to the next filter unchecked and
                    // becomes the pipeline result.
                    result = filter.filterQuery(m_context, result);
                }
                catch (DfFilterException e)
                {
                    // Rethrown as is, so that it is not wrapped by the Throwable handler below.
                    throw e;
                }
                catch (DfAuthenticationException e)
                {
                    // This handler must stay before the Throwable one. Authentication failures
                    // become LOGINFAILED so callers can tell them from other filter errors.
                    throw new DfFilterException(FilterExceptionType.LOGINFAILED, e);
                }

                catch (Throwable e)
                {
                    // Any other failure, including an Error, stops the pipeline and is reported
                    // with the failing filter's name.
                    throw new DfSearchException("SEARCH_FILTER_ERROR", e, filterDesc.getName());
                }
            }
        }
        return result;
    }

    /**
     * Invokes all the registered result filters in reversed order.
     * 
     * @param resultsBatch
     *            the result batch
     * @return the transformed batch
     * @throws DfException
     */
    public List<IDfModifiableResultEntry> filterResults(List<IDfModifiableResultEntry> resultsBatch) throws DfException
    {
        // Reversed order mirrors the query stage: for filters A, B, C the query runs A, B, C and
        // the results run C, B, A.
        List<IDfModifiableResultEntry> result = resultsBatch;

        // call filters in the reversed order, as specified in the filter configuration
        for (int i = m_filters.size() - 1; i >= 0; i--)
        {
            Filter filterDesc = m_filters.get(i);
            IDfResultFilter filter = filterDesc.getResultFilter();
            // A filter may implement only some stages; entries without a result filter are
            // skipped.
            if (filter != null)
            {
                try
                {
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Call result filter " + filterDesc.getName(), null, null);
                    }
                    result = filter.filterResults(m_context, result);
                }
                catch (DfAuthenticationException e)
                {
                    throw new DfFilterException(FilterExceptionType.LOGINFAILED, e);
                }
                catch (Throwable e)
                {
                    throw new DfSearchException("SEARCH_FILTER_ERROR", e, filterDesc.getName());
                }
            }
        }
        return result;
    }

    /**
     * Invokes all the registered facet filters in reversed order.
     * 
     * @param facets
     *            the facets batch
     * @return the transformed batch
     * @throws DfException
     */
    public List<IDfModifiableFacet> filterFacets(List<IDfModifiableFacet> facets) throws DfException
    {
        // Same reversed order as the result stage. The given list is returned unchanged if no
        // facet filter exists.
        List<IDfModifiableFacet> result = facets;

        // call filters in the reversed order, as specified in the filter configuration
        for (int i = m_filters.size() - 1; i >= 0; i--)
        {
            Filter filterDesc = m_filters.get(i);
            IDfFacetFilter filter = filterDesc.getFacetFilter();
            if (filter != null)
            {
                try
                {
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Call facet filter " + filterDesc.getName(), null, null);
                    }
                    result = filter.filterFacets(m_context, result);
                }
                catch (DfAuthenticationException e)
                {
                    throw new DfFilterException(FilterExceptionType.LOGINFAILED, e);
                }
                catch (Throwable e)
                {
                    throw new DfSearchException("SEARCH_FILTER_ERROR", e, filterDesc.getName());
                }
            }
        }
        return result;
    }

    /**
     * Invokes all the registered completion filters in reversed order.
     */
    public void onComplete() throws DfException
    {
        // call filters in the reversed order, as specified in the filter configuration
        for (int i = m_filters.size() - 1; i >= 0; i--)
        {
            Filter filterDesc = m_filters.get(i);
            try
            {
                // The lookup is inside the try so that failures here are wrapped the same way. The
                // first failure stops the remaining completion filters.
                IDfCompletionFilter filter = filterDesc.getCompletionFilter();
                if (filter != null)
                {
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Call completion filter " + filterDesc.getName(), null, null);
                    }
                    filter.onComplete(m_context);
                }
            }
            catch (DfAuthenticationException e)
            {
                throw new DfFilterException(FilterExceptionType.LOGINFAILED, e);
            }
            catch (Throwable e)
            {
                throw new DfSearchException("SEARCH_FILTER_ERROR", e, filterDesc.getName());
            }
        }
    }

    /**
     * The list order is the configured filter order. The list is kept as passed in, not copied.
     */
    private List<Filter> m_filters;

    private IInternalContext m_context;

}
