/*
 * Built through a static factory that fixes the message id and passes the docbase spec and server
 * version text as message arguments.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

/**
 * A repository server older than the oldest version this client works with; the connection skips
 * such a server.
 */
public class UnsupportedRepositoryServerVersionException extends DfException
{
    public static UnsupportedRepositoryServerVersionException newUnsupportedRepositoryServerVersionException(
            String docbaseSpec, String serverVersion)
    {
        return new UnsupportedRepositoryServerVersionException("DM_SESSION_E_UNSUPPORTED_SERVER_VERSION",
                new Object[] {docbaseSpec, serverVersion});
    }

    /**
     * The constructor is protected, so subclasses can supply their own message id and arguments.
     */
    protected UnsupportedRepositoryServerVersionException(String messageId, Object[] args)
    {
        super(messageId, args);
    }
}
