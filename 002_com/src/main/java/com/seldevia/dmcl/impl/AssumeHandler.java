/*
 * Reads a session token followed by four credential tokens (user name, password, domain and a user
 * argument), builds login info from them, and has that session assume the new identity.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;

public class AssumeHandler extends AbstractMethodHandler
{

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String user_aut_name = remainingCommand.nextToken();
        String password = remainingCommand.nextToken();
        String domain = remainingCommand.nextToken();
        String usr_arg = remainingCommand.nextToken();
        // Only name and password go into the constructor; domain and the extra argument are set on
        // the login info before assume is called.
        IDfLoginInfo info = new DfLoginInfo(user_aut_name, password);
        info.setDomain(domain);
        info.setUserArg1(usr_arg);
        session.assume(info);
        return true;
    }
}
