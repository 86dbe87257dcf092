/*
 * Callback contract for a server query: found delivers a list of results from one named source,
 * status passes an event from a source, and done marks completion.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.data.ServerQuery;

import java.util.List;

/**
 * Receives results, completion and status events of server queries.
 */
public interface ResultReceiver
{
    public abstract void found( ServerQuery query, String source, List results );

    public abstract void done( ServerQuery query );

    public abstract void status( ServerQuery query, String source, IDfQueryEvent info );
}
