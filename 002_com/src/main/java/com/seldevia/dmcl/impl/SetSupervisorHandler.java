/*
 * Sets a workflow's supervisor from a command whose tokens are read in order: session, object id,
 * then supervisor name.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;

public class SetSupervisorHandler extends AbstractMethodHandler {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        IDfSession dmSession;
        dmSession = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject dfObject;
        dfObject = apiContext.getObject(dmSession, remainingCommand.nextToken());

        // Any resolved object that is not a workflow is rejected with a type-mismatch error
        // carrying the expected interface and the actual class name.
        if (!(dfObject instanceof IDfWorkflow)) {
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {"IDfWorkflow",
                    dfObject.getClass().getName()});
        }

        // The name is read only after the type check, so on a mismatch this token is left
        // unconsumed.
        String supervisorName = remainingCommand.nextToken();
        IDfWorkflow workFlow = (IDfWorkflow) dfObject;
        workFlow.updateSupervisorName(supervisorName);
        return true;
    }
}
