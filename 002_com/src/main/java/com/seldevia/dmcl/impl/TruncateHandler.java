/*
 * Truncates an attribute of an object at an offset, reading session, object id, attribute name and
 * offset tokens in that order.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class TruncateHandler extends AbstractMethodHandler {
    @Override
    public boolean exec(ApiContext apiContext,
                        String method,
                        CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject tObj = apiContext.getObject(session,
                remainingCommand.nextToken());
        // The attribute name uses the tokenizer's attribute-specific read instead of nextToken.
        String attrName = remainingCommand.nextTokenForAttributes();
        int offset = StringUtil.getInt(remainingCommand.nextToken());
        tObj.truncate(attrName, offset);
        return true;
    }
}
