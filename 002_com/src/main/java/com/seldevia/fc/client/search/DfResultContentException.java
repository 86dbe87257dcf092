/*
 * Each constructor forwards a cause, a message id, or both unchanged to DfSearchException.
 */
package com.seldevia.fc.client.search;

/**
 * DfResultContentException is a general exception associated with result content.
 *
 */
public class DfResultContentException extends DfSearchException
{

    public DfResultContentException(Throwable exception)
    {
        super(exception);
    }

    public DfResultContentException(String messageId, Throwable exception)
    {
        super(messageId, exception);
    }

    public DfResultContentException(String messageId)
    {
        super(messageId);
    }
}
