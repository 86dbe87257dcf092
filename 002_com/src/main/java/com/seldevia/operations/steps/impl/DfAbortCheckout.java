/*
 * Rolls back a checkout by collecting every node whose object this operation locked into a single
 * cancel-checkout sub-operation and then running it. Nodes locked by anything else are left
 * untouched.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.DfCancelCheckoutOperation;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfAbortCheckout extends DfAbortStep
{
    public DfAbortCheckout() throws DfException
    {
    }

    @Override
    public boolean execute() throws DfException
    {
        abortInProgress();
        DfOperation operation = getOperation();
        IDfCancelCheckoutOperation cancelCheckOpt = new DfCancelCheckoutOperation();
        IDfList nodes = operation.getNodes();
        int nodeCount = nodes.getCount();
        for (int j = 0; j < nodeCount; j++) // cancel the checkout of every object this operation has locked
        {
            DfOperationNode node = (DfOperationNode) nodes.get(j);
            // Only locks taken by this operation are released, and the node's effective object is
            // what gets queued.
            if (node.getOperationObject().isLockedByOperation())
                cancelCheckOpt.add(node.getEffectiveObject());
        }
        // Runs even when no node qualified, so the sub-operation may receive no objects.
        invokeSubOperation(cancelCheckOpt);
        return true;
    }

}
