/*
 * Declares how callers obtain a new transition condition, with failures reported as DfException.
 */
package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.common.DfException;

public interface ITransitionConditionFactory
{

    public abstract IDfTransitionCondition newTransitionCondition()
        throws DfException;
}
