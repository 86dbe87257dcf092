/*
 * Built only through getInstance, which turns a content's parked state into either this exception
 * or null.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when content exists but cannot be read yet, because it is still parked on a
 * distribution server and has not reached its store.
 */
public final class DfContentTemporarilyUnavailableException extends DfException
{
    private DfContentTemporarilyUnavailableException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    /**
     * Gives the exception for a content object's parked state, or null when the state (zero or
     * below) means the content is not parked and so is not held back.
     */
    public static DfContentTemporarilyUnavailableException getInstance(int parkedState)
    {
        if (parkedState <= 0) {
            return null;
        }
        // Callers must check for null before throwing. A parked state of 2 gives an exception
        // carrying 2 as its argument, while 0 or -1 give null.
        return new DfContentTemporarilyUnavailableException("DFC_CONT_CONTENT_TEMPORARILY_UNAVAILABLE",
                new Object[] { Integer.valueOf(parkedState) });
    }
}
