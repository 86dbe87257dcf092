/*
 * Handles a set-style command: it resolves the session and object from the first two tokens, then
 * attaches the aspect named by the supplied value to that object.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;

public class AttachAspectHandler extends AbstractMethodHandler
{

    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Only objects implementing the internal persistent-object interface can take an aspect;
        // any other object raises an error that names both the aspect value and the object's
        // runtime class.
        if(object instanceof IPersistentObjectInternal)
        {
            ((IPersistentObjectInternal)object).attachAspect(value);
        } else
        {
            Object args[] = {
                value, object.getClass().getName()
            };
            throw new DfException("DFC_BOF_ASPECT_INCOMP_TYPE", args, null);
        }
        return true;
    }
}
