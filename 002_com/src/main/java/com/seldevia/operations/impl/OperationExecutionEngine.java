/*
 * Drives an operation through its step list inside an operation-level session scope. Each step
 * repeats until done, and the loop stops after any step that leaves the operation aborted. The
 * definition's finally step then runs unless aborted. The scope is popped in a nested finally, so
 * it is removed even when a step or the finally step throws.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfOperationError;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.client.impl.session.SessionScopeManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.steps.impl.IOperationStep;

public class OperationExecutionEngine implements IOperationExecutionEngine {
	private IOperation m_operation;

	public OperationExecutionEngine(IOperation operation) {
		m_operation = operation;
	}

	@Override
	public boolean execute() throws DfException {
		// An import with no session fails at once with an unchecked exception carrying error code
		// 8207's text, before any scope exists.
		if (((m_operation instanceof IDfImportOperation)) && (m_operation.getSession() == null))
			throw new RuntimeException(DfOperationError.getStringForErrorCode(8207));
		if (!m_operation.isAborted()) {
			IDfList stepList = m_operation.getSteps();
			int stepCount = stepList.getCount();
			SessionScopeManager scopeManager = null;
			// With no session there is no scope manager and no scope, so the steps run with
			// nothing pushed.
			scopeManager = m_operation.getSession() == null ? null 
					: (SessionScopeManager) m_operation.getSession().getSessionScopeManager();
			IDfScope scope = null;
			scope = scopeManager == null ? null 
					: scopeManager.createScope(ScopeBoundary.OPERATION, false);
			if (scope != null)
				scopeManager.pushScope(scope);
			try {
				// Each step is executed repeatedly until it reports itself done
				for (int i = 0; i < stepCount; i++) {
					IOperationStep step = (IOperationStep) stepList.get(i);
					do
						step.execute();
					while (step.isStepDone() != true);
					if (m_operation.isAborted())
						break;
				}

			} finally {
				try {
				// Run the definition's finally step unless the operation was aborted
				if (!m_operation.isAborted()) {
					IOperationDefinition opDef = m_operation.getDefaultDefinition();
					IOperationStep step = m_operation.createOperationStep(opDef.getFinallyStepName(),
							opDef.isStepIterative(opDef.getFinallyStepName()));
					step.execute();
				}
				} finally {
				if (scope != null)
					((SessionScopeManager) m_operation.getSession().getSessionScopeManager()).popScope(scope);
				}
			}
		}
		// Success needs zero errors and no abort; an operation aborted on entry skips every step
		// and returns false.
		return (m_operation.getErrors().getCount() <= 0) && (!m_operation.isAborted());
	}
}
