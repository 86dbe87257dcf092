/*
 * Carries the DM_SESSION_E_DEADLOCK message id with no arguments, so callers can tell this case
 * apart by its type.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Raised when the server reports that the request was chosen as the victim of a database
 * deadlock. Callers outside a transaction may run the request again.
 */
public class DfDeadlockException extends DfException
{
    public DfDeadlockException()
    {
        super("DM_SESSION_E_DEADLOCK", new Object[0]);
    }
}
