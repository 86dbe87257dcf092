/*
 * Appends the command value to a named attribute of an object fetched through the session context,
 * as a time when a pattern token is present and otherwise as a string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;

public class AppendHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext context, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
{
        String sessionId = remainingCommand.nextToken();
        AApiSessionContext sessionContext = context.getSessionContext(sessionId);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, true);
        String attrName = remainingCommand.nextToken();
        String pattern = remainingCommand.nextToken();
        // A non-empty pattern makes DfTime parse value with it before appendTime; an empty pattern
        // keeps value as plain text.
        if(pattern.length() > 0)
        {
            IDfTime time = new DfTime(value, pattern);
            object.appendTime(attrName, time);
        } else
        {
            object.appendString(attrName, value);
        }
        return true;
    }
}
