/*
 * Contract for starting and stopping a server query, where search takes a priority from the three
 * defined levels, 10 being the highest.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

public abstract interface QueryHandler
{
  public static final int INTERACTIVE_PRIORITY = 10;

  public static final int FOREGROUND_PRIORITY = 5;

  public static final int BACKGROUND_PRIORITY = 1;

  public abstract void search(ServerQuery query, int priority, boolean forceUpdate);

  public abstract void stop(ServerQuery query);
}
