/*
 * Runs one named step of an operation. execute() calls executeStep, which gets
 * step-definition/node pairs from a TraverserManager. It either runs the first pair's step actions
 * once, or runs each yielded node's node actions. Nodes are marked done after processing, so later
 * pairs for them are skipped, except inbound nodes flagged to stay unmarked. progressReport passes
 * progress to the operation monitor and turns a -1 reply into an abort plus an exception; the step
 * counter it uses grows once per executeStep call.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.impl.OperationObjectFactory;
import com.seldevia.operations.nodeactions.impl.INodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.operations.stepactions.impl.IStepAction;
import com.seldevia.operations.steps.impl.traverse.StepdefNodePair;
import com.seldevia.operations.steps.impl.traverse.TraverserManager;

import java.util.Iterator;
import java.util.List;

public class OperationStep implements IOperationStep {
    public OperationStep(IOperation operation, String name) {
        m_name = name;
        m_properties = new DfProperties();
        m_operation = operation;
    }

    /**
     * A DfException is swallowed only when the operation is already aborted, which is the case
     * after progressReport throws, so the step is still marked done. The result is false if any
     * error was recorded or the operation was aborted.
     */
    @Override
    public boolean execute() throws DfException {
        try {
            executeStep(m_name);
        } catch (DfException de) {
            DfLogger.debug(this, "Executing step {0}", new String[]{m_name}, de);
            if (!m_operation.isAborted())
                throw de;
        }
        m_stepDone = true;
        return m_operation.getErrors().getCount() <= 0 && !m_operation.isAborted();
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public IDfProperties getProperties() {
        return m_properties;
    }

    @Override
    public String getDescription() {
        return m_name;
    }

    @Override
    public boolean isStepDone() {
        return m_stepDone;
    }


    public void executeStep(String stepName) throws DfException {
        IDfSession session = m_operation.getSession();
        m_operation.clearCachedNodes();
        TraverserManager travMgr = new TraverserManager(stepName, m_operation);
        StepdefNodePair nextExecPair = travMgr.getNextStepDefNodePair();
        if (nextExecPair != null) {
            IStepDefinition stepDef = nextExecPair.getStepDef();
            // When the first pair's definition is a step action, only that definition is used. Its
            // actions run once for the whole operation, with no progress report, and the traverser
            // is not advanced again.
            if (stepDef.isStepAction()) {
                List actionList = stepDef.getActionList();
                String action;
                IStepAction stepaction;
                // Each action is created and bound to the operation in the loop body, and
                // execute() runs in the update clause. Every created action therefore runs before
                // the next hasNext check.
                for (Iterator iterator = actionList.iterator(); iterator.hasNext(); stepaction.execute()) {
                    action = (String) iterator.next();
                    stepaction = (IStepAction) OperationObjectFactory.getInstance().newStepAction(action, session);
                    stepaction.setOperation(m_operation);
                }

                // Mandatory additional actions run after the regular list, through the same
                // create-then-execute pattern.
                for (Iterator mandatoryActions = stepDef.getMandatoryAdditionalActions(); mandatoryActions.hasNext(); stepaction.execute()) {
                    stepaction = (IStepAction) OperationObjectFactory.getInstance().newStepAction((String) mandatoryActions.next(), session);
                    stepaction.setOperation(m_operation);
                }

            } else {
                int i = 0;
                boolean doneProcessingNode = false;
                // Every branch below must fetch the next pair and refresh stepDef with it.
                // Otherwise the loop would revisit the same pair forever.
                while (nextExecPair != null) {
                    IOperationNode node = nextExecPair.getNode();
                    IDfOperationNode nd = node.getOperationObject().getNodeWithXMLChanges();
                    // Only the node carrying the XML changes of its operation object is processed
                    if (nd != null && !nd.getId().equals(node.getId())) {
                        nextExecPair = travMgr.getNextStepDefNodePair();
                        if (nextExecPair != null)
                            stepDef = nextExecPair.getStepDef();
                    } else
                    if (node.hasDoneStep() || node.shouldIgnoreNodeActions()) {
                        nextExecPair = travMgr.getNextStepDefNodePair();
                        if (nextExecPair != null)
                            stepDef = nextExecPair.getStepDef();
                    } else {
                        List actionList = stepDef.getActionList();
                        for (Iterator iterator = actionList.iterator(); iterator.hasNext();) {
                            String action = (String) iterator.next();
                            // The ignore flag is rechecked before each action. If it becomes set
                            // while the list runs, the remaining actions are skipped.
                            if (!node.shouldIgnoreNodeActions()) {
                                IDfNodeAction nodeaction = OperationObjectFactory.getInstance().newNodeAction(action, session);
                                ((INodeAction) nodeaction).setNode(node);
                                nodeaction.execute(node);
                                // i counts node actions executed across all nodes in this step,
                                // not nodes. progressReport receives it as nodeIndex.
                                i++;
                                progressReport(node, stepName, m_operation.getNodes().getCount(), i);
                            }
                        }

                        INodeAction nodeaction;
                        // Progress is reported in the update clause after each mandatory action.
                        // The ignore check comes before the next action is created.
                        for (Iterator mandatoryActions = stepDef.getMandatoryAdditionalActions(); mandatoryActions.hasNext(); progressReport(node, stepName, m_operation.getNodes().getCount(), i)) {
                            if (node.shouldIgnoreNodeActions())
                                break;
                            nodeaction = (INodeAction) OperationObjectFactory.getInstance().newNodeAction((String) mandatoryActions.next(), session);
                            nodeaction.setNode(node);
                            nodeaction.execute(node);
                            i++;
                        }

                        // Inbound nodes flagged this way stay unmarked so later steps can revisit them
                        if ((node instanceof DfInboundOperationNode) && node.getProperties().containsProperty("DoNotMarkNodeAsDone")) {
                            nextExecPair = travMgr.getNextStepDefNodePair();
                            if (nextExecPair != null)
                                stepDef = nextExecPair.getStepDef();
                            continue;
                        }
                        // Marking the node done makes later pairs for the same node fall into the
                        // skip branch above.
                        doneProcessingNode = true;
                        node.setHasDoneStep(doneProcessingNode);
                        nextExecPair = travMgr.getNextStepDefNodePair();
                        if (nextExecPair != null)
                            stepDef = nextExecPair.getStepDef();
                    }
                }
            }
        }
        // The count advances even when the traverser yielded nothing, so overall progress keeps
        // moving through steps.
        m_currentStepNumber++;
    }

    private int progressReport(IOperationNode node, String stepName, int nodeCount, int nodeIndex)
            throws DfException {
        int stepCount = m_operation.getSteps().getCount();
        // Example: nodeIndex 1 and nodeCount 4 give (1 + 1.0) / 4 = 0.5, so stepPercentDone is 50.
        // With 3 steps and m_currentStepNumber 1, operPercentDone is (1/3 + 0.5/3) * 100 = 50.
        double nodeFraction = (nodeIndex + 1.0) / nodeCount;
        int stepPercentDone = (int) (nodeFraction * 100D);
        int operPercentDone = (int) (((double) m_currentStepNumber / (double) stepCount +
                nodeFraction / (double) stepCount) * 100D);
        // The monitor gets a fresh OperationStep carrying only the step name, not this instance
        // with its properties.
        int retval = m_operation.getOperationMonitor().progressReport(m_operation, operPercentDone, new OperationStep(m_operation, stepName), stepPercentDone, node);
        // A -1 reply marks the operation aborted before throwing error 5000. execute() relies on
        // that flag to swallow the exception.
        if (retval == -1) {
            m_operation.setIsAborted(true);
            m_operation.throwException(5000);
        }
        return retval;
    }

    private String m_name;
    private IDfProperties m_properties;
    protected IOperation m_operation;
    private boolean m_stepDone;
    /**
     * Starts at 0 for each instance and is read by progressReport as the number of steps already
     * finished.
     */
    private int m_currentStepNumber;


}
