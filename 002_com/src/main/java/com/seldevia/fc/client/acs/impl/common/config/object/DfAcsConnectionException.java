/*
 * Signals a failed repository connection, with the docbase and user names as arguments of a fixed
 * message pattern.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.common.DfException;

public class DfAcsConnectionException extends DfException
{
    public DfAcsConnectionException(String docbaseName, String userName)
    {
        super("DFC_COULDNT_CONNECT_TO_DOCBASE", new String[]{docbaseName, userName});
    }
}
