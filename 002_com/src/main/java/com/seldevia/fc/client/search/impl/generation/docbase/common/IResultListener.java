/*
 * Callback contract through which search results, facets and cutoff notices reach a consumer;
 * ResultIteratorToListener calls onResult for each forwarded entry and then endOfResults once.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.DfException;

public interface IResultListener
{
    public abstract void endOfResults(boolean hasMoreResults)
        throws DfException;

    public abstract void onResult(IDfResultEntry resultEntry)
        throws DfException;

    public abstract void onCutoffMessage(String message, String details);
    
    public abstract void onFacet(IDfFacet facet);
    
    public abstract void endOfFacets() throws DfException;
}
