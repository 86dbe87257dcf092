/*
 * Rolls back a delete by calling abortInProgress and then running only the UpdateRegistry step.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;

public class DfAbortDelete extends DfAbortStep
{
    public DfAbortDelete() throws DfException
    {
    }

    @Override
    public boolean execute() throws DfException
    {
        abortInProgress();
        getOperation();
        invokeNamedStep("UpdateRegistry");
        return true;
    }

}
