/*
 * Rolls back a check-in by calling abortInProgress and then running the UpdateRegistry,
 * CleanUpLocalFiles and RefreshRefs steps in that order.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;

public class DfAbortCheckin extends DfAbortStep
{
    public DfAbortCheckin() throws DfException
    {
    }

    @Override
    public boolean execute() throws DfException
    {
        abortInProgress();
        getOperation();
        invokeNamedStep("UpdateRegistry");
        invokeNamedStep("CleanUpLocalFiles");
        invokeNamedStep("RefreshRefs");
        // Returns true whenever no DfException escapes the three steps.
        return true;
    }

}
