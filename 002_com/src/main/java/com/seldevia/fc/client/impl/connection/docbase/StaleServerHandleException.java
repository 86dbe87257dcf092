/*
 * Thrown by handle owners such as RawMultiPusher when the connection's reconnect count differs
 * from the one taken when the handle was made.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

/**
 * A server-side handle (puller, pusher) used after its connection reconnected, which makes the
 * server forget it.
 */
public class StaleServerHandleException extends DfException
{
    public StaleServerHandleException()
    {
        super("DM_SESSION_E_STALE_SERVER_HANDLE");
    }
}
