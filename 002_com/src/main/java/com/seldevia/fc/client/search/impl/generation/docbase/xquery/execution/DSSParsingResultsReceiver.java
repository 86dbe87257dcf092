/*
 * Callback contract between the parser of the search server's output and whatever collects what it
 * finds. The receiver, not the parser, is asked whether an attribute repeats. Only onResultRead,
 * endOfFacets and isRepeatingAttr may fail with DfException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.common.DfException;

/**
 * Receives what the parsing of the search server's output finds: the results one by one, the
 * facets, and the status events; it also tells whether an attribute is repeating.
 */
public interface DSSParsingResultsReceiver
{
    public abstract void onResultRead(DfResultEntry result) throws DfException;

    public abstract void onFacetRead(Facet facet);

    public abstract void endOfFacets() throws DfException;

    public abstract boolean isRepeatingAttr(String attrName) throws DfException;

    public abstract void onStatusEvent(int id, int subId, String message);
}
