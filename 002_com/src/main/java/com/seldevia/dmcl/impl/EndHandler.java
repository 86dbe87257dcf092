/*
 * Ends a router named in a command: the session token, then the object token, are read and
 * resolved through the context.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class EndHandler extends AbstractMethodHandler {
    public EndHandler() {
    }

    public boolean exec(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand) throws DfException {
        // The session token must come first, since the object is then looked up within that
        // session.
        final IDfSession dfSession = apiContext.getSession(remainingCommand.nextToken());
        final IDfTypedObject dfTypedObject = apiContext.getObject(dfSession, remainingCommand.nextToken());
        // Any non-router object raises a type-mismatch error naming the expected and actual types.
        if(!(dfTypedObject instanceof IDfRouter)) {
            final String args[] = new String[2];
            args[0] = "IDfRouter";
            args[1] = dfTypedObject.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        ((IDfRouter)dfTypedObject).end();
        return true;
    }
}
