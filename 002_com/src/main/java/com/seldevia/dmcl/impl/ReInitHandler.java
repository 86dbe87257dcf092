/*
 * Reads a session token, a config file name and a boolean flag, in that order, and calls reInitEx
 * on that session with the last two.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

public class ReInitHandler extends AbstractMethodHandler
{

    public ReInitHandler()
    {
    }

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String configFileName = remainingCommand.nextToken();
        boolean useDocbroker = DmclUtils.getBoolean(remainingCommand.nextToken());
        ((ISession)session).reInitEx(configFileName, useDocbroker);
        return true;
    }
}
