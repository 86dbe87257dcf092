package com.seldevia.fc.client.search;

/**
 * DfQueryFormatException is an exception thrown when the query
 * format is not supported.
 *
 */
public class DfQueryFormatException extends DfSearchException
{

    public DfQueryFormatException()
    {
        super("UNSUPPORTED_QUERY_FORMAT");
    }

    /**
     * Uses a different message id from the no-argument form, and args fill that message's
     * placeholders.
     */
    public DfQueryFormatException(Object[] args)
    {
        super("UNSUPPORTED_QUERY_FORMAT2", args);
    }

    public DfQueryFormatException(String messageId, Throwable throwable)
    {
        super(messageId, throwable);
    }

    /**
     * Same message id as the no-argument form, with the cause attached.
     */
    public DfQueryFormatException(Throwable throwable)
    {
        super("UNSUPPORTED_QUERY_FORMAT", throwable);
    }


}
