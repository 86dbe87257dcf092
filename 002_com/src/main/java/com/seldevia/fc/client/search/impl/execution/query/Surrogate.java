package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.List;

/**
 * Receives a query's results, facets, status and completion; every callback names its ServerQuery
 * except foundCutoffMessage.
 */
public abstract interface Surrogate
{
  public abstract void found(ServerQuery paramServerQuery, String paramString, List<IDfResultEntry> paramList);

  public abstract void foundCutoffMessage(String paramString1, String paramString2);

  public abstract void done(ServerQuery paramServerQuery);

  public abstract void status(ServerQuery paramServerQuery, String paramString, IDfQueryEvent paramIDfQueryEvent);

  public abstract void foundFacets(ServerQuery paramServerQuery, String paramString, Iterable<IDfFacet> paramIterable);
}
