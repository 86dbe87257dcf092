/*
 * Exception declared by IDfTransactionManager.resume for an invalid transaction; it only forwards
 * message, cause, or key and parameter arguments to the DfException constructor of the same shape,
 * keeping no fields itself.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

public class DfInvalidTransactionException extends DfException
{
    public DfInvalidTransactionException()
    {
    }

    public DfInvalidTransactionException(Throwable cause)
    {
        super(cause);
    }

    public DfInvalidTransactionException(String message)
    {
        super(message);
    }

    public DfInvalidTransactionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DfInvalidTransactionException(String key, Object params[])
    {
        super(key, params);
    }

    public DfInvalidTransactionException(String key, Object params[], Throwable cause)
    {
        super(key, params, cause);
    }
}
