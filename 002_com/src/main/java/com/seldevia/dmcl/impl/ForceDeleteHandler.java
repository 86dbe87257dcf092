/*
 * Runs a force delete on a repository object. exec reads three tokens from the remaining command
 * in a fixed order: the session, the object id and an extra predicate. It looks the object up in
 * that session and passes the predicate to forceDelete.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfException;

/**
 * Handler for ISysObjectInternal.forceDelete() function.
 */
public class ForceDeleteHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());

        // Get the object
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Only objects implementing ISysObjectInternal expose forceDelete. Any other object raises
        // a type-mismatch error that names the expected interface and the object's actual class.
        if (!(object instanceof ISysObjectInternal))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "ISysObjectInternal", object.getClass().getName() });

        String extraPredicate = remainingCommand.nextToken();
        ISysObjectInternal sysObjectInternal = (ISysObjectInternal) object;
        sysObjectInternal.forceDelete(extraPredicate);
        // Returning true reports that the command was handled.
        return true;
    }
}
