/*
 * Abort step for import that flags the operation as aborting, then gathers every object the import
 * already created into one delete operation. That delete runs as a sub-operation, and its errors
 * are copied into the import operation.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.DfDeleteOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfAbortImport extends DfAbortStep {
    public DfAbortImport() throws DfException {
    }

    @Override
    public boolean execute() throws DfException {
        this.abortInProgress();
        this.getOperation();
        try {
            // delete every object that was already created by the import
            IDfDeleteOperation dfexDelOper = new DfDeleteOperation();
            IDfList dfexNodes = this.getOperation().getNodes();
            int n = dfexNodes.getCount();
            for (int i = 0; i < n; ++i) {
                DfOperationNode dfexNode = (DfOperationNode) dfexNodes.get(i);
                // Nodes without a new object id created nothing, so they are skipped; if none
                // qualify, the delete operation runs with no objects.
                if (dfexNode.getNewObjectId() != null) {
                    IDfSysObject newSysObject = dfexNode.getNewObject();
                    dfexDelOper.add(newSysObject);
                }
            }
            // Runs once, after the loop, so all collected objects go to a single delete run whose
            // errors land in this operation's error list.
            this.invokeSubOperation(dfexDelOper);
        } catch (Throwable e) {
            throw e;
        }
        return true;
    }
}
