package com.seldevia.fc.client;

/**
 * The batching settings of a session.
 */
public interface IDfBatchManager
{
    /**
     * @return true when a query flushes the session's pending batch before it runs
     */
    public boolean isFlushBatchOnQuery();
}
