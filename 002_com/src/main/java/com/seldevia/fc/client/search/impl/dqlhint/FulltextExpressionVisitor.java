/*
 * Records whether a walk of a search expression tree reached any full-text expression. Only the
 * full-text visit changes state, so the answer is true if any node the walk reaches is full-text.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DfExpressionSet;
import com.seldevia.fc.client.search.impl.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.ExpressionVisitor;

/**
 * Visitor that tells whether the expressions it has visited hold a full-text expression. The
 * expressions themselves walk the tree, so the visit of a set does nothing.
 */
class FulltextExpressionVisitor implements ExpressionVisitor
{
    /**
     * Starts false and can only turn true, since nothing resets it, so one instance answers for a
     * single walk.
     */
    private boolean m_isFulltextExpressionPresent;

    FulltextExpressionVisitor()
    {
        m_isFulltextExpressionPresent = false;
    }

    public void visit(DfSimpleAttrExpression expr) throws DfSearchException
    {
    }

    public void visit(DfValueRangeAttrExpression expr) throws DfSearchException
    {
    }

    public void visit(DfValueListAttrExpression expr) throws DfSearchException
    {
    }

    public void visit(DfExpressionSet expr) throws DfSearchException
    {
    }

    public void visit(DfFullTextExpression expr) throws DfSearchException
    {
        m_isFulltextExpressionPresent = true;
    }

    /**
     * Read this after the walk has finished; a full-text node the walk has not yet reached does
     * not count.
     */
    public boolean isFulltextExpressionPresent()
    {
        return m_isFulltextExpressionPresent;
    }
}
