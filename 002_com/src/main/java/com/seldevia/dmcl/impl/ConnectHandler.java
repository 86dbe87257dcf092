/*
 * Opens a new session from a connect command and returns its session id. Nine tokens, read in a
 * fixed order, fill an IDfLoginInfo. The last token, force-authentication, is read by
 * DmclUtils.getBoolean with true as its second argument. Before the session is created, the JMX
 * connector server may be started.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.DfJMXInitializer;
import com.seldevia.fc.common.impl.preferences.EmcMBeanServerProvider;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, ApiContext, CommandTokenizer, DmclUtils

public class ConnectHandler extends AbstractMethodHandler
{

    public ConnectHandler()
    {
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Token order matters: repository, user name, password, domain, user argument, security
        // mode, application token, application id, force-authentication.
        String repository = remainingCommand.nextToken();
        String username = remainingCommand.nextToken();
        String password = remainingCommand.nextToken();
        String domain = remainingCommand.nextToken();
        String userArg1 = remainingCommand.nextToken();
        String securityMode = remainingCommand.nextToken();
        String applicationToken = remainingCommand.nextToken();
        String applicationId = remainingCommand.nextToken();
        boolean forceAuthenticate = DmclUtils.getBoolean(remainingCommand.nextToken(), true);
        IDfLoginInfo loginInfo = new DfLoginInfo(username, password);
        loginInfo.setDomain(domain);
        loginInfo.setUserArg1(userArg1);
        loginInfo.setSecurityMode(securityMode);
        loginInfo.setApplicationToken(applicationToken);
        loginInfo.setApplicationId(applicationId);
        loginInfo.setForceAuthentication(forceAuthenticate);
        // The connector server is started only when "current" is a session id alias in this
        // context and the configured MBean server provider equals the provider class name below,
        // ignoring case.
        if(apiContext.isApiSessionIdAlias("current") && DfPreferences.getInstance().getMBeanServerProvider().equalsIgnoreCase(EMC_MBEAN_SERVER_PROVIDER))
        {
            EmcMBeanServerProvider provider = (EmcMBeanServerProvider)DfJMXInitializer.getProvider();
            provider.startConnectorServer();
        }
        // The returned session id string is this handler's whole result.
        IDfSession session = apiContext.newSession(repository, loginInfo);
        return session.getSessionId();
    }

    /**
     * The fully qualified class name that the preference value is compared against; intern() does
     * not change the equalsIgnoreCase result.
     */
    private static final String EMC_MBEAN_SERVER_PROVIDER = "com.seldevia.fc.common.impl.preferences.EmcMBeanServerProvider".intern();

}
