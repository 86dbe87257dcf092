/*
 * getProperties gives the step's settings; execute takes no node or argument and reports failure
 * by throwing DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

/**
 * An action that a configured step runs once for the whole operation, not once per node.
 */
public interface IDfStepAction
{
    public abstract void execute() throws DfException;

    public abstract IDfProperties getProperties();
}
