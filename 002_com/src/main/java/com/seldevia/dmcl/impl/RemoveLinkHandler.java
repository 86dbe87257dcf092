/*
 * Handles a command that removes a named link from a process object, after resolving the object
 * from session and object tokens.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class RemoveLinkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject iObject = apiContext.getObject(session, remainingCommand.nextToken());

        // Type is checked before the link token is read, so a mismatch throws naming the expected
        // interface and actual class.
        if (!(iObject instanceof IDfProcess))
        {
            String[] args = { "IDfProcess", iObject.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }

        IDfProcess sObject = (IDfProcess) iObject;
        // The third token is passed as the link name unchanged, with no parsing.
        String linkName = remainingCommand.nextToken();
        sObject.removeLink(linkName);
        return true;
    }
}
