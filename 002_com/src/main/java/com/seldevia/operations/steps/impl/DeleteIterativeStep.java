package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfDeleteOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;

import java.util.Iterator;

/**
 * Delete step that will update the number of objects deleted so far after every execute operation.
 *
 */
public class DeleteIterativeStep extends OperationStep
{

    // ====================================================================
    // C O N S T R U C T O R S A N D   I N I T I A L I Z E R S
    // ====================================================================

    /**
     * Constructor.
     * @param operation
     * @param name
     */
    public DeleteIterativeStep(IOperation operation, String name)
    {
        super(operation, name);
        // Starting at -1 while the current count defaults to 0 keeps isStepDone false until
        // execute has run once.
        m_lastDeletedCount = INITIAL_COUNT_VALUE;
        m_totalOperationObjects = INITIAL_COUNT_VALUE;
    }

    // ====================================================================
    // A B S T R A C T  M E T H O D  I M P L E M E N T A T I O N S
    // ====================================================================

    /*
     * (non-Javadoc)
     * 
     * @see com.seldevia.operations.steps.impl.OperationStep#execute()
     */
    public boolean execute() throws DfException
    {
        // The count is rebuilt each run, so the previous value is kept for isStepDone. For
        // example, if one run leaves 3 of 5 deleted and the next still leaves 3, the step is done.
        m_lastDeletedCount = m_currentDeletedCount;
        m_currentDeletedCount = 0;

        // Counting happens after the base execute so it reflects this run's deletions.
        boolean retval = super.execute();

        // Go through the list of operation objects to find out how many have been deleted
        IOperationNodeFactory nodeFactory = (IOperationNodeFactory) m_operation.getNodePopulatorContext()
                .getNodeFactory();
        Iterator opObjects = nodeFactory.getOperationObjects().values().iterator();
        m_totalOperationObjects = nodeFactory.getOperationObjects().values().size();

        while (opObjects.hasNext())
        {
            // Every operation object must be a DfDeleteOperationObject or this cast fails.
            DfDeleteOperationObject opObj = (DfDeleteOperationObject) opObjects.next();
            // Deleting only a link counts the same as deleting the object.
            if (opObj.isObjectDeleted() || opObj.isObjectLinkDeleted())
            {
                m_currentDeletedCount++;
            }
        }

        return retval;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldevia.operations.steps.impl.IOperationStep#isStepDone()
     */
    public boolean isStepDone()
    {
        // To consider step done: either objects deleted count hasn't
        // changed or all operation objects are deleted
        return (m_lastDeletedCount == m_currentDeletedCount)
                || (m_totalOperationObjects == m_currentDeletedCount) ? true : false;
    }

    // ====================================================================
    // I N S T A N C E   V A R I A B L E S
    // ====================================================================

    private int                  m_lastDeletedCount;
    /**
     * Not set in the constructor, so it is 0 before the first execute.
     */
    private int                  m_currentDeletedCount;
    private int                  m_totalOperationObjects;

    // ====================================================================
    // P R I V A T E S   &   C O N S T A N T S
    // ====================================================================

    private static final int     INITIAL_COUNT_VALUE = -1;

}
