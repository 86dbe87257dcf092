/*
 * Wraps a single DfExprEvaluator, which initializeJNI must create before any evaluation; until
 * then the field is null. Evaluations are serialized on this instance, so one native evaluation
 * state is set up, used and released before the next one starts.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.DfExprEvaluator;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Evaluates Docbasic expressions through the native evaluator that DfExprEvaluator drives. Each
 * evaluation gets its own native evaluation state, which is released afterwards.
 */
final class ExprEvaluator
{
    ExprEvaluator()
    {
    }

    /**
     * Loads and starts the native evaluator; fails with DfException 3601 when it cannot start.
     */
    void initializeJNI() throws DfException
    {
        m_evaluator = new DfExprEvaluator();
    }

    /**
     * Evaluates the expression object with the values of the object, or of the named attributes
     * when no object is given. The native result is 0 for false and 1 for true.
     */
    synchronized int evaluateInitHandled(IDfSession session, IDfId exprId, IDfPersistentObject object,
                                         IDfList attrNames, IDfList valueListList, String timePattern)
            throws DfException
    {
        // This call sits outside the try, so if it fails the uninit call is skipped. Once the
        // state is set up, the finally block releases it even when evaluate throws.
        m_evaluator.initEvaluation();
        try
        {
            return m_evaluator.evaluate(session, exprId, object, attrNames, valueListList, timePattern);
        }
        finally
        {
            m_evaluator.uninitEvaluation();
        }
    }

    private DfExprEvaluator m_evaluator;
}
