package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.DfJMXInitializer;
import com.seldevia.fc.common.impl.preferences.EmcMBeanServerProvider;

public class DisconnectHandler extends AbstractMethodHandler
{
  private static final String EMC_MBEAN_SERVER_PROVIDER = "com.seldevia.fc.common.impl.preferences.EmcMBeanServerProvider".intern();

  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    // The next token names the session to close; it is disconnected before the alias check below
    // runs.
    apiContext.disconnectSession(remainingCommand.nextToken());
    // Once the "current" alias is in use, shut down the EMC JMX connector server if it is the configured provider
    if ((apiContext.isApiSessionIdAlias("current")) && 
      (DfPreferences.getInstance().getMBeanServerProvider().equalsIgnoreCase(EMC_MBEAN_SERVER_PROVIDER))) {
      // The cast holds only because the preference names this provider class; any other provider
      // skips this block.
      EmcMBeanServerProvider provider = (EmcMBeanServerProvider)DfJMXInitializer.getProvider();
      provider.stopConnectorServer();
    }
    return true;
  }
}
