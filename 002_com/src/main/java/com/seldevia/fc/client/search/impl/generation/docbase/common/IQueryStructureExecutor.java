/*
 * Declares the execution side of a generated docbase query: the statement it runs, a run that
 * draws sessions from the given manager, reports status to the event handler and passes results to
 * the listener in batches of the given size, and a release step.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;

/**
 * Runs a generated docbase query and hands its results, by batches, to a result listener.
 */
public interface IQueryStructureExecutor
{
    /**
     * Receives the status events of the execution (event id, sub id and message).
     */
    public static interface EventHandler
    {
        public abstract void onEvent(int id, int subId, String message);
    }

    public abstract String getQueryStatement();

    public abstract void execute(IDfSessionManager sessionManager, int batchSize, EventHandler eventHandler,
                                 IResultListener resultListener) throws DfException;

    public abstract void release() throws DfException;
}
