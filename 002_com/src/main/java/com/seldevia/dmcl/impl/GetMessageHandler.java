/*
 * Reads a session id and a severity level and collects that session context's exceptions for
 * reporting at that level. It returns their error messages plus a trailing newline, or an empty
 * string when there are none.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class GetMessageHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        AApiSessionContext sc;
        String sessionId = remainingCommand.nextToken();
        int severityLevel = StringUtil.getInt(remainingCommand.nextToken());

        try {
            sc = apiContext.getSessionContext(sessionId, true);
        } catch (DfException dfe) {
            // A session lookup failure is reported as the message itself
            return dfe.getMessage();
        }
        ExceptionChain ec = apiContext.collectExceptionsForReporting(sc, severityLevel);
        StringBuffer result = new StringBuffer();
        String accumMsgs = ec.getErrorMessages(severityLevel);
        // The newline is appended only when messages exist, so an empty message set returns ""
        // rather than "\n".
        if (accumMsgs.length() > 0) {
            result.append(accumMsgs).append("\n");
        }
        return result.toString();
    }
}
