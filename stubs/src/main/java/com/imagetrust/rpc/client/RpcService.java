/*
 * Stand-in for com.imagetrust.rpc.client.RpcService of the scan host's RPC layer (proprietary, not
 * served by any registry). The scan host hands an implementation to the plug-in's configuration
 * panel; the host itself is not rebuilt.
 */
package com.imagetrust.rpc.client;

/**
 * Calls an operation of a plug-in's server-side RPC executor and waits for its answer.
 */
public interface RpcService {

    /**
     * Runs operation on an instance of executorClass on the server, on behalf of the named plug-in
     * and caller class, and returns the operation's result.
     *
     * @throws RpcException when the call or the operation fails; the cause holds the server-side
     *                      failure
     */
    Object executePluginRpcSync(String executorClass, String operation, String pluginName, String callerClass,
            Object... args) throws RpcException;
}
