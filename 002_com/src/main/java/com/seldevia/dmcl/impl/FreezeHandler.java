/*
 * Freezes or unfreezes a sysobject. exec reads the session, the object id and a flag token in that
 * order. It rejects a missing id, checks the object's type, then calls freeze with the parsed
 * flag.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handler for IDfSysObject.freeze().
 */
public class FreezeHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String objId = remainingCommand.nextToken();
        // An empty id token is rejected with a no-id error for freeze before any lookup in the
        // session.
        if (objId.length() == 0)
            throw DfException.newNoIdException("freeze");
        IDfTypedObject object = apiContext.getObject(session, objId);
        if (!(object instanceof IDfSysObject))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfSysObject", object.getClass().getName() });

        // The third token is parsed by DmclUtils.getBoolean into the flag passed to freeze.
        boolean freezeFlag = DmclUtils.getBoolean(remainingCommand.nextToken());
        ((IDfSysObject) object).freeze(freezeFlag);
        return true;
    }
}
