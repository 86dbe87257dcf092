package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationStep;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * This is the implementation class for IDfOperationStep objects. A step reads
 * the name of its node action from its properties and runs that action on
 * every node of the operation that owns it, reporting progress to the
 * operation monitor as it goes.
 * 
 * @see IDfOperationStep
 */

public class DfOperationStep extends DfObject implements IDfOperationStep {
	protected DfProperties m_properties;
	int m_stepsInOperation;
	int m_thisStepNumberInOperation;
	IDfOperationMonitor m_operationMonitor;

	/**
	 * The constructor creates an empty property set for the step
	 */
	public DfOperationStep() throws DfException {
		m_properties = DfObjectFactory.getInstance().newProperties();
	}

	/**
	 * Executes a step. <br>
	 * Internals Notes:
	 * <ul>
	 * <li>An abort exception raised during the node iteration is swallowed
	 * and the step then reports failure. Other exceptions are rethrown.
	 * </ul>
	 * 
	 * @see IDfOperationStep#execute()
	 */
	public boolean execute() throws DfException {
		boolean abortProcessing = false;
		IDfNodeAction nodeAction = null;
		DfOperationNode operationNode = null;
		DfOperation operation = null;
		int iNodeCount = 0;
		try {
			operation = getOperation();

			/**
			 * if the step doesn't have an action then just return
			 */
			String actionType = m_properties.getString("NodeAction");
			// A step with no action succeeds without checking the operation's errors.
			if (actionType == null || actionType.length() == 0)
				return true;
			/**
			 * first create the action object
			 */
			nodeAction = DfObjectFactory.getInstance().newNodeAction(
					actionType);

			/**
			 * Now clear the step done flags for this step so that if any nodes
			 * have already been processed they will do this step when we
			 * iterate the nodes.
			 */
			IDfList nodes = new DfList(operation.getNodes());
			iNodeCount = nodes.getCount();
			for (int n = 0; n < iNodeCount; n++) {
				operationNode = (DfOperationNode) nodes.get(n);
				operationNode.setHasDoneStep(DfConstants.EMPTY_STRING, false);
			}

			/**
			 * Here's where we actually do the nodes.
			 */
			for (int i = 0; i < iNodeCount; i++) {
				operationNode = (DfOperationNode) nodes.get(i);
				progressReport(operationNode, iNodeCount, i);

				// skip the node if another node holds the XML changes for it
				IDfOperationNode nd = operationNode.getOperationObject()
						.getNodeWithXMLChanges();
				// A node defers to the node its operation object names as holding the XML changes,
				// so only that node runs the action.
				if ((nd != null) && !nd.getId().equals(operationNode.getId()))
					continue;

				// only do the step if it has not already been done
				if (operationNode.hasDoneStep(getName()) == false) {
					// The flag is set in finally, so a node whose action throws still counts as
					// done and is not run again by this step.
					try {
						nodeAction.execute(operationNode);
					} finally {
						operationNode.setHasDoneStep(getName(), true);
					}
				}
			}
		} catch (DfException e) {
			// 5000 is the error code of an aborted operation
			if (e.getErrorCode() == 5000) {
				// Code 5000 is what progressReport raises when the monitor cancels; swallowing it
				// lets cleanup run and the step return false instead of throwing.
				abortProcessing = true;
			} else
				throw e;
		} finally {
			/**
			 * Call the node action clean up method once any nodes were
			 * iterated.
			 */
			if (nodeAction != null && iNodeCount > 0)
				nodeAction.doFinalCleanup();
		}

		/**
		 * The step fails if the operation has errors or was aborted.
		 */
		if (operation.getErrors().getCount() > 0 || abortProcessing == true)
			return false;
		else
			return true;
	}

	/**
	 * get the owning operation for this step
	 * 
	 * @return The operation that contains this step
	 * @throws DfException
	 *             when an error occurs
	 */
	public DfOperation getOperation() throws DfException {
		return (DfOperation) m_properties.get("Operation");
	}

	/**
	 * gets the name of the step
	 * 
	 * @return The steps name
	 * @throws DfException
	 *             when an error occurs
	 */
	public String getName() throws DfException {
		return m_properties.getString("Name");
	}

	/**
	 * Gets the description for this step.
	 * 
	 * @return The step description
	 * @throws DfException
	 *             when an error occurs
	 */
	public String getDescription() throws DfException {
		String ret = getProperties().getString("Description");

		// if no description was entered by the developer, then use the name as
		// the
		// description
		if (ret == null || ret.length() == 0) {
			ret = getName();
		}
		return (ret);
	}

	/**
	 * Get the step number for this step
	 * 
	 * @return the position of this step in an operation
	 * @throws DfException
	 *             when an error occurs
	 */
	protected int getStepNumber() throws DfException {
		int i;
		int iSteps;
		String sName;
		String stepName = getName();
		int stepNumber = 0;

		IDfList steps = getOperation().getSteps();

		iSteps = steps.getCount();
		// Steps are matched by name, so with duplicate names the first match wins; a name not
		// found gives 0, the same as the first step.
		for (i = 0; i < iSteps; i++) {
			IDfOperationStep iDfStep = (IDfOperationStep) steps.get(i);
			sName = iDfStep.getName();
			if (sName.equals(stepName)) {
				stepNumber = i;
				break;
			}
		}

		return (stepNumber);
	}

	/**
	 * handle progress reporting as a holder method
	 * 
	 * @param node
	 *            node being processed
	 * @param nodeCount
	 *            number of nodes to process
	 * @param nodeIndex
	 *            current node being processed
	 * @return the value returned by the operation monitor
	 * @throws DfException
	 *             if an error occurs
	 */
	protected int progressReport(DfOperationNode node, int nodeCount,
			int nodeIndex) throws DfException {
		// the following variables are calculated once and then cached
		if ((m_operationMonitor == null) || (m_stepsInOperation == 0)) {
			m_operationMonitor = getOperation().getOperationMonitor();
			m_stepsInOperation = getOperation().getSteps().getCount();
			m_thisStepNumberInOperation = getStepNumber();
		}

		/**
		 * First get the fraction of this step's nodes done so far.
		 */
		double dNodeInStepPercentDone = ((double) nodeIndex + 1.0)
				/ nodeCount;
		// Fraction and percent count the current node as finished: index 0 of 4 nodes gives 0.25,
		// so 25.
		int iStepPercentDone = (int) (dNodeInStepPercentDone * 100);

		// now convert this back to a percent of the whole operation
		int iOperationPercentDone = (int) (((double) (m_thisStepNumberInOperation) / m_stepsInOperation + dNodeInStepPercentDone
				/ m_stepsInOperation) * 100);

		/**
		 * Now call the external operation monitor to send back a progress
		 * report.
		 */
		IDfOperation oper = getOperation();
		IDfOperationNode opNode = null;
		if (node != null)
			opNode = node;
		int retval = m_operationMonitor.progressReport(oper,
				iOperationPercentDone, this, iStepPercentDone, opNode);
		// -1 from the monitor cancels the operation
		if (retval == -1) {
			getOperation().setIsAborted(true);
			getOperation().throwException(5000);
		}
		return retval;
	}

	/**
	 * implement the method required by the interface
	 * 
	 * @return The steps properties as an IDfProperties object
	 */
	public IDfProperties getProperties() {
		return m_properties;
	}

}
