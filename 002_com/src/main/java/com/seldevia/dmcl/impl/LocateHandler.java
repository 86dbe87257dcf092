/*
 * Answers a get command by searching one attribute of an object for a value. The tokens name the
 * session, the object, the attribute and the value, and the result of findString for that value is
 * returned as a string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, ApiContext, CommandTokenizer

public class LocateHandler extends AbstractMethodHandler {

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        String attributeName = remainingCommand.nextToken();
        String value = remainingCommand.nextToken();
        // Strip any "[index]" suffix from the attribute name
        String pieces[] = attributeName.split("[\\[\\]]");
        // For example, "keywords[2]" splits into "keywords" and "2", so pieces[0] is the bare
        // name.
        attributeName = pieces[0];
        // An unknown attribute name fails with DM_API_E_BADATTRNAME before any search is made.
        if (!object.hasAttr(attributeName))
            throw new DfException("DM_API_E_BADATTRNAME", new Object[] {attributeName});
        else
            return String.valueOf(object.findString(attributeName, value));
    }
}
