/*
 * Declares the callbacks that observers receive for query completion, status events and
 * result-count changes.
 */
package com.seldevia.fc.client.search;

public interface IDfQueryListener {
    void onQueryCompleted(IDfQueryProcessor processor);

    void onStatusChange(IDfQueryProcessor processor, IDfQueryEvent event);

    void onResultChange(IDfQueryProcessor processor, int oldCount, int newCount);
}
