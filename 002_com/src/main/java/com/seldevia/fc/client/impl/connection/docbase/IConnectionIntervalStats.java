/*
 * Connection statistics receive these callbacks: cycle at each interval boundary, and startInuse
 * and endInuse around each use, each given the connection's state.
 */
package com.seldevia.fc.client.impl.connection.docbase;

/**
 * Per-connection statistics that the connection manager drives: the start of a new interval, and
 * the start and end of each use of the connection.
 */
public interface IConnectionIntervalStats
{
    /**
     * Starts a new interval, dropping the oldest one kept.
     */
    void cycle();

    void startInuse(IDocbaseConnection.ConnectionState state);

    void endInuse(IDocbaseConnection.ConnectionState state);
}
