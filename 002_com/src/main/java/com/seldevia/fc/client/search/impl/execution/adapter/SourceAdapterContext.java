/*
 * Declares what a query run's context offers: reading the server query, source list and debug
 * text; reporting results, cutoff messages and facets, each keyed by source name; posting status
 * events; and marking the run failed.
 */
package com.seldevia.fc.client.search.impl.execution.adapter;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.List;

public interface SourceAdapterContext {
    void found(String source, List<IDfResultEntry> results);

    void foundCutoffMessage(String source, String message);

    void foundFacets(String source, Iterable<IDfFacet> facets);

    String getDebugInfo();

    ServerQuery getServerQuery();

    List getSources();

    void setFailed();

    void status(IDfQueryEvent event);
}
