/*
 * Stand-in for com.imagetrust.rpc.server.RpcException of the scan host's RPC layer (proprietary,
 * not served by any registry): the failure a server-side RPC executor reports.
 */
package com.imagetrust.rpc.server;

/**
 * Failure of an RPC operation on the server side.
 */
public class RpcException extends Exception {

    private static final long serialVersionUID = 1L;

    public RpcException(String message) {
        super(message);
    }
}
