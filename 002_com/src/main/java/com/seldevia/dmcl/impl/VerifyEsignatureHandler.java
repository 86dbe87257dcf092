/*
 * Handles a command that verifies the electronic signature of a repository object named by a
 * session token and an object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class VerifyEsignatureHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException 
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Objects that are not sysobjects are rejected with a type-mismatch error naming their
        // actual class.
        if (!(object instanceof IDfSysObject))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfSysObject", object.getClass().getName()
            });

        ((IDfSysObject)object).verifyESignature();
		// The result is true whenever verifyESignature returns without throwing, and its outcome
		// is not otherwise inspected.
		return true;
    }
}
