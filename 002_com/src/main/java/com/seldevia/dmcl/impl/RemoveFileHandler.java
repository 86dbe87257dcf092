/*
 * Handles a command that removes one content page from a sys object; tokens are read in order as
 * session, object, then page number.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class RemoveFileHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject iObject = apiContext.getObject(session, remainingCommand.nextToken());

        // Type is checked before the page token is read, so a mismatch throws with the expected
        // interface and actual class names and leaves that token unconsumed.
        if (!(iObject instanceof IDfSysObject))
        {
            String[] args = { "IDfSysObject", iObject.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }

        IDfSysObject sObject = (IDfSysObject) iObject;
        // The third token becomes the page index passed to removeContent, e.g. "0" removes page 0.
        int pageno = StringUtil.getInt(remainingCommand.nextToken());
        sObject.removeContent(pageno);
        return true;
    }
}
