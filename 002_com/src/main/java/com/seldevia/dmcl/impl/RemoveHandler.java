/*
 * Handles a command that removes one value of an attribute from any typed object, reading session,
 * object and attribute tokens in that order.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class RemoveHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        String attrName = remainingCommand.nextToken();

        /*
         *  support indexed attribute names such as attr[n]
         */
        String[] parts = attrName.split("[\\[\\]]");
        // Splitting on brackets turns "keywords[2]" into "keywords" and "2", removing index 2; a
        // plain "keywords" yields one part, so index 0 is removed.
        if (parts.length > 1)
            object.remove(parts[0], StringUtil.getInt(parts[1]));
        else
            object.remove(attrName, 0);

        return true;
    }
}
