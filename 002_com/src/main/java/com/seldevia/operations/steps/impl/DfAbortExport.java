/*
 * Abort step for export that only flags the operation as being aborted and reports success,
 * undoing nothing itself.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;

public class DfAbortExport extends DfAbortStep {
    public DfAbortExport() throws DfException {
    }

    @Override
    public boolean execute() throws DfException {
        this.abortInProgress();
        this.getOperation();
        return true;
    }
}
