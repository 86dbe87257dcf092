/*
 * Thin subclass of DfException holding no fields; of its six constructors, the five that take
 * arguments pass them straight to the superclass, whether a message, a cause or a key with
 * parameters.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

public class DfRollbackException extends DfException
{
    public DfRollbackException()
    {
    }

    public DfRollbackException(Throwable cause)
    {
        super(cause);
    }

    public DfRollbackException(String message)
    {
        super(message);
    }

    public DfRollbackException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DfRollbackException(String key, Object params[])
    {
        super(key, params);
    }

    public DfRollbackException(String key, Object params[], Throwable cause)
    {
        super(key, params, cause);
    }
}
