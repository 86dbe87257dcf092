/*
 * Stand-in for com.imagetrust.rpc.server.RpcContext of the scan host's RPC layer (proprietary, not
 * served by any registry). The host passes it to each RPC call; the project's executors read
 * nothing from it.
 */
package com.imagetrust.rpc.server;

/**
 * The host's context of one RPC call.
 */
public interface RpcContext {
}
