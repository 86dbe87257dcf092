/*
 * Signs off a persistent object; tokens are read in order as session, object id, user, password
 * and explanation, and the object resolved through ApiContext receives the last three.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class SignoffHandler extends AbstractMethodHandler {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {

        IDfSession dmSession;
        dmSession = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject dfObject;
        dfObject = apiContext.getObject(dmSession, remainingCommand.nextToken());

        // Only persistent objects can be signed off; any other object raises a type-mismatch error
        // before the credential tokens are consumed.
        if (!(dfObject instanceof IDfPersistentObject)) {
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {"IDfPersistentObject",
                    dfObject.getClass().getName()});
        }

        String user = remainingCommand.nextToken();
        String password = remainingCommand.nextToken();
        String explanation = remainingCommand.nextToken();
        IDfPersistentObject persistentObject = (IDfPersistentObject) dfObject;
        // Arguments go positionally, so a command with its tokens in another order would send the
        // password as the user.
        persistentObject.signoff(user, password, explanation);
        return true;
    }
}
