/*
 * Query entry point: search takes a query along with a Surrogate that holds the callbacks, while
 * stop takes only the query.
 */
package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

public abstract interface QueryReceiver
{
  public abstract void search(Surrogate surrogate, ServerQuery query);

  public abstract void stop(ServerQuery query);
}
