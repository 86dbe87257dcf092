/*
 * Reports availability and parallel-streaming support for a server's docbase projection.
 */
package com.seldevia.fc.client.impl.acs.availability;

public interface IDfAcsProjectionInfo
{
    public abstract boolean isAvailable();

    public abstract boolean isParallelStreamingSupported();
}
