/*
 * Records the docbase id, user name and client version of the failed start as message arguments.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

import java.util.Arrays;

/**
 * The server answered a session start with no error and no valid session id. The connection
 * retries the open on this exception.
 */
public class UnknownSessionStartException extends DfException
{
    public UnknownSessionStartException(int docbaseId, String username, int[] clientVersion)
    {
        // The version array is rendered by Arrays.toString, so {7, 3} shows as [7, 3] and a null
        // array as null.
        super("DM_SESSION_E_UNKNOWN_SESSION_START",
              new Object[] {Integer.valueOf(docbaseId), username, Arrays.toString(clientVersion)});
    }
}
