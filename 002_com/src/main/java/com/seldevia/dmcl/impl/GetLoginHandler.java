/*
 * Issues a login ticket for a user. It reads six tokens from the command in fixed order: session
 * id, user, scope, timeout, single-use flag and server name. It returns the string produced by the
 * session's getLoginTicketEx.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;

@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.DMCL)
public class GetLoginHandler extends AbstractMethodHandler
{
    @Override
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String user = remainingCommand.nextToken();
        String scope = remainingCommand.nextToken();
        // Each nextToken consumes one argument, so this order must match the command's. The
        // timeout is parsed with StringUtil.getInt and the flag with DmclUtils.getBoolean before
        // the call.
        int timeoutPeriod = StringUtil.getInt(remainingCommand.nextToken());
        boolean singleUse = DmclUtils.getBoolean(remainingCommand.nextToken());
        String server_name = remainingCommand.nextToken();

        return session.getLoginTicketEx(user, scope, timeoutPeriod, singleUse, server_name);
    }
}
