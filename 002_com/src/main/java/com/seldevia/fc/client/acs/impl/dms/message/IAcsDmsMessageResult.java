/*
 * Read-only answer: a message id on success, or error text and type.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * What the DMS server answered for one sent message.
 */
public interface IAcsDmsMessageResult
{
    String getMessageId();

    String getError();

    String getErrorType();

    boolean hasError();
}
