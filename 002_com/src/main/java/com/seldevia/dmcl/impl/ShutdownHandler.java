/*
 * Shuts down a session, reading three tokens in order: the session, then two flags converted by
 * DmclUtils.getBoolean.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class ShutdownHandler extends AbstractMethodHandler {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {

        IDfSession dmSession = apiContext.getSession(remainingCommand.nextToken());
        boolean immediate = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean deleteEntry = DmclUtils.getBoolean(remainingCommand.nextToken());
        // Flags are positional: the first parsed token becomes immediate, the second deleteEntry.
        dmSession.shutdown(immediate, deleteEntry);
        return true;
    }
}
