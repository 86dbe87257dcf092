/*
 * Callback contract through which a query's output arrives: result batches, facets, cutoff
 * messages and status events, each tagged with the source name, while done carries no source and
 * so reports on the query as a whole.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.List;

public abstract interface ResultReceiver
{
	public abstract void found(ServerQuery query, String source, List<IDfResultEntry> results);

	public abstract void foundCutoffMessage(ServerQuery query, String source, String message);

	public abstract void done(ServerQuery query);

	public abstract void status(ServerQuery query, String source, IDfQueryEvent info);

	void foundFacets(ServerQuery query, String source, Iterable<IDfFacet> facets);
}
