/*
 * Signals that sessions have run out, using a fixed message template with no arguments and no
 * cause.
 */
package com.seldevia.fc.client;

/**
 * Raised when no docbase connection can be had because the configured maximum of sessions is
 * in use.
 */
public class DfOutOfSessionsException extends DfServiceException
{
    public DfOutOfSessionsException()
    {
        super("DM_SESSION_E_OUT_OF_SESSIONS");
    }
}
