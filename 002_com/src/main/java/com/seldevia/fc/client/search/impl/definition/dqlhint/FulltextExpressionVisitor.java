/*
 * Walks an expression tree and records whether it contains a full-text expression. For a set, each
 * child's acceptVisitor dispatches back to the matching visit overload, and a full-text node sets
 * the flag. Callers run the visit first and then read isFulltextExpressionPresent. Nothing in this
 * class clears the flag.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.common.DfException;

/* visitor that eventually knows if a query contains fulltext clause */
public class FulltextExpressionVisitor extends DfExpressionVisitor {


    private boolean m_isFulltextClausePresent;

    public FulltextExpressionVisitor() {
        super();
        m_isFulltextClausePresent = false;
    }

    /**
     * The loop stops as soon as the flag is set, so remaining siblings are skipped. Enclosing
     * sets, which check the same shared flag, stop early as well.
     */
    public void visit(IDfExpressionSet expr) throws DfException {
        for (final IDfEnumeration children = expr.getExpressions();
             children.hasMoreElements() && !m_isFulltextClausePresent;) {
            IDfExpression expression = (IDfExpression) children.nextElement();
            expression.acceptVisitor(this);
        }
    }

    public void visit(IDfFullTextExpression expr) throws DfSearchException {
        m_isFulltextClausePresent = true;
    }

    public boolean isFulltextExpressionPresent() {
        return m_isFulltextClausePresent;
    }
}
