/*
 * Removes a named aspect from the object given by the command's session and object tokens,
 * provided the object implements the internal persistent-object interface.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;

public class DetachAspectHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        String aspectName = remainingCommand.nextToken();
        // That interface is checked because it is the one declaring detachAspect.
        if (object instanceof IPersistentObjectInternal)
        {
            ((IPersistentObjectInternal)object).detachAspect(aspectName);
            return true;
        }
        // The error carries both the aspect name and the object's actual class, and passes null as
        // its third argument.
        throw new DfException("DFC_BOF_ASPECT_INCOMP_TYPE", new Object[] {
                aspectName, object.getClass().getName()}, null);
    }
}
