/*
 * Shared base for abort steps, built on the operation that owns the step. Subclasses call
 * abortInProgress first, then may rerun a named step or run a sub-operation whose errors are
 * copied into that operation.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationStep;
import com.seldevia.operations.impl.DfOperation;

public abstract class DfAbortStep extends DfOperationStep {
   
   public DfAbortStep() throws DfException
   {
   }
   
   protected void abortInProgress() throws DfException
   {
      // Stores the flag in the operation's shared properties, so any check must use this exact
      // key.
      getOperation().getProperties().putBoolean("OperationIsBeingAborted", true);
   }
   
   protected void invokeNamedStep(String stepName) throws DfException
   {
      IDfList steps = this.getOperation().getSteps();
      int n = steps.getCount();
      for (int i=0; i<n; i++)
      {
		 IDfOperationStep thisStep = (IDfOperationStep) steps.get(i);
		 String thisName = thisStep.getName();
         // Only the first step with a matching name runs; if none matches, nothing happens and no
         // error is raised.
         if (thisName.equals(stepName))
         {
			thisStep.execute();
			return;
		 }
      }
   }
   
   
   protected void invokeSubOperation(IDfOperation operation) throws DfException
   {
      // run the sub-operation and log its errors into the outer one
      DfOperation outterOperation = this.getOperation();
      // The sub-operation must finish before its error list is read, so errors are copied only
      // afterward.
      operation.execute();

      // copy all errors
      IDfList allOperErrors = operation.getErrors();
      int errorCount = allOperErrors.getCount();
      for (int i=0; i<errorCount; i++) {
        IDfOperationError oper_error = (IDfOperationError)allOperErrors.get(i);
        // Errors are appended in the sub-operation's order; the outer operation's existing errors
        // stay.
        outterOperation.logError(oper_error);
      }
      
      return;
   }
   
}
