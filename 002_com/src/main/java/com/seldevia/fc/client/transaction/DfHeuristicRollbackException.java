/*
 * Adds nothing to DfException: each constructor forwards a message, a cause, a key with its
 * parameter array, or a combination, to the matching superclass constructor, and the no-argument
 * one relies on the implicit super call.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

public class DfHeuristicRollbackException extends DfException
{
    public DfHeuristicRollbackException()
    {
    }

    public DfHeuristicRollbackException(Throwable cause)
    {
        super(cause);
    }

    public DfHeuristicRollbackException(String message)
    {
        super(message);
    }

    public DfHeuristicRollbackException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DfHeuristicRollbackException(String key, Object params[])
    {
        super(key, params);
    }

    public DfHeuristicRollbackException(String key, Object params[], Throwable cause)
    {
        super(key, params, cause);
    }
}
