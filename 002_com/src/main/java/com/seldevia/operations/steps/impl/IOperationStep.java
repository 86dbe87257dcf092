package com.seldevia.operations.steps.impl;

import com.seldevia.operations.IDfOperationStep;

/**
 * Additional methods that steps should implement.
 */

public interface IOperationStep extends IDfOperationStep
{

    /**
     * Indicates whether step is done.
     * @return true if step is done
     */
    boolean isStepDone();

}
