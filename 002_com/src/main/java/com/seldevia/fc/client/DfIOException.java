/*
 * Signals an I/O failure through the DfServiceException error-id scheme. The static factory tags a
 * communication failure with DM_SESSION_E_RPC_ERROR and keeps its cause.
 */
package com.seldevia.fc.client;

public class DfIOException extends DfServiceException
{
    /**
     * The constructors are protected, so code outside this package and its subclasses builds
     * instances only through this factory.
     */
    public static DfIOException newCommunicationFailureException(Throwable cause)
    {
        return new DfIOException("DM_SESSION_E_RPC_ERROR", cause);
    }

    protected DfIOException()
    {
    }

    protected DfIOException(String errorId)
    {
        super(errorId);
    }

    protected DfIOException(String errorId, Throwable cause)
    {
        super(errorId, cause);
    }

    protected DfIOException(String errorId, Object args[])
    {
        super(errorId, args);
    }

    protected DfIOException(String errorId, Object args[], Throwable cause)
    {
        super(errorId, args, cause);
    }
}
