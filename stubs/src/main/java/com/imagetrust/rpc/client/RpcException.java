/*
 * Stand-in for com.imagetrust.rpc.client.RpcException of the scan host's RPC layer (proprietary,
 * not served by any registry): a failed remote call, as seen by the caller.
 */
package com.imagetrust.rpc.client;

/**
 * Failure of a remote call; the cause holds the failure reported by the server.
 */
public class RpcException extends Exception {

    private static final long serialVersionUID = 1L;

    public RpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
