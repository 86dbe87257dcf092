/*
 * Initializes cryptography for an exec command, passing a locator and a password read from the
 * command to the client from DfClient.getLocalClient.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;

public class InitCryptoHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // the first token is not used
        remainingCommand.nextToken();
        String locatorToken = remainingCommand.nextToken();
        String passwordToken = remainingCommand.nextToken();
        // No session is looked up, since the call goes to the local client.
        IDfClient localClient = DfClient.getLocalClient();
        localClient.initCryptoEx(locatorToken, passwordToken);
        return true;
    }

}
