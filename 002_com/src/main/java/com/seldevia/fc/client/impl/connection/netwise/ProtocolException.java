/*
 * Checked exception raised by the NetwiseProtocol readers for a truncated body, a mismatched
 * sequence number or a refused request.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import com.seldevia.fc.common.DfException;

/**
 * A message from the server that does not follow the Netwise protocol: a wrong sequence number, a
 * refused request, a truncated message or an unknown callback.
 */
public class ProtocolException extends DfException
{
    public ProtocolException(String message)
    {
        super(message);
    }
}
