/*
 * Stand-in for com.imagetrust.rpc.server.RpcExecutor of the scan host's RPC layer (proprietary,
 * not served by any registry). Plug-ins implement it; the scan host creates, runs and shuts down
 * the executors.
 */
package com.imagetrust.rpc.server;

/**
 * Server side of a plug-in's RPC operations.
 */
public interface RpcExecutor {

    /** Called once before the first operation. */
    void initialize() throws RpcException;

    /** Called once when the executor is discarded. */
    void shutdown();

    /** Runs the named operation with the given arguments and returns its result. */
    Object invoke(RpcContext context, String operation, Object[] args) throws RpcException;
}
