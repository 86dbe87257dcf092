package com.seldevia.operations.stepactions.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.stepactions.DfStepAction;

public abstract class AbortStepAction extends DfStepAction
{ 
    public AbortStepAction()
    {
        super();
    }

    /**
     * Marks the operation as being aborted.
     */
    protected void abortInProgress() throws DfException
    {
        // The flag goes into the parent operation's properties, not this action's bag, so other
        // parts of the operation can see it.
        getOperation().getProperties().putBoolean("OperationIsBeingAborted", true);
    }
    
    /**
     * Invokes the given suboperation, and adds errors returned by the
     * suboperation to the errors of the parent operation.
     */
    protected void invokeSubOperation(IDfOperation operation) throws DfException
    {
        // Execute the given suboperation
        IOperation outterOperation = getOperation();
        operation.execute();

        // Copy the suboperation's errors into the parent operation
        IDfList errors = operation.getErrors();
        int errorCount = errors.getCount();
        for (int i=0; i<errorCount; i++)
        {
            // Errors are logged to the parent in list order; the suboperation still keeps its own
            // list.
            IDfOperationError error = (IDfOperationError)errors.get(i);
            outterOperation.logError(error);
        }
    } 
}
