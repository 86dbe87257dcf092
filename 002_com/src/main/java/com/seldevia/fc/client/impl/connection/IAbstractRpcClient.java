/*
 * The contract shared by RPC clients: closing and quiescing the socket, the object protocol used
 * to encode and decode typed data, and counters of sends and receives with byte totals.
 */
package com.seldevia.fc.client.impl.connection;

import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;

/**
 * What every RPC client over one socket offers, whichever server (docbase or docbroker) it talks
 * to: its life cycle, the object protocol that turns typed data into text, and traffic counts.
 */
public interface IAbstractRpcClient
{
    /**
     * Closes the socket. Later calls do nothing.
     */
    void close();

    /**
     * Brings the client to a rest state between uses; the socket stays open.
     */
    void quiesce();

    /**
     * True while the socket has not been closed.
     */
    boolean isOpen();

    /**
     * Sets the protocol used to write request objects and to read the objects and types in replies.
     */
    void setObjectProtocol(IObjectProtocol objectProtocol);

    /**
     * True when the socket is an SSL socket.
     */
    boolean isSecure();

    /**
     * True when the peer is this machine.
     */
    boolean isLocalAddress();

    /**
     * The counts cover this client's socket only.
     */
    int getNumberOfSends();

    int getNumberOfBytesSent();

    int getNumberOfReceives();

    int getNumberOfBytesReceived();
}
