/*
 * Answers a get command by gathering the exceptions reported for a session at a given severity
 * level. It registers them as a collection under the session alias and returns that collection's
 * handle, or an empty string if there is nothing to report.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, ApiContext, AApiSessionContext, ExceptionChain, 
//            CommandTokenizer

public class ListMessageHandler extends AbstractMethodHandler {

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        String sessionAlias = remainingCommand.nextToken();
        int severityLevel = StringUtil.getInt(remainingCommand.nextToken());
        // An empty alias is replaced by the literal alias "a" before both the lookup and the
        // registration.
        if (sessionAlias.length() == 0)
            sessionAlias = "a";
        AApiSessionContext sessionContext = apiContext.getSessionContext(sessionAlias, true);
        ExceptionChain exceptionChain = apiContext.collectExceptionsForReporting(sessionContext, severityLevel);
        Object result = "";
        IDfCollection collection = exceptionChain.getCollectionOfExceptions(severityLevel);
        // If no collection comes back, the result stays the empty string.
        if (collection != null)
            result = apiContext.addCollection(sessionAlias, collection);
        return ((String) (result));
    }
}
