/*
 * Aborts an export by calling only the inherited abortInProgress step, with no sub-operation built
 * to undo anything.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.stepactions.impl.AbortStepAction;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAbortExport extends AbortStepAction
{
	public void execute() throws DfException
	{
		abortInProgress();
	}
}
