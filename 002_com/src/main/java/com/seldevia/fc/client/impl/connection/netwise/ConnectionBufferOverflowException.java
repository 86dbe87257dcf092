/*
 * Checked exception for a message body over the protocol maximum. Callers create it through the
 * static factory, whose message states the size limit; the constructor is protected so that only
 * subclasses can use it.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import com.seldevia.fc.common.DfException;

/**
 * A request or reply larger than the connection's message buffer ({@link NetwiseProtocol#MAXIMUM_MESSAGE_SIZE}).
 */
public class ConnectionBufferOverflowException extends DfException
{
    public static ConnectionBufferOverflowException newConnectionBufferOverflowException()
    {
        return new ConnectionBufferOverflowException("Message does not fit in the connection buffer of "
                + NetwiseProtocol.MAXIMUM_MESSAGE_SIZE + " bytes");
    }

    protected ConnectionBufferOverflowException(String message)
    {
        super(message);
    }
}
