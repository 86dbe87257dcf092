/*
 * Registers an event on a persistent object, with the command supplying the session, object id,
 * event name, priority and mail flag in that order, while the set value supplies the message.
 * After registering, it calls refreshIfIDRedirectionRequested with the id as given.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class RegisterHandler extends AbstractMethodHandler
{

    public RegisterHandler()
    {
    }

    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String requestedId = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, requestedId);
        // The type check comes before the remaining tokens are read, so a mismatch throws before
        // the event, priority and flag are parsed.
        if(!(object instanceof IDfPersistentObject))
        {
            String args[] = {
                "IDfPersistentObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        } else
        {
            String event = remainingCommand.nextToken();
            int priority = StringUtil.getInt(remainingCommand.nextToken());
            boolean sendMail = DmclUtils.getBoolean(remainingCommand.nextToken());
            IDfPersistentObject persistentObject = (IDfPersistentObject)object;
            // the value carries the event message
            persistentObject.registerEvent(value, event, priority, sendMail);
            // Passes the id exactly as it appeared in the command, not an id read back from the
            // object.
            DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
            return true;
        }
    }
}
