/*
 * Starts a router through the set entry point: it reads session, router id and a start parameter
 * in order, checks that the id is non-empty and that the object is a router, then calls start.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class StartHandler extends AbstractMethodHandler {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
            throws DfException {

        IDfSession dmSession = apiContext.getSession(remainingCommand.nextToken());
        String startId;
        startId = remainingCommand.nextToken();
        // An empty id is rejected before any object lookup, with an error naming the start
        // operation.
        if (startId.length() == 0) {
            throw DfException.newNoIdException("start");
        }
        IDfTypedObject dfObject = apiContext.getObject(dmSession, startId);
        if (!(dfObject instanceof IDfRouter)) {
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {"IDfRouter",
                    dfObject.getClass().getName()});
        }

        // Read only after both checks pass, this token is passed to the router as given.
        String startParam = remainingCommand.nextToken();
        IDfRouter router = (IDfRouter) dfObject;
        router.start(startParam);
        return true;
    }
}
