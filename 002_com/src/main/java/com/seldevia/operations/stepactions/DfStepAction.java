package com.seldevia.operations.stepactions;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.stepactions.impl.IStepAction;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfStepAction extends DfObject implements IStepAction, IDfModule {

    // Property bag shared with the running operation
    protected final IDfProperties m_properties;

    public DfStepAction() {
        super();
        // Each action gets its own empty bag; getOperation has nothing to return until
        // setOperation is called.
        m_properties = new DfProperties();
    }

    @Override
    public abstract void execute() throws DfException;

    /**
     * Returns the operation that the step action is executing in.
     * @return IOperation operation that the step action is executing in.
     */
    public IOperation getOperation() throws DfException
    {
        // Reads the key that setOperation writes; both key strings must stay identical or this
        // lookup misses.
        return (IOperation)m_properties.get("Operation");
    }

    /**
     * Returns the property bag.
     * @return IDfProperties object.
     */
    @Override
    public IDfProperties getProperties()
    {
        // Returns the live bag rather than a copy, so changes made by callers reach this action.
        return m_properties;
    }

    /**
     * Sets the operation of this step action.
     * @param operation the Operation that runs this StepAction.
     */
    @Override
    public void setOperation(IOperation operation)
    {
        m_properties.put("Operation", operation);
    }
}
