/*
 * Authenticates login credentials, either on the session behind an API session token or against a
 * named repository through the shared client instance. `exec` reads session, repository, user
 * name, password, domain and user argument, packs the last four into one login-info object, and
 * lets the repository token pick the path.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;

public class AuthenticateHandler extends AbstractMethodHandler
{
    public AuthenticateHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        String strSession = remainingCommand.nextToken();
        String repository = remainingCommand.nextToken();
        // A non-empty repository is accepted only with the literal session token "apisession",
        // matched case-insensitively. Any other token fails with a type mismatch naming both
        // values.
        if(repository.length() > 0 && !strSession.equalsIgnoreCase("apisession"))
        {
            String args[] = {
                "apisession", strSession
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        String userAuthName = remainingCommand.nextToken();
        String password = remainingCommand.nextToken();
        String domain = remainingCommand.nextToken();
        String userArg = remainingCommand.nextToken();
        // The domain and user argument are set even when empty, so every call passes all four
        // values.
        IDfLoginInfo loginInfo = new DfLoginInfo(userAuthName, password);
        loginInfo.setDomain(domain);
        loginInfo.setUserArg1(userArg);
        // An empty repository means the credentials are checked on the session held by the named
        // session context.
        if(repository.length() == 0)
        {
            AApiSessionContext sessionContext = apiContext.getSessionContext(strSession, true);
            sessionContext.getSession().authenticate(loginInfo);
        } else
        {
            // Otherwise the repository is authenticated through the shared client instance, and no
            // session context is touched.
            IDfClient client = DfClient.getInstance();
            client.authenticate(repository, loginInfo);
        }
        return true;
    }

    /**
     * Builds the static AspectJ join-point descriptors for `exec` and for the constructor.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AuthenticateHandler.java", com.seldevia.dmcl.impl.AuthenticateHandler.class);
        execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AuthenticateHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 19);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AuthenticateHandler", "", "", ""), 14);
    }

    private static org.aspectj.lang.JoinPoint.StaticPart execJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Runs once at class load, so both descriptor fields are set before any instance is used.
     */
    static 
    {
        initJoinPoints();
    }
}
