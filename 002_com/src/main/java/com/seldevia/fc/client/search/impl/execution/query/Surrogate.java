/*
 * Callback interface for reporting on a ServerQuery: result lists, status events and facets each
 * arrive tagged with a backend name, and done carries only the query.
 */
package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.List;

public abstract interface Surrogate
{
  public abstract void found(ServerQuery query, String backend, List<IDfResultEntry> results);

  /**
   * Unlike the other callbacks, this one carries no ServerQuery, only the backend name.
   */
  public abstract void foundCutoffMessage(String backend, String cutoffMessage);

  public abstract void done(ServerQuery query);

  public abstract void status(ServerQuery query, String backend, IDfQueryEvent evt);

  public abstract void foundFacets(ServerQuery query, String backend, Iterable<IDfFacet> facets);
}
