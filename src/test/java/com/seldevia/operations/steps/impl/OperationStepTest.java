/*
 * Checks that each operation run by definition can build every action its steps name. The step
 * list includes the abort and finally steps, and mandatory additional actions are counted too.
 * Each action must have the type its step expects, and node actions must accept a node of their
 * operation. Mismatches are collected instead of failing at once, so one run reports all of them.
 */
package com.seldevia.operations.steps.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfStepAction;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.OperationObjectFactory;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.nodeactions.impl.INodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.internal.INodeContextInternal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class OperationStepTest
{
    /**
     * Each step of the operations that run by definition resolves, for a node of that operation,
     * to registered actions of the kind the step runs, and each node action takes that node.
     */
    @Test
    void everyConfiguredActionIsMadeAndBoundToANodeOfItsOperation() throws Exception
    {
        DfClientX clientX = new DfClientX();
        List<String> wrong = new ArrayList<String>();
        for (IDfOperation op : new IDfOperation[] { clientX.getImportOperation(), clientX.getCheckinOperation(),
                clientX.getExportOperation(), clientX.getCheckoutOperation(), clientX.getValidationOperation(),
                clientX.getPredictiveCachingOperation() }) {
            IOperation operation = (IOperation) op;
            // The node gets a new operation object before its context is used for step lookups.
            IOperationNode node = (IOperationNode) operation.createNode();
            node.setOperationObject(operation.createOperationObject());
            IOperationDefinition definition = operation.getDefinition(null);
            // The list is copied so that adding the abort and finally steps doesn't change the
            // definition's own list.
            List<String> steps = new ArrayList<String>(definition.getStepList());
            steps.add(definition.getAbortStepName());
            steps.add(definition.getFinallyStepName());
            for (String step : steps) {
                IStepDefinition stepDef = ConfigManager.getInstance().lookupStep(step,
                        (INodeContextInternal) node.getContext(), operation, null);
                // Mandatory additional actions are checked along with the configured ones.
                List<Object> actions = new ArrayList<Object>(stepDef.getActionList());
                for (Iterator<?> it = stepDef.getMandatoryAdditionalActions(); it.hasNext();)
                    actions.add(it.next());
                for (Object action : actions) {
                    IDfModule module = OperationObjectFactory.getInstance().newModule((String) action, null);
                    // A step action must be an IDfStepAction and any other action an INodeAction.
                    // Each mismatch is recorded as operation/step/action.
                    if (stepDef.isStepAction() ? !(module instanceof IDfStepAction) : !(module instanceof INodeAction))
                        wrong.add(op.getName() + "/" + step + "/" + action);
                    else if (!stepDef.isStepAction())
                        ((INodeAction) module).setNode(node);
                }
            }
        }
        // Comparing with an empty list prints every mismatch when the test fails.
        assertEquals(List.of(), wrong);
    }
}
