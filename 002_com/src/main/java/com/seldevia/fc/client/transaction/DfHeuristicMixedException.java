/*
 * Exception with no state or behaviour of its own; every constructor hands its arguments unchanged
 * to the DfException constructor with the same parameters, so it can carry a message, a cause, or
 * a key with parameters.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

public class DfHeuristicMixedException extends DfException
{
    public DfHeuristicMixedException()
    {
    }

    public DfHeuristicMixedException(Throwable cause)
    {
        super(cause);
    }

    public DfHeuristicMixedException(String message)
    {
        super(message);
    }

    public DfHeuristicMixedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DfHeuristicMixedException(String key, Object params[])
    {
        super(key, params);
    }

    public DfHeuristicMixedException(String key, Object params[], Throwable cause)
    {
        super(key, params, cause);
    }
}
