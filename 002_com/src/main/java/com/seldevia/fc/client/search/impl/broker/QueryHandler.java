package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.search.impl.data.ServerQuery;

/**
 * Handles the execution of server queries.
 */
public interface QueryHandler {

    /**
     * Values for the priority argument of search. Interactive is 10, foreground 5 and background
     * 1.
     */
    public static final int INTERACTIVE_PRIORITY = 10;

    public static final int FOREGROUND_PRIORITY = 5;

    public static final int BACKGROUND_PRIORITY = 1;

    /**
     * Submit a search request.
     * 
     * @param search the search to execute
     * @param priority the queue priority
     * @param heavyDuty whether this query is likely to run long
     */
	public void search(final ServerQuery search, int priority, boolean heavyDuty);

    /**
     * Stop the given search.
     * 
     */
    public void stop(ServerQuery search);
}
