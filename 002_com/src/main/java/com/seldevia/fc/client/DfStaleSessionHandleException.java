package com.seldevia.fc.client;

import com.seldevia.fc.common.DfRuntimeException;

/**
 * used to indicate the stale session is being used.
 */
public class DfStaleSessionHandleException extends DfRuntimeException
{
    /**
     * Takes no arguments; the message is always the fixed stale-handle key.
     */
    public DfStaleSessionHandleException()
    {
        super("DFC_SESSION_HANDLE_STALE");
    }
}
